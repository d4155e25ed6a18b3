/*
 * Carries one mutable mediaType value. The nested Builder collects that value through the
 * chainable withMediaType, and build() copies it into a new holder. Both the holder and the
 * Builder start from the same default.
 */
package cn.eltetor

class MediaTypeHolder {

    var mediaType: f9.j.f = f9.j.b.a

    class Builder {
        @JvmField
        var mediaType: f9.j.f = f9.j.b.a

        fun withMediaType(
            mediaType: f9.j.f
        ): Builder {
            this.mediaType = mediaType
            return this
        }

        fun build(): MediaTypeHolder {
            val mediaTypeHolder = MediaTypeHolder()
            mediaTypeHolder.mediaType = this.mediaType
            return mediaTypeHolder
        }
    }
}
