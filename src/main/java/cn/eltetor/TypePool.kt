package cn.eltetor

/**
 * An item class with the delegate that shows it.
 */
class ItemType<T>(val itemClass: Class<out T>, val delegate: ItemViewDelegate<T, *>)

/**
 * The item types of a [FeedListAdapter].
 */
interface TypePool {
    val count: Int

    fun unregister(clazz: Class<*>): Boolean

    fun <T> register(type: ItemType<T>)

    fun <T> getType(index: Int): ItemType<T>

    fun indexOfClass(clazz: Class<*>): Int
}
