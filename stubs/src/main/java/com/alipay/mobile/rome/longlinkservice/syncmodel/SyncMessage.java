/*
 * Stand-in for the mobile platform's long-link sync message (not served by any registry): user, business, message
 * id and the message data (a JSON array string).
 */
package com.alipay.mobile.rome.longlinkservice.syncmodel;

public class SyncMessage {
    public String userId;
    public String biz;
    public String id;
    public String msgData;

    @Override
    public String toString() {
        return "SyncMessage{userId=" + userId + ", biz=" + biz + ", id=" + id + ", msgData=" + msgData + "}";
    }
}
