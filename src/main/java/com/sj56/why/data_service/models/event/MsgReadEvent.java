/*
 * An event carrying one public, non-final piId, set through the constructor and reassignable
 * afterwards.
 */
package com.sj56.why.data_service.models.event;

/**
 * 消息已读事件
 */

public class MsgReadEvent {

    public String piId;

    public MsgReadEvent(String piId) {
        this.piId = piId;
    }
}
