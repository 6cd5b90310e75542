/*
 * Gives the api package the rpc module's view IDs for its three buttons, title and intro text.
 */
package com.mpaas.demo.rpc.api;

public final class R$id {
    public static final int btn_exception = com.mpaas.demo.rpc.R.id.btn_exception;
    public static final int btn_get = com.mpaas.demo.rpc.R.id.btn_get;
    public static final int btn_post = com.mpaas.demo.rpc.R.id.btn_post;
    public static final int rpc_title = com.mpaas.demo.rpc.R.id.rpc_title;
    public static final int user_active_intro = com.mpaas.demo.rpc.R.id.user_active_intro;
}
