/*
 * Stand-in for the bundle framework's installed-bundle description (not served by any registry): a bundle's name
 * and where its file lies.
 */
package com.alipay.mobile.quinox.bundle;

public interface IBundle {
    String getName();

    String getLocation();
}
