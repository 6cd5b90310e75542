/*
 * Stand-in for the container core's entry (not served by any registry): the event dispatcher, the service, the
 * provider manager and the global switches.
 */
package com.alipay.mobile.nebulacore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulacore.env.H5Environment;
import com.alipay.mobile.nebulacore.manager.H5ProviderManagerImpl;

public final class Nebula {
    /** Debug switch of the container (off in a release build). */
    public static boolean DEBUG = false;
    /** Set while the page shell expects the third-party kernel. */
    public static boolean isDSL = false;

    private static final H5EventDispatcher DISPATCHER = new H5EventDispatcher();
    private static final H5Service SERVICE = new H5Service();
    private static final H5BugMeManager BUG_ME_MANAGER = new H5BugMeManager();

    private Nebula() {
    }

    public static H5EventDispatcher getDispatcher() {
        return DISPATCHER;
    }

    public static H5Service getService() {
        return SERVICE;
    }

    public static H5BugMeManager getH5BugMeManager() {
        return BUG_ME_MANAGER;
    }

    public static H5ProviderManagerImpl getProviderManager() {
        return H5ProviderManagerImpl.getInstance();
    }

    /** Hardware acceleration follows the per-app policy only when the config "h5_disableHWACByUCStyle" is "yes". */
    public static boolean disableHWACByUCStyle() {
        return "yes".equalsIgnoreCase(H5Environment.getConfig("h5_disableHWACByUCStyle"));
    }

    /** Long press on images is on unless the page's params or the config "h5_enableLongClick" say "no". */
    public static boolean enableLongClick(H5Page page) {
        if (page != null && page.getParams() != null
                && "no".equalsIgnoreCase(page.getParams().getString("enableLongClick"))) {
            return false;
        }
        return !"no".equalsIgnoreCase(H5Environment.getConfig("h5_enableLongClick"));
    }

    /** Opens the url in a browser app, from the page's context. */
    public static void openInBrowser(H5Page page, String url, Bundle extras) {
        try {
            Context context = page != null && page.getContext() != null ? page.getContext().getContext() : null;
            if (context == null) context = H5Environment.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (extras != null) intent.putExtras(extras);
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            H5Log.e("Nebula", "openInBrowser failed " + url, e);
        }
    }
}
