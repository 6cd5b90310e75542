/*
 * Maps an adapter position and its item to the Kotlin class of the delegate chosen to render that
 * item.
 */
package com.hw.tools.view.recyclerview.multype.listener

import com.hw.tools.view.recyclerview.multype.ItemViewDelegate
import kotlin.reflect.KClass

/**
 * 类似于[Linker],区别是[KotlinClassLinker]返回[KClass].
 */
fun interface KotlinClassLinker<T> {
    fun resolveClass(adapterPosition: Int, item: T): KClass<out ItemViewDelegate<T, *>>
}
