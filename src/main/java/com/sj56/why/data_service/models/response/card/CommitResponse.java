/*
 * Adds no fields or methods, carrying only what ActionResult holds.
 */
package com.sj56.why.data_service.models.response.card;

import com.sj56.why.data_service.models.response.ActionResult;

public class CommitResponse extends ActionResult {
}
