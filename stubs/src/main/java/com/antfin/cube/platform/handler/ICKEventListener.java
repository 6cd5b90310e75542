/*
 * Stand-in for the native-render runtime's event hook (not served by any registry).
 */
package com.antfin.cube.platform.handler;

import java.util.Map;

public interface ICKEventListener {
    void event(String eventType, String subType, String message, Map<String, Object> params);
}
