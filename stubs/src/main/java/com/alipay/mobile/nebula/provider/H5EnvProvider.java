/*
 * Stand-in for the container's environment hook (not served by any registry): the host's version, language,
 * gateway.
 */
package com.alipay.mobile.nebula.provider;

public interface H5EnvProvider {
    String getProductVersion();

    String getLanguage();

    String getRpcUrl();

    boolean isConcaveScreen();
}
