package com.sj56.why.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 账单金额显示: 保留两位小数; type 1 为收入(前加"+"), type 0 为扣款(前加"-"); 金额为0时不加符号
 */
fun formatPrice(price: String?, type: Int): String {
    val value = try {
        BigDecimal(price?.trim().orEmpty()).abs().setScale(2, RoundingMode.HALF_UP)
    } catch (e: NumberFormatException) {
        return price.orEmpty()
    }
    if (value.signum() == 0) {
        return value.toPlainString()
    }
    return (if (type == 1) "+" else "-") + value.toPlainString()
}
