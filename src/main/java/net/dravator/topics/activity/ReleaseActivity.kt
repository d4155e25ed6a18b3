/*
 * Runs the screen for writing or editing a forum post: a title, a description, an optional
 * location, a forum and topic, and images or a video. Intent extras set the starting forum and
 * topic, and, when editing, a post whose fields and files fill the form. Media from the gallery
 * picker, the camera and the preview screen all end up in mediaAdapter, whose list ends with an
 * add entry while more can be added. Submitting first uploads only the files that have no server
 * id, joins their ids with the old ones into one comma list, then saves the post. canSubmit and
 * the loading dialog span both steps.
 */
package net.dravator.topics.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import cn.eltetor.activityResultLauncher
import cn.eltetor.DensityUtils
import cn.eltetor.LoadingDialog
import cn.eltetor.MediaFilesAdapter
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import com.blankj.utilcode.util.UriUtils
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dravator.basic.common.service.AMapLocationService
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.SelectedMediaData
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicActivityReleaseBinding
import net.dravator.topics.viewmodel.CreateDynamicsViewModel
import net.dravator.topics.widget.dialog.ChoosePlateDialog
import net.dravator.topics.widget.dialog.ChooseTopicDialog
import org.jetbrains.anko.intentFor
import org.json.JSONObject
import java.io.File
import java.util.UUID

@Route(path = "/topics/ReleaseActivity")
class ReleaseActivity : BaseTitleActivity<TopicActivityReleaseBinding>() {

    /**
     * Only seeds topicId in initWidget; later choices change topicId, not this value.
     */
    val topicIdArg: String? by lazy { intent.getStringExtra("TOPIC_ID") }
    val topicNameArg: String? by lazy { intent.getStringExtra("TOPIC_NAME") }
    /**
     * When this extra is non-empty, the forum is fixed: the tvBbs click handler returns at once.
     */
    val bbsName: String? by lazy { intent.getStringExtra("TOPIC_BBS_NAME") }
    /**
     * Non-null means edit mode: initData fills the form from it, and submitPost sends its id with
     * the save.
     */
    private val editPostData: PostData? by lazy { intent.getParcelableExtra("EDIT_POST_DATA") }

    /**
     * The topic id sent with the post; set from the extra, from an edited post's first topic, or
     * by TopicSelectListener, and cleared when another forum is picked.
     */
    private var topicId: String? = null
    private lateinit var selectMediaDialog: CommonDialogFragment
    /**
     * The forum code. Both the topic dialog and submitting refuse to go on while it is null or
     * empty.
     */
    private var plateCode: String? = null
    /**
     * Maps server file paths to file ids, filled only from an edited post. onActivityResult looks
     * picked paths up here, so a file that was already on the post keeps its id and is not
     * uploaded again.
     */
    private val pathToIdMap = HashMap<String, String>()

    val viewModel by viewModels<CreateDynamicsViewModel>()
    private var loadingDialog1: Dialog? = null
    private val exitDialog by lazy { createExitDialog() }

    /**
     * Item clicks: delete removes the entry, the add entry opens the picker menu, and any other
     * item opens MediaPreviewActivity, whose returned path list rebuilds the adapter.
     */
    private val mediaAdapter = MediaFilesAdapter().apply {
        addChildClickViewIds(R.id.iv_del, R.id.iv_image)
        setOnItemChildClickListener { adapter, view, i ->
            val filesAdapter = adapter as MediaFilesAdapter
            // Read before any removal, so the preview gets the paths as they were at the moment of
            // the click.
            val datas = filesAdapter.getMediaPaths()
            if (view.id == R.id.iv_del) {
                // After a delete, an add entry is put back if none is left, for example when the
                // list was full at nine and had no add entry.
                filesAdapter.removeAt(i)
                // 没有加号时补上加号
                if (filesAdapter.data.none { it.isAddBtn }) {
                    filesAdapter.addData(SelectedMediaData(0))
                }
            } else {
                val data = filesAdapter.getItem(i)
                if (data.isAddBtn) {
                    showMediaSelectDialog()
                } else {
                    activityResultLauncher(
                        this@ReleaseActivity,
                        this@ReleaseActivity.intentFor<MediaPreviewActivity>(
                            "MEDIA_LIST" to datas,
                            "MEDIA_TYPE" to data.mediaType,
                            "SELECT_INDEX" to i,
                            "SHOW_DEL_BTN" to true
                        )
                    ) {
                        if (it.resultCode == RESULT_OK) {
                            val resultIntent = it.data
                            if (resultIntent != null && resultIntent.hasExtra("MEDIA_LIST")) {
                                val mediaList =
                                    resultIntent.getStringArrayListExtra("MEDIA_LIST")
                                if (mediaList != null) {
                                    val previewAdapter = adapter as MediaFilesAdapter
                                    // The preview returned no paths, so every item was deleted
                                    // there and only the add entry remains.
                                    if (mediaList.isEmpty()) {
                                        previewAdapter.setList(listOf(SelectedMediaData(0)))
                                    } else {
                                        // Keeps the adapter items whose path the preview still
                                        // lists, in the adapter's order. For example, three images
                                        // with one deleted in the preview give two kept items;
                                        // since 2 < 9, an add entry follows.
                                        val needSelectDels = mutableListOf<SelectedMediaData>()
                                        previewAdapter.data.forEach { media ->
                                            if (!media.isAddBtn) {
                                                if (mediaList.contains(media.path)) {
                                                    needSelectDels.add(media)
                                                }
                                            }
                                        }
                                        previewAdapter.setList(needSelectDels)
                                        if (needSelectDels.size < MAX_SELECT_IMG_NUM) {
                                            previewAdapter.addData(SelectedMediaData(0))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // May stay null; the topic dialog and submitting both check it before use.
        plateCode = intent.getStringExtra("PLATE_CODE")
        titleBar.apply {
            visibility = View.VISIBLE
            setTitle(getString(R.string.release))
            setLeftButton(0, R.drawable.ic_back_black) {
                showExitDialog()
            }
        }
        titleDivider.visibility = View.GONE
        // Copied into the mutable topicId because the topic and forum dialogs later overwrite or
        // clear it.
        topicIdArg?.let {
            topicId = it
        }
        binding.apply {
            topicNameArg?.let { tvTopic.text = it }
            bbsName?.let { tvBbs.text = it }

            //标题变化时刷新发布按钮状态
            etTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    checkButtonEnable()
                }
            })
            etDesc.addTextChangedListener(DescriptionWatcher(binding, this@ReleaseActivity))

            tvLocation.setOnClickListener {
                // 当前未配置高德key
                if ("".isEmpty()) {
                    ToastUtils2.show("缺少高德key")
                } else {
                    val addressPickerService =
                        ARouter.getInstance().navigation(AMapLocationService::class.java)
                    addressPickerService?.let {
                        val color = if (AppThemeInstance.getInstance().themeIndex == 0) {
                            R.color.color_theme_blue
                        } else {
                            R.color.color_theme_red
                        }
                        it.openAddressPicker(
                            this@ReleaseActivity,
                            color,
                            true
                        ) { lat: Double?, lng: Double?, address: String?, jsonObject: JSONObject? ->
                            if (!address.isNullOrEmpty()) {
                                tvLocation.text = address
                            }
                        }
                    }
                }
            }

            //添加话题
            tvTopic.setOnClickListener {
                // Topics are loaded per forum through setCategoryId, so a forum must be chosen
                // first.
                if (plateCode.isNullOrEmpty()) {
                    ToastUtils.showShort("请先选择论坛")
                } else {
                    DensityUtils.hideSoftInput(this@ReleaseActivity, etTitle)
                    val dialog = ChooseTopicDialog().apply {
                        topicId?.let { setSelectedId(it) }
                        plateCode?.let { setCategoryId(it) }
                        setListener(TopicSelectListener(binding, this@ReleaseActivity))
                    }
                    dialog.showDialog(supportFragmentManager)
                }
            }

            //选择板块
            tvBbs.setOnClickListener {
                if (!bbsName.isNullOrEmpty()) {
                    //已传入论坛时不允许更改
                    return@setOnClickListener
                }
                DensityUtils.hideSoftInput(this@ReleaseActivity, etTitle)
                val choosePlateDialog = ChoosePlateDialog().apply {
                    plateCode?.let { setPendingPlateId(it) }
                    setPlateListener(PlateSelectListener(binding, this@ReleaseActivity))
                }
                choosePlateDialog.showDialog(supportFragmentManager)
            }

            recyclerView.adapter = mediaAdapter
            // Adds the 9dp spacing only once, so running this setup again does not stack
            // decorations.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    SpaceItemDecoration(
                        DensityUtils.dp2px(
                            recyclerView.context, 9f
                        ).toInt(), 0
                    )
                )
            }
            tvSubmit.setOnClickListener {
                // A user without an id is sent to the login screen, and nothing is checked or
                // uploaded.
                if (!UserInfoManager.getInstance().hasId()) {
                    RouteNavigator.openLogin(context)
                    return@setOnClickListener
                }
                //是否为空
                val title = etTitle.text.toString().trim()
                // Each failed check shows the field's hint text as the message and stops.
                if (title.isEmpty()) {
                    ToastUtils2.show(binding.etTitle.hint.toString())
                    return@setOnClickListener
                }
                val content = etDesc.text.toString().trim()
                if (content.isEmpty()) {
                    ToastUtils2.show(binding.etDesc.hint.toString())
                    return@setOnClickListener
                }

                if (plateCode.isNullOrEmpty()) {
                    ToastUtils2.show(binding.tvBbs.hint.toString())
                    return@setOnClickListener
                }
                // False while an upload or save is running, so repeated taps do not send the post
                // twice.
                if (!canSubmit) {
                    return@setOnClickListener
                }
                uploadFilesAndSubmit()
            }
        }

        //设置加号
        mediaAdapter.setList(listOf(SelectedMediaData(0)))
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Without a post to edit, the form stays empty apart from the add entry.
        if (editPostData == null) {
            //添加加号
            mediaAdapter.setList(listOf(SelectedMediaData(0)))
        } else {
            editPostData?.let { editPostData ->
                binding.apply {
                    // Only the first topic of the edited post is used; the text is shown through a
                    // format string, while a topic picked in the dialog shows its bare title.
                    editPostData.topicIdAndName?.let { nts ->
                        if (nts.isNotEmpty()) {
                            val item = nts[0]
                            topicId = item.topicId
                            tvTopic.text = getString(R.string.lj_topic_name_format, item.topicName)
                        }
                    }
                    etTitle.setText(editPostData.title)
                    etDesc.setText(editPostData.content)
                    tvLocation.setText(editPostData.address)
                    //显示图片
                    val originDatas = mutableListOf<SelectedMediaData>()
                    var isSelectedVideo = false
                    // The !! on path and id throws if the edited post has a file without either.
                    editPostData.files?.forEach { filesData ->
                        pathToIdMap.put(filesData.path!!, filesData.id!!)
                        // A fileType of 1 is treated as a JPEG image; any other value is treated
                        // as an MP4 video.
                        val pictureType = (if (filesData.fileType == 1)
                            PictureMimeType.ofImage() else PictureMimeType.ofVideo())
                        val localMedia: LocalMedia = LocalMedia()
                        localMedia.path = filesData.path
                        localMedia.mimeType =
                            (if (filesData.fileType == 1)
                                PictureMimeType.ofJPEG() else PictureMimeType.ofMP4())
                        // Carrying the server id marks the file as already uploaded, so
                        // uploadFilesAndSubmit sends the id and does not upload the file.
                        val data = SelectedMediaData(
                            pictureType,
                            localMedia,
                            filesData.id
                        )
                        if (data.mediaType == PictureMimeType.ofVideo()) {
                            isSelectedVideo = true
                        }
                        originDatas.add(data)
                    }
                    mediaAdapter.setList(originDatas)
                    // No add entry is offered after a video, or when the list already has nine
                    // items.
                    if (!isSelectedVideo && mediaAdapter.itemCount < MAX_SELECT_IMG_NUM) {
                        //添加加号
                        mediaAdapter.addData(SelectedMediaData(0))
                    }
                }
            }
        }
    }

    /**
     * Built lazily on first use; the left button only closes the dialog, and the right button
     * closes the whole screen without saving.
     */
    private fun createExitDialog(): CommonDialogFragment = CommonDialogFragment.Builder()
        .setResLayoutId(R.layout.sc_dialog_layout_exit)
        .createWithListener {
            it.findViewById<View>(R.id.tv_left)?.setOnClickListener {
                exitDialog.dismiss()
            }
            it.findViewById<View>(R.id.tv_right)?.setOnClickListener {
                finish()
            }
        }

    /**
     * Only the background changes: grey while the trimmed title or description is empty, otherwise
     * the theme's blue or red.
     */
    fun checkButtonEnable() {
        val title = binding.etTitle.text.toString().trim()
        val desc = binding.etDesc.text.toString().trim()
        if (title.isEmpty() || desc.isEmpty()) {
            binding.tvSubmit.setBackgroundResource(R.drawable.btn_disable)
        } else {
            if (AppThemeInstance.getInstance().isBlueTheme) {
                binding.tvSubmit.setBackgroundResource(R.drawable.btn_blue)
            } else {
                binding.tvSubmit.setBackgroundResource(R.drawable.btn_red)
            }
        }
    }

    /**
     * 上传新选择的文件后发布
     */
    fun uploadFilesAndSubmit() {
        // Cleared first and set back to true only on failure; on success the screen finishes
        // instead.
        canSubmit = false
        // With no media at all, the post is saved with an empty id list.
        if (mediaAdapter.getMediaPaths().isEmpty()) {
            submitPost()
            return
        }
        // 尚未上传的文件
        val newFiles = mediaAdapter.data.filter { !it.isAddBtn && TextUtils.isEmpty(it.id) }
        // 已上传过的文件
        val uploadedFiles = mediaAdapter.data.filter { !it.isAddBtn && !TextUtils.isEmpty(it.id) }
        val uploadedSize = uploadedFiles.size
        // Joins the old ids with commas, and no comma after the last one: ids a and b give "a,b".
        var fileIds = ""
        uploadedFiles.forEachIndexed { index, media ->
            fileIds += if (index < uploadedSize - 1) {
                "${media.id},"
            } else {
                "${media.id}"
            }
        }
        // If every file already has an id, no upload is needed and the joined ids are sent
        // straight away.
        if (newFiles.isEmpty()) {
            submitPost(fileIds)
            return
        }
        val paths = ArrayList<String>()
        for (media in newFiles) {
            val path = media.path
            // Video content URIs are copied to a local file (in the cache) before upload;
            // images and plain paths are passed as they are.
            if (media.mediaType == PictureMimeType.ofVideo() && PictureMimeType.isContent(path)) {
                // content uri 的视频先复制为本地文件
                paths.add(
                    UriUtils.uri2File(Uri.parse(path))?.absolutePath ?: path
                )
                continue
            }
            paths.add(path)
        }
        // Only videos that exist as plain files on disk are measured; the limit 524288000 bytes is
        // 500 × 1024 × 1024, matching the message. A video over the limit stops the submit and
        // turns submitting back on.
        for (i in newFiles.indices) {
            val file = File(newFiles[i].path)
            if (file.exists() && file.isFile
                && newFiles[i].mediaType == PictureMimeType.ofVideo()
                && file.length() > 524288000L
            ) {
                ToastUtils2.show("视频文件已超过500M,请重新选择")
                canSubmit = true
                return
            }
        }
        // The forum code goes to the upload call; the submit handler has already checked that it
        // is not empty.
        plateCode?.let { code ->
            val upload = viewModel.uploadFile(paths, code)
            // Observed with this activity's lifecycle. Loading shows the submitting dialog, which
            // submitPost's own Loading state then reuses.
            upload.observe(this) {
                when (it) {
                    Result2.Loading2 -> {
                        showSubmittingDialog()
                    }
                    is Result2.Success -> {
                        (it.value as UploadFileResponse?)?.let { uploadFileResponse ->
                            uploadFileResponse.list?.let { ids ->
                                if (ids.size > 0) {
                                    // New ids follow the old ones after one comma: "a,b" plus
                                    // uploaded c and d gives "a,b,c,d". The old files come first,
                                    // whatever order the screen shows.
                                    if (!TextUtils.isEmpty(fileIds)) {
                                        fileIds += ","
                                    }
                                    ids.forEachIndexed { index, postFileData ->
                                        fileIds += if (index < ids.size - 1) {
                                            "${postFileData.id},"
                                        } else {
                                            "${postFileData.id}"
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after every Success, even with an empty or null response; then only
                        // the old ids are sent.
                        submitPost(fileIds)
                    }
                    is Result2.Error -> {
                        // On failure the dialog closes and submitting is turned back on, so the
                        // user can tap again.
                        it.showToast()
                        loadingDialog1?.dismiss()
                        binding.tvSubmit.isEnabled = true
                        canSubmit = true
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The photo comes back through onActivityResult with REQUEST_CAMERA, where it is inserted
     * before the add entry.
     */
    private fun takePhoto() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .compress(true) // 是否压缩 true or false
            .forResult(PictureConfig.REQUEST_CAMERA) //结果回调onActivityResult code
    }

    /**
     * Rebuilt on every call and kept in selectMediaDialog so each button can dismiss it.
     */
    private fun showMediaSelectDialog() {
        var isImage = false
        // When the first item is an image, the image-only layout is used; an empty list or a lone
        // add entry gets the layout that also offers video.
        if (mediaAdapter.data.isNotEmpty() && mediaAdapter.data[0].mediaType == PictureMimeType.ofImage()) {
            isImage = true
        }
        selectMediaDialog = CommonDialogFragment.Builder().setResLayoutId(
            if (isImage) {
                R.layout.sc_dialog_layout_choose_image
            } else {
                R.layout.sc_dialog_layout_choose_media
            }
        ).setCancelable2(true)
            .setGravity(Gravity.BOTTOM)
            .setResStyle(R.style.ActionSheetDialogAnimation)
            .setCancelTouchOut(true).createWithListener {
                // Each button is looked up with ?., so a layout without that button just gets no
                // handler.
                it.findViewById<Button>(R.id.btn_take)?.setOnClickListener {
                    takePhoto()
                    selectMediaDialog.dismiss()
                }
                // Passes the current files to the picker as already selected, so the result is the
                // whole new selection, and onActivityResult replaces the list with it.
                it.findViewById<Button>(R.id.line_two)?.setOnClickListener {
                    //选择照片
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(MAX_SELECT_IMG_NUM) // 最大图片选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(2) // 多选 or 单选
                        .previewImage(true) // 是否可预览图片
                        .previewVideo(true) // 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .enableCrop(false) // 是否裁剪
                        .compress(true) // 是否压缩
                        .synOrAsy(true) //同步true或异步false 压缩
                                    .hideBottomControls(true) // 是否隐藏uCrop工具栏
                        .isGif(false) // 是否显示gif图片
                        .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                        .selectionMedia(mediaAdapter.getMediaFiles()) // 是否传入已选图片
                        .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(1000) // 小于该大小的图片不压缩
                        .recordVideoSecond(120) //视频录制秒数
                        .forResult(PictureConfig.CHOOSE_REQUEST) //结果回调onActivityResult code
                    selectMediaDialog.dismiss()
                }
                // Allows one video and passes no preselection; the result also replaces the whole
                // list.
                it.findViewById<Button>(R.id.line_three)?.setOnClickListener {
                    //选择视频
                    PictureSelector.create(this@ReleaseActivity)
                        .openGallery(PictureMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(MAX_SELECT_VIDEO_NUM) // 最大选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(2) // 多选 or 单选
                        .previewImage(true) // 是否可预览图片
                        .previewVideo(true) // 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .enableCrop(false) // 是否裁剪
                        .compress(true) // 是否压缩
                        .synOrAsy(true) //同步true或异步false 压缩
                                    .hideBottomControls(true) // 是否隐藏uCrop工具栏
                        .isGif(false) // 是否显示gif图片
                        .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                        .selectionMedia(arrayListOf<LocalMedia>()) // 不传入已选视频
                        .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(1000) // 小于该大小的图片不压缩
                        .recordVideoSecond(120) //视频录制秒数
                        .forResult(PictureConfig.CHOOSE_REQUEST) //结果回调onActivityResult code
                    selectMediaDialog.dismiss()
                }
                it.findViewById<View>(R.id.btnCancel)?.setOnClickListener { selectMediaDialog.dismiss() }
            }
        selectMediaDialog.showDialog(supportFragmentManager)
    }

    /**
     * Only RESULT_OK is handled; a cancelled picker or camera leaves the list as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片、视频、音频选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)!!
                val adapterData = arrayListOf<SelectedMediaData>()
                var isSelectedVideo = false
                // Each picked path found in pathToIdMap keeps its server id; isSelectedVideo ends
                // up holding the type of the last item in the loop.
                selectList.forEach { localMedia ->
                    adapterData.add(
                        SelectedMediaData(
                            PictureMimeType.getMimeType(localMedia.mimeType),
                            localMedia,
                            pathToIdMap[localMedia.path]
                        )
                    )
                    isSelectedVideo = (PictureMimeType.getMimeType(localMedia.mimeType) == PictureMimeType.ofVideo())
                }
                // For example, four picked images give five items with the add entry; nine images,
                // or a video, give no add entry.
                if (adapterData.size < MAX_SELECT_IMG_NUM && !isSelectedVideo) {
                    adapterData.add(SelectedMediaData(0))
                }
                mediaAdapter.setList(adapterData)
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                // 拍照结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)!!
                // Each photo goes in at itemCount - 1, which is just before the last item.
                selectList.forEach { item ->
                    mediaAdapter.addData(
                        mediaAdapter.itemCount - 1,
                        SelectedMediaData(PictureMimeType.getMimeType(item.mimeType), item)
                    )
                    // Once the list holds more than nine items, the last item (the add button) is
                    // removed, so nine photos plus the button give nine photos.
                    if (mediaAdapter.itemCount > MAX_SELECT_IMG_NUM) {
                        mediaAdapter.removeAt(mediaAdapter.itemCount - 1)
                    }
                }
            }
        }
    }

    /**
     * Sends the edited post's id, or null when there was no post to edit, along with the trimmed
     * fields and the comma list of file ids.
     */
    private fun submitPost(fileIds: String = "") {
        val result = viewModel.saveOrUpdateMyContent(
            editPostData?.id, plateCode, topicId,
            binding.etTitle.text.toString().trim(),
            binding.etDesc.text.toString().trim(),
            binding.tvLocation.text.toString().trim(),
            fileIds
        )
        result.observe(this) {
            when (it) {
                is Result2.Error -> {
                    it.showToast()
                    loadingDialog1?.dismiss()
                    binding.tvSubmit.isEnabled = true
                    canSubmit = true
                }
                Result2.Loading2 -> {
                    showSubmittingDialog()
                }
                is Result2.Success -> {
                    // On success the screen reports RESULT_OK to its caller and closes.
                    ToastUtils2.show("发布成功")
                    setResult(RESULT_OK)
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun showExitDialog() {
        // Skips showing when the dialog is already visible, so pressing back or the title's back
        // button again does not stack a second copy.
        if (!exitDialog.isVisible) {
            exitDialog.showDialog(supportFragmentManager)
        }
    }

    private fun showSubmittingDialog() {

        // A new loading dialog is made only when none exists or the old one is hidden, so the
        // upload step and the save step share one dialog.
        if (loadingDialog1 == null || loadingDialog1?.isShowing == false) {
            loadingDialog1 = LoadingDialog.showLoading(this, "正在提交...", false) {
            }
        }
    }

    override fun onBackPressed() {
        // Back shows the exit dialog; the screen closes only from the dialog.
        showExitDialog()
    }

    companion object {
        /**
         * Caps images in the gallery picker, the preview result, the camera and the add entry
         * checks.
         */
        const val MAX_SELECT_IMG_NUM = 9
        /**
         * Used only as the video picker's maximum.
         */
        const val MAX_SELECT_VIDEO_NUM = 1
    }

    /**
     * Shows the trimmed description length against a fixed 10000 in tvWordNum; the text's length
     * is not limited here. It then refreshes the submit button's background.
     */
    class DescriptionWatcher(
        private val binding: TopicActivityReleaseBinding,
        private val activity: ReleaseActivity,
    ) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int,
            after: Int,
        ) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            val length = binding.etDesc.text.toString().trim().length
            binding.tvWordNum.text = activity.getString(
                R.string.page_num_format, length,
                10000
            )
            activity.checkButtonEnable()
        }
    }

    /**
     * Sets the topic and also takes the topic's forum code as plateCode; the forum label tvBbs is
     * not changed here.
     */
    class TopicSelectListener(
        private val binding: TopicActivityReleaseBinding,
        private val activity: ReleaseActivity,
    ) : ChooseTopicDialog.OnTopicChosenListener {
        override fun onTopicChosen(topicData: TopicData) {
            binding.tvTopic.text = topicData.title
            activity.topicId = topicData.id
            activity.plateCode = topicData.plateCode
        }
    }

    /**
     * Always shows the picked forum's name, and resets the topic only when the forum code changes.
     */
    class PlateSelectListener(
        private val binding: TopicActivityReleaseBinding,
        private val activity: ReleaseActivity,
    ) : ChoosePlateDialog.PlateSelectListener {
        override fun onPlateSelected(communityChannelData: CommunityChannelBean) {
            binding.tvBbs.text = communityChannelData.name
            // A different forum clears the shown topic text and the topic id.
            if (activity.plateCode != communityChannelData.code) {
                activity.plateCode = communityChannelData.code
                binding.tvTopic.text = ""
                activity.topicId = null
            }
        }
    }

    /**
     * The guard against double submits: set false by uploadFilesAndSubmit, set back to true on
     * upload or save errors and when a video is too large.
     */
    var canSubmit = true

}
