/*
 * Opens a remote office document: the activity receives officeUrl through ARouter injection,
 * downloads the file into the app's external download folder while showing progress, then displays
 * it in a TbsReaderView added to the root layout. Control runs onCreate, then initView, then
 * downloadFile; the download's onSuccess goes through openDownloadedFile to openFile, which
 * pre-opens the file by its extension and then opens it. The activity and these steps share
 * readerView, which onDestroy stops.
 */
package com.dravator.basic.main.guide

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.smtt.sdk.TbsReaderView
import com.vector.update_app.view.NumberProgressBar
import com.dravator.basic.dao.utils.FileDownloader
import com.dravator.basic.main.R
import java.io.File

/**
 * 文件下载
 */
@Route(path = "/main/TbsReaderurl")
class TbsReaderActivity : Activity(), TbsReaderView.ReaderCallback {
    /**
     * Working folder passed to the reader under "tempPath"; openFile creates it when it is
     * missing.
     */
    private var tempPath: String =
        Environment.getExternalStorageDirectory().toString() + "/" + "TbsReaderTemp"
    private var currentFile: File? = null
    private var readerView: TbsReaderView? = null
    private var rootLayout: FrameLayout? = null
    private var progressBar: NumberProgressBar? = null
    private var closeButton: ImageButton? = null

    @Autowired
    @JvmField
    var officeUrl: String? = null

    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tbs_reader)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放阅读器
        readerView!!.onStop()
    }

    fun initView() {
        // Must run before downloadFile, because the download reads officeUrl, which is only set by
        // this injection.
        ARouter.getInstance().inject(this)

        closeButton = findViewById(R.id.right_btn)
        closeButton?.setImageResource(R.drawable.ic_url_close)
        closeButton?.visibility = View.VISIBLE
        closeButton?.setOnClickListener(this::onCloseClicked)
        progressBar = findViewById(R.id.number_progress_bar)
        // The reader view is created and attached before the download starts, so openFile normally
        // reuses this instance instead of building a new one.
        readerView = createReaderView()
        rootLayout = findViewById(R.id.li_root)
        rootLayout?.addView(readerView)
        downloadFile()
    }

    fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * 下载文件并打开
     */
    fun downloadFile() {
        // The saved file name comes from officeUrl, and the file is stored under the app's
        // external download path; a failed download leaves the screen with only the progress bar.
        FileDownloader(this).download(officeUrl, PathUtils.getExternalAppDownloadPath(), FileDownloader.getFileNameFromUrl(officeUrl), object : FileDownloader.DownloadListener2 {
            override fun onStart() {
            }

            override fun onProgress(progress: Int) {
                // The progress value is applied inside runOnUiThread, so the bar is only touched
                // on the main thread.
                runOnUiThread {
                    progressBar?.progress = progress
                }
            }

            override fun onSuccess(file: File) {
                openDownloadedFile(this@TbsReaderActivity, file)
            }

            override fun onFailure(error: String) {

            }
        })
    }

    fun createReaderView(): TbsReaderView {
        return TbsReaderView(this, this)
    }

    fun openFile(file: File) {
        currentFile = file
        // 阅读器使用的临时文件夹
        val bsReaderTemp = File(tempPath)
        // mkdir creates only the last folder level; if it fails, the failure is only logged and
        // opening the file is still attempted.
        if (!bsReaderTemp.exists()) {
            val mk = bsReaderTemp.mkdir()
            if (!mk) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！")
            }
        }
        val bundle = Bundle()
        bundle.putString("filePath", file.toString())
        bundle.putString("tempPath", tempPath)
        // Covers the case where no reader view exists yet, so preOpen below always has an
        // instance.
        if (readerView == null) {
            readerView = createReaderView()
        }
        // preOpen is given the file extension, for example "docx" for report.docx; when it returns
        // false, the file is not opened and nothing is shown.
        val result = readerView!!.preOpen(FileUtils.getFileExtension(file.toString()), false)
        if (result) {
            // The open is posted to the UI thread because openFile may be reached from the
            // download callback.
            runOnUiThread { readerView!!.openFile(bundle) }
        }
    }

    companion object {
        /**
         * 打开下载完成的文件
         */
        fun openDownloadedFile(activity: TbsReaderActivity, file: File) {
            activity.openFile(file)
        }
    }
}
