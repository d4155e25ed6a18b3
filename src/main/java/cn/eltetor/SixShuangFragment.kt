/*
 * Fills one big card and up to two small cards from a bean passed in the arguments bundle.
 * initBundle reads the bean under DATA_KEY, and initData later uses it. initData turns the first
 * entry of the big list, and the first two entries of the small list, from maps into news items.
 * It binds each item's image and titles through bindAtlasItem and sets a click that opens that
 * item. A missing bean, list or entry just leaves the matching card unbound.
 */
package cn.eltetor

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.model.response.main.SixShuangBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentSixShuangBinding
import org.json.JSONObject

@Route(path = "/main/SixShuangFragment")
class SixShuangFragment : BaseViewBindingFragment<FragmentSixShuangBinding>()  {
    /**
     * Stays null when no bundle arrives, and then initData binds nothing at all.
     */
    var sixShuangBean: SixShuangBean? = null

    private fun bindAtlasItem(
        imageView: ImageView,
        longTitleView: TextView,
        shortTitleView: TextView,
        longTitle: String?,
        title: String?,
        carouselImgUrl: String?,
        errorHolder: Int,
    ) {
        // A null image URL is turned into an empty string before loading, and errorHolder is
        // passed as both the placeholder and the error image.
        ImageLoader4.loadImage(0, context, imageView, carouselImgUrl ?: "", errorHolder, errorHolder)
        longTitleView.text = longTitle
        shortTitleView.text = title
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        if (bundle != null) {
            sixShuangBean = bundle.getParcelable(DATA_KEY)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewBinding.run {
            sixShuangBean?.let {
                if (!it.bigImgContentList.isNullOrEmpty()) {
                    // Entries can be null, so only the first entry is used and it is checked
                    // before parsing.
                    val hashMap = it.bigImgContentList.elementAt(0)
                    if (hashMap != null) {
                        // The raw map is wrapped in a JSONObject for the parser; a null parse
                        // result skips the card silently.
                        NewsResponseParser.parseNewsItem(JSONObject(hashMap))?.let {newsItem ->
                            var url: String? = newsItem.getChannelCoverImg(hashMap["channelId"].toString())
                            // Only an empty string falls back to mCoverImg_s. A null URL is kept
                            // and becomes an empty string in bindAtlasItem. A missing channelId
                            // key gives the text "null" through toString.
                            if (url == "") {
                                url = newsItem.mCoverImg_s
                            }
                            bindAtlasItem(
                                ivHomeAtlasOne, tvBigLongTitle, tvBigShortTitle,
                                newsItem.longTitle,
                                newsItem.shortTitle,
                                url, R.drawable.vc_default_image_1_1
                            )
                            ivHomeAtlasOne.setOnClickListener {
                                RouteNavigator.openNewsItem(context, newsItem)
                            }
                            // The text background is shown only for the big card. tvTab is shown
                            // only when tally is non-empty, and nothing here hides it again.
                            ViewUtils.show(textBg)
                            if (!TextUtils.isEmpty(newsItem.tally)) {
                                tvTab.text = newsItem.tally
                                ViewUtils.show(tvTab)
                            }

                        }
                    }

                }
                // The small list feeds two slots: index 0 fills the top views and index 1 fills
                // the bottom views.
                if (!it.smallImgContentList.isNullOrEmpty()) {
                    val hashMap = it.smallImgContentList.elementAt(0)
                    if (hashMap != null) {
                        NewsResponseParser.parseNewsItem(JSONObject(hashMap))?.let {newsItem ->
                            bindAtlasItem(
                                ivHomeAtlasTwo, tvSmallTopLongTitle, tvSmallTopShortTitle,
                                newsItem.longTitle,
                                newsItem.shortTitle,
                                newsItem.mCoverImg_s, R.drawable.vc_default_image_2_1
                            )
                            ivHomeAtlasTwo.setOnClickListener {
                                RouteNavigator.openNewsItem(context, newsItem)
                            }
                        }
                    }

                }
                // Elvis binds tighter than the comparison, so this reads as (size or 0) > 1. For
                // example, a null list gives 0 and a list of two gives 2, so only lists with at
                // least two entries fill the bottom card.
                if (it.smallImgContentList?.size ?: 0 > 1) {
                    val hashMap = it.smallImgContentList?.elementAt(1)
                    if (hashMap != null) {
                        NewsResponseParser.parseNewsItem(JSONObject(hashMap))?.let {newsItem ->
                            bindAtlasItem(
                                ivHomeAtlasThree, tvSmallBottomLongTitle, tvSmallBottomShortTitle,
                                newsItem.longTitle,
                                newsItem.shortTitle,
                                newsItem.mCoverImg_s, R.drawable.vc_default_image_2_1
                            )
                            ivHomeAtlasThree.setOnClickListener {
                                RouteNavigator.openNewsItem(context, newsItem)
                            }
                        }
                    }

                }
            }
        }
    }

    companion object {
        /**
         * Bundle key that initBundle reads the parcelable bean from; callers must store the bean
         * under the same key.
         */
        const val DATA_KEY = "sixShuangData"
    }
}
