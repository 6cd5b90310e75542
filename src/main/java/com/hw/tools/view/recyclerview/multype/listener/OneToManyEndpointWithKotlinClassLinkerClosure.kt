/*
 * Adapts a KotlinClassLinker into a plain function that returns the delegate's Java Class, by
 * asking the linker for a KClass and converting it.
 */
package com.hw.tools.view.recyclerview.multype.listener

import com.hw.tools.view.recyclerview.multype.ItemViewDelegate
import kotlin.jvm.java

/**
 * 把[KotlinClassLinker]返回的[kotlin.reflect.KClass]转换为Java的[Class]
 */
internal class OneToManyEndpointWithKotlinClassLinkerClosure : (Int, Any) -> Class<out ItemViewDelegate<Any, *>> {
    /**
     * Must be assigned before invoke is called, since reading an unset lateinit property throws.
     */
    lateinit var classLinker: KotlinClassLinker<Any>
    override operator fun invoke(adapterPosition: Int, item: Any): Class<out ItemViewDelegate<Any, *>> {
        val result = classLinker.resolveClass(adapterPosition, item)
        return result.java
    }
}
