package com.sj56.why.data_service.models.event;

/**
 * 消息详情刷新事件
 */

public class MsgDetailRefreshEvent {
}
