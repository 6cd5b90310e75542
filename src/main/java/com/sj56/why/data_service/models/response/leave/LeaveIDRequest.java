/*
 * Carries the ID of one leave application, which a caller sets and sends to ask for that
 * application's details.
 */
package com.sj56.why.data_service.models.response.leave;

/**
 * 想休假id 根据此id查询详情
 */
public class LeaveIDRequest {
    private String applyId;//离场id

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
