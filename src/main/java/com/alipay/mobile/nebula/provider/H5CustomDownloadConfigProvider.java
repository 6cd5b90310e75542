/*
 * Abstract contract returning a custom download prefix string, kept by @Keep.
 */
package com.alipay.mobile.nebula.provider;

import androidx.annotation.Keep;

@Keep
public abstract class H5CustomDownloadConfigProvider {
    public abstract String configCustomDownloadPrefix();
}
