/*
 * Stand-in for the hot-fix library's VM probe (not served by any registry): which virtual machine runs the app,
 * read from the system property java.vm.version (2 and up: ART).
 */
package com.alipay.euler.andfix;

public final class Compat {
    public enum VMType {
        DALVIK,
        ART,
        UNKNOWN
    }

    private Compat() {
    }

    public static VMType getAndFixVM() {
        String version = System.getProperty("java.vm.version");
        if (version == null || version.isEmpty()) {
            return VMType.UNKNOWN;
        }
        try {
            return Integer.parseInt(version.split("\\.")[0]) >= 2 ? VMType.ART : VMType.DALVIK;
        } catch (NumberFormatException e) {
            return VMType.UNKNOWN;
        }
    }
}
