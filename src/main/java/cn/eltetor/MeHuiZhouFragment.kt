/*
 * Shows a four-entry wallet panel (balance, coupons, coins, cash income) inside the base
 * fragment's profile screen and keeps it in step with the login state. Values come from three
 * sources: the presenter's user-info result for the balance, a coupon query for the coupon count,
 * and a statistics query for coins and cash income. Each source writes its own fields and then
 * calls updateWalletList, which rebuilds every entry from all fields, so results may arrive in any
 * order. Logging out hides the panel and zeroes every field.
 */
package cn.eltetor

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic
import com.dravator.basic.dao.model.params.user.O2OBaseParams
import com.dravator.basic.dao.model.response.subscribe.WalletBean
import com.dravator.basic.dao.model.response.user.CouponParam
import com.dravator.basic.dao.model.response.user.CouponResponse
import com.dravator.basic.dao.model.response.user.O2OObjResponse
import com.dravator.basic.dao.model.response.user.O2oTokenResponse
import com.dravator.basic.dao.model.response.user.StaticsInfoResponse
import com.dravator.basic.me.R
import com.dravator.xinhuasdk.widget.rclayout.RCImageView

@Route(path = "/me/MeHuiZhouFragment")
class MeHuiZhouFragment : MeStyle3Fragment() {
    /**
     * Created in initWidget, and updateWalletList dereferences it, so any call to updateWalletList
     * before initWidget throws.
     */
    private lateinit var walletAdapter: WalletAdapter
    /**
     * payType and balance are filled only from a card account whose payType is 6, and stay 0 and
     * "0" otherwise.
     */
    private var payType = 0
    private var balance = "0"
    private var cashIncome: Double = "0".toDouble()
    private var coinCount: Int = 0
    private var couponCount: Int = 0
    /**
     * The same list instance is handed to the adapter, and updateWalletList clears and refills it
     * in place.
     */
    private var walletList = mutableListOf<WalletBean>()

    override fun updateUserUi() {
        super.updateUserUi()
        viewBinding.flContent.visibility = View.VISIBLE
    }

    /**
     * With a stored utoken, user info and coupons load at once. Without one, a token is requested
     * first, and handleO2oToken loads the coupons once the token arrives.
     */
    override fun loadO2oData() {
        val userInfo = UserInfoManager.getInstance().userInfo
        if (!userInfo.utoken.isNullOrEmpty()){
            var responseTemp = O2oTokenResponse()
            responseTemp.lesseeCode = userInfo.lesseeCode
            responseTemp.utoken = userInfo.utoken
            getPresenter()!!.getO2oUserInfo(responseTemp)
            loadCoupons(userInfo.utoken)
        }else{
            getPresenter()!!.getO2oToken(O2OBaseParams())
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Inflates the wallet layout attached to flContent, so the findViewById lookups below find
        // its views there.
        LayoutInflater.from(context).inflate(R.layout.layout_wallet_huizhou, viewBinding.flContent, true)
        AssetImageLoader.load(viewBinding.flContent.findViewById<RCImageView>(R.id.rc_bg), "icon_wallet_bg.webp")
        viewBinding.flContent.findViewById<LinearLayout>(R.id.ll_wallet_more)?.setOnClickListener {
            openHuiCoinsPage()
        }

        walletAdapter = WalletAdapter(walletList)
        viewBinding.flContent.findViewById<RecyclerView>(R.id.rv_wallet)?.run {
            adapter = walletAdapter
        }
        // Must follow the adapter setup because updateWalletList needs walletAdapter. This first
        // call shows the zero defaults before any request returns.
        updateWalletList()
    }

    private fun openHuiCoinsPage() {
        RouteNavigator.openWebUrlSimple(
            context,
            "https://activity.example/statics/hui-coins-h5/#/?appId=YOUR_APP_ID&hideTopView=1&showstatusbar=0&isFullScreen=1"
        )
    }

    /**
     * Asks for the first page of ten coupons with status 0, but only the response's total is kept,
     * so the count shown is not capped at ten.
     */
    private fun loadCoupons(utoken: String) {
        var cityApi = RetrofitManager.getInstance().createService(CityApi::class.java)
        val params = CouponParam()
        params.pageSize = 10
        params.pageNum=1
        params.status=0
        // The request runs on the IO scheduler and results are delivered on the main thread,
        // because the callbacks update the adapter.
        cityApi.queryMyCoupon(utoken, "huizhou",params).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).compose(LifecycleTransformers.bindToLifecycle(this@MeHuiZhouFragment)).subscribe(object : BaseObserver<CouponResponse>() {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(o2OObjResponse: CouponResponse) {
                if (o2OObjResponse.isSuccess) {
                    couponCount=o2OObjResponse.total
                    updateWalletList()
                }else{
                    couponCount=0
                    updateWalletList()
                }
            }

            // A failed request shows 0 coupons rather than keeping an older count.
            override fun onError(e: Throwable) {
                couponCount=0
                updateWalletList()
                e.printStackTrace()

            }

            override fun onComplete() {}
        })
    }

    /**
     * Receives the cloud token from loadSignInActivity, not the utoken used for coupons.
     */
    private fun loadBalance(token: String) {
        var cityApi = RetrofitManager.getInstance().createService(CityApi::class.java)
        cityApi.getStaticsInfo(token).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).compose(LifecycleTransformers.bindToLifecycle(this@MeHuiZhouFragment)).subscribe(object : BaseObserver<StaticsInfoResponse>() {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(o2OObjResponse: StaticsInfoResponse) {
                if (o2OObjResponse.isSuccess && o2OObjResponse.obj != null) {
                    // Cash income comes from obj.balance and coins from todayCoin. A failure or an
                    // empty obj resets both to zero.
                    cashIncome=o2OObjResponse.obj!!.balance
                    coinCount=o2OObjResponse.obj!!.todayCoin
                    updateWalletList()
                }else{
                    cashIncome = "0".toDouble()
                    coinCount = 0
                    updateWalletList()
                }
            }

            override fun onError(e: Throwable) {
                cashIncome = "0".toDouble()
                coinCount = 0
                updateWalletList()
                e.printStackTrace()
            }

            override fun onComplete() {}
        })
    }
    private fun resetWalletData() {
        balance = "0"
        payType = 0
        cashIncome = "0".toDouble()
        coinCount = 0
        couponCount = 0
        updateWalletList()
    }

    override fun showLoggedOutState() {
        super.showLoggedOutState()
        viewBinding.flContent.visibility = View.GONE
        resetWalletData()
    }

    override fun handleError(_success: Boolean, logicName: String?, errorCode: Int, errorMsg: String?) {
        super.handleError(_success, logicName, errorCode, errorMsg)
        // Only errors whose logicName matches the user-info logic's class name, ignoring case,
        // clear the balance. Other errors leave the panel unchanged.
        if (O2oUserInfoLogic::class.java.name.equals(logicName, true)) {
            payType = 0
            balance = "0"
            updateWalletList()
        }
    }

    override fun handleO2oToken(response: O2oTokenResponse?) {
        super.handleO2oToken(response)
        if (response != null) {
            loadCoupons(response.utoken)
        }
    }

    /**
     * Scans every card account for payType 6. If several match, the last one wins; if none match,
     * the previous balance stays. Example: [payType 2 "5", payType 6 "12.50"] leaves balance
     * "12.50". A null balance becomes "0". A null or unsuccessful response refreshes nothing.
     */
    override fun handleO2oUserInfo(response: O2OObjResponse?) {
        if (response != null) {
            if (response.isSuccess) {
                val cardAccountBalanceList = response.obj.cardAccountBalanceList
                if (cardAccountBalanceList != null) {
                    for (bean in cardAccountBalanceList) {
                        if (bean.payType == 6) {
                            payType = bean.payType
                            balance = bean.balance ?: "0"

                        }
                    }
                }
                updateWalletList()
            }
        }
    }
    override fun loadSignInActivity(cloudToken: String?) {
        super.loadSignInActivity(cloudToken)
        // A null cloud token skips the request, leaving coins and cash income as they were.
        cloudToken?.let { loadBalance(it) }
    }

    /**
     * The order is fixed: balance, coupons, coins, cash income, and only the balance entry carries
     * payType. cashIncome prints as a Double, so 12.5 shows "12.5" and zero shows "0.0".
     */
    private fun updateWalletList() {
        walletList.clear()
        walletList.add(WalletBean(balance, "余额", payType))
        walletList.add(WalletBean(couponCount.toString(), "卡券"))
        walletList.add(WalletBean(coinCount.toString(), "金币"))
        walletList.add(WalletBean(cashIncome.toString(), "现金收益"))
        walletAdapter.setList(walletList)

    }
}
