/*
 * Carries a phone number and an auth code, both null until set.
 */
package com.sj56.why.data_service.models.request.user

class ChangePhoneNumRequest {
    var userPhone: String? = null
    var authCode: String? = null
}
