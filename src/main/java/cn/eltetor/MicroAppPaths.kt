/*
 * Builds the names that locate micro apps: preference keys, asset and internal-storage paths, and
 * file URLs, all under the "xhmpapps" folder. A code can arrive as a prefixed code with "-", a
 * "code/page" pair, a URL with query and hash, or a JSON string with a "code" field. getBaseCode,
 * getAppCode and parseAppCodeFromUrl reduce these step by step to a folder name. Key builders pass
 * their input through getBaseCode first, so a prefixed code and its bare folder name give the same
 * key.
 */
package cn.eltetor

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import org.json.JSONObject
import java.io.File
import java.io.IOException

object MicroAppPaths {
    const val MICRO_APP_DIR = "xhmpapps"
    const val PREVIEW_DIR = "preview"
    const val INDEX_HTML = "index.html"

    /**
     * Built on first access, when an intro flag is first read or written.
     */
    val preferences by lazy { PreferenceStore() }

    fun isIntroShown(appCode: String): Boolean {
        return preferences.getBoolean(getIntroKey(appCode), false)
    }

    fun setIntroShown(appCode: String, isShown: Boolean) {
        preferences.putBoolean(getIntroKey(appCode), isShown)
    }

    /**
     * Keeps the text before the first "/": "news/index.html" gives "news". A code without "/"
     * comes back unchanged.
     */
    fun getAppCode(baseCode: String): String {
        return if (baseCode.contains("/")) {
            val split = baseCode.split("/")
            split[0]
        } else {
            baseCode
        }
    }

    fun getIndexUrl(baseCode: String): String {
        return "file:///android_asset/${MICRO_APP_DIR}/${baseCode}/${INDEX_HTML}"
    }

    /**
     * Example: getJsonKey("news") gives "xhmpappsnewsjson". The time, version and update keys
     * follow the same pattern with another suffix.
     */
    fun getJsonKey(baseCode: String): String {
        return "${MICRO_APP_DIR}${getBaseCode(baseCode)}json"
    }

    fun getPreviewJsonKey(url: String): String {
        return "${MICRO_APP_DIR}${PREVIEW_DIR}${getBaseCode(url)}json"
    }

    fun getTimeKey(baseCode: String): String {
        return "${MICRO_APP_DIR}${getBaseCode(baseCode)}time"
    }

    /**
     * The user id from UserInfoManager is appended, so each user has a separate intro flag.
     */
    fun getIntroKey(baseCode: String): String {
        return "${MICRO_APP_DIR}${getBaseCode(baseCode)}intro${UserInfoManager.getInstance().getUserId()}"
    }

    /**
     * Example: "news/detail.html" gives "detail.html". Null, empty or slash-free input falls back
     * to index.html.
     */
    fun getIndexName(indexCode: String?): String {
        if (indexCode.isNullOrEmpty() || !indexCode.contains("/")) {
            return INDEX_HTML
        }
        val split = indexCode.split("/")
        return split[1]
    }

    /**
     * Only strings that isMicroUrl accepts are cut. The piece after the first "-" is returned, so
     * the prefix followed by "-news/index.html" gives "news/index.html".
     */
    fun getBaseCode(baseCode: String): String {
        if (!isMicroUrl(baseCode) || !baseCode.contains("-")) {
            return baseCode
        }
        val split = baseCode.split("-")
        return split[1]
    }

    /**
     * True when the string starts with the fixed micro prefix, or is a JSON object whose "code"
     * starts with it. Null gives false.
     */
    fun isMicroUrl(url: String?): Boolean {
        return url?.startsWith("RedesignXinhuaMicro") ?: false || isJsonWithCode(url)
    }

    /**
     * Any parse failure, including a plain URL or null, is caught and reported as false.
     */
    fun isJsonWithCode(url: String?): Boolean {
        return try {
            val jsonObject = JSONObject(url)
            if (jsonObject.has("code")) {
                val code = jsonObject.optString("code")
                code.startsWith("RedesignXinhuaMicro")
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * getAppDir and getPreviewDir hang off this root: an app's files go in "root/code", and
     * previews go in "root/preview/code".
     */
    fun getRootDir(context: Context): String {
        return context.filesDir.absolutePath + File.separator + MICRO_APP_DIR
    }

    fun getAppDir(context: Context, baseCode: String): String {
        return getRootDir(context) + File.separator + baseCode
    }

    fun getPreviewDir(context: Context, baseCode: String): String {
        return getRootDir(context) + File.separator + PREVIEW_DIR + File.separator + baseCode
    }

    fun getFilePath(context: Context, baseCode: String, indexName: String): String {
        return getAppDir(context, baseCode) + "/" + indexName
    }

    fun getFileUrl(context: Context, baseCode: String, newUrl: String): String {
        return "file://" + getFilePath(context, baseCode, newUrl)
    }

    fun getPreviewFilePath(context: Context, baseCode: String, indexName: String): String {
        return getPreviewDir(context, baseCode) + "/" + indexName
    }

    fun getPreviewFileUrl(context: Context, baseCode: String, newUrl: String): String {
        return "file://" + getPreviewFilePath(context, baseCode, newUrl)
    }

    /**
     * JSON input gives the preview key for its "code". Other input is reduced through
     * parseAppCodeFromUrl and getAppCode to a folder name. Null or empty gives "". A non-micro URL
     * parses to "", so its key is "xhmpappsjson".
     */
    fun resolveJsonKey(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        return if (isJsonWithCode(url)) {
            val json = JSONObject(url)
            val code = json.optString("code")
            getPreviewJsonKey(code)
        } else {
            getJsonKey(getAppCode(parseAppCodeFromUrl(url)))
        }
    }

    /**
     * A file that exists but is empty counts as invalid.
     */
    fun isValidFile(path: String?): Boolean {
        return FileUtils.isFileExists(path) && FileUtils.getFileLength(path) > 0L
    }

    /**
     * An app counts as bundled only when its asset folder holds index.html. A listing error is
     * logged and gives false.
     */
    fun hasAssetApp(context: Context, appCode: String): Boolean {
        return try {
            val files = context.assets.list("${MICRO_APP_DIR}/${appCode}") ?: return false
            files.contains(INDEX_HTML)
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The part of the URL after the parsed code (query and hash route) is appended to the bundled
     * entry URL. Null means there is no bundled copy. For a non-micro URL the parsed code is "",
     * indexOf gives 0, and the whole URL is appended.
     */
    fun buildLocalUrl(context: Context, url: String, appCode: String): String? {
        val baseCode = parseAppCodeFromUrl(url)
        val index = url.indexOf(baseCode).let { it + baseCode.length }
        val path = url.substring(index)
        return if (hasAssetApp(context, appCode)) {
            getAssetIndexUrl(getBaseCode(appCode)) + path
        } else {
            null
        }
    }

    fun getAssetIndexUrl(baseCode: String): String {
        return getIndexUrl(baseCode)
    }

    /** The folder of an app's code: the part of a configured code ("RedesignXinhuaMicro-news") or of a parsed one ("news/index.html") before "/". */
    fun toMappCode(code: String): String {
        return getAppCode(getBaseCode(code))
    }

    fun getMappCode(appCode: String): String {
        return getAppCode(appCode)
    }

    /** What follows the app's code in the url (hash route and query), appended to the entry file's address. */
    fun getPagePath(url: String, appCode: String): String {
        // indexOf finds the first occurrence of the code.
        val index = url.indexOf(appCode)
        return if (index < 0) "" else url.substring(index + appCode.length)
    }

    fun getVersionKey(baseCode: String): String {
        return "${MICRO_APP_DIR}${getBaseCode(baseCode)}version"
    }

    fun getUpdateFlagKey(baseCode: String): String {
        return "${MICRO_APP_DIR}${getBaseCode(baseCode)}update"
    }

    fun getAssetDir(baseCode: String): String {
        return "${MICRO_APP_DIR}/${baseCode}"
    }

    fun getAssetEntryUrl(baseCode: String, indexName: String): String {
        return "file:///android_asset/${getAssetDir(baseCode)}/${indexName}"
    }

    /**
     * The query is cut before the hash, so both "code?x#y" and "code#y?x" reduce to "code" before
     * getBaseCode runs. Example: the prefix plus "-news/index.html?id=1" gives "news/index.html".
     */
    fun parseAppCodeFromUrl(url: String): String {
        if (TextUtils.isEmpty(url)) return ""
        return if (isMicroUrl(url)) {
            var path = url
            if (path.contains("?")) path = path.split("?")[0]
            if (path.contains("#")) path = path.split("#")[0]
            getBaseCode(path)
        } else {
            ""
        }
    }
}
