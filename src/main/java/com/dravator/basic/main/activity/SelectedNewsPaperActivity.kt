/*
 * Shows a grid of newspapers, fetching the last-period list from PaperApi on an IO thread and
 * passing it to the grid adapter on the main thread. Tapping a paper routes to the e-paper screen
 * with that item as a Parcelable. The openType intent extra chooses between the close button and
 * the back button, and the variant flag sets the title and the column count.
 */
package com.dravator.basic.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFlags
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.PaperApi

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.model.params.subscribe.CommonParams
import com.dravator.basic.dao.model.response.paper.LastPeriodBean
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.ReadNewsGradViewAdapter

/**
 * 精选报纸
 */
@Route(path = "/main/SelectedNewsPaperActivity")
class SelectedNewsPaperActivity : BaseActivity<BasePresenter<*>>() {
    var titleView: TextView? = null
    var backButton: ImageView? = null
    var closeButton: ImageButton? = null
    var adapter: ReadNewsGradViewAdapter? = null
    /**
     * Starts empty and is replaced by the list from the network response.
     */
    var papers: List<LastPeriodBean>? = ArrayList()
    var wrapperAdapter: LRecyclerViewAdapter? = null

    /**
     * ARouter fills this from the openList boolean extra and keeps false when the extra is absent.
     */
    @JvmField
    @Autowired
    var openList = false
    var recyclerView: LRecyclerView? = null
    /**
     * A value of 1 leaves both buttons as the layout sets them. Any other value, including 0 when
     * the extra is absent, hides close and shows back.
     */
    var openType = 0

    private fun bindViews(view: View) {
        backButton = view.findViewById(R.id.iv_back)
        recyclerView = view.findViewById(R.id.rec_read)
        closeButton = view.findViewById(R.id.btn_close)
        titleView = view.findViewById(R.id.tv_title)
        if (ChannelFlags.isVariant17()) {
            titleView?.setText(R.string.read_papers)
        }
    }

    /**
     * Uses two columns with the variant flag and three otherwise, laid out vertically. The
     * LRecyclerView receives the wrapping LRecyclerViewAdapter, while items and clicks go to the
     * inner grid adapter.
     */
    private fun initRecyclerView() {
        val layoutManager: LinearLayoutManager
        if (ChannelFlags.isVariant17()) {
            layoutManager = GridLayoutManager(context, 2)
        } else {
            layoutManager = GridLayoutManager(context, 3)
        }
        layoutManager.setOrientation(GridLayoutManager.VERTICAL)
        recyclerView?.setLayoutManager(layoutManager)
        adapter = ReadNewsGradViewAdapter(context)
        wrapperAdapter = LRecyclerViewAdapter(adapter)
        recyclerView?.setAdapter(wrapperAdapter)
        adapter?.setItemClickListener { position, item, view -> openEpaper(position, item, view) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_selected_read_news_paper
    }

    override fun initView2() {
        bindViews(contentView)
        initRecyclerView()
        ARouter.getInstance().inject(this)
        // openType is read straight from the intent, not through injection.
        openType = getIntent().getIntExtra("openType", 0)
        loadPapers()
        if (openType != 1) {
            closeButton?.setVisibility(View.GONE)
            backButton?.setVisibility(View.VISIBLE)
        }
        closeButton?.setOnClickListener { view -> onCloseClick(view) }
        backButton?.setOnClickListener { view -> onBackClick(view) }
    }

    /**
     * Sends the common non-null parameter map. onNext replaces papers only when the response list
     * is non-null and then pushes it into the adapter. Errors are only printed, so the grid keeps
     * its earlier contents, which are empty on the first load.
     */
    fun loadPapers() {
        RetrofitManager.getInstance().createService(PaperApi::class.java)
            .getPaperLastPeriod(CommonParams().getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PaperLastPeriodResult>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(result: PaperLastPeriodResult) {
                    if (result.list != null) {
                        papers = result.list
                        getPaperAdapter(this@SelectedNewsPaperActivity).updateItems(
                            true, getPapers(this@SelectedNewsPaperActivity))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    companion object {
        @JvmStatic
        fun getPapers(activity: SelectedNewsPaperActivity): List<LastPeriodBean>? {
            return activity.papers
        }

        @JvmStatic
        fun setPapers(activity: SelectedNewsPaperActivity, list: List<LastPeriodBean>?): List<LastPeriodBean>? {
            activity.papers = list
            return list
        }

        /**
         * Throws if called before initRecyclerView has created the adapter.
         */
        @JvmStatic
        fun getPaperAdapter(activity: SelectedNewsPaperActivity): ReadNewsGradViewAdapter {
            return activity.adapter!!
        }

        /**
         * Puts the paper list in the papers extra; the overload below also sets openType, which
         * initView2 reads.
         */
        @JvmStatic
        fun startPaperActivity(activity: Activity, papers: ArrayList<LastPeriodBean?>?) {
            val intent = Intent(activity, SelectedNewsPaperActivity::class.java)
            intent.putExtra("papers", papers)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startPaperActivity(activity: Activity, papers: ArrayList<LastPeriodBean?>?, openType: Int) {
            val intent = Intent(activity, SelectedNewsPaperActivity::class.java)
            intent.putExtra("papers", papers)
            intent.putExtra("openType", openType)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun openEpaper(position: Int, item: Any?, view: View?) {
            ARouter.getInstance().build("/main/epaperActivity").withParcelable("lastPeriod",
                item as Parcelable?).navigation()
        }
    }
}
