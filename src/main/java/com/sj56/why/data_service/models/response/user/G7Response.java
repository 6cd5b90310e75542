/*
 * Adds nothing to ActionResult; it only gives that result its own type.
 */
package com.sj56.why.data_service.models.response.user;

import com.sj56.why.data_service.models.response.ActionResult;

public class G7Response extends ActionResult {
}
