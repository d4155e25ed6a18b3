/*
 * Holds one comment on a post, together with its optional nested replies, and passes it between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * that writeToParcel writes them. Replies are written recursively after a presence flag and a
 * count, so a whole tree of comments survives the round trip. getRegion reads the shared
 * AppThemeInstance settings to decide whether to show the commenter's region and at which level.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance

data class PostCommentData(
    val commentCount: Int,
    val content: String,
    val contentId: String,
    val title: String,
    val createtime: String,
    val headImage: String,
    val id: String,
    var isPraise: Int,
    val pid: String,
    val plateId: String,
    var praiseCount: Long,
    val publishTime: String,
    val replyName: String,
    val siteId: String,
    val sort: Int,
    val sourceType: Int,
    val state: Int,
    val userId: String,
    val userImg: String? = "",
    val userName: String? = "",
    val childrenComment: List<PostCommentData>? = null,
    val commentNum: Int,
    val province: String? = "",
    val city: String? = "",
    val county: String? = ""
) : Parcelable {

    /**
     * Returns null when region display is off or regionLevel is not 1, 2 or 3. Otherwise it
     * returns the chosen field, or the placeholder for an unknown region. For example, at level 2
     * with city "X" it returns "X" followed by the city suffix.
     */
    fun getRegion(): String? {
        var region: String? = null
        if (AppThemeInstance.getInstance().isShowRegion) {
            // region level: 1 = province, 2 = city, 3 = county
            when (AppThemeInstance.getInstance().regionLevel) {
                1 -> {
                    if (!TextUtils.isEmpty(province)) {
                        region = province
                    } else {
                        region = "未知"
                    }
                }

                2 -> {
                    // A missing city or the literal "内网IP" from the source data is shown as
                    // unknown rather than turned into a city name.
                    if (TextUtils.isEmpty(city) || TextUtils.equals(city, "内网IP")) {
                        region = "未知"

                    } else {
                        region = "$city" + "市"
                    }
                }

                // At county level only an empty or null county falls back to the placeholder;
                // there is no special-value check like the one for city.
                3 -> {
                    region = if (TextUtils.isEmpty(county)) "未知" else "$county" + "区县"
                }
            }
        }
        return region

    }

    /**
     * Non-null String fields are read with !!, so the parcel must have been produced by
     * writeToParcel. Any reordering or added field must be mirrored in both methods, or every
     * later field is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<PostCommentData>().apply {
            // A flag of 1 is followed by the child count, and each child is then rebuilt by this
            // same constructor, which recurses into that child's own replies.
            val max = parcel.readInt()
            for (i in 0 until max) {
                add(PostCommentData(parcel))
            }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentCount)
        parcel.writeString(content)
        parcel.writeString(contentId)
        parcel.writeString(title)
        parcel.writeString(createtime)
        parcel.writeString(headImage)
        parcel.writeString(id)
        parcel.writeInt(isPraise)
        parcel.writeString(pid)
        parcel.writeString(plateId)
        parcel.writeLong(praiseCount)
        parcel.writeString(publishTime)
        parcel.writeString(replyName)
        parcel.writeString(siteId)
        parcel.writeInt(sort)
        parcel.writeInt(sourceType)
        parcel.writeInt(state)
        parcel.writeString(userId)
        parcel.writeString(userImg)
        parcel.writeString(userName)
        // Flag 0 marks a null list and 1 a present one, so null stays distinct from an empty list.
        // For example, two replies write 1, then 2, then each reply's full field sequence.
        if (childrenComment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childrenComment.size)
            for (item in childrenComment) {
                item.writeToParcel(parcel, flags)
            }
        }
        // These fields come after the children, so the reader must consume the whole reply tree
        // first.
        parcel.writeInt(commentNum)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(county)
    }

    /**
     * Android looks up this CREATOR to rebuild instances; newArray returns an array of nulls for
     * callers to fill.
     */
    companion object CREATOR : Parcelable.Creator<PostCommentData> {
        override fun createFromParcel(parcel: Parcel): PostCommentData {
            return PostCommentData(parcel)
        }

        override fun newArray(size: Int): Array<PostCommentData?> {
            return arrayOfNulls(size)
        }
    }
}
