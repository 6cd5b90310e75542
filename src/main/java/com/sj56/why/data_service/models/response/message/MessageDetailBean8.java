/*
 * Extends ActionResult with a public data field that holds a single MessageDetailBean.
 */
package com.sj56.why.data_service.models.response.message;

import com.sj56.why.data_service.models.response.ActionResult;

public class MessageDetailBean8 extends ActionResult {
    public MessageDetailBean data;
}
