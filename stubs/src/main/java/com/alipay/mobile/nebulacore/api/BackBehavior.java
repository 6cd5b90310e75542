/*
 * Stand-in for the container core's back behaviours (not served by any registry): go back in history, or close
 * (pop).
 */
package com.alipay.mobile.nebulacore.api;

public enum BackBehavior {
    BACK(0), POP(1);

    public final int code;

    BackBehavior(int code) {
        this.code = code;
    }

    public static BackBehavior fromName(String name) {
        if ("back".equalsIgnoreCase(name)) return BACK;
        if ("pop".equalsIgnoreCase(name)) return POP;
        return null;
    }

    public static BackBehavior fromCode(int code) {
        for (BackBehavior b : values()) {
            if (b.code == code) return b;
        }
        return null;
    }
}
