/*
 * Lets the user title and describe a recorded video, choose a publishing media and optionally an
 * activity, then upload and save or publish it. submit checks the input and shows a loading
 * dialog. It uploads the cover first when a cover path exists (handleMediaUploadFile keeps its
 * id), then the video, either through the site's object storage or through the portal media
 * upload. Both upload paths end in createPaipai. When its result comes back, handleCreatALPaipai
 * publishes if submitType is 1, and then, if an activity is linked, submitShotToActivity sends the
 * material before refreshAndFinish closes the screen. Fields such as title, uploadFileId, fileUrl
 * and coverUrl carry values between these asynchronous callbacks, and handleError closes the
 * dialog when any step fails.
 */
package com.dravator.basic.subscribe.activity

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import cn.eltetor.ActivityUtils
import cn.eltetor.EventBusHelper
import cn.eltetor.ImageLoader4
import androidx.annotation.Nullable
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.base.CommonResponse2
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.AlertDialog
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.material.UploadShotToActivityLogic
import com.dravator.basic.dao.logic.record.CreatALPaipaiLogic
import com.dravator.basic.dao.logic.record.MediaLoadLogic
import com.dravator.basic.dao.logic.record.MediaUploadFileLogic
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic
import com.dravator.basic.dao.logic.subscribe.OSSConfigLogic
import com.dravator.basic.dao.model.events.PaiRefreshEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams
import com.dravator.basic.dao.model.params.material.UploadMaterialParams
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig
import com.dravator.basic.dao.model.response.material.MaterialBean
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.dao.model.response.user.MediaServiceBean
import com.dravator.basic.dao.presenter.alrecord.PublishPaipaiPresenter
import com.dravator.basic.dao.wrapper.OnUploadListener
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper
import com.dravator.basic.subscribe.R

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * 上传视频页面
 *
 */
@Route(path = "/subscribe/shortVideoActivity")
class ShortVideoCommitActivity : BaseActivity<PublishPaipaiPresenter>(), PublishPaipaiWrapper.View {

    /**
     * Filled through ARouter.inject in initView2 and read by parseIntentData for FILE_PATH,
     * FILE_DURATION, COVER_IMAGE_PATH and FILE_SOURCE.
     */
    @Autowired(name = "bundle")
    @JvmField
    var routeBundle: Bundle? = null

    private var videoPath: String? = null
    private var fileDuration: Long = 0
    /**
     * Set by loadMediaChannels or by the channel chooser result; it is cleared to "" when the
     * chooser row is shown, so submit then requires a pick.
     */
    private var mediaId: String? = null
    /**
     * Decides the submit button's visibility in refreshSubmitView; it is true only when the chosen
     * media's paipaiExamine rule, or the chooser's MEDIA_PUBLISH extra, equals 0.
     */
    private var isPublishable: Boolean = false

    /**
     * Holds the id returned for the uploaded cover, which createPaipai sends as cover; it stays
     * null when submit skips the cover upload.
     */
    private var uploadFileId: String? = null
    /**
     * 0 means save (create only) and 1 means submit (create, then publish); handleClick sets it
     * before each submit call.
     */
    private var submitType: Int = 0

    /**
     * An empty value means no activity is linked; a non-empty id routes the flow through
     * submitShotToActivity after create or publish.
     */
    private var activityId: String? = ""
    private var activityName: String? = ""
    /**
     * Set by createPaipai to the uploaded video URL and reused by submitShotToActivity.
     */
    private var fileUrl: String? = null
    /**
     * Set from the create response's cover and reused as the material's coverUrl for activity
     * uploads.
     */
    private var coverUrl: String? = null

    private lateinit var nameEdit: EditText
    private lateinit var descEdit: EditText
    private lateinit var titleCountText: TextView
    private lateinit var descCountText: TextView
    private lateinit var filePreviewCard: CardView
    private lateinit var coverImageView: ImageView
    private lateinit var channelNameText: TextView
    private lateinit var connectActivityText: TextView
    private lateinit var channelLayout: LinearLayout
    private lateinit var connectActivityLayout: LinearLayout
    private lateinit var channelDivider: View
    private lateinit var saveButton: TextView
    private lateinit var submitButton: TextView
    private lateinit var changeCoverText: TextView
    private lateinit var backView: View
    private lateinit var coverPreviewView: View
    private lateinit var channelView: View
    private lateinit var saveView: View
    private lateinit var submitView: View
    private lateinit var changeCoverView: View
    private lateinit var connectActivityView: View
    /**
     * The chooser request codes are matched in onActivityResult; the cover editor uses request
     * code 0 instead.
     */
    private val channelRequestCode: Int = 10010
    private val activityRequestCode: Int = 10020

    private var title: String? = null
    private var description: String? = null
    /**
     * Starts as the bundle's path, but loadCoverThumbnail replaces it with a temp JPEG whenever a
     * thumbnail is made, and the cover editor result can replace it again.
     */
    private var coverPath: String? = null
    private var loadingDialog: Dialog? = null
    /**
     * Kept so the object-storage progress callback can append a percentage to the dialog text.
     */
    private var loadingText: TextView? = null

    override fun getLayoutId2(): Int {
        return R.layout.activity_paipai_commit
    }

    /**
     * Last step of a publish (submitType 1): with no linked activity it shows the server message
     * and closes; otherwise it continues to the activity upload.
     */
    override fun handlePublishPaiPai(response: CommonResponse) {
        if (TextUtils.isEmpty(activityId)) {
            ToastUtils2.showMessage(response._response)
            refreshAndFinish()
        } else {
            submitShotToActivity()
        }
    }

    /**
     * Runs after the create request succeeds, whatever the submitType. It posts PaiRefreshEvent
     * and stores the server's cover URL before deciding whether to publish.
     */
    override fun handleCreatALPaipai(response: CreatPaipaiResponse) {
        AppStatisticUtils.getInstance().reportAppForeground()
        EventBusHelper.getDefault().post(PaiRefreshEvent())
        coverUrl = response.cover
        // For submitType 1 only the new record's id is sent to publish; saving skips publishing
        // and either finishes or goes on to the activity upload.
        if (submitType == 1) {
            val publishPaipaiParams = PublishPaipaiParams()
            publishPaipaiParams.id = response.id
            presenter!!.publishPaiPai(publishPaipaiParams)
        } else {
            if (TextUtils.isEmpty(activityId)) {
                cancelDialogForLoading()
                ToastUtils2.showMessage(response._response)
                refreshAndFinish()
            } else {
                submitShotToActivity()
            }
        }
    }

    /**
     * Result of the portal media upload path. A null response or a null data object ends the flow
     * with a toast; otherwise the returned URL is used to create the record.
     */
    override fun handleMediaConfigResult(response: MediaUploadResponse?) {
        if (null == response || null == response.data) {
            ToastUtils2.showMessage("视频上传失败，请重试")
            cancelDialogForLoading()
            return
        }

        createPaipai(response.data.url)
    }

    /**
     * Cover upload finished; its id is stored before the video upload starts, so createPaipai can
     * reference it.
     */
    override fun handleMediaUploadFile(response: InputFileResponse) {
        uploadFileId = response.id
        uploadVideo()
    }

    /**
     * The video goes to the site's object storage when its config names one (the upload
     * configuration, then the storage's uploader in handleOSSConfigResult), else to the portal's
     * media upload (handleMediaConfigResult).
     */
    private fun uploadVideo() {
        // A non-empty objectStorage setting selects the object-storage path. That path first asks
        // for an upload configuration for the video's file name and continues in
        // handleOSSConfigResult.
        if (!TextUtils.isEmpty(AppThemeInstance.getInstance().objectStorage)) {
            presenter!!.setOSSConfig(File(videoPath).name, AppThemeInstance.getInstance().objectStorageType.toString())
            return
        }
        val uploadFileParams = UploadFileParams()
        uploadFileParams.file = File(videoPath)
        presenter!!.mediaUpload(uploadFileParams)
    }

    override fun handleOSSConfigResult(response: OSSConfigBean) {
        // Uploads the single video as index 0 to objectName[0]. The listener below reports back,
        // and on success it uses response.fileUrl[0] rather than the url passed to onSuccess.
        presenter!!.setUpLoadImg(response, 0, response.objectName[0], videoPath,
            object : OnUploadListener {
                // Captured from the dialog text on the first progress call, so each update
                // rewrites only the percentage after it.
                var prefix: String? = null

                fun doUploadedUrl(bean: OSSConfigBean) {
                    createPaipai(bean.fileUrl[0])
                }

                override fun onSuccess(index: Int, requestId: String?, url: String?) {
                    // runOnUiThread makes createPaipai run on the main thread, whichever thread
                    // reports success.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            doUploadedUrl(response)
                        }
                    })
                }

                override fun onProgress(index: Int, currentSize: Long, totalSize: Long) {
                    if (loadingText == null) {
                        return
                    }
                    if (TextUtils.isEmpty(prefix)) {
                        prefix = loadingText?.text.toString()
                    }
                    // For example, 512 of 2048 bytes gives 25.0, shown as prefix + "25.00%". A
                    // zero totalSize gives NaN or Infinity rather than an exception, because the
                    // division is done in Double.
                    val progress: Double = currentSize.toDouble() / totalSize * 100.0
                    loadingText?.post(object : Runnable {
                        override fun run() {
                            loadingText?.text = "${prefix}${String.format("%.2f", progress)}%"
                        }
                    })
                }

                override fun onFailure(index: Int) {
                    cancelDialogForLoading()
                    ToastUtils2.showMessage("视频上传失败，请重试")
                }

                override fun onConfigFailure() {
                    cancelDialogForLoading()
                    ToastUtils2.showMessage("视频上传失败，请重试")
                }
            }, AppThemeInstance.getInstance().objectStorageType)
    }

    /**
     * Last step of the activity path: it closes the dialog, confirms success and leaves the
     * screen.
     */
    override fun handleUploadShot(response: CommonResponse2?) {
        cancelDialogForLoading()
        ToastUtils2.showMessageRes(R.string.upload_success)
        refreshAndFinish()
    }

    /**
     * Another way into createPaipai: an empty URL stops the flow with a toast.
     */
    override fun handleUploadPaiPaiUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            cancelDialogForLoading()
            ToastUtils2.showMessage("视频上传失败，请重试")
            return
        }
        createPaipai(url)
    }

    /**
     * Errors are matched by the fully qualified class name of the logic that reported them. Video,
     * config, create, publish and activity failures show the server message. A cover upload
     * failure shows a fixed message. Both kinds close the loading dialog, and any other action is
     * ignored.
     */
    override fun handleError(flag: Boolean, action: String, errorCode: Int, errorMsg: String?) {
        if (OSSConfigLogic::class.java.name.equals(action) || CreatALPaipaiLogic::class.java.name.equals(
                action
            ) || PublishPaiPaiLogic::class.java.name.equals(action) ||
            MediaLoadLogic::class.java.name.equals(action) || UploadShotToActivityLogic::class.java.name.equals(
                action
            )
        ) {
            ToastUtils2.showMessage(errorMsg)
            cancelDialogForLoading()
            return
        }
        if (action.equals(MediaUploadFileLogic::class.java.name)) {
            ToastUtils2.showMessage("封面图上传失败，请重试")
            cancelDialogForLoading()
            return
        }
    }

    /**
     * A RefreshUserInfoEvent for the current user is posted only when mediaId2 is non-empty,
     * before the screen closes.
     */
    private fun refreshAndFinish() {
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().mediaId2)) {
            var event = RefreshUserInfoEvent()
            event.setUserId(UserInfoManager.getInstance().userId)
            EventBusHelper.getDefault().post(event)
        }
        finish()
    }

    /**
     * Several ids are looked up twice, once with a specific widget type and once as a plain View.
     * Click listeners go on the View-typed references, and all of them route through handleClick.
     */
    private fun initViews(view: View) {
        nameEdit = view.findViewById<EditText>(R.id.ed_file_name)!!
        filePreviewCard = view.findViewById<CardView>(R.id.cd_file_preview)!!
        coverImageView = view.findViewById<ImageView>(R.id.iv_file_image)!!
        channelNameText = view.findViewById<TextView>(R.id.tv_select_channel)!!
        descEdit = view.findViewById<EditText>(R.id.ed_file_desc)!!
        channelLayout = view.findViewById<LinearLayout>(R.id.ll_channel_layout)!!
        descCountText = view.findViewById<TextView>(R.id.tv_desc_count)!!
        titleCountText = view.findViewById<TextView>(R.id.tv_title_count)!!
        saveButton = view.findViewById<TextView>(R.id.tv_save)!!
        submitButton = view.findViewById<TextView>(R.id.tv_submit)!!
        channelDivider = view.findViewById<View>(R.id.divider_below_media_name)!!
        connectActivityLayout = view.findViewById<LinearLayout>(R.id.ll_connect_activity)!!
        connectActivityText = view.findViewById<TextView>(R.id.tv_connect_activity)!!
        changeCoverText = view.findViewById<TextView>(R.id.tv_change_cover)!!
        backView = view.findViewById<View>(R.id.iv_back)!!
        coverPreviewView = view.findViewById<View>(R.id.iv_file_image)!!
        channelView = view.findViewById<View>(R.id.ll_channel_layout)!!
        saveView = view.findViewById<View>(R.id.tv_save)!!
        submitView = view.findViewById<View>(R.id.tv_submit)!!
        changeCoverView = view.findViewById<View>(R.id.tv_change_cover)!!
        connectActivityView = view.findViewById<View>(R.id.ll_connect_activity)!!

        backView.setOnClickListener { handleClick(it) }
        coverPreviewView.setOnClickListener { handleClick(it) }
        channelView.setOnClickListener { handleClick(it) }
        saveView.setOnClickListener { handleClick(it) }
        submitView.setOnClickListener { handleClick(it) }
        changeCoverView.setOnClickListener { handleClick(it) }
        connectActivityView.setOnClickListener { handleClick(it) }
    }

    /**
     * Order matters here: views must be bound before theming, and inject must run before
     * parseIntentData, which dereferences routeBundle. loadMediaChannels runs last and may update
     * the channel row and the buttons that are already bound.
     */
    override fun initView2() {
        initViews(contentView)
        if (AppThemeInstance.getInstance().isBlueTheme) {
            saveButton.setBackgroundResource(R.drawable.btn_blue)
            submitButton.setBackgroundResource(R.drawable.btn_blue)
        } else {
            saveButton.setBackgroundResource(R.drawable.btn_red)
            submitButton.setBackgroundResource(R.drawable.btn_red)
        }
        ARouter.getInstance().inject(this)
        parseIntentData()
        refreshViews()
        hookTextChanged()
        loadMediaChannels()
    }

    override fun setPresenter(presenter: PublishPaipaiWrapper.Presenter) {
        this.presenter = presenter as PublishPaipaiPresenter?
    }

    /**
     * Dispatches on view id. The cover preview and coverImageView share R.id.iv_file_image, so
     * tapping the image opens the preview.
     */
    private fun handleClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.iv_back) {
            onBackPressed()
        } else if (viewId == R.id.tv_change_cover) {
            // The cover editor is started with request code 0, and its result is handled by the
            // first branch of onActivityResult.
            ARouter.getInstance()
                .build("/al/CoverEditActivity")
                .withString(FILE_PATH, videoPath)
                .withString(COVER_IMAGE_PATH, coverPath)
                .withInt(FILE_TYPE, 2)
                .navigation(this, 0)
        } else if (viewId == R.id.ll_channel_layout) {
            MediaChooseActivity.startAction(this, channelRequestCode, mediaId)
        } else if (viewId == R.id.tv_save) {
            submitType = 0
            submit()
        } else if (viewId == R.id.tv_submit) {
            submitType = 1
            submit()
        } else if (viewId == R.id.iv_file_image) {
            ARouter.getInstance()
                .build("/subscribe/PaiPreviewActivity")
                .withString("videoPath", videoPath)
                .withString("coverPath", coverPath)
                .navigation(this)
        } else if (viewId == R.id.ll_connect_activity) {
            val bundle = Bundle()
            bundle.putString("ACTIVITY_ID", activityId)
            bundle.putString("ACTIVITY_NAME", activityName)
            bundle.putBoolean("FROM_PAI", true)
            ARouter.getInstance()
                .build("/material/ActivityChooseActivity")
                .with(bundle)
                .navigation(this, activityRequestCode)
        }
    }

    /**
     * The counters show the current length against 50 and 300; for example, a 12-character name
     * shows "(12/50)".
     */
    private fun hookTextChanged() {
        nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                titleCountText.text = "(${s.length}/50)"
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        descEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                descCountText.text = "(${s.length}/300)"
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * The activity-link row is shown only when the personal-center config exists and its
     * eventMaterial equals 1.
     */
    fun refreshViews() {
        val config: PersonalCenterConfig? = AppThemeInstance.getInstance().personalCenterConfig
        if (config != null && config.eventMaterial == 1) {
            connectActivityLayout.visibility = View.VISIBLE
        } else {
            connectActivityLayout.visibility = View.GONE
        }

    }

    /**
     * routeBundle must be non-null here. A missing FILE_DURATION reads as 0, and a missing
     * FILE_SOURCE reads as 0, which also shows the change-cover action.
     */
    private fun parseIntentData() {
        videoPath = routeBundle!!.getString(FILE_PATH)
        fileDuration = routeBundle!!.getLong(FILE_DURATION)
        coverPath = routeBundle!!.getString(COVER_IMAGE_PATH)
        loadCoverThumbnail()
        if (routeBundle!!.getInt(FILE_SOURCE) == 0) {
            changeCoverText.visibility = View.VISIBLE
        }
    }

    /**
     * Uses thumbnail kind 2 with width and height 0, so no rescaling is done. getFile then saves
     * the frame and overwrites coverPath.
     */
    fun loadCoverThumbnail() {
        val thumbnail: Bitmap? = getVideoThumbnail(videoPath, 2, 0, 0)
        val file: File? = getFile(thumbnail)
        if (file != null) {
            ImageLoader4.loadImage(2, context, coverImageView, file)
        }
    }

    @Nullable
    fun getFile(bitmap: Bitmap?): File? {
        if (bitmap == null) return null
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val parentFile = ActivityUtils.getContext().getExternalFilesDir("file")
        coverPath = (parentFile!!.path
                + File.separator
                + System.currentTimeMillis() + "_temp.jpg")
        val file = File(coverPath)
        try {
            file.createNewFile()
            val fileOutputStream: FileOutputStream = FileOutputStream(file)
            val inputStream: InputStream = ByteArrayInputStream(outputStream.toByteArray())
            val b = ByteArray(1024 * 100)
            var n: Int
            while ((inputStream.read(b).also { n = it }) != -1) {
                fileOutputStream.write(b, 0, n)
            }
            fileOutputStream.close()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Request code 0 with RESULT_OK means the cover editor returned a new cover path. The channel
     * chooser is matched on the custom RESULT_CODE rather than RESULT_OK, and a missing
     * MEDIA_PUBLISH extra defaults to 1, which makes the media not publishable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            coverPath = data!!.getStringExtra(COVER_IMAGE_PATH)
            ImageLoader4.loadImage(2, context, coverImageView, coverPath)
        } else if (requestCode == channelRequestCode && resultCode == RESULT_CODE) {
            if (data != null) {
                mediaId = data.getStringExtra(MEDIA_ID)
                channelNameText.text = data.getStringExtra(MEDIA_NAME)
                isPublishable = data.getIntExtra(MEDIA_PUBLISH, 1) == 0
                refreshSubmitView()
            }
        } else if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val name = data.getStringExtra("ACTIVITY_NAME")
                connectActivityText.text = name
                // Replaces any earlier activity id, so later submits go through
                // submitShotToActivity.
                activityId = data.getStringExtra("ACTIVITY_ID")
            }
        }
    }

    /**
     * Back is intercepted with a confirmation dialog: confirming calls refreshAndFinish, and
     * cancelling does nothing.
     */
    override fun onBackPressed() {
        val alertDialog = AlertDialog(this).builder()
        alertDialog.setMessage(String.format(resources.getString(R.string.paipai_exit_edit)))
            .setPositiveButton("确定") { v, type -> onExitConfirmed(v, type) }
            .setNegativeButton("取消") { v -> onCancelClick(v) }
            .setDialogCancelable(true)
        alertDialog.showDialog()
    }

    fun onExitConfirmed(v: View, type: String?) {
        refreshAndFinish()
    }

    /**
     * A media pick is required only while the chooser row is visible, and a name is always
     * required. The presence of a cover path decides whether the cover is uploaded before the
     * video.
     */
    fun submit() {
        if (TextUtils.isEmpty(mediaId) && channelLayout.visibility == View.VISIBLE) {
            ToastUtils2.showMessage(getString(R.string.string_choose_publisher))
            return
        }
        if (TextUtils.isEmpty(nameEdit.text)) {
            ToastUtils2.showHint(getString(R.string.input_hint_file_name))
            return
        }
        title = nameEdit.text.toString().trim()
        description = descEdit.text.toString().trim()
        showLoadingDialog(
            this,
            getString(if (submitType == 0) R.string.inputting else R.string.publishing)
        )
        if (!TextUtils.isEmpty(coverPath)) {
            val uploadFileParams = UploadFileParams()
            uploadFileParams.file = File(coverPath)
            presenter!!.mediaUploadFile(uploadFileParams)
        } else {
            uploadVideo()
        }
    }

    /**
     * An empty mediaId only produces a toast; the create request is still sent. The username falls
     * back to a fixed label when it is empty, and the duration is sent as the decimal string of
     * fileDuration.
     */
    fun createPaipai(url: String?) {
        fileUrl = url
        if (TextUtils.isEmpty(this.mediaId)) {
            ToastUtils2.showMessageRes(R.string.choose_main)
        }
        val creatALPaipaiParams = CreatALPaipaiParams()
        var name = UserInfoManager.getInstance().userInfo.username
        creatALPaipaiParams.username = if (TextUtils.isEmpty(name)) "客户端网友" else name
        creatALPaipaiParams.mediaId = this@ShortVideoCommitActivity.mediaId
        creatALPaipaiParams.title = title
        creatALPaipaiParams.fileUrl = url
        creatALPaipaiParams.channelType = "3"
        creatALPaipaiParams.description = description
        creatALPaipaiParams.cover = uploadFileId
        creatALPaipaiParams.duration = fileDuration.toString()
        presenter?.creatALPaipai(creatALPaipaiParams)
    }

    // Takes the publishing media from the PAIPAI service rules; the chooser is only shown when more than one target exists
    fun loadMediaChannels() {
        // An empty media list hides the chooser, uses the user's mediaId2, and leaves only the
        // save button visible.
        val mediaIds: List<MediaIdListBean> = UserInfoManager.getInstance().userInfo.mediaList
        if (mediaIds.size <= 0) {
            channelDivider.visibility = View.GONE
            channelLayout.visibility = View.GONE
            isPublishable = false
            mediaId = UserInfoManager.getInstance().mediaId2
            refreshSubmitView()
            return
        }
        var name: String = ""
        var hasPersonal: Boolean = false
        var total: Int = 0
        // Each media with a PAIPAI service that holds a paipaiExamine rule adds one to total. The
        // last such media wins mediaId, name and isPublishable. Scanning a media's services stops
        // at its first PAIPAI service, even when that service has no matching rule.
        for (index in 0 until mediaIds.size) {
            val mediaIdListBean = mediaIds[index]
            if (mediaIdListBean.isOwner == 1) {
                hasPersonal = true
            }
            val serviceList: List<MediaServiceBean> = mediaIdListBean.serviceList
            for (j in 0 until serviceList.size) {
                if (TextUtils.equals(serviceList[j].code, "PAIPAI")) {
                    val rule = serviceList[j].rule
                    for (k in 0 until rule.size) {
                        if (TextUtils.equals(rule[k].code, "paipaiExamine")) {
                            mediaId = mediaIdListBean.mediaId
                            name = mediaIdListBean.name
                            isPublishable = rule[k].value == 0
                            total++
                            break
                        }
                    }
                    break
                }
            }
        }
        // Without an owner media, one extra target is counted. For example, total 1 with no owner
        // gives 2, so the chooser is shown and mediaId cleared; total 1 with an owner gives 1, so
        // the single media is used silently.
        if ((if (hasPersonal) total else total + 1) > 1) {
            mediaId = ""
            channelDivider.visibility = View.VISIBLE
            channelLayout.visibility = View.VISIBLE
        } else {
            channelNameText.text = name
            channelDivider.visibility = View.GONE
            channelLayout.visibility = View.GONE
            refreshSubmitView()
        }
    }

    /**
     * Switches both buttons to their selected state and the selector background for the current
     * theme. The submit button is shown only when isPublishable is true.
     */
    fun refreshSubmitView() {
        saveButton.setSelected(true)
        submitButton.setSelected(true)
        if (AppThemeInstance.getInstance().isBlueTheme) {
            saveButton.setBackgroundResource(R.drawable.next_step_selector)
            submitButton.setBackgroundResource(R.drawable.next_step_selector)
        } else {
            saveButton.setBackgroundResource(R.drawable.next_step_selector_red)
            submitButton.setBackgroundResource(R.drawable.next_step_selector_red)
        }
        if (isPublishable) {
            submitButton.visibility = View.VISIBLE
        } else {
            submitButton.visibility = View.GONE
        }
    }

    /**
     * Builds the activity material from the current description text and the stored title, plus
     * fileUrl and the coverUrl returned by create; type 3 is set on the attached bean.
     */
    fun submitShotToActivity() {
        val uploadPaipaiParams = UploadMaterialParams()
        uploadPaipaiParams.activityId = activityId
        uploadPaipaiParams.info = descEdit.text.toString().trim()
        uploadPaipaiParams.source = getString(R.string.app_name)
        uploadPaipaiParams.uploaderId = UserInfoManager.getInstance().userId
        uploadPaipaiParams.uploaderName = UserInfoManager.getInstance().userInfo.username
        uploadPaipaiParams.orgId = AppThemeInstance.getInstance().siteInfoId
        uploadPaipaiParams.orgName = AppThemeInstance.getInstance().siteInfoName
        val bean = MaterialBean()
        bean.type = 3
        bean.title = title
        bean.url = fileUrl
        bean.coverUrl = coverUrl
        uploadPaipaiParams.attach = bean
        presenter!!.uploadShotToActivity(uploadPaipaiParams)
    }

    /**
     * Builds a new non-cancelable full-screen dialog on each call and replaces the stored dialog
     * and text view. An empty message falls back to a default loading label.
     */
    fun showLoadingDialog(context: Activity, msg: String?) {
        val view: View = LayoutInflater.from(context).inflate(com.dravator.basic.common.R.layout.dialog_loading, null)
        loadingText = view.findViewById(com.dravator.basic.common.R.id.id_tv_loading_dialog_text)
        if (TextUtils.isEmpty(msg)) {
            loadingText?.text = "加载中..."
        } else {
            loadingText?.text = msg
        }
        loadingDialog = Dialog(context, com.dravator.basic.common.R.style.CustomProgressDialog)
        loadingDialog?.setCancelable(false)
        loadingDialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.setContentView(
            view, LinearLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        )
        loadingDialog?.show()
    }

    /**
     * Does nothing when no dialog is stored. It dismisses only while the dialog is showing and its
     * base Activity is neither finishing nor destroyed, and it always clears the reference, so a
     * repeated call is a no-op.
     */
    fun cancelDialogForLoading() {
        val dialog: Dialog = loadingDialog ?: return
        if (dialog.isShowing) {
            val base = (dialog.context as ContextWrapper).baseContext
            if (base is Activity) {
                if (!base.isFinishing && !base.isDestroyed) {
                    dialog.dismiss()
                }
            } else {
                dialog.dismiss()
            }
        }
        loadingDialog = null
    }

    companion object {
        const val MEDIA_ID = "media_id"
        const val MEDIA_NAME = "media_name"
        const val MEDIA_PUBLISH = "media_isPublishable"
        const val COVER_IMAGE_PATH = "COVER_IMAGE_PATH"

        @JvmStatic
        fun onCancelClick(v: View) {

        }

        @JvmStatic
        fun getVideoThumbnail(filePath: String?, kind: Int, width: Int, height: Int): Bitmap? {
            // filePath must be non-null because of !!. The thumbnail is scaled only when both
            // width and height are positive, and the scaling call is passed OPTIONS_RECYCLE_INPUT.
            var bitmap: Bitmap? = ThumbnailUtils.createVideoThumbnail(filePath!!, kind)
            if (width > 0 && height > 0) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
            }
            return bitmap
        }

        /**
         * Result code expected from the channel chooser, checked instead of RESULT_OK in
         * onActivityResult.
         */
        const val RESULT_CODE: Int = 10011
        const val FILE_DURATION = "FILE_DURATION"
        const val FILE_SOURCE = "FILE_SOURCE"
        const val FILE_PATH = "FILE_PATH"
        const val FILE_TYPE = "FILE_TYPE"
    }
}
