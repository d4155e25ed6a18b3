/*
 * Builds a report form for a piece of content. The user can toggle reasons from five fixed labels,
 * type free text with a live character count, and pick up to three gallery images. Submit stays
 * disabled until at least one of these holds input, and updateSubmitButton checks again after each
 * text change, reason tap, picker result and error. When a user with an id submits, the entries go
 * into ALAddInformParams and on to ALLiveReportPresenter.postReportInfo, which answers through
 * handlePostReportInfo or handleError. A user without an id is sent to login instead. The title,
 * ids and contentType come from intent extras injected in initView2.
 */
package com.dravator.basic.main.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.PictureSelectAdapter
import cn.eltetor.UserInfoManager
import cn.eltetor.ReportTypeAdapter
import cn.eltetor.ToastUtils2
import cn.eltetor.ReportTypeItem
import cn.eltetor.BaseListAdapter
import cn.eltetor.RouteNavigator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.params.allive.ALAddInformParams
import com.dravator.basic.dao.presenter.allive.ALLiveReportPresenter
import com.dravator.basic.dao.wrapper.allive.ALLiveReportWrapper
import com.dravator.basic.main.R
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

@Route(path = "/main/LiveReportActivity")
open class LiveReportActivity : BaseActivity<ALLiveReportPresenter>(), ALLiveReportWrapper.View {

    lateinit var reasonRecyclerView: RecyclerView

    lateinit var reasonEditText: EditText

    lateinit var wordCountView: TextView

    lateinit var picturesRecyclerView: RecyclerView

    lateinit var reasonAdapter: ReportTypeAdapter

    lateinit var pictureAdapter: PictureSelectAdapter

    @JvmField
    @Autowired
    var title: String? = null

    @JvmField
    @Autowired
    var mediaId: String? = null

    @JvmField
    @Autowired
    var contentId: String? = null
    /**
     * This defaults to 0 when the extra is absent, and mapReportType turns 0 into report type 1.
     * The value 46 also makes submitReport send mediaId in place of contentId.
     */
    @JvmField
    @Autowired
    var contentType: Int = 0
    lateinit var backButton: ImageButton
    lateinit var titleView: TextView
    lateinit var submitView: TextView
    /**
     * Holds the last picker result. It is handed back to the picker so earlier images are
     * preselected, and to the preview screen. The nullable cast in onActivityResult lets it become
     * null.
     */
    var selectedMedia: ArrayList<LocalMedia>? = ArrayList()
    private fun bindViews(view: View) {
        backButton = view.findViewById<ImageButton>(R.id.left_btn)!!
        titleView = view.findViewById<TextView>(R.id.title_tv)!!
        submitView = view.findViewById<TextView>(R.id.right_tv)!!
        reasonRecyclerView = view.findViewById<RecyclerView>(R.id.rl_reason)!!
        reasonEditText = view.findViewById<EditText>(R.id.et_reason)!!
        wordCountView = view.findViewById<TextView>(R.id.tv_num)!!
        picturesRecyclerView = view.findViewById<RecyclerView>(R.id.rl_pics)!!
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_report
    }

    override fun initView2() {
        // Views are bound and extras injected before the setup steps use them. initRecyclerViews
        // must run before initTextWatcher, because the watcher calls updateSubmitButton, which
        // reads the lateinit reasonAdapter.
        bindViews(contentView)
        ARouter.getInstance().inject(this)
        initToolbar()
        initRecyclerViews()
        initTextWatcher()
    }

    private fun initTextWatcher() {
        reasonEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // The count is the plain length of the text, so every character, spaces included,
                // counts once.
                wordCountView.text = getString(
                    R.string.report_reason_text_num,
                    reasonEditText.text.toString().length
                )
                updateSubmitButton()
            }
        })
    }

    private fun updateSubmitButton() {

        // Example: with no images, no selected reasons and empty text, submit is disabled and
        // greyed. Typing one character, or selecting one reason, enables it.
        if (getSelectedPaths().size == 0
            && TextUtils.isEmpty(reasonAdapter.getSelectedNames())
            && TextUtils.isEmpty(reasonEditText.text.toString())
        ) {
            submitView.isEnabled = false
            submitView.setTextColor(context.resources.getColor(R.color.color_center_bg_c0_99))
        } else {
            submitView.isEnabled = true
            submitView.setTextColor(context.resources.getColor(R.color.common_title))
        }

    }

    private fun getSelectedPaths(): List<String?> {
        val paths = ArrayList<String?>()
        selectedMedia?.forEach {

            // compressPath is used because the picker is opened with compression on; an item
            // without one adds a null entry rather than being skipped.
            paths.add(it.compressPath)
        }
        return paths
    }

    // Maps the content type of the page to the report type sent with the report
    private fun mapReportType(localType: Int): Int {
        // Example: contentType 23 gives 4, 8 gives 6 and 46 gives 2. The default 0 reaches else
        // and gives 1. The values 7, 17 and 18 all give 5.
        val reportType = when (localType) {
            8, 9, 10 -> 6
            22, 23, 24, 25, 26, 27 -> 4
            11, 13, 14, 15, 42, 43 -> 3
            7 -> 5
            46 -> 2
            17, 18 -> 5
            41 -> 7
            else -> 1
        }
        return reportType
    }

    private fun initRecyclerViews() {
        reasonRecyclerView.isNestedScrollingEnabled = false
        reasonRecyclerView.layoutManager = GridLayoutManager(this, 3)
        picturesRecyclerView.isNestedScrollingEnabled = false
        picturesRecyclerView.layoutManager = GridLayoutManager(this, 3)

        // The reason labels are fixed here, one ReportTypeItem each, in this order.
        val reasonArray = arrayOf("低俗色情", "广告", "虚假新闻", "暴力", "其他")
        val reasonList = ArrayList<ReportTypeItem>()
        for (reason in reasonArray) {
            val reportTypeItem = ReportTypeItem()
            reportTypeItem.setName(reason)
            reasonList.add(reportTypeItem)
        }
        reasonAdapter = ReportTypeAdapter(this, reasonList)
        reasonRecyclerView.adapter = reasonAdapter

        // The lambda given to the adapter opens the gallery picker.
        pictureAdapter = PictureSelectAdapter(
            this
        ) { openPictureSelector() }
        picturesRecyclerView.adapter = pictureAdapter
        reasonAdapter.setOnItemClickListener(object : BaseListAdapter.ItemClickListener<ReportTypeItem> {
            // Flips the selected flag of the tapped item in the adapter's own list, redraws the
            // list and checks the submit button again, so several reasons can be on at once.
            override fun onItemClick(position: Int, item: ReportTypeItem) {
                (reasonAdapter.getDataList()[position]).setSelected(
                    !item.isSelected()
                )
                reasonAdapter.notifyDataSetChanged()

                updateSubmitButton()

            }
        })
        pictureAdapter.setOnItemViewClickListener(object : PictureSelectAdapter.OnItemViewClickListener {
            override fun onItemViewClick(position: Int, view: View) {
                // Any tile opens a preview of the whole selection; the tapped position is not
                // passed on.
                openPreview()
            }

        })
    }

    override fun handleError(flag: Boolean, message: String?, code: Int, detail: String?) {
        // Shows the detail text if there is any, then checks the submit button again, which
        // re-enables it after submitReport disabled it, as long as some input remains.
        detail?.let { ToastUtils2.showText(it) }
        updateSubmitButton()
    }

    override fun handlePostReportInfo(response: CommonResponse?) {

        // A null response closes nothing and leaves submit disabled until the user changes some
        // input.
        if (null != response) {
            ToastUtils2.showText(getString(R.string.report_success))
            finish()
        }
    }

    private fun initToolbar() {
        backButton.visibility = View.VISIBLE
        backButton.setImageResource(R.drawable.ic_left_back_black)
        titleView.visibility = View.VISIBLE
        titleView.text = getString(R.string.al_live_report)
        submitView.visibility = View.VISIBLE
        // Submit starts disabled because the form is empty; from here on, updateSubmitButton sets
        // its state.
        submitView.isEnabled = false
        submitView.text = "确认"
        submitView.setTextColor(context.resources.getColor(R.color.color_center_bg_c0_99))
        backButton.setOnClickListener { view -> onBackClick(view) }
        submitView.setOnClickListener { view -> onSubmitClick(view) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSubmitClick(view: View) {
        // Without a user id nothing is sent; the login screen opens and the form keeps what was
        // entered.
        if (UserInfoManager.getInstance().hasId()) {
            submitReport()
        } else {
            RouteNavigator.openLogin(activity)
        }
    }

    private fun submitReport() {
        // Submit is disabled first, so repeated taps cannot post the report again until
        // handleError checks the button again; a non-null response closes the screen.
        submitView.isEnabled = false
        val reportInfo = ALAddInformParams()
        reportInfo.title = title
        // Example: contentType 46 sends mediaId as the contentId, with type 2; any other value
        // sends contentId.
        reportInfo.contentId =
            if (contentType == 46) mediaId else contentId
        reportInfo.type = mapReportType(contentType)
        reportInfo.accusationType = reasonAdapter.getSelectedNames()
        reportInfo.accusationReason = reasonEditText.text.toString()
        // files is set only when at least one image is chosen; otherwise it keeps the default of
        // the params object.
        if (getSelectedPaths().size > 0) {
            reportInfo.files = getSelectedPaths()
        }

        this.presenter.postReportInfo(reportInfo)
    }

    private fun openPictureSelector() {
        // Allows one to three images, with a camera entry and compression, and preselects
        // selectedMedia. Request code 188 must match the branch in onActivityResult.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(3)
            .minSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(false)
            .enablePreviewAudio(false)
            .isCamera(true)
            .isZoomAnim(true)
            .enableCrop(false)
            .withAspectRatio(1, 1)
            .circleDimmedLayer(false)
            .compress(true)
            .synOrAsy(true)
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .selectionMedia(selectedMedia)
            .previewEggs(true)
            .minimumCompressSize(100)
            .recordVideoSecond(10)
            .forResult(188)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only an OK result replaces selectedMedia. The grid and the button update only when
            // the new list is non-empty, so cancelling keeps the earlier pictures.
            188 -> if (resultCode == Activity.RESULT_OK) {
                selectedMedia =
                    PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?
                if (selectedMedia != null && !selectedMedia!!.isEmpty()) {
                    pictureAdapter.setMediaList(selectedMedia)
                    pictureAdapter.notifyDataSetChanged()
                    updateSubmitButton()
                }
            }
        }
    }

    private fun openPreview() {
        val intent = Intent(this, PictureExternalPreviewActivity::class.java)

        intent.putParcelableArrayListExtra("previewSelectList", selectedMedia)
        startActivity(intent)
    }

    override fun setPresenter(presenter: ALLiveReportWrapper.Presenter) {
        // Any presenter that is not an ALLiveReportPresenter fails this cast.
        this.presenter = presenter as ALLiveReportPresenter
    }
}
