/*
 * Abstract contract returning a custom server string, kept by @Keep.
 */
package com.alipay.mobile.nebula.provider;

import androidx.annotation.Keep;

@Keep
public abstract class H5MdsCustomProvider {
    public abstract String getMdsCustomServer();
}
