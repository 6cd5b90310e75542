/*
 * Exposes the module's single R.xml id, keyboard_num_only, as a public constant in the api
 * package.
 */
package com.mpaas.demo.safekeyboard.api;

import com.mpaas.demo.safekeyboard.R;

public final class R$xml {
    public static final int keyboard_num_only = R.xml.keyboard_num_only;
}
