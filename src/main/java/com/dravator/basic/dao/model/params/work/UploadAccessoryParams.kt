/*
 * Holds the parameters for uploading one accessory file and converts them into a request map and a
 * Parcel. getMap starts from the base map and adds the name, type and platform entries.
 * writeToParcel and CREATOR must keep the same field order: file, name, type.
 */
package com.dravator.basic.dao.model.params.work

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.dao.model.params.BaseParam
import java.io.File

class UploadAccessoryParams(
    var file: File, var fileName: String,
    var fileType: Int,
) : BaseParam() {
    override fun getMap(): HashMap<String, String> {
        // The map comes from the base first, so any of its keys with the same names below are
        // overwritten.
        map = super.getMap()
        map["fileName"] = fileName
        map["fileType"] = fileType.toString()
        // Every upload sends the fixed string "1" here, whatever the file or type.
        map["platform"] = "1"
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(file)
        dest.writeString(fileName)
        dest.writeInt(fileType)
    }

    companion object {
        //类型 1-图片 2-音频 3-视频 4-文件
        const val TYPE_IMAGE = 1
        const val TYPE_AUDIO = 2
        const val TYPE_VIDEO = 3
        const val TYPE_FILE = 4

        @JvmField
        val CREATOR: Parcelable.Creator<UploadAccessoryParams> =
            object : Parcelable.Creator<UploadAccessoryParams> {
                // Reads the values in the order writeToParcel wrote them; a null name throws.
                override fun createFromParcel(source: Parcel): UploadAccessoryParams =
                    UploadAccessoryParams(
                        source.readSerializable() as File,
                        source.readString()!!, source.readInt()
                    )

                override fun newArray(size: Int): Array<UploadAccessoryParams?> =
                    arrayOfNulls(size)
            }
    }
}
