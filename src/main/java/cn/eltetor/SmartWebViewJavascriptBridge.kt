/*
 * Connects a web page shown in a BaseWebViewFragment to native app features through named bridge
 * handlers. The constructor registers every handler on the fragment's web view. Each handler
 * receives the page's JSON string and a callback, and it answers through that callback with JSON
 * or plain text. Media pickers, login, sharing, network requests and device actions start their
 * work here and answer later, from activity results, listeners or RxJava subscriptions observed on
 * the main thread. Instance state ties handlers together: file paths returned by the pickers are
 * remembered so uploadFile sends only those files, and callbacks registered by applicationState
 * and onShareSuccess are kept for later status and share events.
 */
package cn.eltetor

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.stetho.common.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.common.http.MultipartUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.dao.model.events.UpdateIntegralEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.others.jsbridge.JsList
import com.dravator.basic.dao.model.others.jsbridge.JsVideoFile
import com.dravator.basic.dao.model.others.jsbridge.SmartJsShareBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsImageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsLocationBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeCallBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsMakeMsmBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsPreviewImageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsSendMailBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsServicePageBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsShortcutInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStatusBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsStopUnloadBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUserParam
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Built with the fragment that owns the web view. The fragment must already be attached, because
 * requireActivity and requireContext throw otherwise. One instance holds the callbacks and picked
 * paths for that page.
 */
class SmartWebViewJavascriptBridge(private val fragment: BaseWebViewFragment) {
    /**
     * Set by the applicationState handler. sendStatus pushes to it, and until a page registers
     * one, status updates are dropped.
     */
    private var statusCallback: BridgeCallback2? = null
    /**
     * Set by onShareSuccess. It is captured into a ShareListener when shareTo starts a share, so
     * it must be registered before sharing to receive the result.
     */
    private var shareCallback: BridgeCallback2? = null
    private val activity: Activity = fragment.requireActivity()
    private val context: Context = fragment.requireContext()
    /**
     * Flipped on each service_page report. Its negation goes to the statistics start state, so
     * successive reports pass true, false, true and so on.
     */
    private var servicePageFlag = false
    /**
     * Compressed paths from picker results. uploadFile sends a file only if its path is in this
     * set, and nothing in this class removes entries.
     */
    private val pickedFilePaths = HashSet<String>()

    init {
        // Appends a fixed token and the app version name after the existing user agent, keeping
        // the default value at the front.
        fragment.webView.settings.setUserAgent(
            fragment.webView.settings.userAgentString + " m2oSmartCity_365 " + com.blankj.utilcode.util.AppUtils.getAppVersionName()
        )
        // Registers all bridge handlers once, at construction.
        registerHandlers()
    }

    /**
     * Turns a picked video into the base64 payload plus file length that chooseVideo returns.
     */
    fun buildVideoFile(localMedia: LocalMedia): JsVideoFile {
        // A content URI path is resolved to a real file first and written back into the media
        // item, since the encoder and File length work on file paths.
        if (PictureMimeType.isContent(localMedia.path)) {
            localMedia.path = net.dravator.miniprogram.UriUtils.getFileFromUri(Uri.parse(localMedia.path))?.path
        }
        val base64 = ImageCodec.encodeToBase64(localMedia.path, localMedia.mimeType)
        val size = FileUtils.getLength(File(localMedia.path))
        return JsVideoFile(base64, size)
    }

    //region 通行证
    fun setStatusCallback(data: String?, callback: BridgeCallback2?) {
        statusCallback = callback
    }

    /**
     * Public entry for the host to push an application state code to the page as the JSON form of
     * XhJsStatusBean. It does nothing until applicationState has registered a callback.
     */
    fun sendStatus(status: Int) {
        val bean = XhJsStatusBean().apply {
            setStatus(status)
        }
        statusCallback?.onCallBack(Gson().toJson(bean))
    }

    /**
     * Maps login outcomes to the JSON sent by goLogin: 1 is success, 2 is cancel, 3 is failed, and
     * any other code gives an empty string.
     */
    private fun loginStateJson(state: Int): String {
        when (state) {
            1 -> return "{\"state\":\"success\"}"
            2 -> return "{\"state\":\"cancel\"}"
            3 -> return "{\"state\":\"failed\"}"
        }
        return ""
    }

    //endregion
    //region  common
    private fun appendSourceApplication(url: String): String {
        val sb = StringBuilder(url)
        try {
            val sourceApplication =
                URLEncoder.encode(
                    "exampleapp://" + com.blankj.utilcode.util.AppUtils.getAppPackageName() + "/" + "webpage_exampleapp",
                    "UTF-8"
                )
            if (url == "dcep://uniwallet") {
                sb.append("?")
            } else {
                sb.append("/")
            }
            sb.append("sourceApplication=").append(sourceApplication)
        } catch (e: UnsupportedEncodingException) {
            LogUtil.e("exception occurred in encodeUrl | " + e.message)
        }
        return sb.toString()
    }

    /**
     * Maps the page's feedback kind to a vibration length: success and unknown values give 20*5 =
     * 100 ms, warning gives 300 ms and error gives 600 ms. Null or empty data does nothing.
     */
    private fun vibrate(data: String?, callback: BridgeCallback2?) {
        if (data.isNullOrEmpty()) return
        val millis = when (data) {
            "success" -> {
                20 * 5L
            }
            "warning" -> {
                20 * 15L
            }
            "error" -> {
                20 * 30L
            }
            else -> 20 * 5L
        }
        com.blankj.utilcode.util.VibrateUtils.vibrate(millis)
    }

    //endregion
    //region 文件操作
    private fun pickImages(data: String?, callback: BridgeCallback2?) {
        // Requires data holding an integer count, which sets the maximum selection. getInt throws
        // for a missing count and JSONObject throws for malformed JSON.
        data?.let { json ->
            val maxSelectNum = JSONObject(json).getInt("count")
            // Configures the gallery for multi-select images with compression on. The result
            // handlers below read each item's compressed path.
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .hideBottomControls(true)// 隐藏裁剪底部控制栏
                .isGif(false)// 是否显示gif图片
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .selectionMedia(ArrayList())// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1000)// 小于多少kb的图片不压缩
                .recordVideoSecond(60)//视频秒数录制 默认60s
                .synOrAsy(true)//同步or异步true
                .compress(true)
            // The result handler is set on the fragment before launching, so this picker's result
            // reaches sendPickedMedia with this callback. A later picker call replaces the
            // handler.
            fragment.startActivityBack = { sendPickedMedia(it, callback) }
            fragment.startActivityLauncher.launch(Intent(context, PictureSelectorActivity::class.java))
        }
    }

    /**
     * Same picker setup as pickImages, but the result is answered by sendPickedImage, which
     * returns only the first image.
     */
    private fun pickImagesForCallback(data: String?, callback: BridgeCallback2?) {
        data?.let { jsonData ->
            val maxSelectNum = JSONObject(jsonData).getInt("count")
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .isZoomAnim(true)
                .hideBottomControls(true)
                .isGif(false)
                .enableCrop(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(ArrayList())
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)
                .synOrAsy(true)
                .compress(true)
            fragment.startActivityBack = { sendPickedImage(it, callback) }
            fragment.startActivityLauncher.launch(Intent(context, PictureSelectorActivity::class.java))
        }
    }

    /**
     * Video picker with the camera button shown. count stays 1 when data is null, does not contain
     * the text count, or has no integer count.
     */
    private fun openVideoPicker(data: String?, callback: BridgeCallback2?) {
        var count = 1
        // The contains check is a plain text search, so only data mentioning count is parsed as
        // JSON.
        data?.takeIf { it.contains("count") }?.let { jsonStr ->
            count = JSONObject(jsonStr).optInt("count", 1)
        }
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .maxSelectNum(count)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(true)
            .isCamera(true)
            .isZoomAnim(true)
            .hideBottomControls(true)
            .isGif(false)
            .enableCrop(false)
            .freeStyleCropEnabled(true)
            .selectionMedia(ArrayList())
            .previewEggs(true)
            .minimumCompressSize(1000)
            .recordVideoSecond(60)
            .synOrAsy(true)
            .compress(true)
        // The result goes to sendPickedVideos, which answers with one object or with a list,
        // depending on how many videos were chosen.
        fragment.startActivityBack = { sendPickedVideos(it, callback) }

        val intent = Intent(context, PictureSelectorActivity::class.java)
        fragment.startActivityLauncher.launch(intent)
    }

    // 回传所选图片列表（路径、名称、大小、类型及图片数据）
    private fun sendPickedMedia(activityResult: ActivityResult, callback: BridgeCallback2?) {
        // The cast expects the selector to return an ArrayList. An empty selection sends nothing,
        // so the page's callback then gets no answer.
        val mediaList = PictureSelector.obtainMultipleResult(activityResult.data) as ArrayList<LocalMedia>
        if (mediaList.isNotEmpty()) {
            val result = ArrayList<HashMap<String, Any?>>()
            for (media in mediaList) {
                val map = HashMap<String, Any?>()
                // Each entry uses the compressed path for path, name, size and base64 data. The
                // path is also recorded so that uploadFile accepts it later.
                map["filePath"] = media.compressPath
                media.compressPath?.let { pickedFilePaths.add(it) }
                map["name"] = FileUtils.getFileName(media.compressPath)
                map["size"] = FileUtils.getSize(media.compressPath)
                map["type"] = media.mimeType
                // A null encoding becomes an empty string, so the JSON still has the field.
                map["imageData"] = ImageCodec.encodeToBase64(media.compressPath, media.mimeType) ?: ""
                result.add(map)
            }
            // Answers with a JSON array of these maps, one per selected image, in selection order.
            callback?.onCallBack(Gson().toJson(result))
        }
    }

    // 只回传第一张所选图片
    private fun sendPickedImage(activityResult: ActivityResult, callback: BridgeCallback2?) {
        val mediaList = PictureSelector.obtainMultipleResult(activityResult.data) as ArrayList<LocalMedia>
        if (mediaList.isNotEmpty()) {
            // Only the first item is used, even when several were selected.
            val media = mediaList[0]
            val map = HashMap<String, Any?>()
            map["imagePath"] = media.compressPath
            media.compressPath?.let { pickedFilePaths.add(it) }
            map["imageData"] = ImageCodec.encodeToBase64(media.compressPath, media.mimeType) ?: ""
            callback?.onCallBack(Gson().toJson(map))
        }
    }

    // 单个视频直接回传，多个视频包装成列表
    private fun sendPickedVideos(activityResult: ActivityResult, callback: BridgeCallback2?) {
        val mediaList = PictureSelector.obtainMultipleResult(activityResult.data) as ArrayList<LocalMedia>
        if (mediaList.isNotEmpty()) {
            val videoFiles = ArrayList<JsVideoFile>()
            for (media in mediaList) {
                videoFiles.add(buildVideoFile(media))
            }
            // One video is sent as a bare object, while two or more are wrapped in JsList, so the
            // page receives two different shapes.
            if (videoFiles.size == 1) {
                callback?.onCallBack(Gson().toJson(videoFiles[0]))
            } else {
                callback?.onCallBack(Gson().toJson(JsList(videoFiles)))
            }
        }
    }

    private fun startRecord(data: String?, callback: BridgeCallback2?) {
    }

    private fun uploadFiles(data: String?, callback: BridgeCallback2?) {
        // Expects JSON with url and data.file. Without url it returns from the let block without
        // answering.
        data?.let { jsonData ->
            val jsonObject = JSONObject(jsonData)
            val uploadUrl = if (jsonObject.has("url")) jsonObject.optString("url") else return@let
            val filePaths = ArrayList<String>()
            if (jsonObject.has("data")) {
                val dataObj = jsonObject.optJSONObject("data")
                if (dataObj != null && dataObj.has("file")) {
                    val filePath = dataObj.optString("file")
                    // Only a path that a picker returned earlier is added. Any other path leaves
                    // the list empty, and the request is still sent.
                    if (pickedFilePaths.contains(filePath)) {
                        filePaths.add(filePath)
                    }
                }
            }
            try {
                // Builds a multipart body with no text fields and the collected paths under the
                // file key. The cast expects MultipartUtils to return a MultipartBody.
                val requestBody = MultipartUtils.createMultipartBody(
                    HashMap(),
                    hashMapOf<String, Any>(Pair("file", filePaths))
                ) as MultipartBody
                // The upload runs on the IO scheduler and the observer answers on the main thread.
                // An exception while building the request is only printed, and the page gets no
                // answer.
                RetrofitManager.getInstance()
                    .createService(ApiService::class.java)
                    .upload(uploadUrl, HashMap(), requestBody.parts)
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UploadResponseObserver(callback))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun stopRecord(data: String?, callback: BridgeCallback2?) {
    }

    private fun playVoice(data: String?, callback: BridgeCallback2?) {
    }

    //endregion
    //region app交互
    private fun requestLocation(data: String?, callback: BridgeCallback2?) {
        // When AppConfig.isDebug() is true the handler returns at once, and the page gets no
        // location answer.
        if (AppConfig.isDebug()) {
            return
        }
        LocationHelper.getLocation(activity) { latitude: Double, longitude: Double, _: AddressInfo? ->
            if (latitude == 0.0 || longitude == 0.0) {
                // A zero latitude or longitude counts as no location and is reported with error
                // code -1, the same answer getUserInfo gives a guest.
                sendNotLoggedIn(callback) // 当成未登录
            } else {
                // Coordinates are sent as strings, together with the province, city, district and
                // address held by LocationHelper, plus errorCode 0 added by sendJsonResult.
                val locationBean = XhJsLocationBean()
                locationBean.longitude = longitude.toString()
                locationBean.latitude = latitude.toString()
                locationBean.provinces = LocationHelper.getProvince()
                locationBean.city = LocationHelper.getCity()
                locationBean.area = LocationHelper.getDistrict()
                locationBean.address = LocationHelper.getAddress()
                locationBean.setParameter("")
                sendJsonResult(locationBean, callback)
            }
        }
    }

    private fun setTitleBarVisible(data: String?, callback: BridgeCallback2?) {
        // isShow defaults to 0 when data or the field is missing. hideTitleBar receives true only
        // for isShow 1, both on the host activity when it is a BaseActivity and on the fragment.
        val isShow = if (data != null) JSONObject(data).optInt("isShow", 0) else 0
        if (context is BaseActivity<*>) {
            (context as BaseActivity<*>).hideTitleBar(isShow == 1)
        }
        fragment.hideTitleBar(isShow == 1)
    }

    private fun previewImages(data: String?, callback: BridgeCallback2?) {
        if (data.isNullOrEmpty()) return
        val bean = Gson().fromJson<XhJsPreviewImageBean>(data, PreviewImageBeanTypeToken().type)
        // The URL list is joined with commas and the trailing comma is cut, so [a, b] becomes a,b.
        // This string is then opened in the photo detail route at the given index.
        val sb = StringBuilder()
        bean.getUrls().forEach {
            sb.append(it).append(",")
        }
        ARouter.getInstance().build("/news/photoDetail")
            .withString("picString", sb.substring(0, sb.length - 1))
            .withInt("photo_index", bean.getIndex())
            .navigation()
    }

    /**
     * Three outcomes are possible. A non-empty showShareButton only toggles the host's share
     * button, which is shown for 1. Otherwise the content fields become a ShareInfo, which either
     * replaces the host's share data when updateShareData is 1 or is shared at once.
     */
    private fun shareContent(data: String?, callback: BridgeCallback2?) {
        if (data.isNullOrEmpty()) {
            return
        } else {
            val smartJsShareBean =
                Gson().fromJson<SmartJsShareBean>(data, ShareBeanTypeToken().type)
            if (!smartJsShareBean.getShowShareButton().isNullOrEmpty()) {
                setShareButtonVisible(context, smartJsShareBean.getShowShareButton())
            } else {
                val shareInfo = ShareInfo()
                shareInfo.run {
                    shareUrl = smartJsShareBean.getContentURL()
                    shareTitle = smartJsShareBean.getTitle()
                    shareSummary = smartJsShareBean.getBrief()
                    sharePic = smartJsShareBean.getImageLink()
                }
                if (TextUtils.equals("1", smartJsShareBean.updateShareData)) {
                    sendShareDataUpdate(context, shareInfo)
                } else {
                    shareWithListener(context, shareInfo)
                }
            }
        }
    }

    private fun reportServicePage(data: String?, callback: BridgeCallback2?) {
        // Gson returns null for null or empty input, which ends the call. Service entries report a
        // name and id to statistics, and service_page entries flip the start state.
        val localBean = Gson().fromJson<XhJsServicePageBean>(data, XhJsServicePageBean::class.java)
            ?: return
        if (localBean.serviceType == "service") {
            val hashMap = HashMap<String, String>()
            hashMap.put("name", localBean.service_name)
            hashMap.put("channel_id", localBean.service_id)
            AppStatisticUtils.getInstance().reportSettingEvent(hashMap)
        } else if (localBean.serviceType == "service_page") {
            // Passes the negation of the flag, then flips it, so the first call passes true, the
            // second false, and so on.
            AppStatisticUtils.getInstance().setStartState(!servicePageFlag)
            servicePageFlag = servicePageFlag.not()
        }
    }

    private fun showStopUnloadDialog(data: String?, callback: BridgeCallback2?) {
        val localBean =
            Gson().fromJson<XhJsStopUnloadBean>(data,
                XhJsStopUnloadBean::class.java) ?: return
        // Shows the fragment's back confirmation dialog with the page's text and button labels.
        // Whatever result the dialog gives is sent to the page as its string form.
        fragment.showBackDialog(localBean.text, localBean.sureText, localBean.cancelText, {
            callback?.onCallBack(it.toString())
            null
        })
    }

    private fun updateIntegral(data: String?, callback: BridgeCallback2?) {
        // Acts only for a user with an id and a non-empty availableScore. The score is converted
        // to an int and posted on the event bus as an UpdateIntegralEvent.
        if (UserInfoManager.getInstance().hasId()) {
            if (!data.isNullOrEmpty()) {
                val score = JSONObject(data).optString("availableScore")
                if (score.isNotEmpty()) {
                    EventBusHelper.getDefault().post(UpdateIntegralEvent(score.toInt()))
                }
            }
        }
    }

    private fun setInteractivePopDisabled(data: String?, callback: BridgeCallback2?) {
    }

    private fun openMap(data: String?, callback: BridgeCallback2?) {
    }

    private fun scanQrCode(data: String?, callback: BridgeCallback2?) {
        // Answers with scanSuccess 0 for an empty scan result and 1 otherwise. Both cases carry
        // the raw text in resultStr.
        QrCodeScanHelper.requestScanFromFragment(fragment) {
            val info = JSONObject().apply {
                put("scanSuccess", if (it.isEmpty()) "0" else "1")
                put("resultStr", it)
            }
            callback?.onCallBack(info.toString())
        }
    }

    // 来自网页的分享回调
    private fun setShareCallback(data: String?, callback: BridgeCallback2?) {
        // Kept for later shares; shareWithListener hands it to the share listener.
        shareCallback = callback
    }

    private fun stopVideoPlayer(data: String?, callback: BridgeCallback2?) {
        // Destroys the player held by VideoPlayerManager, the same manager that embedVideoPlayer
        // uses.
        VideoPlayerManager.getInstance().destroy()
    }

    private fun embedVideoPlayer(data: String?, callback: BridgeCallback2?) {
        try {
            data?.let { json ->
                JSONObject(json).run {
                    // Margins are in dp and converted to px. The width is the screen width minus
                    // both side margins, and the height is the width times aspect_ratio. For
                    // example, left and right margins of 16 dp at density 3 give 48 px each, so a
                    // 1080 px screen gives width 984 and, with ratio 0.5625, height 553. A missing
                    // or non-numeric ratio throws, and the exception is only printed.
                    val url = optString("url")
                    val ratioStr = optString("aspect_ratio")
                    val aspectRatio = ratioStr.toFloat()
                    val ml = optInt("left", 0).toFloat()
                    val mr = optInt("right", 0).toFloat()
                    val mt = optInt("top", 0).toFloat()
                    val l = com.blankj.utilcode.util.SizeUtils.dp2px(ml)
                    val t = com.blankj.utilcode.util.SizeUtils.dp2px(mt)
                    val width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - l - com.blankj.utilcode.util.SizeUtils.dp2px(mr)
                    VideoPlayerManager.getInstance().embed(
                        fragment.webView, url, l, t, width,
                        (width * aspectRatio).toInt()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCamera2(data: String?, callback: BridgeCallback2?) {
        // Opens the camera for an image. The result reuses sendPickedMedia, so the page gets the
        // same list format as chooseImage.
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .compress(true)
        fragment.startActivityBack = { sendPickedMedia(it, callback) }
        val intent = Intent(context, PictureSelectorActivity::class.java)
        fragment.startActivityLauncher.launch(intent)
    }

    private fun openSubAppLink(data: String?, callback: BridgeCallback2?) {
        data?.let { jsonStr ->
            val link = JSONObject(jsonStr).optString("innerLink")
            // An empty innerLink shows a not-available toast. Only links starting with http open
            // as a web page, and anything else is ignored.
            if (link.isNullOrEmpty()) {
                ToastUtils2.show("暂未开通")
            } else if (link.startsWith("http")) {
                RouteNavigator.openWebUrl(context, link, null)
            }
        }
    }

    private fun sendSystemInfo(data: String?, callback: BridgeCallback2?) {
        // The helper's output is inserted unquoted, so the page receives it as the raw value of
        // deviceInfo.
        callback?.onCallBack(String.format("{\"deviceInfo\":%s}",
            DeviceInfoHelper.buildInfo(context, "0",
                "0", "0")))
    }

    private fun getRequestHeader(data: String?, callback: BridgeCallback2?) {
    }

    private fun linkTo(data: String?, callback: BridgeCallback2?) {
        data?.let { jsonData ->
            val innerUrl = JSONObject(jsonData).optString("innerLink")
            val outUrl = JSONObject(jsonData).optString("outlink")
            if (!TextUtils.isEmpty(innerUrl)) {
                if (!UrlRouter.handleUrl(context, innerUrl)) {
                    RouteNavigator.openWebUrl(context, innerUrl, null)
                }
            } else if (!TextUtils.isEmpty(outUrl)) {
                if (!UrlRouter.handleUrl(context, outUrl)) {
                    RouteNavigator.openWebUrl(context, outUrl, null)
                }
            }
        }
    }

    private fun goLoginPage(data: String?, callback: BridgeCallback2?) {
        // Starts login only when no user id is present, so a user who is already logged in gets no
        // answer. On success the web view is also reloaded.
        if (!UserInfoManager.getInstance().hasId()) {
            context.loginFromContext(
                { // 登录成功
                    callback?.onCallBack(loginStateJson(1))
                    fragment.webView.reload()
                },
                { // 登录失败
                    callback?.onCallBack(loginStateJson(3))
                },
                { // 登录取消
                    callback?.onCallBack(loginStateJson(2))
                })
        }
    }

    private fun goBindPhone(data: String?, callback: BridgeCallback2?) {
        if (!UserInfoManager.getInstance().hasId()) {
            // A guest is sent to login and checked again afterwards. A user with an id but no
            // bound phone goes to phone binding, and anyone else gets nothing.
            RouteNavigator.openLoginWithCallback(context) { RouteNavigator.checkLoggedIn() }
        } else if (!UserInfoManager.getInstance().hasPhoneAndId()) {
            RouteNavigator.openBindPhone()
        }
    }

    private fun dialPhone(data: String?, callback: BridgeCallback2?) {
        // The number stays empty when data is missing. Dialing happens only when the user confirms
        // the dialog.
        var tel = ""
        if (!TextUtils.isEmpty(data)) {
            val xhJsMakeCallBean = Gson().fromJson<XhJsMakeCallBean>(data, MakeCallBeanTypeToken().type)
            tel = xhJsMakeCallBean.getTel()
        }
        // The cast requires the fragment's context to be an Activity.
        CommonDialog.CommonDialogBuilder(context as Activity)
            .setTitle("拨打电话")
            .setContentMargins(40, 40, 40, 40)
            .setContent(tel)
            .setCancelText("取消")
            .setConfirmText("拨打")
            .setCancelable4(false)
            .setCanceledOnTouchOutside(false)
            .setListener(DialConfirmListener(tel))
            .build()
            .showDialog()
    }

    private fun sendEmail(data: String?, callback: BridgeCallback2?) {
        var to = ""
        var subject = ""
        var text = ""
        if (data.isNullOrEmpty().not()) {
            val bean =
                Gson().fromJson<XhJsSendMailBean>(data, SendMailBeanTypeToken().type)
            to = bean.getMailto()
            subject = bean.getSubject()
            text = bean.getMessageBody()
        }

        // The recipient goes into the mailto URI, while subject and body travel as extras. With no
        // app able to handle it, a toast is shown instead of a crash.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils2.show("无可用应用")
        }
    }

    private fun sendSms(data: String?, callback: BridgeCallback2?) {
        var smsNumber = ""
        var smsBody = ""
        if (!TextUtils.isEmpty(data)) {
            val bracket = Gson().fromJson<XhJsMakeMsmBean>(data, SendSmsBeanTypeToken().type)
            smsNumber = bracket.getSms()
            smsBody = bracket.getMessageBody()
        }

        // An empty number and body are passed when data is missing.
        com.blankj.utilcode.util.PhoneUtils.sendSms(smsNumber, smsBody)
    }

    // 返回首页
    private fun openMainPage(data: String?, callback: BridgeCallback2?) {
        // Opens the main screen at the tab position given by MainTabConfig.
        ARouter.getInstance().build("/main/main")
            .withInt(
                "first_navigation_position", MainTabConfig.getFirstNavigationPosition()
            )
            .navigation()
    }

    private fun openUcenter(data: String?, callback: BridgeCallback2?) {
        RouteNavigator.openUserCenter(context)
    }

    private fun goBackPage(data: String?, callback: BridgeCallback2?) {
        fragment.goBackUntilFinish()
    }

    private fun openApp(data: String?, callback: BridgeCallback2?) {
        // Does nothing unless the package is installed and has a launch intent. mainActivity, when
        // given, replaces the target component.
        data?.let {
            val jsonObj = JSONObject(it)
            try {
                val pkg = jsonObj.optString("packageName")
                // This local value shadows the activity field within this block.
                val activity = jsonObj.optString("mainActivity")
                val params = jsonObj.optString("params")
                val isInstall = com.blankj.utilcode.util.AppUtils.isAppInstalled(pkg)
                if (isInstall) {
                    val i = com.blankj.utilcode.util.IntentUtils.getLaunchAppIntent(pkg) ?: return
                    if (activity.isNotEmpty()) {
                        val compentName = ComponentName(pkg, activity)
                        i.component = compentName
                    }
                    // Each params key becomes a string extra, so {"id":5} adds the extra id with
                    // the value "5".
                    if (params.isNotEmpty()) {
                        val pJsonObj = JSONObject(params)
                        val iterator = pJsonObj.keys()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            val value = pJsonObj.optString(key)
                            i.putExtra(key, value)
                        }
                    }
                    // Started from the application context rather than the page's activity.
                    Utils.getApp().startActivity(i)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun openUniWallet(data: String?, callback: BridgeCallback2?) {
        try {
            // Only URLs starting with this prefix are opened, with the source address appended.
            // Any exception is caught and dropped.
            if (data != null && data.isNotEmpty() && data.startsWith("dcep://uniwallet")) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appendSourceApplication(data))))
            }
        } catch (e: Exception) {
        }
    }

    private fun finishPage(data: String?, callback: BridgeCallback2?) {
        fragment.finishActivity()
    }

    private fun createShortcut(shortcutInfo: XhJsShortcutInfoBean, icon: Bitmap) {
        val shortcutHelper = ShortcutHelper.getInstance()
        // The shortcut id is the shortcut name passed through PasswordUtils.encode.
        val infoCompatBuilder = ShortcutInfoCompat.Builder(context, PasswordUtils.encode(shortcutInfo.getName()))
        val intent = Intent(context, RouteNavigator.getDestinationClass("/main/main"))
        // Tapping the shortcut opens the main route with a view intent. Its data carries
        // outLink_android as redirect_url, appended without encoding.
        intent.data = Uri.parse("exampleappYOUR_APP_ID://h5?redirect_url=" + shortcutInfo.outLink_android)
        infoCompatBuilder.setIntent(intent.setAction(Intent.ACTION_VIEW))
        val shortcut = infoCompatBuilder
            .setIcon(IconCompat.createWithBitmap(icon))
            .setShortLabel(shortcutInfo.name)
            .setAlwaysBadged()
            .build()
        // Reports the pin or update result by toast. When the permission check fails, a dialog
        // offers to open the permission settings.
        shortcutHelper.requestPinShortcut(context, shortcut, callback = object : ShortcutCallback {
            override fun onRequestPinShortcut(requestPinShortcut: Boolean, check: Int, executor: ShortcutExecutor) {
                ToastUtils2.show(if (requestPinShortcut) "创建成功" else "创建失败，请前往设置检查应用快捷方式权限是否开启")
            }

            override fun onUpdatePinShortcut(updatePinShortcut: Boolean) {
                ToastUtils2.show("更新成功")
            }

            override fun onPermissionDenied(context: Context, check: Int, executor: ShortcutExecutor) {
                CommonDialog.CommonDialogBuilder(activity)
                    .setTitle("快捷方式未开启")
                    .setContent("检测到权限未开启，请前往系统设置，为此应用打开\"创建桌面快捷方式\"的权限。")
                    .setCancelText("取消")
                    .setConfirmText("前往设置")
                    .setListener(ShortcutPermissionListener(context))
                    .build()
                    .showDialog()
            }
        })
    }

    private fun loadShortcutIcon(data: String?, callback: BridgeCallback2?) {
        val shortcutInfo = Gson().fromJson<XhJsShortcutInfoBean>(data, XhJsShortcutInfoBean::class.java) ?: return
        // A shortcut needs outLink_android. Without it, or with null data, nothing happens.
        if (shortcutInfo.outLink_android.isNullOrEmpty()) {
            return
        }
        // The icon is loaded as a bitmap first, and the shortcut is created only once it is ready.
        // A failed load creates nothing.
        Glide.with(context).asBitmap().load(shortcutInfo.getIconUrl())
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    createShortcut(shortcutInfo, resource)
                }
            })
    }

    //endregion
    //region  js交互
    private fun registerHandlers() {
        // Each name is what the page passes when calling the bridge. Handlers that ignore the
        // page's data are handed an empty string instead.
        registerHandler("getUserInfo") { data, callback ->
            sendUserInfo(
                data!!,
                callback!!
            )
        }
        registerHandler("getSystemInfo") { _, callback -> sendSystemInfo("", callback) }
        registerHandler("linkTo") { data, callback -> linkTo(data, callback) }
        registerHandler("goLogin") { data, callback -> goLoginPage(data, callback) }
        registerHandler("goBind") { data, callback -> goBindPhone(data, callback) }
        registerHandler("makeCall") { data, callback -> dialPhone(data, callback) }
        registerHandler("getLocation") { data, callback -> requestLocation(data, callback) }
        registerHandler("sendMail") { data, callback -> sendEmail(data, callback) }
        registerHandler("sendSMS") { data, callback -> sendSms(data, callback) }
        registerHandler("goUcenter") { data, callback -> openUcenter(data, callback) }//打开个人中心页面
        registerHandler("goBack") { _, callback -> goBackPage("", callback) }//返回上个页面
        registerHandler("goRoot") { data, callback -> openMainPage(data, callback) } // 返回首页
        registerHandler("goMap") { data, callback -> openMap(data, callback) }
        registerHandler("shareTo") { data, callback -> shareContent(data, callback) }
        registerHandler("openApp") { data, callback -> openApp(data, callback) } //打开其他app
        registerHandler("hideTopView") { data, callback -> setTitleBarVisible(data, callback) }
        registerHandler("clickImage") { data, callback -> openPhotoDetail(data, callback) }
        registerHandler("saveImage") { data, callback -> saveImage(data, callback); }
        registerHandler("clearHistory") { _, callback -> clearWebHistory("", callback) }
        registerHandler("getRequestHeader") { data, callback -> getRequestHeader(data, callback) }
        registerHandler("startRecord") { data, callback -> startRecord(data, callback) }
        registerHandler("stopRecord") { data, callback -> stopRecord(data, callback) }
        registerHandler("playVoice") { data, callback -> playVoice(data, callback) }
        registerHandler("pauseVoice") { data, callback -> pickImagesForCallback(data, callback) }
        registerHandler("chooseImage") { data, callback -> pickImages(data, callback) }
        registerHandler("chooseVideo") { data,callback -> openVideoPicker(data,callback)}
        registerHandler("previewImage") { data, callback -> previewImages(data, callback) }
        registerHandler("scanQRCode") { data, callback -> scanQrCode(data, callback) }
        registerHandler("goToCamera") { data, callback -> openCamera2(data, callback) }
        registerHandler("goAbort") { data, callback -> finishPage(data, callback) }
        registerHandler("requestApi") { data, callback -> callApi(data, callback) }
        registerHandler("linkToSubApp") { data, callback -> openSubAppLink(data, callback) }
        registerHandler("embedVideoPlayer") { data, callback -> embedVideoPlayer(data, callback) }
        registerHandler("destroyVideoPlayer") { data, callback -> stopVideoPlayer(data, callback) }
        registerHandler("onShareSuccess") { data, callback -> setShareCallback(data, callback) }
        registerHandler("uploadFile") { data, callback -> uploadFiles(data, callback) }
        registerHandler("getServicePage") { data, callback ->
            reportServicePage(data,
                callback)
        }
        registerHandler("stopUnload") { data, callback -> showStopUnloadDialog(data, callback) }
        registerHandler("createShortCut") { data, callback -> loadShortcutIcon(data, callback) }
        registerHandler("vibrateFeedback") { data, callback -> vibrate(data, callback) }
        registerHandler("applicationState") { data, callback -> setStatusCallback(data, callback) }
        registerHandler("creditRulesUpdate") { data, callback ->
            updateIntegral(data,
                callback)
        }
        registerHandler("goUniWallet") { data, callback -> openUniWallet(data, callback) }
        registerHandler("interactivePopDisabled") { data, callback ->
            setInteractivePopDisabled(data, callback)
        }

    }

    private fun registerHandler(name: String, handler: BridgeHandler) {
        // Every handler is wrapped before it is registered on the fragment's web view.
        fragment.webView.registerHandler(name, BridgeHandlerWrapper(handler))
    }

    private fun saveImage(data: String?, callback: BridgeCallback2?) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        // Takes the url from the page's JSON, loads it as a bitmap, and saves it to the gallery
        // once loaded.
        val url = Gson().fromJson<XhJsImageBean>(data, SaveImageBeanTypeToken().type).getUrl()

        ImageLoader4.loadImage(Bitmap::class.java, 1, context, url,
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    net.dravator.miniprogram.BitmapSaver.saveToGallery(bitmap)
                }
            })
    }

    private fun openPhotoDetail(data: String?, callback: BridgeCallback2?) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        val url = Gson().fromJson<XhJsImageBean>(data,
            PhotoDetailBeanTypeToken().type).getUrl()
        // Shows a single image at index 0, through the same photo detail route that previewImage
        // uses.
        ARouter.getInstance().build("/news/photoDetail")
            .withString("picString", url)
            .withInt("photo_index", 0).navigation()
    }

    private fun clearWebHistory(data: String?, callback: BridgeCallback2?) {
        // Clears the web view's back history, so later back steps cannot reach earlier pages.
        fragment.webView.clearHistory()
    }

    private fun sendUserInfo(data: String?, callback: BridgeCallback2?) {
        // A user with an id gets the profile; a guest gets error code -1.
        if (UserInfoManager.getInstance().hasId()) {
            sendLoginUserInfo(callback)
        } else {
            sendNotLoggedIn(callback)
        }
    }

    private fun sendLoginUserInfo(callback: BridgeCallback2?) {
        val userInfo = XhJsUserInfoBean()
        val myInfo = UserInfoManager.getInstance().getUserInfo()
        // If no user info is stored, an empty bean is still sent, with errorCode 0.
        myInfo?.let {
            // Where m2oId is empty, the plain id is used for id, userid and m2ouid.
            userInfo.setId(if (TextUtils.isEmpty(myInfo.m2oId)) myInfo.id else myInfo.m2oId)
            userInfo.setUserid(if (TextUtils.isEmpty(myInfo.m2oId)) myInfo.id else myInfo.m2oId)
            userInfo.setPicurl(myInfo.headimgAudited)
            userInfo.setMember_avatar(myInfo.headimgAudited)
            userInfo.setMember_mobile(myInfo.phone)
            userInfo.setMember_nickname(myInfo.usernameAudited)
            userInfo.setMember_name(myInfo.realname)
            userInfo.setMember_status(myInfo.verifyState.toString())
            userInfo.setUsername(myInfo.usernameAudited)
            userInfo.setTelephone(myInfo.phone)
            userInfo.setReal_name(myInfo.realname)
            userInfo.setM2ouid(if (TextUtils.isEmpty(myInfo.m2oId)) myInfo.id else myInfo.m2oId)
            userInfo.setReal_name_certificate(myInfo.verifyState.toString())
            userInfo.setUserTokenKey(myInfo.tokenInfo?.token)
            userInfo.setUser_identification("")
        }
        val xhJsUserParam = XhJsUserParam()
        xhJsUserParam.setUserInfo(userInfo)
        sendJsonResult(xhJsUserParam, callback)
    }

    private fun sendNotLoggedIn(callback: BridgeCallback2?) {
        // -1 is the code the page receives for not logged in, with an empty message, giving
        // {"errorCode":"-1","errorMessage":""}.
        sendErrorCallback(callback, "-1")
    }

    private fun sendErrorCallback(callback: BridgeCallback2?, code: String) =
        sendErrorResult(callback, code, "")

    // js需要的错误码
    private fun sendErrorResult(callback: BridgeCallback2?, code: String, msg: String) {
        callback?.onCallBack("{\"errorCode\":\"$code\",\"errorMessage\":\"$msg\"}")
    }

    private fun sendJsonResult(data: Any, callback: BridgeCallback2?) {
        // Serializes with Gson and reparses into a JSONObject, so that errorCode 0 can sit beside
        // the bean's own fields. The bean must serialize to a JSON object.
        val dataObj = JSONObject(Gson().toJson(data))
        dataObj.put("errorCode", "0")
        callback?.onCallBack(dataObj.toString())
    }

    private fun parseParams(paramsStr: String?): Map<String, Any>? {
        // Null or empty input gives null, and malformed JSON gives an empty map. Otherwise each
        // top-level value becomes its string form, so {"page":1} gives page mapped to "1".
        paramsStr?.let { jsonStr ->
            if (TextUtils.isEmpty(jsonStr)) {
                return null
            }

            val params = HashMap<String, Any>()
            try {
                val jsonObject = JSONObject(jsonStr)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.optString(key)
                    params[key] = value
                }
            } catch (e: JSONException) {
                return HashMap<String, Any>()
            }
            return params
        }
        return null
    }

    //endregion
    //region 平台交互
    private fun callApi(data: String?, callback: BridgeCallback2?) {
        data?.let { jsonStr ->
            val dataJson = JSONObject(jsonStr)
            // Without url, or with a method other than post or get in any letter case, it returns
            // without answering.
            val url = if (dataJson.has("url")) dataJson.optString("url") else return
            val method = dataJson.optString("method")
            val params = dataJson.optString("params")
            val apiResponseObservable: io.reactivex.rxjava3.core.Observable<retrofit2.Response<ResponseBody>>
            if ("post".equals(method, ignoreCase = true)) {
                apiResponseObservable = RetrofitManager.getInstance()
                    .createService(ApiService::class.java)
                    .post(url, parseParams(params))
            } else if ("get".equals(method, ignoreCase = true)) {
                apiResponseObservable = RetrofitManager.getInstance()
                    .createService(ApiService::class.java)
                    .get(url, parseParams(params))
            } else {
                return
            }
            // The request runs on the IO scheduler. The response body text is sent on the main
            // thread, and any error sends an empty string.
            apiResponseObservable.subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread())
                .subscribe(ResponseBodyConsumer(callback),
                    ErrorConsumer(callback))
        }
    }

    private fun shareWithListener(context: Context?, shareInfo: ShareInfo?) {
        context?.let {
            // A new listener captures the current share callback each time, so a callback
            // registered after the share starts is not used for that share.
            ShareManager.getInstance().setShareListener(ShareListener(shareCallback))
            // Requires the context to be a BaseActivity.
            ShareManager.getInstance().share(context as BaseActivity<*>?, shareInfo, false)
        }
    }

    private fun sendShareDataUpdate(context: Context?, shareInfo: ShareInfo?) {
        // Only replaces the host's share data; nothing is shared and the page gets no answer.
        context?.let {
            (context as BaseActivity<*>).updateShareData(shareInfo)
        }
    }

    private fun setShareButtonVisible(context: Context?, data: String?) {
        // The share button is shown only when the value is exactly "1".
        context?.let {
            (context as BaseActivity<*>).showShareButton(TextUtils.equals("1", data))
        }
    }

    //endregion
    //region function type
    private inner class DialConfirmListener(private val tel: String) :
        CommonDialog.CommonDialogListener {
        /**
         * Dials only on confirm; cancel and input changes are ignored.
         */
        override fun onConfirm() {
            com.blankj.utilcode.util.PhoneUtils.dial(tel)
        }

        override fun onCancel() {}
        override fun onInputChanged(text: String?) {}
    }

    private class ErrorConsumer(private val callback: BridgeCallback2?) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (callback != null) {
                // Errors reach the page as an empty string, with no code or message.
                callback.onCallBack("")
            }
        }
    }

    private class ResponseBodyConsumer(private val callback: BridgeCallback2?) :
        io.reactivex.rxjava3.functions.Consumer<retrofit2.Response<ResponseBody>> {
        override fun accept(t: retrofit2.Response<ResponseBody>) {
            if (callback != null) {
                val body = t.body()
                // Retrofit's body() is null for unsuccessful HTTP responses, so the callback then
                // receives null.
                callback.onCallBack(body?.string())
            }
        }
    }

    private class UploadResponseObserver(private val callback: BridgeCallback2?) :
        io.reactivex.rxjava3.core.Observer<retrofit2.Response<ResponseBody>> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(objectApiResponse: retrofit2.Response<ResponseBody>) {
            if (callback != null) {
                val body = objectApiResponse.body()
                callback.onCallBack(body?.string())
            }
        }

        /**
         * Upload failures also answer with an empty string.
         */
        override fun onError(e: Throwable) {
            callback?.onCallBack("")
        }

        override fun onComplete() {}
    }

    //endregion
    //region 内部类
    class ShareListener(private val callback: BridgeCallback2?) : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {}

        /**
         * Only a finished share notifies the page, with an empty string; errors and cancels send
         * nothing.
         */
        override fun onResult(share_media: SHARE_MEDIA?) {
            callback?.onCallBack("")
        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {}

        override fun onCancel(share_media: SHARE_MEDIA?) {}
    }

    private class BridgeHandlerWrapper(val handler: BridgeHandler?) : BridgeHandler {
        override fun handle(data: String?, callback: BridgeCallback2?) {
            // Forwards to the wrapped handler and does nothing when it is null.
            handler?.handle(data, callback)
        }
    }

    /**
     * Gson type tokens for parsing each request bean. This one and SaveImageBeanTypeToken both
     * target XhJsImageBean.
     */
    private class PhotoDetailBeanTypeToken : TypeToken<XhJsImageBean>()
    private class ShortcutPermissionListener(val context: Context) : CommonDialog.CommonDialogListener {
        override fun onConfirm() {
            // Opens the system settings where the shortcut permission can be granted.
            ShortcutHelper.getInstance().openPermissionSettings(context)
        }

        override fun onCancel() {}
        override fun onInputChanged(et: String?) {}
    }

    private class MakeCallBeanTypeToken : TypeToken<XhJsMakeCallBean>()

    private class SaveImageBeanTypeToken : TypeToken<XhJsImageBean>()

    private class SendMailBeanTypeToken : TypeToken<XhJsSendMailBean>()

    private class SendSmsBeanTypeToken : TypeToken<XhJsMakeMsmBean>()

    private class ShareBeanTypeToken : TypeToken<SmartJsShareBean>()

    private class PreviewImageBeanTypeToken : TypeToken<XhJsPreviewImageBean>()
    //endregion
}
