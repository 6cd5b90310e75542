/*
 * Re-exports the hotpatch screen's string resource ids under the api package, each copied from the
 * same-named field of com.mpaas.demo.hotpatch.R.
 */
package com.mpaas.demo.hotpatch.api;

/**
 * Any string dropped from the module's resources must also be dropped here, or compilation fails.
 */
public final class R$string {
    public static final int hotpatch = com.mpaas.demo.hotpatch.R.string.hotpatch;
    public static final int mock_need_hotpatch = com.mpaas.demo.hotpatch.R.string.mock_need_hotpatch;
    public static final int mock_need_hotpatch_tip = com.mpaas.demo.hotpatch.R.string.mock_need_hotpatch_tip;
    public static final int notice = com.mpaas.demo.hotpatch.R.string.notice;
    public static final int trigger_hotpatch_dynamic_release = com.mpaas.demo.hotpatch.R.string.trigger_hotpatch_dynamic_release;
    public static final int trigger_hotpatch_dynamic_release_tip = com.mpaas.demo.hotpatch.R.string.trigger_hotpatch_dynamic_release_tip;

}
