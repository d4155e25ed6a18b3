/*
 * Derives the item type from isSpecial: SPECIAL (-99) when true, otherwise NORMAL (-100).
 */
package cn.eltetor

interface ItemTyped : ItemTypeProvider {

    companion object Constants {
        const val NORMAL = -100
        const val SPECIAL = -99
    }

    override fun getItemType(): Int = if (isSpecial()) SPECIAL else NORMAL

    fun isSpecial(): Boolean
}
