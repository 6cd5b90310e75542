/*
 * Stand-in for the mobile platform transport's response type (not served by any registry); its callers here only
 * pass it on.
 */
package com.alipay.mobile.common.transport;

public class Response {
}
