package com.sj56.why.data_service.models.request.card;

/** 油卡申请 */
public class CarApplyRequest {
}
