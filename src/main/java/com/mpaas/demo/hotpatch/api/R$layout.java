/*
 * Mirrors the hotpatch screen's layout id from the module's R class.
 */
package com.mpaas.demo.hotpatch.api;

public final class R$layout {
    public static final int activity_hotpatch = com.mpaas.demo.hotpatch.R.layout.activity_hotpatch;
}
