/*
 * Declares no fields or methods, so it adds nothing beyond Object.
 */
package com.sj56.why.data_service.models.request.user;

public class UmLoginRequest {
}
