/*
 * Adds no fields to ActionResult, so it carries only what that base type holds.
 */
package com.sj56.why.data_service.models.response.apply_cooperate;

import com.sj56.why.data_service.models.response.ActionResult;

public class DriverApplyInfoResponse extends ActionResult {
}
