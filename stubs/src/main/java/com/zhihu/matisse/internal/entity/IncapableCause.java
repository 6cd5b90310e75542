// Stand-in for matisse's IncapableCause: why a filter rejects a picked file (shown to the user).
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
