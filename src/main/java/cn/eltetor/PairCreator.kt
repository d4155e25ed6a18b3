package cn.eltetor

/**
 * Builds one entry of a route's parameter table: the parameter's name and ARouter's type code for
 * it (0 boolean, 3 int, 8 string, 10 parcelable ...).
 */
object PairCreator {
    @JvmStatic
    fun create(name: String, type: Int): Pair<String, Int> = name to type
}
