/*
 * Mirrors the rpc module's string resource IDs: button labels, the title, exception texts and the
 * interceptor and self-encrypt labels.
 */
package com.mpaas.demo.rpc.api;

public final class R$string {
    /**
     * Field names match the resource names in com.mpaas.demo.rpc.R one to one, so each ID resolves
     * to the same string the module itself uses.
     */
    public static final int rpc_exception_btn = com.mpaas.demo.rpc.R.string.rpc_exception_btn;
    public static final int rpc_exception_text = com.mpaas.demo.rpc.R.string.rpc_exception_text;
    public static final int rpc_exception_toast = com.mpaas.demo.rpc.R.string.rpc_exception_toast;
    public static final int rpc_get_btn = com.mpaas.demo.rpc.R.string.rpc_get_btn;
    public static final int rpc_interceptor = com.mpaas.demo.rpc.R.string.rpc_interceptor;
    public static final int rpc_post_btn = com.mpaas.demo.rpc.R.string.rpc_post_btn;
    public static final int rpc_self_encrypt = com.mpaas.demo.rpc.R.string.rpc_self_encrypt;
    public static final int rpc_title = com.mpaas.demo.rpc.R.string.rpc_title;
}
