/*
 * Carries one MessageDetailResult page inside the ActionResult envelope.
 */
package com.sj56.why.data_service.models.response.message;

import com.sj56.why.data_service.models.response.ActionResult;

public class MessageResponse extends ActionResult {
    public MessageDetailResult data;
}
