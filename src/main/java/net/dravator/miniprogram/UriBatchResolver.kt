package net.dravator.miniprogram

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import net.dravator.miniprogram.beans.MPMediaFile
import java.io.File
import java.io.IOException
import java.net.URLConnection

// Copies every uri into the cache dir in parallel, then hands the collected files over on the main thread
suspend fun resolveUris(
    scope: CoroutineScope,
    uris: Array<out Uri>,
    mediaCache: UriImporter
) {
    // Each uri gets its own async job on scope; awaitAll suspends until every copy has finished,
    // so the callback below sees the complete list.
    uris.map {
        scope.async {
            val fileName = mediaCache.getFileName(it)
            // Only the last path segment of the reported name is kept, so the copy always lands
            // directly in cacheDir, in a new file of its own ending in that name.
            val cachedFile = File.createTempFile("mp_", "_" + File(fileName).name, mediaCache.context.cacheDir)
            try {
                mediaCache.context.contentResolver.openInputStream(it)?.use { input ->
                    cachedFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: IOException) {
                // A failed copy is only logged; the entry is still added below, with whatever
                // length the cache file has.
                e.printStackTrace()
            }

            val fileMap = URLConnection.getFileNameMap()
            val type = fileMap.getContentTypeFor(cachedFile.name)
            val file = MPMediaFile(
                null,
                cachedFile.absolutePath,
                "",
                fileName,
                type,
                cachedFile.length()
            )
            // Jobs may run on several threads, so adds to the shared list are serialized on the
            // list itself.
            synchronized(mediaCache.pending) {
                mediaCache.pending.add(file)
            }
        }
    }.awaitAll()
    // onResult is delivered on the main thread whatever dispatcher the copy jobs used.
    withContext(Dispatchers.Main) {
        mediaCache.callback.onResult(mediaCache.pending)
    }
}
