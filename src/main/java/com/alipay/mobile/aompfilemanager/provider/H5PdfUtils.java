/*
 * Holds named provider objects and one shared click callback in an eagerly created singleton.
 * Registering a provider also replaces the callback, so the last setProvider call decides which
 * callback getClickCallBack returns.
 */
package com.alipay.mobile.aompfilemanager.provider;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class H5PdfUtils {

    /**
     * Created at class load, so instance never returns null.
     */
    private static H5PdfUtils h5PdfUtils = new H5PdfUtils();

    public static H5PdfUtils instance() {

        return h5PdfUtils;
    }

    private ClickCallBack clickCallBack;

    public ClickCallBack getClickCallBack() {
        return clickCallBack;
    }

    /**
     * Returns null for a name that was never registered.
     */
    public Object getProvider(String name) {
        return mCustomProviders.get(name);
    }

    /**
     * Public and mutable, so callers can also change entries directly without going through
     * setProvider.
     */
    public Map<String, Object> mCustomProviders = new HashMap<String, Object>();

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }


    /**
     * A null or empty name is ignored entirely, and in that case the callback is not replaced
     * either. A repeated name overwrites the earlier provider.
     */
    public void setProvider(String name, Object o, ClickCallBack callback) {
        if(mCustomProviders != null && !TextUtils.isEmpty(name)) {
            mCustomProviders.put(name, o);
            clickCallBack = callback;
        }
    }
}
