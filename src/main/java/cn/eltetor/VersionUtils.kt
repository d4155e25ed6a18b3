package cn.eltetor

/**
 * The installed app's version against another: -1 when the installed one is older, 1 when newer,
 * 0 when equal, comparing the dot-separated numbers one by one (a missing or non-numeric part is 0).
 */
object VersionUtils {

    fun compareVersion(version: String?): Int {
        val installed = DensityUtils.getAppVersionName(ActivityUtils.getContext()).orEmpty().split(".")
        val other = version.orEmpty().split(".")
        for (i in 0 until maxOf(installed.size, other.size)) {
            val a = installed.getOrNull(i)?.toIntOrNull() ?: 0
            val b = other.getOrNull(i)?.toIntOrNull() ?: 0
            if (a != b) return if (a < b) -1 else 1
        }
        return 0
    }
}
