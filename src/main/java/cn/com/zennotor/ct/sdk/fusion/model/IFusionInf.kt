package cn.com.zennotor.ct.sdk.fusion.model

import android.app.Activity
import android.widget.ImageView

import androidx.annotation.Keep

/**
 * Fusion对应的实现层，通过这里进行设置引入的。
 */
@Keep
interface IFusionInf {
    /**
     * 收到SDK控制显示Toast的回调。
     * @param msg toast提示的信息语句。
     */
    fun onToast(msg: String?) {}

    /**
     * 获取客户端的用户信息。实现该函数可以对用户的做基本的关联，以及后续拓展互动等相关。
     * @return 当前返回空的情况下，App内的或者是某些约定好的接口，可以断定用户是未登录状态。
     * 其他情况都视为用户登录了。
     */
    fun onGetUserProfile(): UserProfile?

    /**
     * 检查当前是否需要通过App的Scheme对应的Activity来进行指定url的分发。
     * @return null 的情况，约定需要直接按照HTML链接处理。
     *              其他情况，需要进行Scheme接管。
     */
    fun onAppDispatchUrl() : String? { return null }

    /**
     * 加载头像或者封面图片到指定的ImageView中。
     * @param image 需要显示的目标ImageView
     * @param data 需要显示的目标的URL或者是目标路径。
     * @param type 当前加载的图片的类型，默认为0。
     */
    fun onImageLoad(image: ImageView, data: String?, type: Int = 0)

    /**
     * 唤起下载
     * @param url 需要进行下载的资源路径信息。
     */
    fun onDownload(url: String)

    /**
     * 处理链接打开。负责点击行为的关联处理
     * @param ac 需要处理的上下文关联的Activity。
     * @param title 需要显示的Title。
     * @param url 需要打开的链接地址。
     */
    fun onOpenUrl(ac: Activity, title: String?, url: String) { }

    /**
     * 进行SDK当前的登录唤起。
     * @param ac 发起登录操作对应的Activity对象。
     * @param callback 登录结果回调。
     */
    fun onLogin(ac: Activity, callback: (ok: Boolean) -> Unit)

    /**
     * 进行指定数据的分享操作。
     * @param ac 当前的Activity上下文。由于不同的分享SDK，可能需要不同的上下文环境，所以这里进行了直接的传递。
     * @param info 需要分享的信息。
     * @param callback 分享状态回调。
     */
    fun onShare(ac: Activity, info: ShareInfo, callback: (state: Int) -> Unit)
}
