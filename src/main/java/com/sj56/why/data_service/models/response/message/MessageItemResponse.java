/*
 * Wraps a list of MessageItemResult summaries in the common ActionResult envelope, exposed both as
 * a public field and through accessors.
 */
package com.sj56.why.data_service.models.response.message;

import com.sj56.why.data_service.models.response.ActionResult;

import java.util.List;

public class MessageItemResponse extends ActionResult {
    public List<MessageItemResult> data;

    public List<MessageItemResult> getData() {
        return data;
    }

    public void setData(List<MessageItemResult> data) {
        this.data = data;
    }
}
