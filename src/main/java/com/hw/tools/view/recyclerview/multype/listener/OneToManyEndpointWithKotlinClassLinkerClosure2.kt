/*
 * Does the same KClass-to-Class conversion for a plain Kotlin function instead of a
 * KotlinClassLinker: the stored lambda is called with position and item, and its KClass result is
 * returned as a Java Class.
 */
package com.hw.tools.view.recyclerview.multype.listener

import com.hw.tools.view.recyclerview.multype.ItemViewDelegate
import kotlin.jvm.functions.Function2
import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * 把函数返回的[KClass]转换为Java的[Class]
 */
@Suppress("UNCHECKED_CAST")
internal class OneToManyEndpointWithKotlinClassLinkerClosure2 : (Int, Any) -> Class<out ItemViewDelegate<Any, *>> {
    /**
     * Must be assigned before invoke is called, since reading an unset lateinit property throws.
     */
    lateinit var classLinker: (position: Int, item: Any) -> KClass<out ItemViewDelegate<Any, *>>
    override operator fun invoke(adapterPosition: Int, item: Any): Class<out ItemViewDelegate<Any, *>> {
        val imp = classLinker as Function2<Int, Any, KClass<out ItemViewDelegate<Any, *>>>
        val result = imp.invoke(adapterPosition, item)
        return result.java
    }
}
