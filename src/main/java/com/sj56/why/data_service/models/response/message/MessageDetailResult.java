/*
 * Holds one page of message details: the list of MessageDetailBean entries and the page count,
 * both public fields with plain accessors.
 */
package com.sj56.why.data_service.models.response.message;

import java.util.List;

public class MessageDetailResult {
    public List<MessageDetailBean> data;
    public int totalPage;

    public List<MessageDetailBean> getData() {
        return data;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setData(List<MessageDetailBean> data) {
        this.data = data;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
