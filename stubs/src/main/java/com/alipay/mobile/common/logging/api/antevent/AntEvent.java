/*
 * Stand-in for the mobile platform's event log record (not served by any registry): an event id, business type,
 * level and extra parameters, built by its Builder and sent to android.util.Log.
 */
package com.alipay.mobile.common.logging.api.antevent;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class AntEvent {
    private static final String TAG = "AntEvent";
    private final String eventId;
    private final String bizType;
    private final int loggerLevel;
    private final Map<String, String> extParams;

    private AntEvent(Builder builder) {
        this.eventId = builder.eventId;
        this.bizType = builder.bizType;
        this.loggerLevel = builder.loggerLevel;
        this.extParams = new LinkedHashMap<>(builder.extParams);
    }

    /**
     * Here send only prints the event to Logcat; the platform's own AntEvent passes it to its
     * logging pipeline for upload, so nothing leaves the device.
     */
    public void send() {
        Log.i(TAG, toString());
    }

    @Override
    public String toString() {
        return "event " + eventId + " biz=" + bizType + " level=" + loggerLevel + " " + extParams;
    }

    public static class Builder {
        private String eventId;
        private String bizType;
        private int loggerLevel;
        private final Map<String, String> extParams = new LinkedHashMap<>();

        public Builder setEventID(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setBizType(String bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder setLoggerLevel(int loggerLevel) {
            this.loggerLevel = loggerLevel;
            return this;
        }

        public Builder addExtParam(String key, String value) {
            extParams.put(key, value);
            return this;
        }

        public AntEvent build() {
            return new AntEvent(this);
        }
    }
}
