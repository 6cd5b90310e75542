/*
 * Re-exports the rpc module's single layout ID, activity_rpc, for the api package.
 */
package com.mpaas.demo.rpc.api;

public final class R$layout {
    public static final int activity_rpc = com.mpaas.demo.rpc.R.layout.activity_rpc;
}
