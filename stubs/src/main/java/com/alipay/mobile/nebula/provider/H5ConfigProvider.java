/*
 * Stand-in for the container's config provider hook (not served by any registry): the host answers config
 * values.
 */
package com.alipay.mobile.nebula.provider;

public interface H5ConfigProvider {
    String getConfig(String key);

    String getConfigWithProcessCache(String key);

    /** True when pages from the url may use location without asking. */
    boolean permitLocation(String url);
}
