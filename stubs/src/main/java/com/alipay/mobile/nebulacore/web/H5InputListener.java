/*
 * Stand-in for the container core's stream listener (not served by any registry): told when a resource stream
 * opened or failed.
 */
package com.alipay.mobile.nebulacore.web;

public interface H5InputListener {
    void onInputOpen(H5InputStream stream);

    void onInputException();
}
