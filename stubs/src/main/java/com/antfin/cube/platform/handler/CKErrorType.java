/*
 * Stand-in for the native-render runtime's error kinds (not served by any registry).
 */
package com.antfin.cube.platform.handler;

public enum CKErrorType {
    COMMON_EXCEPTION, JS_EXCEPTION, ASSERT_EXCEPTION
}
