/*
 * Maps a file, content or document uri to a File on the device, and moves files or folders between
 * paths. getFileFromUri tries path prefixes like those of a FileProvider mapping first, then file
 * uris, then document uris by provider authority, and finally a plain content query. The document
 * and content cases read the data column through queryDataColumn, and reflection over the storage
 * manager's volume list finds non-primary external volumes. copyFile moves rather than copies: it
 * deletes a single file after copying it, and copyDirectory deletes a source folder only when its
 * copy was not stopped. Failures are logged or printed and give null or no change.
 */
package net.dravator.miniprogram

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import kotlin.io.FileAlreadyExistsException
import kotlin.io.OnErrorAction

object UriUtils {

    /**
     * Does nothing when the source is null or missing, or when both paths are the same. An
     * existing target file is overwritten, a copy error leaves the source in place, and a source
     * that is neither file nor folder is ignored.
     */
    @JvmStatic
    fun copyFile(from: File?, to: File) {
        if (from == null || !from.exists()) {
            return
        }
        if (from.absolutePath == to.absolutePath) {
            return
        }
        when {
            from.isFile -> {
                try {
                    to.exists()
                    from.copyTo(to, true)
                    from.delete()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            from.isDirectory -> {
                copyDirectory(from, to)
            }

            else -> {}
        }
    }

    private fun copyDirectory(from: File, to: File): Boolean {
        // Refuses a target equal to or inside the source, since copying a tree into itself would
        // recurse. The appended separator keeps /a/bc from counting as inside /a/b.
        return if ((to.absolutePath + File.separator).startsWith(from.absolutePath + File.separator)) {
            false
        } else try {
            // Existing target files are overwritten; copy errors go to onFileCopyError with no
            // conflict handler.
            val copied = from.copyRecursively(to, true) { f, e -> onFileCopyError(null, f, e) }

            // The source tree is deleted even when some files were skipped, but not after a stopped copy.
            copied && from.deleteRecursively()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * With a handler, a name clash for which it returns true deletes the existing file before
     * skipping; every clash is skipped either way. Any other I/O error stops the copy, so
     * copyRecursively returns false.
     */
    private fun onFileCopyError(onConflict: ((File, File?) -> Boolean)?, f: File, e: IOException): OnErrorAction {
        return when(e) {
            is FileAlreadyExistsException -> {
                onConflict?.let { conflict ->
                    if (conflict.invoke(f, e.other)) {
                        e.other?.delete()
                        OnErrorAction.SKIP
                    } else {
                        OnErrorAction.SKIP
                    }
                } ?: OnErrorAction.SKIP
            }
            else -> {
                OnErrorAction.TERMINATE
            }
        }
    }
    /**
     * Only the prefix mappings check that the file exists. File uris, primary-volume documents,
     * raw download ids and data-column rows may name a file that is not there. Null means no rule
     * matched.
     */
    @JvmStatic
    fun getFileFromUri(uri: Uri): File? {
        Log.d("UriUtils", uri.toString())
        val authority = uri.authority
        val scheme = uri.scheme
        val path = uri.path
        // Path prefixes like those of a FileProvider mapping are tried first, whatever the scheme;
        // a hit is returned only if the mapped file exists inside the mapped folder.
        if (path != null) {
            val context = AppContextHolder.context
            val pathPrefix = Environment.getExternalStorageDirectory().absolutePath
            // /external/  /external_path/
            arrayOf("/external/", "/external_path/").forEach {
                if (path.startsWith(it)) {
                    File(pathPrefix + path.replace(it, "/")).let { f ->
                        if (f.exists() && f.canonicalPath.startsWith(File(pathPrefix).canonicalPath + File.separator)) {
                            Log.d("UriUtils", "$uri -> $it")
                            return f
                        }
                    }
                }
            }
            // /files_path/
            // /cache_path/
            // /external_files_path/
            // /external_cache_path/
            mapOf(
                "/files_path/" to context.filesDir,
                "/cache_path/" to context.cacheDir,
                "/external_files_path/" to context.getExternalFilesDir(null),
                "/external_cache_path/" to context.externalCacheDir,
            ).forEach { (k, v) ->
                if (v != null && path.startsWith(k)) {
                    // For example, /cache_path/img/a.png maps to img/a.png under cacheDir, with
                    // the same containment check.
                    File(v!!.absolutePath + path.replace(k, "/")).let { f ->
                        if (f.exists() && f.canonicalPath.startsWith(v.canonicalPath + File.separator)) {
                            Log.d("UriUtils", "$uri -> $path")
                            return f
                        }
                    }
                }
            }
        }
        // A file uri yields its path as is.
        if ("file".equals(scheme, ignoreCase = true)) {
            return if (path != null) File(path) else {
                Log.d("UriUtils", "$uri parse failed. -> 0")
                null
            }
        }

        if (DocumentsContract.isDocumentUri(AppContextHolder.context, uri)) {
            when (authority) {
                "com.android.providers.media.documents" -> {
                    // MediaStore (and general)
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Media document ids have the form type:id. For example, image:42 is looked up
                    // by _id 42 in the image table, and any type other than audio, video or image
                    // gives null.
                    val split = docId.split(":")
                    val type = split[0]
                    val id = split[1]

                    val contentUri: Uri? = when (type) {
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    return contentUri?.run {
                        queryDataColumn(this, "_id=?", arrayOf(id), "1_2")
                    } ?: run {
                        Log.d("UriUtils", "$uri parse failed. -> 1_2")
                        null
                    }
                }
                "com.android.externalstorage.documents" -> {
                    // ExternalStorageProvider
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":")
                    val type = split[0]
                    val id = split[1]

                    // For example, primary:DCIM/a.jpg maps to DCIM/a.jpg under external storage;
                    // any other prefix is treated as a volume uuid.
                    if ("primary".equals(type, ignoreCase = true)) {
                        return File(Environment.getExternalStorageDirectory().toString() +
                                    "/" + id)
                    }
                    return getFileFromNonPrimaryStorage(type, id) ?: run {
                        Log.d("UriUtils", "$uri parse failed. -> 1_0")
                        null
                    }
                }
                "com.android.providers.downloads.documents" -> {
                    // DownloadsProvider
                    val id = DocumentsContract.getDocumentId(uri)
                    if (TextUtils.isEmpty(id)) {
                        Log.d("UriUtils", "$uri parse failed (id is null). -> 1_1")
                        return null
                    }
                    var idstr: String = id
                    // A raw: id carries an absolute path after the prefix, and an msf: id carries
                    // a number after it. Any other id must itself be numeric, or null is returned.
                    if (id.startsWith("raw:")) {
                        return File(id.substring(4))
                    } else if (id.startsWith("msf:")) {
                        val split = id.split(":")
                        idstr = split[1]
                    }
                    val num = idstr.toLongOrNull() ?: return null
                    // The id is appended to each downloads table in turn, and the first table
                    // whose row has a data value wins.
                    arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads",
                        "content://downloads/all_downloads"
                    ).forEach {
                        val contentUri: Uri = ContentUris.withAppendedId(
                            Uri.parse(it), num
                        )
                        queryDataColumn(contentUri, null, null, "1_1")?.let { f ->
                            return f
                        }
                    }
                    Log.d("UriUtils", "$uri parse failed. -> 1_1")
                    return null
                }
            }
            // Document uris from other providers fall back to a data-column query when their
            // scheme is content.
            if ("content".equals(scheme, ignoreCase = true)) {
                return queryDataColumn(uri, null, null, "1_3")
            }
            Log.d("UriUtils", "$uri parse failed. -> 1_4")
            return null
        }

        if ("content".equals(scheme, ignoreCase = true)) {
            return queryDataColumn(uri, null, null, "2")
        }
        Log.d("UriUtils", "$uri parse failed. -> 3")
        return null
    }

    /**
     * Finds a mounted volume, read-write or read-only, whose uuid equals the document type, and
     * joins its path with the id. The primary emulated volume is excluded. A reflection failure is
     * logged and, like no match, gives null.
     */
    private fun getFileFromNonPrimaryStorage(type: String, id: String): File? {
        try {
            val context = AppContextHolder.context
            val mStorageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val volumesClass = Class.forName("android.os.storage.StorageVolume")

            // getVolumeList returns an array, so its elements are read through
            // java.lang.reflect.Array.
            val volumeList = mStorageManager.javaClass.getMethod("getVolumeList").invoke(mStorageManager)
            val getUuid: Method = volumesClass.getMethod("getUuid")
            val getState: Method = volumesClass.getMethod("getState")
            val getPath: Method = volumesClass.getMethod("getPath")
            val isPrimary: Method = volumesClass.getMethod("isPrimary")
            val isEmulated: Method = volumesClass.getMethod("isEmulated")

            java.lang.reflect.Array.getLength(volumeList).also { n ->
                for (i in 0 until n) {
                    val o = java.lang.reflect.Array.get(volumeList, i)
                    val uuid = getUuid.invoke(o) as? String
                    val state = getState.invoke(o) as String
                    // skip the volume only when it is both primary and emulated
                    if ((state == "mounted" || state == "mounted_ro") && !(isPrimary.invoke(o) as Boolean && isEmulated.invoke(o) as Boolean) && uuid == type) {
                        val f = File(getPath.invoke(o) as String + "/" + id)
                        return f
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("UriUtils", "getFileFromNonPrimaryStorage failed: $e")
        }
        return null
    }

    /**
     * Reads the DATA column of the first row. It returns null when the query fails, returns no
     * cursor, has no rows or no such column, or holds a null value. The type tag only labels the
     * log line, and the cursor is closed in every case.
     */
    private fun queryDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String>?, type: String): File? {
        var file: File? = null
        var cursor: Cursor? = null
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        try {
            cursor = AppContextHolder.context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index > -1) {
                    val data: String? = cursor.getString(index)
                    if (data != null) {
                        file = File(data)
                    }
                }
            }
        } catch (t: Exception) {
            Log.d("UriUtils", "$uri parse failed($type). $t")
        } finally {
            cursor?.close()
        }
        return file
    }
}
