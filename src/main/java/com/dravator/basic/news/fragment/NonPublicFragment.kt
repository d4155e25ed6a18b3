/*
 * A routed fragment that tells the user some content is not published here and shows another
 * site's name and logo. loadData2 binds the views, injects otherSite and type, shows the loading
 * state and asks OtherSitePersenter for the site info. The reply comes back in
 * handleOtherSiteInfo, or in handleError on failure, and each switches the EmptyLayout state. On
 * success the loaded logo and the download URL are passed to QrCodeUtils, and the returned bitmap
 * is kept until onDestroyView recycles it.
 */
package com.dravator.basic.news.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import cn.eltetor.ImageLoader4
import cn.eltetor.DensityUtils3
import cn.eltetor.QrCodeUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.dao.model.params.news.OtherSiteParams
import com.dravator.basic.dao.model.response.news.OtherSiteResult
import com.dravator.basic.dao.presenter.news.OtherSitePersenter
import com.dravator.basic.dao.wrapper.news.OtherSiteWrapper
import com.dravator.basic.news.R
import com.luck.picture.lib.tools.ScreenUtils

@Route(path = "/news/NonPublicFragment")
open class NonPublicFragment : BasePresenterFragment<OtherSitePersenter>(), OtherSiteWrapper.View {
    private lateinit var contentText: TextView
    private lateinit var baseLayout: FrameLayout
    private lateinit var appLogo: ImageView
    private lateinit var appName: TextView
    private lateinit var closeButton: ImageView
    private lateinit var leftButton: ImageButton
    private lateinit var actionBar: FrameLayout
    private lateinit var emptyLayout: EmptyLayout
    /**
     * Bitmap returned by QrCodeUtils.createQrCode; this fragment recycles it in onDestroyView.
     */
    private var logoBitmap: Bitmap? = null
    /**
     * Set from the "otherSite" argument by the generated injector and sent as the request
     * parameter.
     */
    @Autowired
    var otherSite: String? = null

    /**
     * Set from the "type" argument; TYPE_ARTICLE selects the article text, and any other value
     * selects the media text.
     */
    @Autowired
    var type = 0

    /**
     * Last non-null result; the long-press handler reads downloadUrl from it.
     */
    private var siteResult: OtherSiteResult? = null

    override fun getLayoutId(): Int = R.layout.fragment_non_public

    private fun bindViews(view: View) {
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!;
        leftButton = view.findViewById<ImageButton>(R.id.left_btn)!!
        baseLayout = view.findViewById<FrameLayout>(R.id.base_layout)!!
        closeButton = view.findViewById<ImageView>(R.id.ic_other_close)!!
        appLogo = view.findViewById<ImageView>(R.id.other_app_logo)!!
        appName = view.findViewById<TextView>(R.id.other_app_name)!!
        contentText = view.findViewById<TextView>(R.id.tv_content)!!
        actionBar = view.findViewById<FrameLayout>(R.id.fl_action_bar)!!
    }

    override fun loadData2() {
        // Views must be bound and arguments injected before otherSite is read into the params
        // below.
        bindViews(rootView)
        ARouter.getInstance().inject(this)
        val layoutParams = actionBar.layoutParams as FrameLayout.LayoutParams
        // The top margin equals the status bar height so the action bar sits below the status bar.
        layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(activity), 0, 0)
        actionBar.layoutParams = layoutParams
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)

        // A presenter is created only if setPresenter has not already supplied one.
        if (presenter == null) {
            presenter = OtherSitePersenter(context, this)
        }

        val otherSiteParams = OtherSiteParams()
        otherSiteParams.otherSite = otherSite
        presenter.requestOtherSiteInfo(otherSiteParams)
        leftButton.setOnClickListener {
            activity!!.finish()
        }

        closeButton.setOnClickListener {
            activity!!.finish()
        }

        // Opens downloadUrl with ACTION_VIEW only when a result with a non-empty URL exists, and
        // returns true to consume the press; otherwise it returns false.
        appLogo.setOnLongClickListener {
            if (siteResult != null && !TextUtils.isEmpty(siteResult?.downloadUrl)) {
                val uri = Uri.parse(siteResult?.downloadUrl)
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = uri
                startActivity(intent)
                return@setOnLongClickListener true
            }
            false
        }

        if (type == TYPE_ARTICLE) {
            contentText.setText(R.string.string_non_public_article)
        } else {
            contentText.setText(R.string.string_non_public_media)
        }
    }

    override fun handleError(flag: Boolean, message: String?, code: Int, errorApi: String?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    override fun handleOtherSiteInfo(result: OtherSiteResult?) {
        // A null result shows the no-data state; a non-null one reveals baseLayout and hides the
        // empty layout.
        if (result != null) {
            siteResult = result;
            baseLayout.visibility = View.VISIBLE
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            // Load failures and clears do nothing, so appLogo keeps its current image. On success
            // the loaded logo, the download URL and a 160dp square size go to createQrCode, and
            // the view is updated only when a bitmap comes back.
            ImageLoader4.loadBitmap(Bitmap::class.java, 1, context, result.logo, object : CustomViewTarget<ImageView?, Bitmap>(appLogo) {
                override fun onLoadFailed(errorDrawable: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val size = DensityUtils3.dpToPx(160f)
                    logoBitmap = QrCodeUtils.createQrCode(requireContext(), result.downloadUrl, size, size, resource, null, false)
                    if (logoBitmap != null) {
                        appLogo.setImageBitmap(logoBitmap)
                    }
                }
                override fun onResourceCleared(placeholder: Drawable?) {}
            })
            appName.text = result.name;
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        //释放资源
        if (logoBitmap != null) {
            logoBitmap!!.recycle()
            logoBitmap = null
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        const val TYPE_ARTICLE = 1
        const val TYPE_MEDIA = 2
    }

    override fun setPresenter(presenter: OtherSiteWrapper.Presenter) {
        // The cast throws ClassCastException for any presenter that is not an OtherSitePersenter.
        this.presenter = presenter as OtherSitePersenter
    }

}
