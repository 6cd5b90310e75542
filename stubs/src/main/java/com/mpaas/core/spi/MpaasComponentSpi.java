/*
 * Stand-in for the mPaaS core's component service interface (not served by any registry): the type listed in
 * META-INF/services/com.mpaas.core.spi.MpaasComponentSpi, one line per component the APK carries.
 */
package com.mpaas.core.spi;

public interface MpaasComponentSpi {
}
