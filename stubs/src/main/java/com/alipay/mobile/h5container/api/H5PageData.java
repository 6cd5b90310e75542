/*
 * Stand-in for the container's page record (not served by any registry): what is known about a page while it
 * loads.
 */
package com.alipay.mobile.h5container.api;

public class H5PageData {
    /** When a service worker first called a JS API, in ms since the epoch (0 before that). */
    public static long swFirstJsApiCallTime;

    private String appId;
    private long start = System.currentTimeMillis();
    private String pageUrl;
    private String pageToken;
    private String title;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** A load of the url begins: the page's url and start time are taken from it. */
    public void onPageStarted(String url) {
        this.pageUrl = url;
        this.start = System.currentTimeMillis();
    }
}
