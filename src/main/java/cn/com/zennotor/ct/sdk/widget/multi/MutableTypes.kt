/*
 * Keeps item types in a plain list in registration order, so registering the same class twice
 * keeps both entries. indexOfClass prefers an exact class match and otherwise takes the first
 * registered supertype.
 */
package cn.com.zennotor.ct.sdk.widget.multi

import cn.eltetor.ItemType
import cn.eltetor.TypePool

/**
 * 基于传统ArrayList的TypePool的实现
 */
open class MutableTypes constructor(open val initialCapacity: Int = 0, open val types: MutableList<ItemType<*>> = ArrayList(initialCapacity)) : TypePool {


    override val count: Int
        get() = types.size

    override fun unregister(clazz: Class<*>): Boolean {
        // Removes every entry for the class and returns true if at least one was removed.
        return types.removeAll { it.itemClass == clazz }
    }

    override fun <T> register(type: ItemType<T>) {
        types.add(type)
    }

    override fun <T> getType(index: Int): ItemType<T> {
        // Unchecked cast: the caller chooses T, and a wrong choice fails only when the item type
        // is used.
        return types[index] as ItemType<T>
    }

    override fun indexOfClass(clazz: Class<*>): Int {
        // 先找精确的类别(序号较小的优先)
        // 当类型不匹配时,找第一个可赋值的父类 (序号较小的优先)
        var index = types.indexOfFirst { it.itemClass == clazz }
        if (index != -1) {
            return index
        }
        // Returns -1 when neither an exact nor an assignable type is registered.
        index = types.indexOfFirst { it.itemClass.isAssignableFrom(clazz) }
        return index
    }
}
