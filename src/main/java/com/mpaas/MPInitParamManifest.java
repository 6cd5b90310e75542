/*
 * Stand-in for the mPaaS host hook (not served by any registry; here beside MPInitParam, which it returns): a
 * class the app names in the manifest meta-data "mpaas.init.param" that makes the start-up parameter.
 */
package com.mpaas;

import android.content.Context;

import com.mpaas.core.MPInitParam;

public interface MPInitParamManifest {
    /** The parameter to start with; null for the default. */
    MPInitParam initParam(Context context);
}
