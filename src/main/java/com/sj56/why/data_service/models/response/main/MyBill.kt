/*
 * Carries two monthly bill amounts as strings; nothing here parses them as numbers.
 */
package com.sj56.why.data_service.models.response.main

data class MyBill(
        //对账单的实际收入
        val incomeThisMonth: String,
        //对账单实际支出
        val outcomeThisMonth: String
)
