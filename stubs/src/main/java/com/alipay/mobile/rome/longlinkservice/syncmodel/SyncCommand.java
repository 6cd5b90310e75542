/*
 * Stand-in for the mobile platform's long-link sync command (not served by any registry); its callers here only
 * receive it.
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class SyncCommand {
}
