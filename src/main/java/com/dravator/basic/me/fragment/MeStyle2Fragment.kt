/*
 * Shows the user's profile screen: avatar, name, phone, points, a list of extra functions and an
 * optional translator section. When no user id is stored, it shows a sign-in prompt instead. Each
 * onResume calls refreshUserUi, which redraws from the UserInfoManager cache every time. It sends
 * presenter requests (points, account, O2O token, admin and user info, user detail) at most once
 * per 10 seconds and only while online. The presenter answers through this class's
 * LoginWrapper.View callbacks, which update views, store results and, in handleUserInfo, call
 * refreshUserUi again. EventBus handlers re-run the refresh or reload details when the user
 * changes elsewhere.
 */
package com.dravator.basic.me.fragment

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.AppFeatureSwitches
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelUtil
import cn.eltetor.ClickFilter
import cn.eltetor.CommonDialog
import cn.eltetor.ConfigUtils
import cn.eltetor.DensityUtils2
import cn.eltetor.DensityUtils3
import cn.eltetor.ImageLoader4
import cn.eltetor.LifecycleTransformers
import cn.eltetor.MediaIdPopup
import cn.eltetor.MeItemAdapter
import cn.eltetor.OtherFunctionAdapter
import cn.eltetor.SessionManager
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseResponse3
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.RecyclerViewItemDivider
import com.dravator.basic.core.base.BaseFragment
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.MediaCheckEvent
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.user.MyAccountParams
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams
import com.dravator.basic.dao.model.params.user.UserInfoParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse
import com.dravator.basic.dao.model.response.subscribe.MeItemBean
import com.dravator.basic.dao.model.response.user.LoginResult
import com.dravator.basic.dao.model.response.user.MediaIdListBean
import com.dravator.basic.dao.model.response.user.MyAccountResponse
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import com.dravator.basic.dao.model.response.user.ThirdLoginResult
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.dao.presenter.user.LoginPresenter
import com.dravator.basic.dao.wrapper.user.LoginWrapper
import com.dravator.basic.me.R
import com.dravator.basic.common.utils.NetWorkUtil

import java.math.BigDecimal
import java.util.ArrayList

import org.greenrobot.eventbus.ThreadMode

/**
 * Registers the fragment under this ARouter path; fromActivity is filled by the generated syringe
 * class when initWidget calls inject.
 */
@Route(path = "/me/meStyle2Fragment")
class MeStyle2Fragment : BaseFragment(), LoginWrapper.View {
  /**
   * Created lazily in initWidget or requestAccountData, replaceable through setPresenter, and
   * destroyed and set to null in onDestroy; every use afterwards goes through !!.
   */
  var loginPresenter: LoginWrapper.Presenter? = null
  /**
   * Timestamp in milliseconds of the last full refresh; refreshUserUi compares it with the clock
   * to send its requests at most once per 10 seconds.
   */
  var lastRefreshTime: Long = 0L

  /**
   * View fields are looked up once in bindViews and then dereferenced with !!, so none of the
   * methods that touch them may run before initWidget.
   */
  var changeMediaIdView: ImageView? = null
  var userLogoWarningView: ImageView? = null
  var modifyInfoView: ImageView? = null
  var backView: ImageView? = null

  var userLogoView: ImageView? = null
  var descView: TextView? = null
  var usernameView: TextView? = null
  var collectView: TextView? = null
  var commentView: TextView? = null
  var subscribeView: TextView? = null
  var useIntegralView: TextView? = null
  var integralPromptView: TextView? = null
  var scoreLayout: LinearLayout? = null
  var scoreDetailView: TextView? = null
  var scoreView: TextView? = null
  var otherFunctionRecycler: RecyclerView? = null
  var translatorRecycler: RecyclerView? = null

  var readHistoryView: View? = null
  var translatorView: ImageView? = null
  var translatorCenterLayout: ConstraintLayout? = null
  /**
   * Rebuilt on each logged-in refresh and set to null on the logged-out path; the media-id icon
   * click does nothing while it is null.
   */
  var mediaIdPopup: MediaIdPopup? = null

  /**
   * Read from the FROM_ACTIVITY argument; when true the back icon is shown and its click finishes
   * the hosting activity.
   */
  @JvmField
  @Autowired(name = "FROM_ACTIVITY")
  var fromActivity = false

  /**
   * Set from an O2O admin reply and reset to 0 when a LoginSuccessEvent arrives with an empty user
   * id.
   */
  var communityId: Long = 0
  /**
   * While true, requestAccountData and handleO2oToken ask the presenter whether the user is an O2O
   * admin; handleIsO2OAdmin sets it back to false for an admin.
   */
  var needO2oAdminCheck = false

  override fun getLayoutId(): Int {
    return R.layout.fragment_me2
  }

  /**
   * updateBackAndSiteInfo dereferences backView, so bindViews must already have run when this is
   * called.
   */
  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    updateBackAndSiteInfo()
  }

  /**
   * Views are bound before anything else because loadPersonalCenterConfig writes into
   * otherFunctionRecycler; the presenter is created only if setPresenter has not supplied one.
   */
  override fun initWidget(savedInstanceState: Bundle?) {
    super.initWidget(savedInstanceState)
    bindViews(rootView)
    ARouter.getInstance().inject(this)
    if (loginPresenter == null) {
      loginPresenter = LoginPresenter(context, this)
    }
    loadPersonalCenterConfig()
  }

  /**
   * Clicks from ten views all go to onViewClick, which tells them apart by view id, so a view's id
   * and the branch checking it must match.
   */
  private fun bindViews(view: View) {
    userLogoView = view.findViewById(R.id.iv_user_logo)
    usernameView = view.findViewById(R.id.tv_username)
    descView = view.findViewById(R.id.iv_desc)
    modifyInfoView = view.findViewById(R.id.iv_modify_info)
    collectView = view.findViewById(R.id.barrier_ll_collect)
    commentView = view.findViewById(R.id.ll_comment)
    subscribeView = view.findViewById(R.id.ll_subscribe)
    backView = view.findViewById(R.id.iv_back)
    useIntegralView = view.findViewById(R.id.tv_use_integral)
    scoreLayout = view.findViewById(R.id.barrier_ll_score)
    changeMediaIdView = view.findViewById(R.id.iv_change_media_id)
    integralPromptView = view.findViewById(R.id.tv_me_integral_prompt)
    scoreDetailView = view.findViewById(R.id.tv_score_detail)
    scoreView = view.findViewById(R.id.tv_score)
    userLogoWarningView = view.findViewById(R.id.iv_user_logo_warning)
    otherFunctionRecycler = view.findViewById(R.id.me_recycle_other_function)
    translatorRecycler = view.findViewById(R.id.recycler_translator)
    translatorView = view.findViewById(R.id.iv_translator)
    translatorCenterLayout = view.findViewById(R.id.cl_translator_center)
    readHistoryView = view.findViewById(R.id.rl_read_history)
    userLogoView!!.setOnClickListener { onViewClick(it) }
    collectView!!.setOnClickListener { onViewClick(it) }
    commentView!!.setOnClickListener { onViewClick(it) }
    subscribeView!!.setOnClickListener { onViewClick(it) }
    modifyInfoView!!.setOnClickListener { onViewClick(it) }
    backView!!.setOnClickListener { onViewClick(it) }
    changeMediaIdView!!.setOnClickListener { onViewClick(it) }
    scoreDetailView!!.setOnClickListener { onViewClick(it) }
    readHistoryView!!.setOnClickListener { onViewClick(it) }
    usernameView!!.setOnClickListener { onViewClick(it) }
  }

  /**
   * ColorMatrix.setSaturation scales color intensity: 0 gives greyscale and 1 leaves colors
   * unchanged; the Int parameter allows only whole values.
   */
  private fun saturationFilter(saturation: Int): ColorMatrixColorFilter {
    val cm = ColorMatrix()
    cm.setSaturation(saturation.toFloat())
    return ColorMatrixColorFilter(cm)
  }

  /**
   * Loads the drawable, applies the saturation filter and sets its bounds to its minimum size so
   * it can be drawn as a compound drawable; the !! throws if the resource cannot be resolved.
   */
  private fun getDesaturatedDrawable(drawableId: Int, saturation: Int): Drawable {
    val drawable: Drawable = ContextCompat.getDrawable(requireActivity(), drawableId)!!
    drawable.setColorFilter(saturationFilter(saturation))
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    return drawable
  }

  /**
   * Site info is fetched only while no privacy statement URL is cached; once handleSiteInfoResult
   * stores a non-empty one, later calls skip the request.
   */
  private fun updateBackAndSiteInfo() {
    if (fromActivity) {
      backView!!.visibility = View.VISIBLE
    } else {
      backView!!.visibility = View.GONE
    }
    if (TextUtils.isEmpty(AppThemeInstance.getInstance().getPrivacyStatementUrl())) {
      ChannelFlags.fetchSiteInfo(hostContext) { result: RequestSiteInfoResult ->
        handleSiteInfoResult(
          result
        )
      }
    }
  }

  /**
   * Icons and texts come from two parallel resource arrays, so icon i belongs to text i. The
   * promotion item is dropped when config.toExpand is 0, and the invite-code item when
   * config.invitationCode is 0. For example, texts [A, promotion, invite code] with toExpand 0 and
   * invitationCode 1 give [A, invite code] with icons 0 and 2. A new adapter replaces the previous
   * one on every call.
   */
  private fun setupOtherFunctions(config: PersonalCenterConfig) {
    val function_image: TypedArray = resources.obtainTypedArray(R.array.me_other_function_array_icon_item2)
    val function_txt: Array<String> = resources.getStringArray(R.array.me_other_function_array_text_item2)
    val itemData: MutableList<MeItemBean> = ArrayList()
    val flag: Int = config.toExpand
    val imageItem: Int = config.invitationCode
    for (i in function_txt.indices) {
      if (function_txt[i] == getString(R.string.me_promotion) && flag == 0) {
        continue
      }
      if (function_txt[i] == getString(R.string.me_my_invite_code) && imageItem == 0) {
        continue
      }
      val bean = MeItemBean()
      bean.item_txt = function_txt[i]
      bean.item_pic = function_image.getResourceId(i, 0)
      itemData.add(bean)
    }
    val adapter = OtherFunctionAdapter(requireActivity(), itemData)
    // This runs on each refreshUserUi, so the divider is added only when none is attached yet.
    if (otherFunctionRecycler!!.itemDecorationCount == 0) {
      otherFunctionRecycler!!.addItemDecoration(RecyclerViewItemDivider(requireActivity(), R.drawable.shape_divider, 24))
    }
    otherFunctionRecycler!!.setAdapter(adapter)
    // The click goes to initRecycleItemEvent with this adapter, so the item text is read from the
    // list just built.
    adapter.setItemClickListener { position, item, view -> initRecycleItemEvent(adapter, position, item, view) }
  }

  /**
   * True when any footer tool in the app theme has the personal tool type; valueOf throws
   * IllegalArgumentException if a toolType string matches no enum constant.
   */
  private fun hasPersonalFootTool(): Boolean {
    return AppThemeInstance.getInstance().getAppTheme().footList.stream().anyMatch { bean: FootListBean ->
      AppTheme.ToolType.valueOf(bean.toolType) == AppTheme.ToolType.personal
    }
  }

  /**
   * Runs only for a user with an id. Points and account (clientType 2) are always requested. Other
   * calls depend on the balance switch, the store-check channel, the admin check and whether an
   * O2O utoken is cached. Without a utoken, a token is fetched first and handleO2oToken continues
   * the chain. For example, with the switch on, a channel that is not store-check and no utoken:
   * only getO2oToken is sent, the score layout is left as it is, and the token reply then triggers
   * getO2oUserInfo.
   */
  private fun requestAccountData() {
    if (UserInfoManager.getInstance().hasId()) {
      if (loginPresenter == null) {
        loginPresenter = LoginPresenter(context, this)
      }
      val params = PersonalIntegralParams()
      loginPresenter!!.getPersonalIntegral(params)
      val isXyNb = AppThemeInstance.getInstance().isStoreCheckChannel(requireActivity())
      // The score layout is shown directly when the balance switch is off or the channel is
      // store-check, and no admin check is pending; no O2O call is needed then.
      if ((!AppFeatureSwitches.isShowXyNewbeansBalance() || isXyNb) && !needO2oAdminCheck) {
        scoreLayout!!.visibility = View.VISIBLE
      } else {
        val userInfoBean: UserInfoBean = UserInfoManager.getInstance().getUserInfo()
        // A cached utoken lets O2O requests go out immediately; without one, a token must be
        // obtained before any O2O user or admin request.
        if (!TextUtils.isEmpty(userInfoBean.utoken)) {
          val request = O2oTokenResponse()
          request.lesseeCode = userInfoBean.lesseeCode
          request.utoken = userInfoBean.utoken
          if (needO2oAdminCheck) {
            loginPresenter!!.isO2oAdmin(request)
            if (!AppFeatureSwitches.isShowXyNewbeansBalance() || isXyNb) {
              scoreLayout!!.visibility = View.VISIBLE
            }
          } else {
            if (!AppFeatureSwitches.isShowXyNewbeansBalance() || isXyNb) {
              scoreLayout!!.visibility = View.VISIBLE
            } else {
              loginPresenter!!.getO2oUserInfo(request)
            }
          }
        } else {
          val o2OBaseParams = O2OBaseParams()
          loginPresenter!!.getO2oToken(o2OBaseParams)
          if (!AppFeatureSwitches.isShowXyNewbeansBalance() || isXyNb) {
            scoreLayout!!.visibility = View.VISIBLE
          }
        }
      }
      val myAccountParams = MyAccountParams()
      myAccountParams.clientType = 2
      loginPresenter!!.queryMyAccount(myAccountParams)
    }
  }

  /**
   * The logged-in branch redraws every view from the cached UserInfoBean on every call, and only
   * its network part is throttled. The logged-out branch resets the views to sign-in prompts. Both
   * end by rebuilding the function list and reloading translator channels. For example, a resume
   * at 0 ms sends requests, a resume at 4000 ms only redraws, and a resume at 12000 ms sends them
   * again.
   */
  private fun refreshUserUi() {
    val userBean: UserInfoBean? = UserInfoManager.getInstance().getUserInfo()
    if (userBean != null && !TextUtils.isEmpty(userBean.id)) {
      // Network requests for the logged-in state run at most once every 10 seconds
      val throttled = System.currentTimeMillis() - lastRefreshTime < 10 * 1000
      if (!throttled) {
        // The timestamp moves only when requests are actually sent, so repeated resumes inside the
        // window do not keep pushing it forward.
        lastRefreshTime = System.currentTimeMillis()
      }
      UserInfoManager.getInstance().saveSnapMediaId(userBean.mediaId)
      if (TextUtils.isEmpty(userBean.mediaId)) {
        modifyInfoView!!.visibility = View.GONE
      } else {
        modifyInfoView!!.visibility = View.VISIBLE
      }
      descView!!.text = userBean.phone
      usernameView!!.text = userBean.username
      var usernameDrawable: Drawable? = null
      // A usernameStatus of 3 puts a warning icon after the name; it is shown in greyscale when
      // the theme's task is ready and a personal footer tool exists.
      if (userBean.usernameStatus == 3) {
        if (AppThemeInstance.getInstance().isTaskReady() && hasPersonalFootTool()) {
          usernameDrawable = getDesaturatedDrawable(R.drawable.vc_warning, 0)
        } else {
          usernameDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.vc_warning)
        }
      }
      // Passing null when the status is not 3 removes any warning icon left from an earlier
      // refresh.
      usernameView!!.setCompoundDrawablesWithIntrinsicBounds(null, null, usernameDrawable, null)
      userLogoWarningView!!.visibility = if (userBean.headimgStatus == 3) View.VISIBLE else View.GONE
      // With no avatar URL, the view is cleared through ImageLoader4 before the default image is
      // set; otherwise the URL is loaded with placeholder and fallback images.
      if (TextUtils.isEmpty(userBean.headimg)) {
        ImageLoader4.clear(requireActivity(), userLogoView!!)
        userLogoView!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_user_default))
      } else {
        ImageLoader4.load(
          3,
          context,
          userLogoView!!,
          userBean.headimg,
          R.drawable.ic_circle_replace,
          R.drawable.ic_user_default
        )
      }
      // The popup is recreated on each logged-in refresh, and a selection in it is handled by
      // onMediaIdSelected.
      mediaIdPopup = MediaIdPopup(
        requireActivity()
      ) { onMediaIdSelected(it) }

      // Views are already redrawn above, so a throttled or offline call still shows the cached
      // user; only the requests below are skipped.
      if (throttled || !NetWorkUtil.isNetworkConnected(hostContext)) {
        return
      }
      if (ChannelFlags.isScoreHidden()) {
        scoreLayout!!.visibility = View.GONE
      } else {
        requestAccountData()
      }

      // The reply arrives in handleUserInfo, which calls refreshUserUi again; if that happens
      // within 10 seconds the second call is throttled and sends nothing further.
      requestUserInfoDetail(userBean.id)
    } else {
      // With the popup set to null, the media-id icon becomes inert until the next logged-in
      // refresh.
      mediaIdPopup = null
      modifyInfoView!!.visibility = View.GONE
      val drawable: Drawable = resources.getDrawable(R.mipmap.ic_ck_arrow_right)
      // The arrow drawable gets explicit 7×10 dp bounds because setCompoundDrawables, unlike the
      // intrinsic-bounds variant, uses the bounds as given.
      drawable.setBounds(0, 0, DensityUtils2.dp(7f), DensityUtils2.dp(10f))
      usernameView!!.setCompoundDrawables(null, null, drawable, null)
      usernameView!!.text = resources.getString(R.string.me_login_account)
      descView!!.text = resources.getString(R.string.me_login_more_experience)
      userLogoView!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_user_default))
      integralPromptView!!.text = getText(R.string.me_login_before_show)
      scoreView!!.text = ""
      // INVISIBLE keeps the label's space in the layout, while GONE would collapse it.
      scoreView!!.visibility = View.INVISIBLE
      userLogoWarningView!!.visibility = View.GONE
      useIntegralView!!.visibility = View.GONE
      translatorView!!.visibility = View.GONE
      if (ChannelFlags.isScoreHidden()) {
        scoreLayout!!.visibility = View.GONE
      }
    }
    // Reached on both branches, so the function list and the translator section are rebuilt even
    // when network requests were throttled.
    loadPersonalCenterConfig()
    loadTranslatorChannels()
  }

  /**
   * Dispatches on the clicked view's id. The modify-info branch runs before the fast-click filter,
   * so only that action is never debounced.
   */
  @SuppressLint("InvalidRUsage")
  private fun onViewClick(view: View) {
    val id: Int = view.id
    if (id == R.id.iv_modify_info) {
      RouteNavigator.openMediaDetailWithSource(
        requireActivity(),
        UserInfoManager.getInstance().getMediaId2(),
        "1"
      )
      return
    }
    if (ClickFilter.isFastClick()) return

    // Tapping the name acts only when logged out; a logged-in tap does nothing.
    if (id == R.id.tv_username) {
      if (!UserInfoManager.getInstance().hasId()) {
        RouteNavigator.openLogin(requireActivity())
      }
    } else if (id == R.id.iv_user_logo) {
      if (UserInfoManager.getInstance().hasId()) {
        RouteNavigator.navigateTo("/me/ModifyInfoActivity")
      } else {
        RouteNavigator.openLogin(requireActivity())
      }
    } else if (id == R.id.barrier_ll_collect) {
      RouteNavigator.navigateTo("/me/MyCollectActivity")
    } else if (id == R.id.ll_comment) {
      // Navigates only when RouteNavigator.checkLoggedIn returns true.
      if (RouteNavigator.checkLoggedIn()) {
        val bundle = Bundle()
        bundle.putBoolean("isComment", true)
        RouteNavigator.navigateWithBundle("/me/MyCollectActivity", bundle)
      }
    } else if (id == R.id.ll_subscribe) {
      RouteNavigator.navigateTo(if (ChannelFlags.isTranslatorEdition()) "/me/MyCKXXMsgActivity" else "/me/MyMsgActivity")
    } else if (id == R.id.system_settings) {
      RouteNavigator.navigateTo("/me/activity/SettingActivity")
    } else if (id == R.id.iv_back) {
      requireActivity().finish()
    } else if (id == R.id.iv_change_media_id) {
      // The popup is null while logged out, and it opens under the icon only while the icon is
      // visible.
      if (mediaIdPopup == null) return
      if (changeMediaIdView!!.visibility == View.VISIBLE) {
        mediaIdPopup!!.showAsDropDown(changeMediaIdView)
      }
    } else if (R.id.tv_score_detail == id) {
      RouteNavigator.openIntegral(hostContext)
    } else if (R.id.rl_read_history == id) {
      RouteNavigator.openHistory(hostContext)
    }
  }

  /**
   * The presenter's answer is delivered to handleUserInfo.
   */
  private fun requestUserInfoDetail(id: String?) {
    val params = UserInfoParams()
    params.userId = id
    loginPresenter!!.getUserInfoDetail(params)
  }

  /**
   * For an admin, the community id is stored and needO2oAdminCheck is cleared so later account
   * requests stop asking; a null reply, null data or non-admin changes nothing.
   */
  override fun handleIsO2OAdmin(bean: O2OIsAdminResponse?) {
    if (bean == null || bean.data == null) return
    val data = bean.data
    if (data.isAdmin) {
      communityId = data.communityId
      needO2oAdminCheck = false
      val mUploadMaterialBean = MeItemBean()
      mUploadMaterialBean.item_txt = getString(R.string.upload_material)
      mUploadMaterialBean.item_pic = R.drawable.ic_me_activity_material
    }
  }

  /**
   * A successful third-party login reloads the details of the returned user; a failed one is
   * ignored.
   */
  override fun handleThirdLoginResult(bean: ThirdLoginResult) {
    if (bean._success) {
      requestUserInfoDetail(bean.user.id)
    }
  }

  override fun setPresenter(presenter: LoginWrapper.Presenter?) {
    loginPresenter = presenter
  }

  /**
   * Records this fragment's hashCode as the current one in SessionManager.
   */
  override fun onResumeLoaded() {
    super.onResumeLoaded()
    SessionManager.getInstance().setCurrent(hashCode())
  }

  /**
   * Every resume refreshes; refreshUserUi's 10-second throttle keeps resumes from repeating
   * network requests.
   */
  override fun onResume() {
    super.onResume()
    refreshUserUi()
  }

  /**
   * Returns false to report the back press as not handled here.
   */
  override fun onBackPressed(): Boolean {
    return false
  }

  override fun onDestroy() {
    super.onDestroy()
    if (loginPresenter != null) {
      loginPresenter!!.destroy()
      loginPresenter = null
    }
  }

  /**
   * Returns true only when the user has an id and a bound phone. Otherwise it shows a dialog,
   * whose confirm leads to login or phone binding, and returns false right away without waiting
   * for the user. Callers use the result to decide whether to request translator status.
   */
  fun checkLoginAndTranslatorAuth(): Boolean {
    if (!UserInfoManager.getInstance().hasId()) {
      CommonDialog.CommonDialogBuilder(requireActivity())
        .setCancelable4(true)
        .setContentMargins(
          DensityUtils3.dp(25f),
          DensityUtils3.dp(25f), DensityUtils3.dp(25f),
          DensityUtils3.dp(25f)
        )
        .setConfirmTextRes(R.string.confirm)
        .setConfirmTextColorRes(R.color.color_theme_blue)
        .setConfirmTextSize(16)
        .setContent("暂未获取到您的登录信息，快去登录吧")
        .setContentColorRes(R.color.color_22)
        .setContentSize(16).setListener(object : CommonDialog.CommonDialogListener {
          override fun onConfirm() {
            RouteNavigator.openLogin(hostContext)
          }

          override fun onCancel() {
          }

          override fun onInputChanged(text: String?) {
          }
        }).build().showDialog()
      return false
    }

    if (!UserInfoManager.getInstance().hasPhoneAndId()) {
      CommonDialog.CommonDialogBuilder(requireActivity())
        .setCancelable4(true)
        .setContentMargins(
          DensityUtils3.dp(25f),
          DensityUtils3.dp(25f), DensityUtils3.dp(25f),
          DensityUtils3.dp(25f)
        )
        .setConfirmTextRes(R.string.confirm)
        .setConfirmTextColorRes(R.color.color_theme_blue)
        .setConfirmTextSize(16)
        .setContent("还未获取到译员信息，快去绑定手机号吧")
        .setContentColorRes(R.color.color_22)
        .setContentSize(16).setListener(object : CommonDialog.CommonDialogListener {
          override fun onConfirm() {
            RouteNavigator.openBindPhone()
          }

          override fun onCancel() {
          }

          override fun onInputChanged(text: String?) {
          }
        }).build().showDialog()
      return false
    }

    return true
  }

  /**
   * Hides both the translator list area and the translator badge icon.
   */
  fun hideTranslatorView() {
    translatorCenterLayout!!.visibility = View.GONE
    translatorView!!.visibility = View.GONE
  }

  /**
   * Runs only in the translator edition on a channel that is not store-check. A matching channel
   * metadata value returns early and leaves the views untouched, and a logged-out user hides the
   * section. The channel list with code "yyzx" is loaded off the main thread, delivered on the
   * main thread and bound to this fragment's lifecycle.
   */
  fun loadTranslatorChannels() {
    if (ChannelFlags.isTranslatorEdition() && !AppThemeInstance.getInstance().isStoreCheckChannel(requireActivity())) {
      if (TextUtils.equals(
          "hanwang",
          ConfigUtils.getMetaData("UMENG_CHANNEL")
        )
      ) {
        return
      }

      if (!UserInfoManager.getInstance().hasId()) {
        hideTranslatorView()
        return
      }
      ChannelUtil.loadChannelWithCache(hostContext, ChannelListParams(null as String?).apply { setCode("yyzx") })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(LifecycleTransformers.bindToLifecycle(null, this))
        .subscribe(object : Observer<ChannelListResult> {
          override fun onSubscribe(s: Disposable) {}
          // isshow 1 makes the section eligible. isFixed 1 shows the list at once; otherwise the
          // presenter decides through handleShowTranslator, and only for a user with phone and id.
          override fun onNext(t: ChannelListResult) {
            if (t != null && t.isshow == 1) {
              if (t.isFixed == 1) {
                showTranslators(t.list, null)
              } else {
                if (UserInfoManager.getInstance().hasPhoneAndId()) {
                  loginPresenter!!.requestShowTranslator(t.list)
                } else {
                  hideTranslatorView()
                }
              }
            } else {
              hideTranslatorView()
            }
          }

          // Any loading error hides the section instead of leaving stale items.
          override fun onError(ex: Throwable) {
            ex.printStackTrace()
            hideTranslatorView()
          }

          override fun onComplete() {}
        })
    }
  }

  /**
   * A missing stored config is replaced by a default PersonalCenterConfig, so setupOtherFunctions
   * always gets a non-null value.
   */
  fun loadPersonalCenterConfig() {
    val config = AppThemeInstance.getInstance().getPersonalCenterConfig()
      ?: PersonalCenterConfig()
    setupOtherFunctions(config)
  }

  /**
   * Stores the three site values; a non-empty privacy URL stops updateBackAndSiteInfo from
   * fetching again.
   */
  override fun handleSiteInfoResult(result: RequestSiteInfoResult) {
    AppThemeInstance.getInstance().setPrivacyStatementUrl(result.privacyStatementUrl)
    AppThemeInstance.getInstance().setAgreementUrl(result.agreementUrl)
    AppThemeInstance.getInstance().setIsOpenPaiPai(result.isOpenPaiPai)
  }

  /**
   * Picks the action by comparing the tapped item's text with string resources, so an item whose
   * text matches none of them does nothing. The text is read before the fast-click check.
   */
  private fun initRecycleItemEvent(adapter: OtherFunctionAdapter, position: Int, item: Any?, view: View?) {
    val itemText: String = adapter.data.get(position).item_txt
    if (ClickFilter.isFastClick()) {
      return
    }
    if (itemText == resources.getString(R.string.ck_person_info)) {
      if (UserInfoManager.getInstance().hasId()) {
        RouteNavigator.navigateTo("/me/ModifyInfoActivity")
      } else {
        RouteNavigator.openLogin(requireActivity())
      }
    } else if (itemText == resources.getString(R.string.ck_text_size)) {
      RouteNavigator.navigateTo("/me/FontSizeSettingActivity")
    } else if (itemText == resources.getString(R.string.ck_more_setting)) {
      RouteNavigator.navigateTo("/me/activity/SettingActivity")
    } else if (itemText == resources.getString(R.string.security_center)) {
      ARouter.getInstance().build("/main/url").withParcelable(
        "web_bean",
        WebBean(4, resources.getString(R.string.security_center), AppThemeInstance.getInstance().getSafeCenterUrl())
      )
        .withBoolean("getHtmlTitle", true)
        .navigation(requireActivity())
    } else if (itemText == resources.getString(R.string.m_string_feedback_and_complaint)) {
      // ChannelFlags.hasFeedbackList chooses between the list route and the direct feedback route;
      // both go through openIfLoggedIn.
      if (ChannelFlags.hasFeedbackList()) {
        RouteNavigator.openIfLoggedIn("/me/FeedBackListActivity")
      } else {
        RouteNavigator.openIfLoggedIn("/me/FeedBackActivity")
      }
    }
  }

  /**
   * Always dismisses the popup. Picking the stored mediaId again changes nothing. A different id
   * is saved as currentChangeMediaId and snap media id, and a LoginSuccessEvent with the same user
   * id is posted so subscribers reload.
   */
  private fun onMediaIdSelected(mediaIdListBean: MediaIdListBean) {
    mediaIdPopup!!.dismiss()
    if (!TextUtils.equals(mediaIdListBean.mediaId, UserInfoManager.getInstance().getUserInfo().mediaId)) {
      val userInfoBean: UserInfoBean = UserInfoManager.getInstance().getUserInfo()
      userInfoBean.currentChangeMediaId = mediaIdListBean.mediaId
      UserInfoManager.getInstance().saveUserInfo(userInfoBean)
      UserInfoManager.getInstance().saveSnapMediaId(mediaIdListBean.mediaId)
      EventBus.getDefault().post(LoginSuccessEvent(userInfoBean.id))
    }
  }

  /**
   * Ignores fast clicks and items without a channel bean or alias, and the !! throws if no item
   * exists at the position. cjwt, ptgg and rzqy open their own link; an empty link or "#" shows a
   * toast instead. yyrz and wdrw first pass checkLoginAndTranslatorAuth, then request translator
   * status with doClick true; only wdrw sets the wdrw flag. Any other alias does nothing.
   */
  private fun onTranslatorChannelClick(
    channelAdapter: MeItemAdapter,
    yyrzUrl: String,
    wdrwUrl: String,
    adapter: BaseQuickAdapter<*, *>?,
    view: View?,
    position: Int
  ) {
    if (ClickFilter.isFastClick()) {
      return
    }
    val channelBean: ChannelBean = channelAdapter.getItem(position)!!.channelBean ?: return
    val alias = channelBean.alias
    if (TextUtils.isEmpty(alias)) {
      return
    }
    val linkUrl = channelBean.linkUrl
    when (alias) {
      "cjwt", "ptgg", "rzqy" -> {
        if (TextUtils.isEmpty(linkUrl) || TextUtils.equals("#", linkUrl)) {
          ToastUtils2.show("暂无链接")
          return
        }
        RouteNavigator.openWebUrlSimple(
          hostContext,
          linkUrl
        )
      }
      "yyrz" -> {
        if (checkLoginAndTranslatorAuth()) {
          loginPresenter!!.requestTranslatorStatus(true, false, yyrzUrl, wdrwUrl)
        }
      }
      "wdrw" -> {
        if (checkLoginAndTranslatorAuth()) {
          loginPresenter!!.requestTranslatorStatus(true, true, yyrzUrl, wdrwUrl)
        }
      }
    }
  }

  /**
   * An empty or null list hides the section. A status already known, as passed from
   * handleShowTranslator, is applied without a click. Otherwise it is requested only for a user
   * with phone and id, so it is not fetched twice. Each channel becomes one item. The yyrz and
   * wdrw link URLs are collected for the click handler, and a later duplicate alias overwrites an
   * earlier one. For example, [cjwt, yyrz(u1), wdrw(u2)] gives three items with u1 and u2
   * captured.
   */
  fun showTranslators(list: List<ChannelBean>?, translatorStatusBean: TranslatorStatusBean?) {
    if (list == null || list.isEmpty()) {
      hideTranslatorView()
      return
    }
    translatorCenterLayout!!.visibility = View.VISIBLE
    var yyrzUrl = ""
    var wdrwUrl = ""
    if (translatorStatusBean != null) {
      handleTranslatorStatus(translatorStatusBean, false, false, "", "")
    } else if (UserInfoManager.getInstance().hasPhoneAndId()) {
      loginPresenter!!.requestTranslatorStatus(false, false, "", "")
    }
    val dataBean: MutableList<MeItemBean> = ArrayList()
    for (i in list.indices) {
      val channelBean = list[i]
      if (TextUtils.equals("yyrz", channelBean.alias)) {
        yyrzUrl = channelBean.linkUrl
      } else if (TextUtils.equals("wdrw", channelBean.alias)) {
        wdrwUrl = channelBean.linkUrl
      }
      val bean = MeItemBean()
      bean.item_txt = channelBean.name
      bean.channelBean = channelBean
      dataBean.add(bean)
    }
    val channelAdapter = MeItemAdapter(
      dataBean, DensityUtils3.dp(33f)
    )
    translatorRecycler!!.adapter = channelAdapter
    // The vars are copied into vals so that the listener lambda captures their final values.
    val finalYyrzUrl = yyrzUrl
    val finalWdrwUrl = wdrwUrl
    channelAdapter.setOnItemClickListener { adapter, view, position ->
      onTranslatorChannelClick(
        channelAdapter,
        finalYyrzUrl,
        finalWdrwUrl,
        adapter,
        view,
        position
      )
    }
  }

  /**
   * Only a failure of the personal points request is handled, by showing 0 points; errors from
   * other requests are ignored.
   */
  override fun handleError(callOnResume: Boolean, url: String, errorCode: Int, errorMsg: String) {
    if (PersonalIntegralLogic::class.java.name == url) {
      useIntegralView!!.visibility = View.VISIBLE
      useIntegralView!!.text = "0"
    }
  }

  override fun handleSendCodeResult(callOnResume: CommonResponse?) {

  }

  override fun handleLoginResult(bean: LoginResult?) {
  }

  /**
   * Saves the fresh user, redraws through refreshUserUi and posts a LoginSuccessEvent carrying the
   * user id.
   */
  override fun handleUserInfo(bean: UserInfoBean) {
    UserInfoManager.getInstance().saveUserInfo(bean)
    refreshUserUi()
    EventBus.getDefault().post(LoginSuccessEvent(bean.id))
  }

  override fun handleFindByVerifyPhone(callOnResume: Boolean?) {

  }

  /**
   * Type 1 shows the badge; every other type hides it. With doClick, type 0 shows a dialog whose
   * confirm opens yyrzUrl, and type 3 shows a dialog whose confirm only closes it. A wdrw click
   * with type 1 opens wdrwUrl, and every other case opens yyrzUrl. For example, a yyrz click with
   * type 1 opens yyrzUrl, and a wdrw click with type 2 also opens yyrzUrl.
   */
  override fun handleTranslatorStatus(
    bean: TranslatorStatusBean?,
    doClick: Boolean,
    wdrw: Boolean,
    yyrzUrl: String?,
    wdrwUrl: String?
  ) {
    if (bean == null) {
      translatorView!!.visibility = View.GONE
      return
    }
    if (bean.type == 1) {
      translatorView!!.visibility = View.VISIBLE
    } else {
      translatorView!!.visibility = View.GONE
    }

    if (doClick) {
      if (bean.type == 0 || bean.type == 3) {
        val dialog = CommonDialog.CommonDialogBuilder(requireActivity())
          .setCancelable4(true)
          .setContentMargins(
            DensityUtils3.dp(25f),
            DensityUtils3.dp(25f), DensityUtils3.dp(25f),
            DensityUtils3.dp(25f)
          )
          .setConfirmTextRes(if (bean.type == 0) R.string.translator_go_to_auth else R.string.confirm)
          .setConfirmTextColorRes(R.color.color_theme_blue)
          .setConfirmTextSize(16)
          .setContent(if (bean.type == 0) "您还未成为译员，快去认证吧" else "您的译员信息还在审核中，请耐心等待")
          .setContentColorRes(R.color.color_22)
          .setContentSize(16).setListener(object : CommonDialog.CommonDialogListener {
            override fun onConfirm() {
              if (bean.type == 0) {
                RouteNavigator.openWebUrlSimple(
                  hostContext,
                  yyrzUrl
                )
              }
            }

            override fun onCancel() {
            }

            override fun onInputChanged(text: String?) {
            }
          }).build()
        dialog.showDialog()
      } else if (wdrw && bean.type == 1) {
        RouteNavigator.openWebUrlSimple(
          hostContext,
          wdrwUrl
        )
      } else {
        RouteNavigator.openWebUrlSimple(
          hostContext,
          yyrzUrl
        )
      }
    }
  }

  /**
   * Only type 1 shows the list; the status bean is passed on so showTranslators applies it instead
   * of requesting it again.
   */
  override fun handleShowTranslator(bean: TranslatorStatusBean?, channelBean: List<ChannelBean>?) {
    if (bean == null) {
      hideTranslatorView()
      return
    }
    if (bean.type == 1) {
      showTranslators(channelBean, bean)
    } else {
      hideTranslatorView()
    }
  }

  override fun handleQueryMyAccount(response: MyAccountResponse?) {
  }

  /**
   * Both branches show the unit label and prompt; a null reply shows 0 instead of leaving an old
   * value.
   */
  override fun handlePersonalIntegral(bean: PersonalIntegralResponse?) {
    scoreView!!.text = "分"
    scoreView!!.visibility = View.VISIBLE
    if (bean != null) {
      integralPromptView!!.text = getString(R.string.me_score2)
      useIntegralView!!.text = bean.availableIntegral.toString()
      useIntegralView!!.visibility = View.VISIBLE
    } else {
      integralPromptView!!.text = getString(R.string.me_score2)
      useIntegralView!!.visibility = View.VISIBLE
      useIntegralView!!.text = "0"
    }
  }

  /**
   * Same display as handlePersonalIntegral, but the value comes from availableScore inside data,
   * and 0 is shown when the reply or its data is null.
   */
  override fun handlePersonalIntegralHZ(bean: BaseResponse3<AddIntegralHZResponse?>?) {
    scoreView!!.text = "分"
    scoreView!!.visibility = View.VISIBLE
    if (bean != null && bean.data != null) {
      integralPromptView!!.text = getString(R.string.me_score2)
      useIntegralView!!.text = bean.data!!.availableScore.toString()
      useIntegralView!!.visibility = View.VISIBLE
    } else {
      integralPromptView!!.text = getString(R.string.me_score2)
      useIntegralView!!.visibility = View.VISIBLE
      useIntegralView!!.text = "0"
    }
  }

  /**
   * The token and lesseeCode are written into the cached user and saved, so the next
   * requestAccountData takes the cached-token path. The reply itself is then passed as the request
   * for O2O user info (balance switch on, channel not store-check) and for the admin check while
   * needO2oAdminCheck holds.
   */
  override fun handleO2oToken(response: O2oTokenResponse?) {
    if (response != null) {
      UserInfoManager.getInstance().getUserInfo().utoken = response.utoken
      UserInfoManager.getInstance().getUserInfo().lesseeCode = response.lesseeCode
      UserInfoManager.getInstance().saveUserInfo(UserInfoManager.getInstance().getUserInfo())
      val isXyNb = AppThemeInstance.getInstance().isStoreCheckChannel(requireActivity())
      if (AppFeatureSwitches.isShowXyNewbeansBalance() && !isXyNb) {
        loginPresenter!!.getO2oUserInfo(response)
      }
      if (needO2oAdminCheck) {
        loginPresenter!!.isO2oAdmin(response)
      }
    }
  }

  /**
   * The balance goes through BigDecimal to drop trailing zeros without scientific notation: 12.50
   * becomes "12.5" and 100.00 becomes "100".
   */
  override fun handleO2oUserInfo(bean: O2OObjResponse?) {
    if (bean != null) {
      val data = bean.obj
      if (data != null) {
        val bigDecimal = BigDecimal(data.cardAccountBalance.toString())
        val score = bigDecimal.stripTrailingZeros().toPlainString()
      }
    }
  }

  /**
   * An empty user id in the event marks a logout, which resets communityId.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLoginChangedEvent(bean: LoginSuccessEvent?) {
    if (bean != null) {
      if (TextUtils.isEmpty(bean.userId)) {
        communityId = 0
      }
    }
  }

  /**
   * A profile edit elsewhere redraws the header through refreshUserUi.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onModifyUserInf(event: ModifyUserInfoEvent?) {
    refreshUserUi()
  }

  /**
   * Reloads details only for a non-empty user id; the reply refreshes the screen through
   * handleUserInfo.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun refreshUserInfo(refreshUserInfoEvent: RefreshUserInfoEvent) {
    if (!TextUtils.isEmpty(refreshUserInfoEvent.userId)) {
      requestUserInfoDetail(refreshUserInfoEvent.userId)
    }
  }

  /**
   * Only the RELOAD_USER_UI type triggers a redraw; other media-check types are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun refreshUserInfo(refreshUserInfoEvent: MediaCheckEvent) {
    if (refreshUserInfoEvent.type == MediaCheckEvent.RELOAD_USER_UI) {
      refreshUserUi()
    }
  }

  companion object {
    /**
     * Creates the fragment without arguments, so fromActivity keeps its default of false after
     * injection.
     */
    @JvmStatic
    fun newInstance(): MeStyle2Fragment {
      return MeStyle2Fragment()
    }
  }
}
