/*
 * Binds SelectedMediaData items to sc_item_media rows, where a row flagged isAddBtn shows only an
 * add-photo icon. Other rows show a delete icon, add a play overlay for non-image media, and load
 * the photo or video path into the thumbnail. The two accessors return the picked items with
 * add-button rows left out.
 */
package cn.eltetor

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import net.dravator.topics.R

class MediaFilesAdapter : BaseQuickAdapter<SelectedMediaData, BaseViewHolderKt>(R.layout.sc_item_media) {

    override fun convert(holder: BaseViewHolderKt, item: SelectedMediaData) {
        val mediaItem = item.mediaData

        val ivImage = holder.getView(R.id.iv_image) as ImageView
        val ivDel = holder.getView(R.id.iv_del) as ImageView
        val ivPlayVideo = holder.getView(R.id.iv_play_video) as ImageView

        if (item.isAddBtn) {
            ivDel.visibility = View.GONE
            ivPlayVideo.visibility = View.GONE
            ivImage.setImageResource(R.drawable.ic_common_add_photo)
        } else {
            // A non-add row with null mediaData leaves all three views as the recycled holder last
            // set them.
            mediaItem?.let {
                ivDel.visibility = View.VISIBLE

                // Any type other than the image type, such as video, shows the play overlay and
                // loads videoPath instead of photoPath.
                if (it.chooseModel == PictureMimeType.ofImage()) {
                    ivPlayVideo.visibility = View.GONE
                    ImageLoader4.loadImage(2, context, ivImage, item.photoPath)
                } else {
                    ivPlayVideo.visibility = View.VISIBLE
                    ImageLoader4.loadImage(2, context, ivImage, item.videoPath)
                }
            }
        }
    }

    fun getMediaFiles(): List<LocalMedia> {
        return data
            .filterNot { it.isAddBtn } // 过滤掉添加按钮的项
            .mapNotNull { it.mediaData }
    }

    fun getMediaPaths(): List<String> {
        return data
            .filterNot { it.isAddBtn } // 过滤掉添加按钮的项
            .map { it.path }
    }
}
