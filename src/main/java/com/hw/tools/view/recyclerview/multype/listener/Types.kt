package com.hw.tools.view.recyclerview.multype.listener

import com.hw.tools.view.recyclerview.multype.Type

/**
 * 管理[Type]
 */
interface Types {
    /**
     * 注册类型，包括众多的viewId
     */
    fun <T> registerType(type: Type<T>)
    /**
     * 返回Type
     */
    fun <T> getType(index: Int):Type<T>
    /**
     * get filed index
     */
    fun getTypeIndex(clazz: Class<*>): Int
    /**
     * am I exist in the types?
     */
    fun isRegistered(clazz: Class<*>):Boolean
}
