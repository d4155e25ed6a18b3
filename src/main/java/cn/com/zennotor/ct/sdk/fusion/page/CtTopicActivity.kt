/*
 * Shows a topic page whose header, made of a cover image, title, expandable summary and a row of
 * category tabs, collapses inside an app bar above a feed list. onCreate reads the topic from
 * FusionAgent.topicInfo and finishes when there is none. Otherwise it sets up the pull layout and
 * toolbar, sizes the cover, and binds the topic, which builds the tabs and selects one. Selecting
 * a tab, by tap or through the category dialog, swaps the feed loader attached to the list for the
 * one belonging to that column. The app bar offset drives the toolbar fade and whether
 * pull-to-refresh is allowed.
 */
package cn.com.zennotor.ct.sdk.fusion.page

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.zennotor.ct.sdk.R
import cn.com.zennotor.ct.sdk.fusion.FeedsLoader
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType
import cn.com.zennotor.ct.sdk.fusion.model.ISdkFeedLoader
import cn.com.zennotor.ct.sdk.fusion.toTrackPageJson
import cn.com.zennotor.ct.sdk.helper.CtUtils
import cn.com.zennotor.ct.sdk.widget.ExpandTextView
import cn.com.zennotor.ct.sdk.widget.pullRefreshLayout.PullRefreshLayout
import cn.eltetor.CtFusionInfo
import cn.eltetor.FusionActivity
import cn.eltetor.StatusBarHelper
import cn.eltetor.TopicCateDialog
import cn.eltetor.TopicInfo
import cn.eltetor.TrackReporter
import cn.eltetor.getCustomAttr
import cn.eltetor.windowInsetsController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sensorsdata.analytics.android.sdk.util.ToastUtil

class CtTopicActivity : FusionActivity() {

    /**
     * Each view is looked up on first use, so none may be read before setContentView in onCreate,
     * and a missing id throws through the !! assertion.
     */
    private val toolbarViewHolder: FrameLayout by lazy { findViewById(R.id.toolbarV)!! }
    private val toolbar: LinearLayout by lazy { findViewById(R.id.toolbar)!! }
    private val appBar: AppBarLayout by lazy { findViewById(R.id.appBar)!! }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.list)!! }
    private val collapsingLayout: CollapsingToolbarLayout by lazy { findViewById(R.id.collapsingLayout)!! }
    private val rootView: FrameLayout by lazy { findViewById(R.id.rootV)!! }
    private val titleView: TextView by lazy { findViewById(R.id.title)!! }
    private val summaryView: TextView by lazy { findViewById(R.id.summary)!! }
    private val backButton: ImageView by lazy { findViewById(R.id.back)!! }
    private val topicTitleView: TextView by lazy { findViewById(R.id.topicTitle)!! }
    private val bgImage: ImageView by lazy { findViewById(R.id.bgIV)!! }
    private val cateView: LinearLayout by lazy { findViewById(R.id.cateV)!! }
    private val cateLayout: LinearLayout by lazy { findViewById(R.id.tagV)!! }
    private val cateMoreView: ImageView by lazy { findViewById(R.id.cateMoreV)!! }
    private val tabScroll: HorizontalScrollView by lazy { findViewById(R.id.tabV)!! }
    private val pullLayout: PullRefreshLayout by lazy { findViewById(R.id.pullRefreshLayout)!! }
    /**
     * The drawable is wrapped so that the tint applied in updateToolbarAlpha acts on the wrapper;
     * it is null when the resource cannot be loaded.
     */
    private val backDrawable: Drawable? by lazy {
        val value = ContextCompat.getDrawable(this, R.drawable.ct_topic_back)
        value?.let { DrawableCompat.wrap(it) }
    }

    /**
     * Despite its name, this holds the last value the pull layout passed to onStateChanged, and
     * feedStateListener shows its toast only while it is nonzero; the parameter of
     * loadFeedsForColumn and the local in selectCate shadow it.
     */
    private var columnId = 0
    /**
     * The tab currently marked selected; bindCates clears it before rebuilding the tabs.
     */
    private var selectedCateView: TextView? = null

    /**
     * When a category is chosen in the dialog, the tab whose tag equals the chosen value is
     * selected, so the dialog's values must match the tags set in bindCates.
     */
    private val cateDialog: TopicCateDialog by lazy {
        val dialog = TopicCateDialog()
        dialog.setOnCateSelectedListener { value ->
            val childV: View = cateView.findViewWithTag(value)!!
            selectCate(childV as TextView)
        }
        dialog
    }

    /**
     * The loader attached to recyclerView; replaced in loadFeedsForColumn and detached in
     * onDestroy.
     */
    private var feedLoader: ISdkFeedLoader? = null
    /**
     * Last toolbar fade fraction, from 0 when the header is fully expanded to 1 when it is
     * collapsed.
     */
    private var alpha = 0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ct_topic_main)

        val fusionConf = FusionAgent.topicInfo
        // bindTopicInfo ends by selecting a tab and loading feeds, so the pull layout and toolbar
        // are configured before it runs.
        if (fusionConf != null) {
            setupPullLayout()
            setupToolbar()
            setupBackground(fusionConf)
            bindTopicInfo(fusionConf)

            FusionAgent.fusionInf.onImageLoad(bgImage, fusionConf.coverImage, 2)

            reportPageStart()
        }else{
            finish()
        }
    }

    /**
     * The loader, pull layout and dialog get null listeners so they no longer call back into this
     * activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        reportPageEnd()
        feedLoader?.setLoadFeedListener(null)
        feedLoader?.detachRv(recyclerView)
        pullLayout.setOnPullListener(null)
        cateDialog.setOnCateSelectedListener(null)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The padding is set rather than added, so gaining focus again does not stack it.
            toolbarViewHolder.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)
        }
    }

    /**
     * Rebinds the header and tabs when topic info arrives later; runCatching discards any
     * exception thrown while doing so, so a failed rebind is not surfaced.
     */
    override fun onTopicInfoLoaded(fusionConf: CtFusionInfo) {
        kotlin.runCatching {
            bindTopicInfo(fusionConf)
            FusionAgent.fusionInf.onImageLoad(bgImage, fusionConf.coverImage, 2)
        }
    }

    /**
     * Rebuilds the tab row from columnList, where each pair gives a tab's tag (first) and label
     * (second). A tab whose tag matches the previously selected one is reselected, otherwise the
     * first tab is. Example: the old tab had tag 7 and the new list is (3, A), (7, B), so the
     * second tab is selected and its feeds load.
     */
    private fun bindCates(info: TopicInfo) {
        if (info.columnList.isEmpty()) {
            cateLayout.visibility = View.GONE
        }

        cateMoreView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                cateDialog.show(supportFragmentManager, "moreCate")
            }
        })

        val cates = info.columnList
        cateView.removeAllViews()

        val lastView = selectedCateView
        // Clearing the selection first keeps selectCate from returning early on the new tab or
        // deselecting a view that was just removed.
        selectedCateView = null

        for (cate in cates) {
            val child = layoutInflater.inflate(R.layout.ct_topic_item_cate, cateView, false) as TextView
            child.tag = cate.first
            child.text = cate.second
            child.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    selectCate(v as TextView)
                }
            })
            cateView.addView(child)

            if (lastView != null) {
                val tagV = lastView.tag as? Int
                if (tagV != null && tagV == cate.first) {
                    selectCate(child)
                }
            }
        }

        // With no match the first tab is chosen; an empty list selects nothing, so no feeds load.
        if (selectedCateView == null) {
            if (cateView.childCount > 0) {
                selectCate(cateView.getChildAt(0) as TextView)
            }
        }

        // The dialog gets the full list and the selected tag, or 0 when nothing is selected.
        cateDialog.setCates(cates, (selectedCateView?.tag as? Int) ?: 0)
    }

    /**
     * Reselecting the current tab does nothing. Otherwise the selection moves, the tab row scrolls
     * to the tab's position, the dialog is told the new tag, and the feeds for that tag are
     * loaded.
     */
    private fun selectCate(cateV: TextView) {
        if (cateV == selectedCateView) return

        selectedCateView?.setSelected(false)
        selectedCateView = cateV
        selectedCateView?.setSelected(true)
        tabScroll.smoothScrollTo(cateV.left, cateV.top)
        cateDialog.setSelectedCate((selectedCateView?.tag as? Int) ?: 0)

        // The tag becomes the column id string, so tag 12 gives "12".
        val columnId = "${cateV.tag}"
        loadFeedsForColumn(columnId)
    }

    private fun setupToolbar() {
        toolbar.background = null
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        backButton.setImageDrawable(backDrawable ?: ContextCompat.getDrawable(this, R.drawable.ct_topic_back))
        val windowInset = windowInsetsController
        // Navigation bar icon appearance comes from the theme attribute ct_navigationAppearance.
        windowInset?.let { windowInsetsCompat ->
            windowInsetsCompat.isAppearanceLightNavigationBars = getCustomAttr(getTheme(), R.attr.ct_navigationAppearance)
        }

        collapsingLayout.fitsSystemWindows = true

        // Pull-to-refresh is enabled only at offset 0, when the header is fully expanded. The fade
        // fraction is the share of the scroll range used: an offset of -150 with a range of 300
        // gives 0.5.
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // With no scroll range the division below would be 0 by 0, so the listener stops
                // here.
                if(appBarLayout.getTotalScrollRange() == 0) return
                val expand = Math.abs(verticalOffset) == 0
                if (expand != pullLayout.isEnabled()) {
                    pullLayout.setEnabled(expand)
                }
                alpha = Math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)
                updateToolbarAlpha(alpha)
            }
        })
    }

    /**
     * Null or values outside 0 to 1 leave the toolbar unchanged. The background fades from
     * transparent to ct_actionBarColor, the title from transparent to ct_toolbar_textColor, and
     * the back icon is tinted from white toward black, mid grey at 0.5.
     */
    private fun updateToolbarAlpha(alpha: Float?) {
        if (alpha != null && alpha >= 0 && alpha <= 1) {
            toolbarViewHolder.setBackgroundColor(ColorUtils.blendARGB(
                Color.TRANSPARENT,
                ContextCompat.getColor(this, R.color.ct_actionBarColor), alpha)
            )
            titleView.setTextColor(ColorUtils.blendARGB(
                Color.TRANSPARENT,
                ContextCompat.getColor(this,R.color.ct_toolbar_textColor), alpha)
            )
            val backDrawable = backButton.drawable
            val backColor = ColorStateList.valueOf(ColorUtils.blendARGB(
                Color.WHITE,
                Color.BLACK, alpha))
            CtUtils.tintDrawable(backDrawable, backColor)
        }
    }

    private fun setupBackground(fusionConf: CtFusionInfo) {
        // Without fitCover the image is cropped to a 16:9 box from the screen width, for example
        // 1080 pixels wide gives 607 pixels high by integer division. With it, the image keeps its
        // own bounds but is at least as tall as the action bar plus the status bar.
        if (!fusionConf.topicInfo.fitCover) {
            bgImage.adjustViewBounds = false
            bgImage.scaleType = ImageView.ScaleType.CENTER_CROP
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.widthPixels * 9 / 16)
            bgImage.layoutParams = layoutParams
        }else{
            bgImage.minimumHeight = resources.getDimensionPixelOffset(R.dimen.ct_actionBarSize) + StatusBarHelper.getStatusBarHeight(this)
        }
    }

    private fun bindTopicInfo(fusionConf: CtFusionInfo) {
        // An empty description hides the summary view, yet the text is still formatted and bound
        // below. The summary is put into the ct_topic_summary_format template with a label, parsed
        // as HTML and shown folded to two lines with fold and expand labels.
        val summary = fusionConf.topicInfo.description
        if (summary.isEmpty()) {
            summaryView.visibility = View.GONE
        }
        val template = summaryView.resources.getString(R.string.ct_topic_summary_format)
        val summaryText = HtmlCompat.fromHtml(String.format(template, "简介：", summary), Html.FROM_HTML_MODE_LEGACY)
        val expandTextView = ExpandTextView(this).setMaxLines(2).setFoldText("收起").setExpandText("展开")
            .setTextColor(ContextCompat.getColor(this, R.color.ct_topic_summary_expand))
        expandTextView.bindText(summaryView, summaryText)

        val title = fusionConf.topicInfo.title
        titleView.text = title
        topicTitleView.text = buildTopicTitle(title)

        bindCates(fusionConf.topicInfo)
    }

    private fun buildTopicTitle(title: String): Spanned{
        val span = CtUtils.createTagSpan(this, "专题")
        val text = "专题$title"
        val spannableString = SpannableString(text)
        // The span covers the two-character prefix added on the line above, so the end index 2
        // must stay equal to that prefix's length.
        spannableString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * The loader is looked up by page label, channel id and column id, with "0" as channel when
     * subject_id or the topic is absent. Only a different loader replaces the current one, whose
     * list and listener are released before the new one is attached. A loader that already holds
     * feeds is shown as it is; only an empty one starts a refreshing load.
     */
    private fun loadFeedsForColumn(columnId: String) {
        val channelId = FusionAgent.topicInfo?.topicInfo?.subject_id ?: "0"
        val loader = FeedsLoader.getOrCreate("联动专题", channelId, columnId)
        if (loader != feedLoader) {
            feedLoader?.detachRv(recyclerView)
            feedLoader?.setLoadFeedListener(null)
            feedLoader = loader
            feedLoader?.attachRv(recyclerView)

            feedLoader?.setLoadFeedListener(feedStateListener)

            val count = feedLoader?.getFeedsCount() ?: 0
            if (count == 0) {
                feedLoader?.loadFeeds(true)
            }
        }
    }

    private fun reportPageStart() {
        FusionAgent.topicInfo?.let { fusionConf ->
            TrackReporter.track("PageStart", fusionConf.topicInfo.toTrackPageJson())
        }
    }

    private fun reportPageEnd() {
        FusionAgent.topicInfo?.let { fusionConf ->
            TrackReporter.track("PageEnd", fusionConf.topicInfo.toTrackPageJson())
        }
    }

    /**
     * enable is computed before finishRefresh, so the toast follows only a refresh that was
     * running when the result came, with a positive state and a nonzero pull state.
     */
    private val feedStateListener = object : ISdkFeedLoader.IFeedState {
        override fun onLoadResult(state: Int, incrementList: List<IFeedType>) {
            // Ends a running pull-to-refresh and tells the user whether feeds were loaded
            val enable = state > 0 && columnId != 0 && pullLayout.isRefreshing()
            if (pullLayout.isRefreshing()) {
                pullLayout.finishRefresh()
            }
            if (enable) {
                val count = feedLoader?.getFeedsCount() ?: 0
                ToastUtil.showShort(this@CtTopicActivity,
                    if(count > 0) "数据已更新完成" else "暂无数据更新")
            }
        }
    }

    private fun setupPullLayout() {
        pullLayout.setEnabled(false) //主要是为了防止刷新头部view露出
        // A drag rate of 0.4 sets how far the layout moves for a given finger movement.
        pullLayout.setDragRate(0.4f)
        pullLayout.setOnPullListener(object : PullRefreshLayout.OnPullListener() {
            override fun onPullOffset(y: Int) {

            }

            override fun onStateChanged(y: Int) {
                columnId = y
            }

            override fun onRefresh() {
                // With no loader attached nothing will report a result, so the refresh is ended at
                // once instead of staying visible.
                feedLoader?.loadFeeds(true) ?: run {
                    pullLayout.finishRefresh()
                }
            }
        })
    }

}
