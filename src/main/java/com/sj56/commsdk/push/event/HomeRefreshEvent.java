package com.sj56.commsdk.push.event;

/**
 * 首页切换刷新
 */
public class HomeRefreshEvent {
}
