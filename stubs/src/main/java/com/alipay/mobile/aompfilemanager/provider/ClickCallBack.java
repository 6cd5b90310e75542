/*
 * Stand-in for the mini-program PDF viewer's click callback (not served by any registry): the host's handler,
 * kept by H5PdfUtils beside its providers.
 */
package com.alipay.mobile.aompfilemanager.provider;

public interface ClickCallBack {
}
