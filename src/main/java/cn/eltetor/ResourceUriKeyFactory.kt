/*
 * Builds a string key for a Uri; resource-scheme Uris get the current configuration's key
 * appended, so their keys differ across configurations.
 */
package cn.eltetor

import android.content.ContentResolver
import android.net.Uri

class ResourceUriKeyFactory : ResultFormatter<Uri> {
    override fun format(data: Uri, options: Options): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            data.toString() + "-" + ConfigUtils.configurationKey(options.context.resources.configuration)
        } else {
            data.toString()
        }
    }
}
