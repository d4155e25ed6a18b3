package cn.eltetor

interface ResultFormatter<T> {

    /**
     * Returns a text form of [data] for the given [options], or null.
     */
    fun format(data: T, options: FormatOptions): String?
}
