/*
 * Empty marker type: the event's arrival alone is the signal, and it carries no data.
 */
package com.sj56.commsdk.push.event;

public class MsgRefreshEvent {}
