/*
 * Stand-in for the native-render runtime's timing record (not served by any registry).
 */
package com.antfin.cube.platform.common;

public class CKPerformance {
    private final String appInstanceId;
    private final String pageInstanceId;
    private final long timeCost;
    private final long lastTimeMillion;

    public CKPerformance(String appInstanceId, String pageInstanceId, long timeCost, long lastTimeMillion) {
        this.appInstanceId = appInstanceId;
        this.pageInstanceId = pageInstanceId;
        this.timeCost = timeCost;
        this.lastTimeMillion = lastTimeMillion;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getPageInstanceId() {
        return pageInstanceId;
    }

    public long getTimeCost() {
        return timeCost;
    }

    /** When the step ended, ms since the epoch. */
    public long getLastTimeMillion() {
        return lastTimeMillion;
    }
}
