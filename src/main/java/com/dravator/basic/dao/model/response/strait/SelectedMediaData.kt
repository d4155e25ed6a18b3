/*
 * Holds one entry of a media selection: either a picked LocalMedia, or an add entry when mediaType
 * equals TYPE_ADD. Instances cross Android components through a Parcel. writeToParcel and Creator
 * must keep the same field order. The path getters pick which file to use: videos use the raw
 * path, and photos prefer the compressed file.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * Only mediaType 0 has a meaning in this class, where it marks the add entry.
 */
data class SelectedMediaData(val mediaType: Int, var mediaData: LocalMedia? = null, var id: String? = null) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedMediaData> = Creator()

        /**
         * 添加按钮
         */
        const val TYPE_ADD = 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order int, LocalMedia, id. createFromParcel reads them back in
     * that order, and any change must be made on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mediaType)
        dest.writeParcelable(mediaData, flags)
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<SelectedMediaData> {
        override fun createFromParcel(source: Parcel): SelectedMediaData {
            return SelectedMediaData(
                source.readInt(),
                source.readParcelable(SelectedMediaData::class.java.classLoader),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectedMediaData?> {
            return arrayOfNulls(size)
        }

    }

    val isAddBtn: Boolean
        get() = mediaType == TYPE_ADD

    /**
     * A photo uses compressPath unless it is a GIF or compressPath is empty. For example, a JPEG
     * with a compressed copy returns compressPath, while a GIF always returns path.
     */
    val photoPath: String
        get() {
            return if (mediaData == null) ""
            else if (!PictureMimeType.isGif(mediaData!!.mimeType) && !TextUtils.isEmpty(mediaData!!.compressPath)) {
                mediaData!!.compressPath
            } else mediaData!!.path
        }

    val videoPath: String
        get() {
            return if (mediaData == null) "" else mediaData!!.path
        }

    /**
     * If mediaData is null, both branches end in an empty string, so the MIME type check does not
     * change the result.
     */
    val path: String
        get() {
            return if (PictureMimeType.isHasVideo(mediaData?.mimeType)) videoPath
            else photoPath
        }

}
