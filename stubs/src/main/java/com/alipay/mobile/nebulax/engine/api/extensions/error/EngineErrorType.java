/*
 * Stand-in for the NebulaX engine error kinds (not served by any registry).
 */
package com.alipay.mobile.nebulax.engine.api.extensions.error;

public enum EngineErrorType {
    COMMON_EXCEPTION("common"), JS_EXCEPTION("js"), ASSERT_EXCEPTION("assert");

    private final String value;

    EngineErrorType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
