/*
 * Mutable load unit code, name and value, defaulting to zero and nulls.
 */
package com.sj56.why.data_service.models.response.task

class FreightTypeBean {

    constructor()

    var loadDictUnit: Int = 0
    var loadDictUnitName: String? = null
    var loadDictUnitValue: String? = null
}
