/*
 * Its three public int fields are assigned directly, with no accessors, and each reads as 0 until
 * set.
 */
package com.sj56.why.data_service.models.request.card;

/** 分页列表请求 */
public class CardListRequest {
    public int page;
    public int pageSize;
    public int type;
}
