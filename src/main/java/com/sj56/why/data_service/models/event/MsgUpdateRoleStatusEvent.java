package com.sj56.why.data_service.models.event;

/**
 * 更新角色状态事件
 */

public class MsgUpdateRoleStatusEvent {
}
