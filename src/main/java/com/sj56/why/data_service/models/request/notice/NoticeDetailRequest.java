/*
 * Declares no fields or methods, so every instance is empty.
 */
package com.sj56.why.data_service.models.request.notice;

public class NoticeDetailRequest {
}
