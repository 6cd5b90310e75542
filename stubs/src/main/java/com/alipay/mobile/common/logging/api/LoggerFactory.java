/*
 * Stand-in for the mobile platform's logging entry point (not served by any registry): trace, mPaaS behaviour,
 * behaviour, monitor loggers, the log context and the device properties. The original uploads behaviour and
 * monitor logs; here every logger writes to android.util.Log.
 */
package com.alipay.mobile.common.logging.api;

public final class LoggerFactory {
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();
    private static final MpaasLogger MPAAS_LOGGER = new MpaasLogger();
    private static final BehavorLogger BEHAVOR_LOGGER = new BehavorLogger();
    private static final MonitorLogger MONITOR_LOGGER = new MonitorLogger();
    private static final LogContext LOG_CONTEXT = new LogContext();
    private static final DeviceProperty DEVICE_PROPERTY = new DeviceProperty();

    private LoggerFactory() {
    }

    public static TraceLogger getTraceLogger() {
        return TRACE_LOGGER;
    }

    public static MpaasLogger getMpaasLogger() {
        return MPAAS_LOGGER;
    }

    public static BehavorLogger getBehavorLogger() {
        return BEHAVOR_LOGGER;
    }

    public static MonitorLogger getMonitorLogger() {
        return MONITOR_LOGGER;
    }

    public static LogContext getLogContext() {
        return LOG_CONTEXT;
    }

    public static DeviceProperty getDeviceProperty() {
        return DEVICE_PROPERTY;
    }
}
