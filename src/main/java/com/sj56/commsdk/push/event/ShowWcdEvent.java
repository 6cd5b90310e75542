package com.sj56.commsdk.push.event;

/**
 * 刷新"我的"页资料完成度
 */
public class ShowWcdEvent {
}
