/*
 * Binds a list of PostFileData to item views, loading each item's path into the item's image view
 * with Glide and showing a placeholder drawable until the image arrives.
 */
package cn.eltetor

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.PostFileData
import net.dravator.topics.R

/**
 * toMutableList gives the adapter its own list, apart from the caller's.
 */
class PostImageListAdapter(fileList: List<PostFileData>):
    BaseQuickAdapter<PostFileData, BaseViewHolderKt>(R.layout.sc_item_post_image_list, fileList.toMutableList()) {

    override fun convert(holder: BaseViewHolderKt, item: PostFileData) {
        // ImageLoader4.isOnlyCache decides on each bind whether Glide may only read from cache.
        Glide.with(context).load(item.path)
            .apply(RequestOptions().onlyRetrieveFromCache(ImageLoader4.isOnlyCache(context)))
            .placeholder(R.drawable.vc_default_image_1_1)
            .into(holder.getView<ImageView>(R.id.sc_image))
    }
}
