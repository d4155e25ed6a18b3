/*
 * Shows the detail screen for one post: author header, text, topic list and one media layout, plus
 * controls that depend on whether the viewer owns the post. Post data either arrives as a parcel
 * in the extras or, when only an id is passed, is fetched through PostViewModel. Both paths then
 * run the same bind sequence (base info, content, status view, statistic). Follow and praise
 * toggles read a local database row to decide direction, call the server, and change that row only
 * on success; counters are kept in postData and sent back through setResult. The shared video
 * player is tagged with activityTag so pause, resume and destroy only act on playback this screen
 * started.
 */
package net.dravator.topics.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.activityResultLauncher
import cn.eltetor.AttentionData
import cn.eltetor.AudioPlayerManager
import cn.eltetor.CommonDialog
import cn.eltetor.DensityUtils
import cn.eltetor.DensityUtils3
import cn.eltetor.IdCompare
import cn.eltetor.PostImageListAdapter
import cn.eltetor.PostPraiseData
import cn.eltetor.RouteNavigator
import com.blankj.utilcode.util.ScreenUtils
import cn.eltetor.ShareManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import cn.eltetor.ViewUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout

import java.util.ArrayList
import java.util.HashMap

import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.viewmodel.PostViewModel

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * parseExtras reads KEY_POST_DATA and KEY_POST_ID from the bundle delivered through this route.
 */
@Route(path = "/topics/ScPostDetailActivity")
class ScPostDetailActivity : BaseTitleActivity<ScActivityPostDetailBinding>(), BottomBar.BottomBarListener {

    /**
     * Replaced as a whole when the detail is fetched; shareCount and praiseCount are changed in
     * place by the share and praise handlers, and the object is returned to the caller by
     * setContentChangeResult.
     */
    private lateinit var postData: PostData
    /**
     * Used only when the parcelled post has no id, to seed a fetch.
     */
    private var postId: String? = ""
    /**
     * Recomputed every time postData is replaced, since updateStatusView branches on it.
     */
    private var isOwner: Boolean = false

    /**
     * Captured in onPause and read in onResume, so a video that was already paused is not
     * restarted.
     */
    private var wasPlayingBeforePause: Boolean = false

    private val commentViewModel by viewModels<PostCommentViewModel>()
    private val postViewModel by viewModels<PostViewModel>()

    /**
     * An absent parcel falls back to an empty PostData, so initWidget can test its id. Ownership
     * compares the signed-in user id with the post's userId.
     */
    override fun parseExtras(bundle: Bundle?): Boolean {
        bundle?.let {

            postData = it.getParcelable(KEY_POST_DATA) ?: PostData()
            postId = it.getString(KEY_POST_ID)
            val userId = UserInfoManager.getInstance().userId
            isOwner = TextUtils.equals(userId, postData.userId)
        }
        return super.parseExtras(bundle)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Back closes the screen; the share button set here may later be removed by
        // setShareVisible(false).
        titleBar.setLeftButton(0, R.drawable.ic_back_black) {
            finish()
        }
        titleBar.setRightButton(0, R.drawable.ic_share_black) {
            handleShare()
        }
        // The divider height is given in pixels, not dp.
        titleDivider.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2)


        // A fetch happens only when the parcel lacked an id and a separate id was passed. Example:
        // extras holding only KEY_POST_ID "abc" give postData = PostData(id = "abc"), and binding
        // waits for the response; in every other case the post is bound at once.
        if (TextUtils.isEmpty(postData.id) && TextUtils.isEmpty(postId).not()) {
            postData = PostData(id = postId!!)
            observePostDetail()
        } else {
            bindBaseInfo()//基本信息展示
            bindContent()//图文内容展示
            updateStatusView()
            recordStatistic()
        }
    }

    /**
     * Called at start-up and after a successful edit; each call observes whatever getPostDetail
     * returns for the current postData.id.
     */
    private fun observePostDetail() {
        postViewModel.getPostDetail(postData.id).observe(this) { result ->
            handlePostDetailResult(result)
        }
    }

    /**
     * A non-success result, or a response without obj, leaves the screen unchanged. On success the
     * flag true is reported to the caller, marking the content as refreshed rather than only
     * re-counted.
     */
    private fun handlePostDetailResult(result: Result2<*>) {
        if (result is Result2.Success<*>) {
            val response: PostDetailResponse? = result.value as PostDetailResponse?
            if (response?.obj != null) {
                postData = response.obj
                isOwner = TextUtils.equals(UserInfoManager.getInstance().userId, postData.userId)
                bindBaseInfo()
                bindContent()
                updateStatusView()
                setContentChangeResult(true)
                recordStatistic()
            }
        }
    }

    /**
     * Only posts with state 2 are reported; the "41" argument is passed as it stands.
     */
    private fun recordStatistic() {
        if (postData.state == 2) {
            AppStatisticUtils.getInstance().reportContentView(postData.id, "41");
        }
    }

    /**
     * Owners see per-state controls; any other viewer always gets follow, share, bottom bar,
     * counters and comments. For owners the follow button is INVISIBLE, so it still takes layout
     * space, while tvReason is GONE. An owner state other than 1, 2 or 3 leaves those panels as
     * they already were.
     */
    private fun updateStatusView() {
        binding.run {
            if (isOwner) {
                tvReason.visibility = View.GONE
                scTvFollow.visibility = View.INVISIBLE
                when (postData.state) {
                    // State 1 shows the sc_string_to_audit label and hides share, bottom bar,
                    // counters and edit controls.
                    1 -> {
                        scTvState.run {
                            visibility = View.VISIBLE
                            text = getString(R.string.sc_string_to_audit)
                            setTextColor(ContextCompat.getColor(this@ScPostDetailActivity, R.color.black_40))
                        }
                        setShareVisible(false)
                        setBottomBarVisible(false)
                        setStatisticsVisible(false)
                        setEditModeVisible(false)

                    }
                    2 -> {
                        scTvState.visibility = View.GONE
                        setShareVisible(true)
                        setBottomBarVisible(true)
                        setStatisticsVisible(true)
                        // For owners the comment fragment is added only in state 2.
                        addCommentFragment()
                        setEditModeVisible(false)
                    }
                    3 -> {
                        scTvState.run {
                            visibility = View.VISIBLE
                            text = getString(R.string.sc_string_audit_fail)
                            setTextColor(ContextCompat.getColor(this@ScPostDetailActivity, R.color.color_e02717))
                        }
                        // The reason line appears only when a reason is present; it is formatted
                        // into topic_not_through_reason.
                        if (!IdCompare.isEmpty(postData.reason)) {
                            tvReason.text = String.format(getString(R.string.topic_not_through_reason), postData.reason)
                            tvReason.visibility = View.VISIBLE
                        }
                        setShareVisible(false)
                        setBottomBarVisible(false)
                        setStatisticsVisible(false)
                        // State 3 is the only case that shows the edit and delete controls.
                        setEditModeVisible(true)
                    }
                }

            } else {

                scTvFollow.run {
                    visibility = View.VISIBLE
                    // Sets label, background and colour from the local follow table before any
                    // click.
                    refreshFollowButton()

                    // A signed-out user is sent to the phone login route instead of calling the
                    // server.
                    setOnClickListener {
                        if (UserInfoManager.getInstance().hasId().not()) {
                            RouteNavigator.navigateTo("/me/loginByPhone")
                        } else {
                            // No local row for (1, userId) means follow = true: the server is
                            // asked to follow and, on success, the row is inserted. An existing
                            // row means unfollow, and the row is deleted.
                            val follow = AppDataBase.getInstance(context).attentionDao.findByTypeAndId(1, postData.userId) == null
                            postViewModel.attentionUser(postData.userId, follow).observe(this@ScPostDetailActivity) {
                                if (it is Result2.Success<*>) {
                                    if (follow) {
                                        AppDataBase.getInstance(context).attentionDao.insert(AttentionData(1, postData.userId))
                                    } else {
                                        AppDataBase.getInstance(context).attentionDao.delete(AttentionData(1, postData.userId))
                                    }

                                    // Redraws from the table just changed, then reports the post
                                    // back with the content flag false.
                                    refreshFollowButton()
                                    setContentChangeResult(false)
                                }
                            }
                        }
                    }
                }
                setShareVisible(true)
                setBottomBarVisible(true)
                setStatisticsVisible(true)
                addCommentFragment()
                setEditModeVisible(false)
            }
        }
    }

    /**
     * Listeners are attached each time this is called with true; with false the container is only
     * hidden.
     */
    private fun setEditModeVisible(isVisible: Boolean = false) {
        binding.run {
            if (isVisible) {
                groupScEditContainer.visibility = View.VISIBLE
                // Deletion needs the dialog's confirm; cancel and input changes do nothing.
                groupScTvDelete.onClick {
                    CommonDialog.CommonDialogBuilder(this@ScPostDetailActivity)
                        .setCancelText(getString(R.string.cancel))
                        .setCancelTextSize(16)
                        .setCancelTextColorRes(R.color.black_40)
                        .setConfirmText(getString(R.string.confirm))
                        .setConfirmTextSize(16)
                        .setConfirmTextColorRes(R.color.color_theme_blue)
                        .setContent(getString(R.string.sc_string_post_delete_dialog_content))
                        .setContentSize(16)
                        .setContentMargins(DensityUtils3.dip2px(40f),
                                DensityUtils3.dip2px(25f),
                                DensityUtils3.dip2px(40f),
                                DensityUtils3.dip2px(25f))
                        .setListener(object : CommonDialog.CommonDialogListener {
                            override fun onInputChanged(input: String) {

                            }

                            override fun onConfirm() {
                                postViewModel.deletePost(postData.id).observe(this@ScPostDetailActivity) {
                                    if (it is Result2.Success<*>) {
                                        // Only a successful delete sets RESULT_CODE_DELETE, with
                                        // no data intent, and closes the screen; other results
                                        // leave it open.
                                        setResult(RESULT_CODE_DELETE)
                                        finish()
                                    }
                                }
                            }

                            override fun onCancel() {
                            }
                        }).build().showDialog()

                }

                groupScTvEdit.onClick {
                    // The editor gets the first topic's name, or an empty string when the post has
                    // no topics.
                    val topicName = if (!postData.topicIdAndName.isNullOrEmpty()) {
                        postData.topicIdAndName[0].topicName
                    } else {
                        ""
                    }
                    // The extra keys here are literal strings, not companion constants.
                    val intent = intentFor<CreateDynamicsActivity>(
                            "EDIT_HINT" to "发表看法",
                            "EDIT_POST_DATA" to postData,
                            "TOPIC_NAME" to topicName,
                            "PLATE_CODE" to "shenbian")

                    // On RESULT_OK the post is fetched again; the new data rebinds every view and
                    // reports the content as changed.
                    activityResultLauncher(this@ScPostDetailActivity, intent) {
                        if (it.resultCode == RESULT_OK) {
                            observePostDetail()
                        }
                    }
                }

            } else {
                groupScEditContainer.visibility = View.GONE
            }
        }
    }

    /**
     * The currentFragment check keeps a second comment fragment from being added when
     * updateStatusView runs again after a refetch. Comments are open only when isOpenComment
     * equals 1.
     */
    private fun addCommentFragment() {
        if (currentFragment == null) {
            addFragment(R.id.sc_fragment_container, PostCommentFragment.create(postData.id, true, postData.isOpenComment == 1), PostCommentFragment::class.simpleName)
        }
    }

    /**
     * Also called after share and praise succeed, to redraw the three counters from postData.
     */
    private fun setStatisticsVisible(isVisible: Boolean = true) {
        binding.run {
            if (isVisible) {
                groupScCommentContainer.visibility = View.VISIBLE
                groupScTvShare.text = String.format(getString(R.string.sc_string_share_count), postData.shareCount)
                groupScTvComment.text = String.format(getString(R.string.sc_string_comment_count), postData.commentCount)
                groupScTvPraise.text = String.format(getString(R.string.sc_string_praise_count), postData.praiseCount)
            } else {
                groupScCommentContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Public, and called from the follow click handler after the table changes; the follow state
     * comes only from the local table, not from postData.
     */
    fun refreshFollowButton() {
        binding.run {
            val hasFollow = AppDataBase.getInstance(scTvFollow.context).attentionDao.findByTypeAndId(1, postData.userId) != null
            if (hasFollow) {
                scTvFollow.setText(R.string.followed)
                scTvFollow.setBackgroundResource(R.drawable.sc_shape_followed)
                scTvFollow.setTextColor(ContextCompat.getColor(scTvFollow.context, R.color.black_p40))
            } else {
                scTvFollow.setText(R.string.follow)
                scTvFollow.setBackgroundResource(R.drawable.sc_shape_follow)
                scTvFollow.setTextColor(ContextCompat.getColor(scTvFollow.context, R.color.black))
            }
        }
    }

    /**
     * Hiding passes drawable 0 and an empty click handler, which replaces the share button set in
     * initWidget.
     */
    private fun setShareVisible(isVisible: Boolean = true) {
        if (isVisible) {
            titleBar.setRightButton(0, R.drawable.ic_share_black) {
                handleShare()
            }
        } else {
            titleBar.setRightButton(0, 0) {}
        }
    }

    /**
     * The praised state comes from the local row (3, post id): a present row gives 1, otherwise 0.
     * Collect is hidden, which is why collectClickListener is empty.
     */
    private fun setBottomBarVisible(isVisible: Boolean = true) {
        binding.run {
            if (isVisible) {
                scBbBottom.visibility = View.VISIBLE
                scBbBottom.setCollectVisible(false)
                scBbBottom.setShareVisible(true)
                // The comment count is passed as 0, and isOpenComment is forwarded as its raw
                // value.
                scBbBottom.updateComments(0, false, 0, postData.isOpenComment)
                scBbBottom.setCommentNeedLogin(true)
                val entity = AppDataBase.getInstance(scBbBottom.context).postPraiseDao.findByTypeAndId(3, postData.id)
                scBbBottom.updatePraise(0, if (entity == null) 0 else 1, 1)
                scBbBottom.setBottomClickListener(this@ScPostDetailActivity)
            } else {
                scBbBottom.visibility = View.GONE
            }
        }
    }

    /**
     * The container is cleared first, so a rebind after a refetch does not stack a second media
     * view. An itemType other than 1, 2 or 3 leaves it empty.
     */
    private fun bindContent() {
        binding.run {
            scFlContainer.removeAllViews();
            when (postData.itemType) {
                1 -> {
                    addCoverImage()
                }
                2 -> {
                    addMediaGrid()
                }
                3 -> {
                    addVideoPlayer()
                }
            }
        }
    }

    private fun bindBaseInfo() {
        binding.run {
            Glide.with(this@ScPostDetailActivity)
                    .load(postData.userImg)
                    .placeholder(R.drawable.ic_user_default)
                    .into(scIvAvatar)

            // The avatar opens the author's page, keyed by KEY_USER_ID.
            scIvAvatar.onClick {
                RouteNavigator.navigateWithBundle("/topics/UserPageActivity", bundleOf("KEY_USER_ID" to postData.userId))
            }

            scTvName.text = postData.userName
            scTvTime.text = postData.createtime
            scTvContent.text = postData.content
            scViewTopicList.setTopicList(postData.topicIdAndName)
        }
    }

    /**
     * Only the first file is shown, at 220 by 165 dp, but a tap previews every file path from
     * index 0. The width and height are set after addView because the view's layoutParams are
     * created when it is added.
     */
    private fun addCoverImage() {
        postData.files?.let {
            if (it.isNotEmpty()) {
                val imageView = RCImageView(this)
                binding.scFlContainer.addView(imageView)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setRadius(DensityUtils.dp2px(4f).toInt())
                imageView.layoutParams.width = DensityUtils.dp2px(220f).toInt()
                imageView.layoutParams.height = DensityUtils.dp2px(165f).toInt()
                imageView.setOnClickListener {
                    openMediaPreview(ArrayList(postData.files?.mapNotNull { postFile -> postFile.path } ?: emptyList()), 0)
                }

                Glide.with(this)
                        .load(it[0].path)
                        .placeholder(R.drawable.vc_default_image_4_3)
                        .into(imageView)
            }
        }
    }

    /**
     * With 2 or 4 files the grid uses 2 columns and two thirds of (screen width minus 32 dp);
     * otherwise it uses 3 columns at full width. Example: a 1080 px screen at density 3 gives
     * (1080 − 96) / 3 * 2 = 656 px. Nothing is added when the list is null or empty.
     */
    private fun addMediaGrid() {
        postData.files?.let {
            if (it.isNotEmpty()) {
                val recyclerView = RecyclerView(this)
                binding.scFlContainer.addView(recyclerView)
                recyclerView.isNestedScrollingEnabled = false
                if (it.size == 2 || it.size == 4) {
                    recyclerView.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils3.dip2px(32f)) / 3 * 2
                } else {
                    recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Setting layoutParams again asks for a new layout, so the width change takes
                // effect.
                recyclerView.layoutParams = recyclerView.layoutParams
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, if (it.size == 2 || it.size == 4) 2 else 3)
                recyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils3.dp2px(4f)))
                val postFileAdapter = PostImageListAdapter(it)
                // The preview opens at the tapped position within the list of non-null paths.
                postFileAdapter.setOnItemClickListener { _, _, position ->
                    openMediaPreview(ArrayList(it.mapNotNull { postFile -> postFile.path }), position)
                }
                recyclerView.adapter = postFileAdapter
            }
        }


    }

    /**
     * Passes the path list and the start index to the preview route.
     */
    private fun openMediaPreview(imgList: ArrayList<String>, position: Int) {
        ARouter.getInstance()
                .build("/topics/MediaPreviewActivity")
                .withStringArrayList("MEDIA_LIST", imgList)
                .withInt("SELECT_INDEX", position)
                .navigation()
    }

    /**
     * Only the first file is played, inside a rounded container whose height is 9/16 of its width.
     * Example: width 1008 px gives height 567 px.
     */
    private fun addVideoPlayer() {
        postData.files?.let {
            if (it.isNotEmpty()) {
                val parentView = RCRelativeLayout(this)
                val videoPlayer = XYVideoPlayer(this)

                binding.scFlContainer.addView(parentView)
                parentView.setRadius(DensityUtils.dp2px(4f).toInt())
                parentView.layoutParams.width = DensityUtils.getScreenWidth(this) - DensityUtils3.dip2px(24f)
                parentView.layoutParams.height = parentView.layoutParams.width * 9 / 16
                parentView.addView(videoPlayer)
                val postFileData = postData.files[0]

                // The player is set up only when it is not already playing.
                if (!videoPlayer.currentPlayer.isInPlayingState) {
                    val videoUrl = postFileData.path
                    videoPlayer.loadCoverBlurred(
                            if (TextUtils.isEmpty(postFileData.coverImg)) videoUrl else postFileData.coverImg,
                            R.drawable.vc_default_image_16_9
                    )
                    GSYVideoOptionBuilder()
                            .setUrl(if (TextUtils.isEmpty(videoUrl)) "" else videoUrl)
                            .setVideoTitle("")
                            .setPlayTag(activityTag)
                            .setPlayPosition(0)
                            .setCacheWithPlay(true)
                            .setVideoAllCallBack(object : GSYSampleCallBack() {
                                // Completion and playback errors both leave fullscreen and release
                                // the player.
                                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                                    super.onAutoComplete(url, *objects)
                                    releaseVideoPlayer(videoPlayer)
                                }

                                override fun onPlayError(url: String?, vararg objects: Any?) {
                                    super.onPlayError(url, *objects)
                                    releaseVideoPlayer(videoPlayer)
                                }
                            })
                            .build(videoPlayer)
                    // The back button is hidden; the fullscreen button opens the player in window
                    // fullscreen.
                    ViewUtils.hide(videoPlayer.backButton)
                    videoPlayer.fullscreenButton.setOnClickListener {
                        videoPlayer.startWindowFullscreen(this, false, true)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // When leaving the player's fullscreen consumes the back press, the screen stays open.
        if (AudioPlayerManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens only when the shared player is tagged for this screen, so playback owned
        // by another screen is left alone.
        if (AudioPlayerManager.getInstance().playTag == activityTag) {
            AudioPlayerManager.releaseAllVideos()
        }
    }

    /**
     * Fullscreen is left before release, so releasing does not happen while the player is still in
     * fullscreen.
     */
    private fun releaseVideoPlayer(videoPlayer: GSYBaseVideoPlayer) {
        //退出全屏
        if (videoPlayer.isIfCurrentIsFullscreen) {
            videoPlayer.onBackFullscreen()
        }
        //释放资源

        AudioPlayerManager.releaseAllVideos()

    }

    override fun onPause() {
        super.onPause()
        val renderPlayer = AudioPlayerManager.getInstance()
        // Recorded for every pause, even when another screen owns the playback; onResume checks
        // the tag again.
        wasPlayingBeforePause = renderPlayer.isPlaying()
        if (wasPlayingBeforePause && renderPlayer.playTag == activityTag) {
            AudioPlayerManager.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (wasPlayingBeforePause && AudioPlayerManager.getInstance().playTag == activityTag) {
            AudioPlayerManager.onResume()
        }
    }

    /**
     * RESULT_CODE_EDIT and RESULT_CODE_DELETE are distinct, so the caller can tell an updated post
     * from a removed one.
     */
    companion object {
        const val KEY_POST_DATA = "KEY_POST_DATA"
        const val KEY_POST_ID = "KEY_POST_ID"
        const val KEY_POST_CONTENT = "KEY_POST_CONTENT"
        const val RESULT_CODE_EDIT = 67
        const val RESULT_CODE_DELETE = 66
    }

    // Play tag that ties the shared video player to this screen
    val activityTag: String
        get() = ScPostDetailActivity::class.java.simpleName

    /**
     * Each call replaces the previous result, so the last call wins. Example: a refetch sets true,
     * then a praise sets false, and the caller receives false along with the latest postData.
     */
    fun setContentChangeResult(isContentChanged: Boolean) {
        val intent = Intent()
        intent.putExtra(KEY_POST_DATA, postData)
        intent.putExtra(KEY_POST_CONTENT, isContentChanged)
        setResult(RESULT_CODE_EDIT, intent)
    }

    /**
     * Empty input is ignored; otherwise the comment is posted against this post with an empty
     * third argument.
     */
    override fun addCommentListener(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            commentViewModel.addContentComment(content ?: "", postData.id, "").observe(this) {
                handleCommentResult(it)
            }
        }
    }

    /**
     * On success the server message is shown as a toast; on error the error's display message is
     * shown.
     */
    private fun handleCommentResult(result: Result2<*>) {
        if (result is Result2.Success<*>) {
            val response: BaseResponse? = result.value as BaseResponse?
            ToastUtils2.show(response?.msg)

        } else if (result is Result2.Error) {
            ToastUtils2.show(result.toDisplayMessage())
        }
    }

    /**
     * Opens the full comment list; on return, handleEditResult passes the praise changes made
     * there to the embedded fragment.
     */
    override fun commentIconListener() {
        val intent = intentFor<PostCommentActivity>(
                "KEY_POST_ID" to postData.id,
                "KEY_OPEN_COMMENT" to (postData.isOpenComment == 1))
        activityResultLauncher(this, intent) {
            handleEditResult(it)
        }
    }

    /**
     * Results other than RESULT_OK are ignored. The map is applied only when the current fragment
     * is a PostCommentFragment.
     */
    private fun handleEditResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            currentFragment?.let {
                if (it is PostCommentFragment) {
                    val map: HashMap<String, Long> = result.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>
                    (currentFragment as PostCommentFragment).applyPraiseMap(map)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the share SDK so that its share callbacks can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The bottom bar's share button behaves the same as the title bar's.
     */
    override fun share() {
        handleShare()
    }

    /**
     * The listener is set before share is called. The share count is raised in onStart, when a
     * share begins, and the local count changes only after the server call succeeds.
     */
    private fun handleShare() {
        ShareManager.getInstance().setShareListener(object : UMShareListener {
            override fun onResult(media: SHARE_MEDIA?) {
            }

            override fun onCancel(media: SHARE_MEDIA?) {
            }

            override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            }

            override fun onStart(media: SHARE_MEDIA?) {
                postViewModel.addShareCount(postData.id).observe(this@ScPostDetailActivity) {
                    if (it is Result2.Success<*>) {
                        postData.shareCount = postData.shareCount + 1
                        setStatisticsVisible(true)
                        setContentChangeResult(false)
                    }
                }
            }
        })
        ShareManager.getInstance().share(activity, ShareInfo.getShareInfo(postData), false, false)
    }

    override fun collectClickListener(isCollect: Int) {
    }

    /**
     * The direction is decided from the local row (3, post id). Example: praiseCount 5 with no row
     * gives like = true; on success the count becomes 6 and the row is inserted. Unliking does the
     * reverse.
     */
    override fun praiseClickListener(praiseState: Int) {
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity)

        } else {
            val like = AppDataBase.getInstance(context).postPraiseDao
                    .findByTypeAndId(3, postData.id) == null
            postViewModel.praise(postData.id, like).observe(this) {
                if (it is Result2.Success<*>) {
                    if (like) {
                        postData.praiseCount = postData.praiseCount + 1
                        AppDataBase.getInstance(context).postPraiseDao.insert(PostPraiseData(3, postData.id))
                    } else {
                        postData.praiseCount = postData.praiseCount - 1
                        AppDataBase.getInstance(context).postPraiseDao.delete(PostPraiseData(3, postData.id))
                    }
                    // The bottom bar is told the new state directly rather than re-reading the
                    // table.
                    binding.scBbBottom.updatePraise(0, if (like) 1 else 0, 1)
                    setStatisticsVisible(true)
                    setContentChangeResult(false)
                }
            }
        }
    }

    override fun skipToCommentList() {
        //不实现
    }

}
