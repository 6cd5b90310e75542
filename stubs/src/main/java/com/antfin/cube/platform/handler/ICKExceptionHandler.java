/*
 * Stand-in for the native-render runtime's error hook (not served by any registry).
 */
package com.antfin.cube.platform.handler;

public interface ICKExceptionHandler {
    void error(CKException e);
}
