/*
 * Stand-in for the native-render runtime's environment (not served by any registry): its user agent mark.
 */
package com.antfin.cube.platform.api;

public final class CKEnvironment {
    private CKEnvironment() {
    }

    public static String getCubeUaInfo() {
        return "CubeKit/0";
    }
}
