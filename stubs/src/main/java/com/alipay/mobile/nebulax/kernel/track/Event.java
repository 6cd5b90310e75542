/*
 * Stand-in for the NebulaX kernel's tracked events (not served by any registry): a behaviour or a fatal error,
 * with attributes.
 */
package com.alipay.mobile.nebulax.kernel.track;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    protected final Map<EventAttr, Object> attrs = new LinkedHashMap<>();

    public Map<EventAttr, Object> getAttrs() {
        return attrs;
    }

    public static class Behavior extends Event {
        private final String name;
        private String type;
        private String param;

        public Behavior(String name) {
            this.name = name;
        }

        public Behavior setType(String type) {
            this.type = type;
            return this;
        }

        public Behavior setParam(String param) {
            this.param = param;
            return this;
        }

        public Behavior putAttr(EventAttr key, Object value) {
            attrs.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return "Behavior{" + name + ", type=" + type + ", param=" + param + ", " + attrs + "}";
        }
    }

    public static class Fatal extends Event {
        private final TrackId trackId;
        private final String message;
        private final String errorType;
        private final String code;

        public Fatal(TrackId trackId, String message, String errorType, String code) {
            this.trackId = trackId;
            this.message = message;
            this.errorType = errorType;
            this.code = code;
        }

        @Override
        public String toString() {
            return "Fatal{" + trackId + ", " + message + ", type=" + errorType + ", code=" + code + "}";
        }
    }
}
