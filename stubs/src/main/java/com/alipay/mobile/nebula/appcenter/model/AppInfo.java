/*
 * Stand-in for the container's app record (not served by any registry): an offline app's id, version and
 * download urls.
 */
package com.alipay.mobile.nebula.appcenter.model;

public class AppInfo {
    public String app_id;
    public String version;
    /** Where the app's package is downloaded from. */
    public String package_url;
    /** Base of the online fallback of the app's resources. */
    public String fallback_base_url;
    /** A JSON array (or a single url) of hosts to retry a failed download from. */
    public String downloadRetryUrl;
}
