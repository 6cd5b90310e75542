/*
 * Stand-in for the container's fallback stream hook (not served by any registry): the host fetches a resource
 * online.
 */
package com.alipay.mobile.nebula.provider;

import java.io.IOException;
import java.io.InputStream;

public interface H5FallbackStreamProvider {
    InputStream getFallbackInputStream(String url) throws IOException;
}
