/*
 * Exposes the nebula module's single style ID, the web progress style, to the api package.
 */
package com.mpaas.demo.nebula.api;

public final class R$style {
    public static final int mp_nebula_demo_h5_wb_progress = com.mpaas.demo.nebula.R.style.mp_nebula_demo_h5_wb_progress;
}
