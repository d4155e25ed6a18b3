/*
 * Lets the user write a short post of text with either images or one video, and either create it
 * or edit a post passed in through the intent. initData fills mediaAdapter from that post, and the
 * picker and camera results in onActivityResult rebuild or extend the list. Tapping a tile shows
 * the media dialog or opens the preview screen, whose result trims the list. The publish button
 * checks login and text, uploads only entries that have no server id, joins every id into a
 * comma-separated string and hands it to submitPost, which saves the post and finishes with
 * RESULT_OK. pathToIdMap and the adapter's list are the state these steps share.
 */
package net.dravator.topics.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.eltetor.activityResultLauncher
import cn.eltetor.DensityUtils
import cn.eltetor.LoadingDialog
import cn.eltetor.MediaFilesAdapter
import cn.eltetor.RouteNavigator
import com.blankj.utilcode.util.UriUtils
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.util.UUID
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScActivityCreateDynamicsBinding
import net.dravator.topics.viewmodel.CreateDynamicsViewModel
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 创建动态 (短内容)
 */
@Route(path = "/topics/CreateDynamicsActivity")
class CreateDynamicsActivity : BaseTitleActivity<ScActivityCreateDynamicsBinding>() {

    /**
     * Reused between calls: showLoading only builds a new dialog when none exists or the previous
     * one is no longer showing, so repeated Loading2 results do not stack dialogs.
     */
    private var loadingDialog: Dialog? = null

    val viewModel: CreateDynamicsViewModel by viewModels()

    private lateinit var selectMediaDialog: CommonDialogFragment

    /**
     * Each extra is read lazily on first access, which happens after the activity has its intent.
     */
    private val editHint: String? by lazy { intent.getStringExtra(EDIT_HINT) }
    private val topicId: String? by lazy { intent.getStringExtra(TOPIC_ID) }
    private val topicName: String? by lazy { intent.getStringExtra(TOPIC_NAME) }
    private val plateCode: String? by lazy { intent.getStringExtra(PLATE_CODE) }
    private val editPostData by lazy { intent.getParcelableExtra<PostData>(EDIT_POST_DATA) }

    /**
     * Maps the server path of each file in the edited post to its id, filled in initData.
     * onActivityResult looks picker results up here, so a file that was already uploaded keeps its
     * id and is not sent again on publish.
     */
    private val pathToIdMap = HashMap<String, String>()


    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 退出确认弹窗
     */
    private val exitDialog: CommonDialogFragment by lazy {
        // The lambda refers to exitDialog itself, which works because the click listeners only run
        // after the lazy value has been set. The left button just closes the dialog; the right
        // button finishes the activity without saving.
        CommonDialogFragment.Builder().setResLayoutId(R.layout.sc_dialog_layout_exit)
            .createWithListener { view ->
                view.findViewById<View>(R.id.tv_left)?.setOnClickListener {
                    exitDialog.dismiss()
                }
                view.findViewById<View>(R.id.tv_right)?.setOnClickListener {
                    finish()
                }
            }
    }

    /**
     * Shows the dialog only when it is not already visible, so a second back tap does not add the
     * same fragment twice.
     */
    private fun showExitDialog() = exitDialog.takeIf { !exitDialog.isVisible }?.showDialog(supportFragmentManager)


    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleDivider.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        titleBar.apply {
            visibility = View.VISIBLE
            // The back arrow goes through the exit confirmation instead of closing the screen
            // directly.
            setLeftBtn(0, R.drawable.ic_back_black) { showExitDialog() }
            setRightBtn(R.string.short_public_tv, 0) {

                // Publishing needs a logged-in user; otherwise the login screen opens and nothing
                // is submitted.
                if (!UserInfoManager.getInstance().hasId()) {
                    RouteNavigator.openLogin(context)
                    return@setRightBtn
                }

                // Whitespace-only text counts as empty and the tap is ignored without any message.
                if (this@CreateDynamicsActivity.binding.etContent.text.toString().trim().isEmpty()) {
                    return@setRightBtn //内容不能为空
                }
                // With no media the post is text only, and submitPost runs with its default empty
                // id string.
                if (mediaAdapter.getMediaPaths().isEmpty()) {
                    //上传文件列表为空，则不用先上传文件
                    submitPost()

                } else {
                    // Entries without an id still have to be uploaded; entries with an id are
                    // already on the server. The add slot is excluded from both lists.
                    val filesToUploadInfo = mediaAdapter.data.filterNot { it.isAddBtn }.filter { TextUtils.isEmpty(it.id) }
                    val filesId = mediaAdapter.data.filterNot { it.isAddBtn }.filterNot { TextUtils.isEmpty(it.id) }
                    var fileIds = ""
                    // Joins the existing ids with commas and no trailing comma, e.g. ids a and b
                    // give "a,b".
                    filesId.forEachIndexed { index, it ->
                        fileIds += it.id + if (index < filesId.size - 1) "," else ""
                    }

                    if (filesToUploadInfo.isNotEmpty()) {
                        //以下是媒体文件上传
                        //仅上传本地媒体文件
                        val filesToUpload = filesToUploadInfo.map {
                            // Content URIs are only resolved for videos; if uri2File returns null,
                            // the original string is uploaded as is.
                            val fileRealPath = it.path
                            // A video picked as a content URI is resolved to a real file path
                            // before upload (copied into the cache when it has no file). Images and plain
                            // paths are passed through unchanged.
                            if (it.mediaType == PictureMimeType.ofVideo() && PictureMimeType.isContent(fileRealPath)) {
                                val realPath: String = UriUtils.uri2File(Uri.parse(fileRealPath))?.absolutePath ?: fileRealPath
                                realPath
                            } else
                                fileRealPath
                        }

                        // The upload needs a plate code; when plateCode is null this branch
                        // neither uploads nor submits.
                        plateCode?.let {
                            val liveData = viewModel.uploadFile(filesToUpload, it)
                            // A new LiveData and observer are created on every tap, each tied to
                            // this activity's lifecycle.
                            liveData.observe(this@CreateDynamicsActivity) {
                                when (it) {
                                    is Result2.Success -> {
                                        (it.value as UploadFileResponse?)?.list?.let { list ->
                                            if (list.size > 0) {
                                                // A comma goes before the new ids only if existing
                                                // ids are present. For example, existing "a" plus
                                                // uploaded b and c gives "a,b,c", while no existing
                                                // ids gives "b,c".
                                                if (!TextUtils.isEmpty(fileIds)) fileIds += ","
                                                list.forEachIndexed { index, uploadFileResData ->
                                                    fileIds += uploadFileResData.id + if (index < list.size - 1) "," else ""
                                                }
                                            }
                                        }

                                        // Runs even when the response list is null or empty, in
                                        // which case only the ids already on the server are
                                        // posted.
                                        submitPost(fileIds)
                                    }
                                    is Result2.Error -> {
                                        // On failure the loading dialog is closed so the user can
                                        // tap publish again.
                                        it.showToast()
                                        dismissLoading()
                                    }
                                    Result2.Loading2 -> {
                                        showLoading()
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }

                    } else {
                        submitPost(fileIds)
                    }
                }

            }
            // The button starts light gray; the text watcher below recolours it once text is
            // typed.
            setRightBtnTextColor(android.graphics.Color.LTGRAY)
        }
        binding.apply {
            etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Counts trimmed text, so leading and trailing spaces neither enable
                    // publishing nor count toward the shown limit of 1000.
                    val length = etContent.text.toString().trim().length
                    //右上角"发布"非空高亮显示
                    titleBar.setRightBtnTextColor(
                        ContextCompat.getColor(
                            this@CreateDynamicsActivity,
                            if (length > 0) R.color.color_theme_blue else R.color.percent40translucentBlack
                        )
                    )
                    //字数统计
                    tvWordNum.text = getString(R.string.page_num_format, length, 1000)
                }
            })
            //将所属配置Adapter
            binding.recyclerView.apply {
                adapter = mediaAdapter
                // Only adds the spacing decoration when none is present, so calling this again
                // does not double the 9dp gaps.
                if (itemDecorationCount == 0) {
                    val density = DensityUtils.dp2px(context, 9f).toInt()
                    addItemDecoration(SpaceItemDecoration(density, density))
                }
            }

            // The default hint from the layout stays unless the caller passed a non-empty one.
            if (!TextUtils.isEmpty(editHint)) {
                etContent.hint = editHint
            }
            // The topic label is shown only when a topic name was passed in.
            scTopic.apply {
                if (!TextUtils.isEmpty(topicName)) {
                    visibility = View.VISIBLE
                    text = getString(R.string.topic_name_format, topicName)
                } else {
                    visibility = View.GONE
                }
            }


        }
    }

    /**
     * A null editPostData id saves a new post, while an existing id updates that post. The trimmed
     * text fills both text parameters, and uploadIds is the comma-joined list of file ids.
     */
    fun submitPost(uploadIds: String = "") {
        editPostData
            .let {
                viewModel.saveOrUpdateMyContent(it?.id, plateCode, topicId, binding.etContent.text.toString().trim(), binding.etContent.text.toString().trim(), null, uploadIds)
            }.observe(this@CreateDynamicsActivity) {
                when (it) {
                    is Result2.Success -> {
                        // RESULT_OK tells the caller that the post was saved.
                        setResult(Activity.RESULT_OK)
                        dismissLoading()
                        finish()
                    }
                    is Result2.Error -> {
                        it.showToast()
                        dismissLoading()
                    }
                    Result2.Loading2 -> {
                        showLoading()
                    }
                    else -> {
                    }
                }
            }
    }


    private fun showLoading() {
        if (loadingDialog == null || !loadingDialog!!.isShowing) {
            loadingDialog = LoadingDialog.show(this, "正在提交...", false) {}
        }
    }

    /**
     * Built when the activity is constructed, so it already exists when initWidget attaches it and
     * initData fills it. Only the delete icon and the image view of each tile report clicks.
     */
    private val mediaAdapter = MediaFilesAdapter().apply {
        addChildClickViewIds(R.id.iv_del, R.id.iv_image)
        setOnItemChildClickListener { adapter, view, position ->
            adapter as MediaFilesAdapter
            // The path list is read before any removal, so the preview receives the list as it was
            // when the tile was tapped.
            val mediaPath = adapter.getMediaPaths()
            if (view.id == R.id.iv_del) {
                // After a delete, an add slot is appended if none remains. For example, nine
                // images with no slot become eight images plus a slot.
                adapter.removeAt(position)
                if (adapter.data.find { it.isAddBtn } == null) {
                    adapter.addData(SelectedMediaData(0))
                }
                return@setOnItemChildClickListener
            }

            val bean = adapter.getItem(position)
            //当前index对应加号，则弹出选择图片对话框
            if (bean.isAddBtn) {
                showSelectMediaDialog()
                return@setOnItemChildClickListener
            }
            // Opens the preview with every path, the tapped item's type and index, and delete
            // enabled. Its MEDIA_LIST result holds the paths the user kept.
            activityResultLauncher(
                this@CreateDynamicsActivity, AnkoInternals.createIntent(
                    this@CreateDynamicsActivity, MediaPreviewActivity::class.java, arrayOf("MEDIA_LIST" to mediaPath,
                    "MEDIA_TYPE" to bean.mediaType, "SELECT_INDEX" to position, "SHOW_DEL_BTN" to true)
                )
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val resultData = it.data
                    if (resultData != null && resultData.hasExtra("MEDIA_LIST")) {
                        val mediaList = resultData.getStringArrayListExtra("MEDIA_LIST") ?: return@activityResultLauncher
                        // If everything was deleted in the preview, only the add slot is left.
                        if (mediaList.isEmpty()) {
                            adapter.setList(mutableListOf(SelectedMediaData(0)))
                        } else {
                            // Keeps the current entries whose paths survived, in their order and
                            // with their ids, so already uploaded files are not uploaded again.
                            val adapterList = mutableListOf<SelectedMediaData>().apply {
                                adapter.data.forEach {
                                    if (!it.isAddBtn && mediaList.contains(it.path)) {
                                        add(it)
                                    }
                                }
                            }
                            adapter.setList(adapterList)
                            //当不足时才补充(最多9张图片)
                            if (adapterList.size < MAX_SELECT_IMG_NUM) {
                                adapter.addData(SelectedMediaData(0))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Results come back in onActivityResult under CHOOSE_REQUEST. Because the current files are
     * passed in as the preselection, the picker returns the whole new selection, and that handler
     * replaces the list instead of appending to it.
     */
    private fun openImagePicker(mediaType: Int, maxSelectNum: Int, selectedPhotos: List<LocalMedia>) {
        PictureSelector.create(this@CreateDynamicsActivity)
            .openGallery(mediaType)
            .maxSelectNum(maxSelectNum)
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)// 是否可预览图片 true or false
            .previewVideo(true)// 是否可预览视频 true or false
            .enablePreviewAudio(true) // 是否可播放音频 true or false
            .isCamera(true)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .enableCrop(false)// 是否裁剪 true or false
            .compress(true)// 是否压缩 true or false
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
            .isGif(false)// 是否显示gif图片 true or false
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
            .selectionMedia(selectedPhotos)// 是否传入已选图片 List<LocalMedia> list
            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
            .minimumCompressSize(1000)// 小于1000kb的图片不压缩
            .recordVideoSecond(120)
            .forResult(PictureConfig.CHOOSE_REQUEST)
        //结果回调onActivityResult code
    }

    private fun showSelectMediaDialog() {
        //已选内容不为空且为图片时展示选择图片的布局；否则展示选择媒体的布局
        val isTypeImg: Boolean = !mediaAdapter.data.isNullOrEmpty() && mediaAdapter.data[0].mediaType == PictureMimeType.ofImage()
        // A fresh dialog is built each time and stored in selectMediaDialog before it is shown, so
        // the lateinit field is set by the time the buttons call dismiss on it.
        selectMediaDialog = CommonDialogFragment.Builder().apply {
            setResLayoutId(if (isTypeImg) R.layout.sc_dialog_layout_choose_image else R.layout.sc_dialog_layout_choose_media)
            setCancelable2(true)
            setGravity(Gravity.BOTTOM)
            setResStyle(R.style.ActionSheetDialogAnimation)
            setCancelTouchOut(true)
        }.createWithListener { view -> bindSelectMediaDialog(view) }
        selectMediaDialog.showDialog(this@CreateDynamicsActivity.supportFragmentManager)

    }

    private fun bindSelectMediaDialog(view: View) {

        // The camera result arrives in onActivityResult under REQUEST_CAMERA, where the new photo
        // is inserted into the current list.
        view.findViewById<Button>(R.id.btn_take)?.setOnClickListener {
            openCamera4()
            selectMediaDialog.dismiss()
        }

        // Passes the current files so they stay selected and the total is capped at nine.
        view.findViewById<Button>(R.id.line_two)?.setOnClickListener {
            //如果选择图片(不管数量)，只能继续选择图片
            openImagePicker(PictureMimeType.ofImage(), MAX_SELECT_IMG_NUM, mediaAdapter.getMediaFiles())
            selectMediaDialog.dismiss()
        }

        // The video picker gets an empty preselection and a limit of one, so choosing a video
        // replaces the whole list.
        view.findViewById<Button>(R.id.line_three)?.setOnClickListener {
            openImagePicker(PictureMimeType.ofVideo(), MAX_SELECT_VIDEO_NUM, mutableListOf())
            selectMediaDialog.dismiss()
        }

        view.findViewById<View>(R.id.btnCancel)?.setOnClickListener {
            selectMediaDialog.dismiss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // A new post starts with just the add slot.
        if (editPostData == null) {
            //无原内容，可能添加图片、视频；可能作为文本发表动态
            mediaAdapter.setList(mutableListOf(SelectedMediaData(0)))
            return
        }
        editPostData?.let {
            // Set when any loaded file is a video, which stops the add slot from being appended.
            var isAddVideo = false
            //原数据不为空，则浏览、编辑
            binding.apply {
                if (!TextUtils.isEmpty(topicName)) {
                    scTopic.visibility = View.VISIBLE
                    scTopic.text = getString(R.string.topic_name_format, topicName)
                } else {
                    scTopic.visibility = View.GONE
                }
                etContent.setText(it.content)
            }

            val localMedias = it.files?.map {

                // Each server file must have a path and an id; a null value here throws a
                // NullPointerException.
                pathToIdMap[it.path!!] = it.id!!

                // A fileType of 1 becomes an image and any other value becomes a video. The JPEG
                // or MP4 mime type below matches that choice.
                val type = if (it.fileType == 1) PictureMimeType.ofImage() else PictureMimeType.ofVideo()
                SelectedMediaData(type, LocalMedia().apply {
                    path = it.path
                    mimeType = if (it.fileType == 1) PictureMimeType.ofJPEG() else PictureMimeType.ofMP4()
                }, it.id).apply {
                    if (mediaType == PictureMimeType.ofVideo()) {
                        isAddVideo = true
                    }
                }
            }?.toList() ?: mutableListOf()
            mediaAdapter.setList(localMedias)
            //添加按钮添加在数据末尾
            if (!isAddVideo && mediaAdapter.itemCount < MAX_SELECT_IMG_NUM) {
                mediaAdapter.addData(SelectedMediaData(0))
            }
        }
    }

    companion object {
        const val TOPIC_ID = "TOPIC_ID"
        const val TOPIC_NAME = "TOPIC_NAME"
        const val TOPIC_BBS_NAME = "TOPIC_BBS_NAME"
        const val PLATE_CODE = "PLATE_CODE"
        const val EDIT_HINT = "EDIT_HINT"
        const val EDIT_POST_DATA = "EDIT_POST_DATA"
        /**
         * MAX_SELECT_IMG_NUM caps images in the pickers and decides when an add slot is appended;
         * MAX_SELECT_VIDEO_NUM allows a single video.
         */
        const val MAX_SELECT_IMG_NUM = 9
        const val MAX_SELECT_VIDEO_NUM = 1

    }

    /**
     * Only photos can be taken; the result is handled under REQUEST_CAMERA.
     */
    fun openCamera4() {
        //拍摄只支持拍照
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).compress(true).forResult(PictureConfig.REQUEST_CAMERA)
    }

    //PictureSelector回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picker or camera results leave the list untouched.
        if (Activity.RESULT_OK == resultCode) {
            // Each picker session offers only one media type. This flag is overwritten on every
            // item, so it ends up telling whether the last returned item is a video.
            var isAddMedia = false
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片、视频、音频选择结果回调
                    val selectedPhotos = PictureSelector.obtainMultipleResult(data)
                    val localMedia = mutableListOf<SelectedMediaData>().apply {
                        selectedPhotos.forEach {
                            // The pathToIdMap lookup gives back the server id of a file that was
                            // already uploaded, or null for a new local file.
                            add(SelectedMediaData(PictureMimeType.getMimeType(it.mimeType), it, pathToIdMap[it.path]))
                            isAddMedia = PictureMimeType.getMimeType(it.mimeType) == PictureMimeType.ofVideo()
                        }
                    }
                    //最后一张未铺满时补上加号
                    if (localMedia.size < MAX_SELECT_IMG_NUM && !isAddMedia)
                        localMedia.add(SelectedMediaData(0))
                    mediaAdapter.setList(localMedia)
                }
                PictureConfig.REQUEST_CAMERA -> { //拍照返回
                    val selectedPhotos = PictureSelector.obtainMultipleResult(data)
                    selectedPhotos.forEach {
                        // Inserts each photo before the last item, so the trailing add slot stays
                        // at the end, e.g. three images plus a slot become four images plus a
                        // slot.
                        val lastIndex = mediaAdapter.itemCount - 1
                        mediaAdapter.addData(lastIndex, SelectedMediaData(PictureMimeType.getMimeType(it.mimeType), it))
                        // Past nine items the tenth is dropped. For example, eight images plus a
                        // slot become nine images plus a slot, and the slot at index 9 is removed.
                        if (mediaAdapter.itemCount > MAX_SELECT_IMG_NUM) {
                            mediaAdapter.removeAt(9)
                        }
                    }
                }
            }
        }
    }

}
