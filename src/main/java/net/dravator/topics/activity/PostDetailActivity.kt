/*
 * Shows one forum post: the author header, a single image, an image grid or a video, the review
 * state, counters, comments and a bottom action bar. The post comes either as a parcel or as an id
 * that is fetched first. The same bind, content, state and statistics steps then run on it, and
 * they run again after each refresh. Praise, share and edit actions change postData in place and
 * put it into the activity result, so the caller gets the latest counts. Video playback is tagged
 * with this class, so the pause, resume and destroy hooks only act on playback that this screen
 * started.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.activityResultLauncher
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.AudioPlayerManager
import cn.eltetor.CommonDialog
import cn.eltetor.ConfirmDialog
import cn.eltetor.DateUtils3
import cn.eltetor.DensityUtils
import cn.eltetor.DensityUtils3
import cn.eltetor.EventBusHelper
import cn.eltetor.ImageLoader4
import cn.eltetor.PostPraiseData
import cn.eltetor.PostImageListAdapter
import cn.eltetor.RouteNavigator
import com.blankj.utilcode.util.ScreenUtils
import cn.eltetor.ShareManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import cn.eltetor.WindowStyleHelper
import cn.eltetor.dp
import cn.eltetor.hide
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.xinhuasdk.widget.rclayout.RCImageView
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout
import java.util.ArrayList
import java.util.HashMap
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicActivityPostDetailBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.viewmodel.PostViewModel
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/topics/PostDetailActivity")
class PostDetailActivity : BaseTitleActivity<TopicActivityPostDetailBinding>(),
    BottomBar.BottomBarListener {
    /**
     * Used only to post new comments from the bottom bar; fetching, deleting, praising and
     * counting shares go through postViewModel.
     */
    private val commentViewModel: PostCommentViewModel by viewModels()
    val postViewModel: PostViewModel by viewModels()
    /**
     * When true, the review state banner is shown and the actions depend on postData.state; when
     * false, the post is treated as published and every action is shown.
     */
    var isMyPublish = false
    /**
     * Set in onPause and read in onResume, so playback resumes only if it was playing when the
     * screen was left.
     */
    var wasPlayingBeforePause = false
    /**
     * The post currently shown. It is replaced after a refresh, and its counters are changed in
     * place after praise and share.
     */
    lateinit var postData: PostData
    /**
     * Fallback id, used only when postData has no id, to fetch the post from the server.
     */
    private var postId: String? = ""
    /**
     * Play tag given to this screen's video. The lifecycle hooks compare it with the player's
     * current tag so they leave other screens' playback alone.
     */
    val classTag: String
        get() = PostDetailActivity::class.java.simpleName

    /**
     * Reads postData, postId and isMyPublish from the given bundle when there is one. If the
     * bundle has no parcel, an empty PostData is used, and initWidget then falls back to postId.
     */
    override fun parseExtras(savedInstanceState: Bundle?): Boolean {
        savedInstanceState?.run {
            postData = getParcelable(KEY_POST_DATA) ?: PostData()
            postId = getString(KEY_POST_ID)
            isMyPublish = getBoolean(KEY_MY_PUBLISH)
        }
        return super.parseExtras(savedInstanceState)
    }

    /**
     * Chooses between two start paths. With only an id, it builds a placeholder PostData and waits
     * for refreshPostData to bind everything. With a full parcel, it binds at once.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setLeftButton(0, R.drawable.ic_back_black) { finish() }
        // Sets the divider under the title bar to full width and a fixed 2 px height.
        titleDivider.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 2)
        if (TextUtils.isEmpty(postData.id) && !TextUtils.isEmpty(postId)) {
            postData = PostData(postId ?: "")
            refreshPostData()
        } else {
            bindPostInfo()
            setupContentByType()
            updateStateView()
            reportPostStatistics()
        }
    }

    /**
     * Used for itemType 1. Shows the first file as one 220x165 dp rounded, center-cropped image,
     * and a tap opens the preview at index 0. Returns without adding anything when there are no
     * files.
     */
    fun addImageView() {
        if (postData.files.isNullOrEmpty()) return
        val rcImageView = RCImageView(this)
        binding.ljFlContainer.addView(rcImageView)
        rcImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        rcImageView.setRadius(DensityUtils.dp2px(4f).toInt())
        rcImageView.layoutParams.width = DensityUtils.dp2px(220f).toInt()
        rcImageView.layoutParams.height = DensityUtils.dp2px(165f).toInt()
        rcImageView.setOnClickListener {
            onImageClick()
        }
        // Whether Glide may use the network depends on ImageLoader4.isCacheOnly. The 4:3
        // placeholder stays if the image is not in cache or fails to load.
        val imgOptions = RequestOptions().onlyRetrieveFromCache(ImageLoader4.isCacheOnly(this))
        Glide.with(this)
            .load(postData.files?.get(0)?.path)
            .apply(imgOptions)
            .placeholder(R.drawable.vc_default_image_4_3).into(rcImageView)
    }

    /**
     * Used for itemType 3. Puts the player inside a rounded container that is screen width minus
     * 24 dp wide, at a 16:9 ratio. For example, a 1080 px screen at density 3 gives 1080 - 72 =
     * 1008 px wide and 1008 * 9 / 16 = 567 px high.
     */
    fun addVideoView() {
        if (postData.files.isNullOrEmpty()) return
        val rcrl = RCRelativeLayout(this)
        val player = XYVideoPlayer(this)
        binding.ljFlContainer.addView(rcrl)
        rcrl.setRadius(DensityUtils.dp2px(4f).toInt())
        rcrl.layoutParams.width = DensityUtils.getScreenWidth(this) - rcrl.context.dp(24)
        rcrl.layoutParams.height = rcrl.layoutParams.width * 9 / 16
        rcrl.addView(player)
        // Only the first file is treated as the video; the container is already added even if this
        // returns early.
        val video = postData.files?.get(0) ?: return
        player.currentPlayer.apply {
            // If the player is already playing, it is left as is and no new source or listeners
            // are set.
            if (isInPlayingState()) {
                return
            }
            // Falls back to the video path for the blurred cover when the post has no cover image.
            player.loadCoverBlurred(
                if (TextUtils.isEmpty(video.coverImg)) video.path else video.coverImg,
                R.drawable.vc_default_image_16_9
            )
            GSYVideoOptionBuilder().setUrl(if (TextUtils.isEmpty(video.path)) "" else video.path)
                .setVideoTitle("")
                .setPlayTag(classTag)
                .setPlayPosition(0)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    // On completion or on error, the player leaves fullscreen and all videos are
                    // released, so no stale surface is left playing.
                    override fun onAutoComplete(url: String, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)
                        releaseVideoPlayer(player)
                    }

                    override fun onPlayError(url: String, vararg objects: Any) {
                        super.onPlayError(url, *objects)
                        releaseVideoPlayer(player)
                    }
                })
                .build(player)
            // Hides the player's own back button, and the fullscreen button opens a window
            // fullscreen through onVideoFullscreenClick.
            player.backButton.hide()
            player.fullscreenButton.setOnClickListener {
                onVideoFullscreenClick(player)
            }
        }
    }

    /**
     * Leaves fullscreen before releasing, so the fullscreen window is closed before the player it
     * belongs to is torn down.
     */
    private fun releaseVideoPlayer(videoPlayer: GSYBaseVideoPlayer) {
        if (videoPlayer.isIfCurrentIsFullscreen) {
            videoPlayer.onBackFullscreen()
        }
        AudioPlayerManager.releaseAllVideos()
    }

    /**
     * Deletes the post through deleteDetail. On success it posts DeletePostDetailEvent with the id
     * for other screens and finishes. Any other result shows a failure toast and keeps the screen
     * open.
     */
    fun requestDelete() {
        postViewModel.deleteDetail(postData.id).observe(this) {
            if (it is Result2.Success) {
                // 删除成功
                ToastUtils.showShort("删除成功！")
                EventBusHelper.getDefault().post(DeletePostDetailEvent(postData.id))
                finish()
            } else {
                ToastUtils.showShort("删除失败")
            }
        }
    }



    /**
     * Replaces the activity result with RESULT_CODE_EDIT and the current postData. It is called
     * after each change so the last change wins.
     */
    fun setResultWithPostData() {
        setResult(RESULT_CODE_EDIT, Intent().apply {
            putExtra(KEY_POST_DATA, postData)
        })
    }

    /**
     * 重新拉取详情信息
     */
    fun refreshPostData() {
        // Only a Success with a non-null obj updates the screen. Errors and empty bodies leave the
        // current view untouched. The steps run in the same order as in initWidget, and in
        // addition the result is updated.
        postViewModel.getPostDetail(postData.id).observe(this) {
            if (it is Result2.Success) {
                if ((it.value as PostDetailResponse?)?.obj != null) {
                    postData = (it.value as PostDetailResponse).obj!!
                    bindPostInfo()
                    setupContentByType()
                    updateStateView()
                    setResultWithPostData()
                    reportPostStatistics()
                }
            }

        }
    }

    /**
     * Bottom sheet whose share_btn view opens a confirm dialog that deletes through requestDelete.
     * share_cancel only closes the sheet.
     */
    fun showDeleteBottomSheet() {
        val dialog =
            BottomSheetDialog(activity, R.style.Theme_Dialog_BottomSheet)
        val root: View =
            activity.layoutInflater.inflate(R.layout.bottom_delete, null)
        val center = root.findViewById<View>(R.id.share_btn)
        center?.setOnClickListener {
            ConfirmDialog(
                dialog.context,
                "删除话题后将不可恢复，确认删除？",
                "再想想",
                "确定",
                object : ConfirmDialog.ConfirmDialogListener {
                    override fun onConfirm() {
                        requestDelete()
                    }

                    override fun onCancel() {
                    }
                }
            ).showDialog()
            // The sheet closes right after the confirm dialog is shown, so the confirm dialog
            // stays on screen alone.
            dialog.dismiss()
        }
        val bottom = root.findViewById<View>(R.id.share_cancel)
        bottom?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(root)
        WindowStyleHelper.getInstance().applyImmersive(dialog.window)
        val parent = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        // Makes the sheet's default container transparent, so only the inflated layout's own
        // background shows.
        parent?.setBackgroundColor(activity.resources.getColor(R.color.transparent))
        dialog.show()
    }

    /**
     * For the user's own posts, the review state picks the banner and which actions appear.
     * Pending (1) and rejected (3) hide sharing, the bottom bar, statistics and comments. Approved
     * (2) and other users' posts show all of them. Only rejected posts show edit/delete, and only
     * they show the rejection reason. For any other state value, only the banner container is made
     * visible and nothing else changes.
     */
    fun updateStateView() {
        val binding = binding
        if (isMyPublish) {
            binding.llReason.visibility = View.VISIBLE
            binding.tvReason.visibility = View.GONE
            when (postData.state) {
                1 -> {
                    //待审核
                    val gbm = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_poster_aduit_small
                    )
                    // The banner is updated only when both drawables resolve; otherwise the
                    // earlier banner content stays.
                    if (gbm != null) {
                        val bg = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_poster_aduit
                        )
                        if (bg != null) {
                            setReasonState(
                                bg,
                                context.getString(R.string.sc_string_to_audit),
                                gbm
                            )
                        }
                    }
                    setShareVisible(false)
                    setupBottomBar(false)
                    setStatisticsVisible(false)
                    setEditModeVisible(false)
                }
                2 -> {
                    //审核通过
                    val gbm = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_poster_through_small
                    )
                    if (gbm != null) {
                        val bg = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_poster_through
                        )
                        if (bg != null) {
                            setReasonState(
                                bg,
                                context.getString(R.string.sc_string_audited),
                                gbm
                            )
                        }
                    }
                    setShareVisible()
                    setupBottomBar()
                    setStatisticsVisible()
                    addCommentFragment()
                    setEditModeVisible()
                }
                3 -> {
                    //审核不通过
                    val gbm = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_poster_no_pass_small
                    )
                    if (gbm != null) {
                        val bg = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_poster_no_pass
                        )
                        if (bg != null) {
                            setReasonState(
                                bg,
                                context.getString(R.string.sc_string_audit_fail2),
                                gbm
                            )
                        }
                    }
                    // Fills the rejection reason text from postData.reason, using the reason
                    // template string.
                    binding.tvReason.text = String.format(
                        getString(R.string.topic_not_through_reason),
                        postData.reason
                    )
                    binding.tvReason.visibility = View.VISIBLE
                    setShareVisible(false)
                    setupBottomBar(false)
                    setStatisticsVisible(false)
                    setEditModeVisible(true)
                }

            }
        } else {
            setShareVisible()
            setupBottomBar()
            setStatisticsVisible()
            addCommentFragment()
            setEditModeVisible()
        }
    }

    /**
     * Fills the header, text and location from postData. Location is hidden when the address is
     * null or empty. The topic tag row is only made visible when the list is non-empty; otherwise
     * its visibility is not changed here.
     */
    fun bindPostInfo() {
        val binding = binding
        Glide.with(this)
            .load(postData.userImg)
            .placeholder(R.drawable.ic_user_default)
            .into(binding.ljIvAvatar)
        binding.ljTvName.text = postData.userName
        binding.ljTvTime.text = DateUtils3.getRelativeTime(postData.createtime, true)
        binding.ljTvContent.text = postData.content
        binding.tvTitle.text = postData.title
        if (postData.address.isNullOrEmpty()) {
            binding.groupLjTvPosition.visibility = View.GONE
        } else {
            binding.groupLjTvPosition.visibility = View.VISIBLE
            binding.groupLjTvPosition.text = postData.address
        }
        if (postData.topicIdAndName != null && postData.topicIdAndName?.size != 0) {
            binding.ljTag.visibility = View.VISIBLE
            binding.ljTag.setTopicList(postData.topicIdAndName)
        }
    }

    /**
     * 显示或隐藏底部操作栏
     */
    fun setupBottomBar(showBottom: Boolean = true) {
        // When shown, the bar hides collect, shows share and requires login to comment. The
        // comment entry follows postData.isOpenComment.
        val bottomBar = binding.ljBbBottom
        if (showBottom) {
            bottomBar.visibility = View.VISIBLE
            bottomBar.setCollectVisible(false)
            bottomBar.setShareVisible(true)
            bottomBar.updateComments(
                postData.commentCount,
                false,
                0,
                postData.isOpenComment
            )
            bottomBar.setCommentNeedLogin(true)
            // Praise state comes from the local database, not from the server. The middle argument
            // is 1 only when a record exists for type 3 and this post id.
            val followData = AppDataBase.getInstance(bottomBar.context).getPostPraiseDao()
                .findByTypeAndId(3, postData.id)
            bottomBar.updatePraise(
                0,
                if (followData == null) 0 else 1,
                1
            )
            // This activity handles the bar's callbacks as its BottomBarListener.
            bottomBar.setBottomClickListener(this)
        } else {
            bottomBar.visibility = View.GONE
        }
    }

    fun addCommentFragment() {
        // Skipped when a fragment is already attached, so that running updateStateView again after
        // a refresh does not add a second comment list.
        if (currentFragment == null) {
            addFragment(
                R.id.lj_fragment_container,
                PostCommentFragment.create(postData.id, true, postData.isOpenComment == 1),
                PostCommentFragment::class.java.simpleName
            )
        }
    }

    /**
     * 设置编辑模式显隐
     */
    fun setEditModeVisible(showEdit: Boolean = false) {
        // Shows the edit and delete actions only when showEdit is true. The click listeners are
        // set again on each call, so the latest postData is used.
        val binding = binding
        if (showEdit) {
            binding.groupLjEditContainer.visibility = View.VISIBLE
            binding.groupLjTvDelete.onClick {
                var listener: CommonDialog.CommonDialogListener = object : CommonDialog.CommonDialogListener {
                    override fun onInputChanged(str: String) {}
                    override fun onCancel() {}
                    override fun onConfirm() {
                        // This delete path uses deletePost and returns RESULT_CODE_DELETE to the
                        // caller. Unlike requestDelete, it posts no event and shows no toast.
                        postViewModel.deletePost(postData.id)
                            .observe(this@PostDetailActivity) {
                                onDeleteSuccess(it)
                            }
                    }

                    private fun onDeleteSuccess(it: Result2<*>?) {
                        if (it is Result2.Success) {
                            // Only a Success finishes the screen; a failed delete leaves the
                            // dialog closed and the screen unchanged.
                            setResult(RESULT_CODE_DELETE)
                            finish()
                        }
                    }
                }
                val builder = CommonDialog.CommonDialogBuilder(this@PostDetailActivity)
                    .setCancelText(getString(R.string.cancel)).setCancelTextSize(16)
                    .setCancelTextColorRes(R.color.black_40)
                    .setConfirmText(getString(R.string.confirm)).setConfirmTextSize(16)
                    .setConfirmTextColorRes(R.color.color_theme_blue).setContent(
                        getString(R.string.sc_string_post_delete_dialog_content)
                    )
                    .setContentSize(16)
                    .setContentMargins(
                        this@PostDetailActivity.dp(40), this@PostDetailActivity.dp(25),
                        this@PostDetailActivity.dp(40), this@PostDetailActivity.dp(25)
                    )
                    .setListener(
                        listener
                    )
                builder.build().showDialog()
            }
            binding.groupLjTvEdit.onClick {
                // Opens the editor with the current post, plate code, first topic name and plate
                // name. A RESULT_OK on return triggers a refresh from the server, not a local
                // update.
                activityResultLauncher(
                    this@PostDetailActivity,
                    AnkoInternals.createIntent(
                        this@PostDetailActivity, ReleaseActivity::class.java,
                        arrayOf<Pair<String, Any?>>(
                            "EDIT_POST_DATA" to postData,
                            "PLATE_CODE" to postData.plateCode,
                            "TOPIC_NAME" to postData.topicIdAndName?.firstOrNull()?.topicName,
                            "TOPIC_BBS_NAME" to postData.topPlateName
                        )
                    )
                ) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        refreshPostData()
                    }
                }
            }
        } else binding.groupLjEditContainer.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so it can finish share flows started from the share
        // dialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    fun setupContentByType() {
        // Clears earlier media first so that a refresh does not stack views. An itemType other
        // than 1, 2 or 3 leaves the area empty.
        binding.ljFlContainer.removeAllViews()
        when (postData.itemType) {
            1 -> {
                //一张图
                addImageView()
            }
            2 -> {
                //多图
                addImageGrid()
            }
            3 -> {
                //视频
                addVideoView()
            }
        }
    }

    /**
     * Reuses the title bar's right button for two jobs. With true, it opens the share dialog. With
     * false, used for pending and rejected posts, it opens the delete bottom sheet.
     */
    fun setShareVisible(showShare: Boolean = true) {
        titleBar.setRightButton(0, R.drawable.ic_share_black) {
            if (showShare) {
                handleShare(postData.userId == UserInfoManager.getInstance().userId)
            } else {
                showDeleteBottomSheet()
            }
        }
    }


    /**
     * Empty or null content is ignored. On success the server message is shown, and on error its
     * display message is shown. The comment list is not refreshed here.
     */
    override fun addCommentListener(content: String?) {
        if (!TextUtils.isEmpty(content)) { // 发表评论
            commentViewModel.addContentComment(content ?: "", postData.id, "")
                .observe(this) {
                    if (it is Result2.Success) {
                        ToastUtils2.show(it.value?.msg)
                    } else if (it is Result2.Error) {
                        ToastUtils2.show(it.toDisplayMessage())
                    }
                }
        }
    }

    /**
     * Sets the banner background, the state text and a left icon on the state label.
     */
    fun setReasonState(background: Drawable?, text: String?, img: Drawable?) {
        val binding = binding
        binding.llReason.background = background
        binding.tvState.text = text
        binding.tvState.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
    }

    /**
     * Guests are sent to login first. The toggle direction comes from the local praise record, not
     * from the praiseState argument. The count and the local record change only after the server
     * confirms. For example, with 5 praises and no record, isPraise is true, so the count becomes
     * 6 and a record is inserted; a second tap finds the record, sends an unpraise and brings the
     * count back to 5.
     */
    override fun praiseClickListener(praiseState: Int) {
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity)
            return
        }
        // 原来是未点赞,现在变成点赞了
        val followData = AppDataBase.getInstance(context).getPostPraiseDao()
            .findByTypeAndId(3, postData.id)
        val isPraise = (followData == null)

        postViewModel.praise(postData.id, isPraise)
            .observe(this) {
                if (it is Result2.Success) {
                    if (isPraise) { // 点赞数量
                        postData.praiseCount++
                        AppDataBase.getInstance(context).getPostPraiseDao().insert(
                            PostPraiseData(
                                3,
                                postData.id
                            )
                        )
                    } else {
                        postData.praiseCount--
                        AppDataBase.getInstance(context).getPostPraiseDao().delete(
                            PostPraiseData(
                                3,
                                postData.id
                            )
                        )
                    }
                    binding.ljBbBottom.updatePraise(
                        0,
                        if (isPraise) 1 else 0,
                        1
                    )
                    setStatisticsVisible()
                    // Puts the new praise count into the activity result so the caller's list can
                    // show it.
                    setResultWithPostData()
                }
            }

    }

    override fun collectClickListener(isCollect: Int) {

    }


    /**
     * Opens the full comment screen. On RESULT_OK, the praise map it returns is applied to the
     * embedded comment fragment so both lists agree.
     */
    override fun commentIconListener() {
        activityResultLauncher(
            this, AnkoInternals.createIntent(
                this, PostCommentActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "KEY_POST_ID" to postData.id,
                    "KEY_OPEN_COMMENT" to (postData.isOpenComment == 1)
                )
            )
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (currentFragment != null && currentFragment is PostCommentFragment) {
                    val map =
                        it.data?.getSerializableExtra("KEY_COMMENT_PRAISE_MAP") as HashMap<String, Long>?
                    (currentFragment as PostCommentFragment).applyPraiseMap(map!!)
                }
            }
        }
    }

    /**
     * Share from the bottom bar; the delete entry in the dialog depends on whether the current
     * user wrote the post.
     */
    override fun share() {
        handleShare(postData.userId == UserInfoManager.getInstance().userId)
    }

    override fun skipToCommentList() {
    }



    /**
     * Fills the share, comment and praise counters from postData with their format strings. It is
     * called again after each counter change so the text stays current.
     */
    fun setStatisticsVisible(showStatistics: Boolean = true) {
        val binding = binding
        if (showStatistics) {
            binding.groupLjCommentContainer.visibility = View.VISIBLE
            binding.groupLjTvShare.text =
                String.format(getString(R.string.sc_string_share_count), postData.shareCount)
            binding.groupLjTvComment.text =
                String.format(getString(R.string.sc_string_comment_count), postData.commentCount)
            binding.groupLjTvPraise.text =
                String.format(getString(R.string.sc_string_praise_count), postData.praiseCount)
        } else {
            binding.groupLjCommentContainer.visibility = View.GONE
        }
    }


    /**
     * Used for itemType 2. Two or four images use 2 columns at two thirds of (screen width minus
     * 32 dp); any other count uses 3 columns at full width. For example, a 1080 px screen at
     * density 3 gives (1080 - 96) / 3 * 2 = 656 px, with integer division.
     */
    fun addImageGrid() {
        if (postData.files.isNullOrEmpty()) return
        val rv = RecyclerView(this)
        binding.ljFlContainer.addView(rv)
        // Nested scrolling is turned off so the grid scrolls with the page rather than on its own.
        rv.isNestedScrollingEnabled = false
        val spanCount: Int
        if (postData.files?.size == 2 || postData.files?.size == 4) {
            spanCount = 2
            rv.layoutParams.width =
                (ScreenUtils.getScreenWidth() - DensityUtils3.dip2px(32f)) / 3 * 2
        } else {
            spanCount = 3
            rv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Assigning the params again makes the view apply the width changed above.
        rv.layoutParams = rv.layoutParams
        rv.layoutManager = GridLayoutManager(rv.context, spanCount)
        rv.addItemDecoration(SpaceItemDecoration(DensityUtils3.dpToPx(4f)))
        val adapter = PostImageListAdapter(postData.files)
        adapter.setOnItemClickListener { adapter, view, position ->
            onMediaItemClick(adapter, view, position)
        }
        rv.adapter = adapter
    }


    /**
     * A share counts as soon as sharing starts: onStart asks the server to add one, then updates
     * the counter and the activity result. The other share outcomes do nothing.
     */
    private fun handleShare(isMyTopic: Boolean) {
        ShareManager.getInstance().setShareListener(object : UMShareListener {
            override fun onStart(media: SHARE_MEDIA?) {
                postViewModel.addShareCount(postData.id)
                    .observe(this@PostDetailActivity) {
                        if (it is Result2.Success) {
                            postData.shareCount++
                            setStatisticsVisible()
                            setResultWithPostData()
                        }
                    }
            }

            override fun onResult(media: SHARE_MEDIA?) {
            }

            override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            }

            override fun onCancel(media: SHARE_MEDIA?) {
            }
        })

        var url = postData.url
        // The tracking parameters are put right after the '?' and before the existing query. For
        // example, a?id=7 becomes a?_xhOutLink=xh&contentType=41&detailType=3&id=7. A url with no
        // '?' just gets '?' and the parameters added.
        val params =
            String.format("_xhOutLink=xh&contentType=%d&detailType=3", 41)
        val shareInfo = ShareInfo.getShareInfo(postData)
        url?.let { content ->
            url = if (content.contains("?")) {
                val index = content.indexOf("?") + 1
                val baseUrl = content.substring(0, index)
                val trsUrl = content.substring(index)
                "$baseUrl$params&$trsUrl"
            } else {
                "$content?$params"
            }
            // shareUrl is overwritten only when the post has a url; otherwise ShareInfo keeps
            // whatever getShareInfo set.
            shareInfo.shareUrl = url
        }
        ShareManager.getInstance().showShareDialog(
            activity,
            shareInfo,
            false,
            false,
            {
                showDeleteConfirm()
            },
            true,
            AppFeatureSwitches.isCanDeleteComment() && isMyTopic
        )
    }

    /**
     * Shows the delete confirmation and closes the share dialog behind it; confirming deletes
     * through requestDelete.
     */
    fun showDeleteConfirm() {
        ConfirmDialog(
            context,
            "删除话题后将不可恢复，确认删除？",
            "再想想",
            "确定",
            object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    requestDelete()
                }

                override fun onCancel() {
                }
            }
        ).showDialog()
        ShareManager.getInstance().dismissDialog()
    }


    /**
     * 上报贴子详情展示日志
     */
    fun reportPostStatistics() {
        // Only approved posts (state 2) are reported as content views, with the content type "41".
        if (postData.state == 2) {
            // 审核通过的=> 已发布的贴子 要进行数据统计 41
            AppStatisticUtils.getInstance().reportContentView(postData.id, "41")
        }
    }


    fun onMediaItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Builds the preview list from file paths, dropping null paths, and opens it at the tapped
        // position.
        val imgList = ArrayList<String>(postData.files?.mapNotNull {
            it.path
        } ?: ArrayList<String>())

        openMediaPreview(
            imgList,
            position
        )
    }

    override fun onBackPressed() {
        // If a window fullscreen video is showing, back only leaves fullscreen and the activity
        // stays open.
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players only if the last playback was tagged by this screen, so video
        // started elsewhere is not stopped.
        if (AudioPlayerManager.getInstance().playTag == classTag) {
            AudioPlayerManager.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        val rawAudioPlayer = AudioPlayerManager.getInstance()
        // Records the playing state before pausing, and pauses only playback tagged by this
        // screen.
        wasPlayingBeforePause = rawAudioPlayer.isPlaying()
        if (wasPlayingBeforePause && rawAudioPlayer.playTag == classTag) {
            AudioPlayerManager.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if playback was running at pause time and still belongs to this screen.
        if (wasPlayingBeforePause && AudioPlayerManager.getInstance().playTag == classTag) {
            AudioPlayerManager.onResume()
        }
    }

    /**
     * Opens the media preview route with the path list and the selected index.
     */
    fun openMediaPreview(imgList: java.util.ArrayList<String>, position: Int) {
        ARouter.getInstance().build("/topics/MediaPreviewActivity")
            .withStringArrayList("MEDIA_LIST", imgList)
            .withInt("SELECT_INDEX", position)
            .navigation()
    }

    fun onImageClick() {
        val imgList = ArrayList<String>(postData.files?.mapNotNull {
            it.path
        } ?: ArrayList<String>())
        openMediaPreview(imgList, 0)
    }

    fun onVideoFullscreenClick(player: XYVideoPlayer) {
        // Opens the player in a fullscreen window; onBackPressed and releaseVideoPlayer both leave
        // this mode first.
        player.startWindowFullscreen(this, false, true)
    }

    companion object {
        /**
         * Bundle keys read in parseExtras; KEY_POST_DATA is also the extra key for the post in the
         * activity result.
         */
        const val KEY_POST_DATA = "KEY_POST_DATA"
        const val KEY_MY_PUBLISH = "KEY_MY_PUBLISH"
        const val KEY_POST_ID = "KEY_POST_ID"

        /**
         * Result codes: RESULT_CODE_DELETE is set after deleting through the edit-mode dialog, and
         * RESULT_CODE_EDIT comes with the updated post from setResultWithPostData.
         */
        const val RESULT_CODE_DELETE = 0x42
        const val RESULT_CODE_EDIT = 0x43
    }


}
