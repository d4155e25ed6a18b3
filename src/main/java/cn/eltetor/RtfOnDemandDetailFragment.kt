/*
 * Shows a detail screen that plays a list of on-demand radio programs. initData reads the paging
 * arguments. loadProgramList then uses the passed list or fetches a page from the network, and
 * showProgramList picks the program to play, updates the header through onProgramSelected and
 * starts the player. Playback progress is kept as a JSON array of VodProgramBean under
 * HISTORY_KEY: saveHistory rewrites it when playback completes, and showProgramList seeks to it at
 * most once. The selection dialog shares the program list with the player, and the player
 * callbacks keep the dialog's playId in step. Vertical swipes on the blurred background change the
 * music stream volume and block the parent pager's swiping meanwhile.
 */
package cn.eltetor

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent
import com.dravator.basic.dao.model.params.rft.VodProgramListParams
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.rft.R
import com.dravator.basic.rft.activity.RtfRadioVodDetailActivity
import com.dravator.basic.rft.databinding.FragmentRftOnDemandBinding
import com.dravator.basic.rft.widget.RadioDetailPlayer

class RtfOnDemandDetailFragment : BaseTitleFragment<FragmentRftOnDemandBinding>(), RadioDetailPlayer.PlayListener {

    companion object {

        /**
         * SpUtils key of the history JSON, read by loadSavedProgress and rewritten whole by
         * saveHistory.
         */
        const val HISTORY_KEY = "radioHistory"

        /**
         * Cap on stored history entries; saveHistory trims the tail after putting the newest entry
         * first.
         */
        const val MAX_HISTORY_COUNT = 100

        @JvmStatic
        fun newInstance(
            programBean: ProgramBean,
            vodId: String?,
            rtfVodList: ArrayList<VodProgramBean>?,
            rtfPageNum: Int,
            rtfPageSize: Int,
            rtfSort: Int
        ): RtfOnDemandDetailFragment {
            // The argument keys must match the reads in the lazy properties and in initData.
            return RtfOnDemandDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_DATA", programBean)
                    putString("vodId", vodId)
                    putParcelableArrayList("rtfVodList", rtfVodList)
                    putInt("rtfPageNum", rtfPageNum)
                    putInt("rtfPageSize", rtfPageSize)
                    putInt("rtfSort", rtfSort)
                }
            }
        }
    }

    // region 播放进度
    private class VodProgramListType : TypeToken<ArrayList<VodProgramBean>>()

    /**
     * Parses the same list shape as VodProgramListType; saveHistory uses this one and
     * loadSavedProgress the other.
     */
    private class HistoryListType : TypeToken<ArrayList<VodProgramBean>>()

    /**
     * Returns the saved progress of the matching history entry. It gives 0 when detached, when
     * nothing is stored, when no entry matches or when the JSON can't be parsed.
     */
    private fun loadSavedProgress(programBean: VodProgramBean): Long {
        val context = context ?: return 0L
        val json = SpUtils.getString(context, HISTORY_KEY)
        if (json.isNullOrBlank()) return 0L
        return try {
            // The elvis covers a null result from Gson, for example for stored JSON "null".
            val list = Gson().fromJson<ArrayList<VodProgramBean>>(json, VodProgramListType().type) ?: arrayListOf()
            list.firstOrNull { isSameProgram(it, programBean) }?.progress ?: 0L
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Compares by id only when both ids are non-empty; otherwise by playUrl. For example, ids "a"
     * and null fall back to comparing the URLs.
     */
    private fun isSameProgram(program: VodProgramBean, other: VodProgramBean): Boolean {
        if (!program.id.isNullOrEmpty() && !other.id.isNullOrEmpty()) {
            return TextUtils.equals(program.id, other.id)
        }
        return TextUtils.equals(program.playUrl, other.playUrl)
    }

    /**
     * Requests one page using the current pageSize and sort. A successful, non-empty result goes
     * to showProgramList; an empty or failed result only fills the header from programBean.
     */
    private fun requestProgramList(pageNum: Int) {
        val params = VodProgramListParams().apply {
            this.pageNum = pageNum
            pageSize = this@RtfOnDemandDetailFragment.pageSize
            sort = this@RtfOnDemandDetailFragment.sort
            // When programBean or its id is null, programId keeps the params' default.
            programBean?.id?.let { programId = it }
        }
        RetrofitManager.getInstance().createService(VodProgramService::class.java)
            .getProgramVodListObservable(params.mapNotNull)
        // 在 IO 线程执行网络请求
            .subscribeOn(
                Schedulers.io()
            )
            // 在主线程处理结果
            .observeOn(AndroidSchedulers.mainThread())
            // 绑定生命周期
            .compose<VodProgramListResult>(LifecycleTransformers.bindToLifecycle(context))
            .subscribe(object : BaseObserver<VodProgramListResult>() {
                override fun onSubscribe(disposable: Disposable) {}

                override fun onNext(result: VodProgramListResult) {
                    if (result.isSuccess) {
                        val list = result.list
                        if (list.isNullOrEmpty()) {
                            bindHeader()
                        } else {
                            showProgramList(list)
                        }
                    } else {
                        bindHeader()
                    }
                }

                override fun onError(throwable: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * A passed, non-empty list wins, and the network is used only otherwise. initData calls this
     * after setting the paging fields, so a request uses the argument values.
     */
    private fun loadProgramList() {
        when {
            !vodProgramList.isNullOrEmpty() -> showProgramList(vodProgramList!!)
            else -> requestProgramList(pageNum = this.pageNum)
        }
    }

    /**
     * Writes progress and readTime into currentProgram itself, the same object held in the shown
     * list, and then stores it at the head of the history. Does nothing while detached or before
     * any program has been selected.
     */
    private fun saveHistory(progress: Long) {
        val context = context ?: return
        val program = currentProgram ?: return
        program.progress = progress
        program.readTime = System.currentTimeMillis()
        val json = SpUtils.getString(context, HISTORY_KEY)
        val list = try {
            // An unreadable stored value is treated as empty, so the next write replaces the old
            // history.
            if (json.isNullOrBlank()) arrayListOf() else Gson().fromJson<ArrayList<VodProgramBean>>(
                json,
                HistoryListType().type
            ) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
        //去重并添加到首部
        list.removeAll { isSameProgram(it, program) }
        // After the removeAll there is at most one entry per program, and it is the newest.
        list.add(0, program)
        //保留最近 100 条
        if (list.size > MAX_HISTORY_COUNT) {
            // Example: 101 entries leaves subList(100, 101); clearing that view removes the oldest
            // item from the backing list, leaving 100.
            list.subList(MAX_HISTORY_COUNT, list.size).clear()
        }
        SpUtils.putString(context, HISTORY_KEY, Gson().toJson(list))
    }
    // endregion

    /**
     * 获取程序Bean
     */
    private val programBean: ProgramBean? by lazy {
        // Null if the fragment was built without these arguments; bindHeader and the request then
        // skip their programBean parts.
        arguments?.getParcelable("KEY_DATA")
    }

    /**
     * 传入的点播节目id
     */
    private val vodId: String? by lazy {
        arguments?.getString("vodId")
    }

    /**
     * 传入的点播节目列表
     */
    private val vodProgramList: ArrayList<VodProgramBean>? by lazy {
        // Never reassigned; showProgramList hands newer lists to the dialog and the player
        // instead.
        arguments?.getParcelableArrayList("rtfVodList")
    }

    /**
     * 请求列表的分页数
     */
    private var pageNum = 1

    /**
     * 请求列表的每页大小
     */
    private var pageSize = 50

    /**
     * 请求列表的排序规则
     */
    private var sort: Int = 0

    /**当前播放的节目*/
    private var currentProgram: VodProgramBean? = null

    /**
     * 选集对话框
     */
    private val programDialog by lazy {
        // Created on first use. Its paging and list are reset again in showProgramList, so values
        // read here before initData don't last.
        ProgramListDialog().apply {
            programBean?.id?.let { programId = it }
            setPaging(pageNum, pageSize, sort)
            setProgramList(vodProgramList)
            setSelectListener { program ->
                val list = this.programList
                viewBinding.player.setProgramBeanList(list)
                val index = list.indexOf(program)
                // Picking the program already at playIdx only clicks the start button and leaves
                // the dialog open; any other pick sets up the new URL and dismisses.
                if (index == viewBinding.player.playIdx) {
                    viewBinding.player.startButton.performClick()
                } else {
                    onProgramSelected(program)
                    viewBinding.player.playIdx = index
                    viewBinding.player.setUp(program.playUrl, true, "")
                    //延迟触发播放
                    viewBinding.player.postDelayed({ viewBinding.player.startButton.performClick() }, 50)
                    dismiss()
                }
            }
            setOnDismissListener {
                val list = this.programList
                // Copies the dialog's list to the player again on close, so both hold the same
                // list.
                viewBinding.player.setProgramBeanList(list)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Missing or non-positive values fall back to the defaults: rtfPageNum 0 becomes 1, and
        // rtfPageSize -5 becomes 50.
        pageNum = arguments?.getInt("rtfPageNum", 1)?.takeIf { it > 0 } ?: 1
        pageSize = arguments?.getInt("rtfPageSize", 50)?.takeIf { it > 0 } ?: 50
        // Sort takes any stored value, with 0 only when absent.
        sort = arguments?.getInt("rtfSort", 0) ?: 0
        loadProgramList()
    }

    /**
     * Fallback header used when no program list is available. It uses cover_s unless it is empty,
     * otherwise cover, for both the image and the blurred background.
     */
    private fun bindHeader() {
        programBean?.let {
            viewBinding.tvTitle.text = it.programName
            val cover = when {
                TextUtils.isEmpty(it.cover_s) -> it.cover
                else -> it.cover_s
            }
            ImageLoader3.with(context)
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(cover)
                .into(viewBinding.ivImg)
            Glide.with(context).load(cover).apply(
                RequestOptions.bitmapTransform(
                    CoverBlurTransformation(cover, AppFeatureSwitches.getOverlayRatio())
                )
            ).into(viewBinding.ivBlurBg)
        }
    }

    /**
     * Looked up in initWidget; adjustVolume looks it up again if it is still null.
     */
    private var audioManager: AudioManager? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        titleBinding.viewGradientDivider.visibility = View.GONE
        viewBinding.tvPlayList.setOnClickListener {
            // The dialog gets the player's current playId each time before it is shown.
            programDialog.setCurrentPlayId(viewBinding.player.playId)
            programDialog.showIn(childFragmentManager)
        }
        viewBinding.player.apply {
            //设置播放监听
            setPlayListener(this@RtfOnDemandDetailFragment)
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // This and the later callbacks push the player's playId to the dialog after
                    // each state change.
                    programDialog.updatePlayId(viewBinding.player.playId)
                }

                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // On a natural end, stores the program's length rather than the position; 0 if
                    // length or currentProgram is absent.
                    saveHistory(currentProgram?.length ?: 0L)
                    programDialog.updatePlayId(viewBinding.player.playId)
                }

                // 保存进度
                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                    saveHistory(gsyVideoManager.currentPosition)
                }

                override fun onClickResume(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    programDialog.updatePlayId(viewBinding.player.playId)
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                    programDialog.updatePlayId(viewBinding.player.playId)
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    programDialog.updatePlayId(viewBinding.player.playId)
                }
            })
        }
        (viewBinding.ivImg.layoutParams as RelativeLayout.LayoutParams).apply {
            // The cover is 80% of the screen width, so a 1080 px screen gives 864 px. Its top
            // margin is the status bar height plus 88 dp.
            width = (DensityUtils.getScreenWidth(context) * 0.8).toInt()
            topMargin = (StatusBarHelper2.getStatusBarHeight(context) + DensityUtils.dp2px(context, 88f)).toInt()
        }

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

        viewBinding.ivBlurBg.setOnTouchListener(object : View.OnTouchListener {
            // Last touch point; each move measures its delta from here.
            private var lastY = 0f
            private var lastX = 0f

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                return when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastY = event.y
                        lastX = event.x
                        true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val actionY = event.y
                        val actionX = event.x
                        val deltaY = lastY - actionY
                        val xDiff = Math.abs(lastX - actionX)
                        // Only moves that are more vertical than horizontal are consumed: dx 5
                        // with dy 20 adjusts the volume, while dx 20 with dy 5 returns false.
                        if (xDiff < Math.abs(deltaY)) {
                            (activity as? RtfRadioVodDetailActivity)?.viewPage?.isUserInputEnabled = false
                            adjustVolume(deltaY)
                            // Keeps the part of the delta that adjustVolume didn't use. Example:
                            // lastY 100 and y 73 give deltaY 27, which is +2 steps, and lastY
                            // becomes 73 + 7 = 80.
                            lastY = actionY + deltaY % 10
                            lastX = actionX
                            ViewUtils.show(viewBinding.volumeView)
                            true
                        } else {
                            false
                        }

                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        (activity as? RtfRadioVodDetailActivity)?.viewPage?.isUserInputEnabled = true
                        // Ending the gesture always hides the volume view and restores pager
                        // swiping.
                        ViewUtils.hide(viewBinding.volumeView)

                        true
                    }

                    else -> false
                }
            }
        })
    }

    //音量调节
    private fun adjustVolume(deltaY: Float) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        val manager = audioManager!!
        val currentVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Every 10 px of upward movement adds one volume step, and downward movement lowers it. A
        // move of 25 px gives +2. Moves under 10 px give 0; the touch listener keeps the remainder
        // in lastY, so slow swipes add up.
        val newVolume = currentVolume + (deltaY / 10).toInt()
        val streamMaxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Clamps the result to the range 0 to max. With current 14, max 15 and +3 steps, the
        // volume is set to 15.
        val newVolumeClamped = Math.max(0.0, Math.min(newVolume.toDouble(), streamMaxVolume.toDouble())).toInt()
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolumeClamped, 0)
        // Shows the volume as a percentage of max: 7 of 15 gives 46.
        viewBinding.volumeProgressbar.progress = (newVolumeClamped.toFloat() / streamMaxVolume * 100).toInt()
    }

    override fun onDestroyView() {
        // Releases the player before the view hierarchy is torn down by super.
        viewBinding.player.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.player.apply {
            // Restarts the progress timer on return, but only if the player is still playing.
            if (isInPlayingState) startProgressTimer()
        }
    }

    /**
     * Called by the player as a PlayListener, and directly by showProgramList and the dialog. It
     * records currentProgram for saveHistory and posts the change event before updating the views.
     * If the fragment is detached, it returns after posting the event and leaves the views as they
     * are.
     */
    override fun onProgramSelected(programBean: VodProgramBean) {
        currentProgram = programBean
        EventBusHelper.getDefault().post(ChangeVodProgramEvent(programBean))
        viewBinding.apply {
            val ctx = context ?: return
            tvTitle.text = programBean.title
            tvTime.text = DateUtils3.formatDateOmitYear(programBean.period)
            val cover = programBean.coverImg
            loadImageLoader(ctx, cover)
        }
    }

    /**
     * 加载封面图及模糊背景
     */
    private fun loadImageLoader(ctx: Context, cover: String?) {
        ImageLoader3.with(ctx).placeholder(R.drawable.vc_default_image_16_9).load(cover).into(viewBinding.ivImg)
        Glide.with(ctx).load(cover).apply(
            RequestOptions.bitmapTransform(
                CoverBlurTransformation(cover, AppFeatureSwitches.getOverlayRatio())
            )
        ).into(viewBinding.ivBlurBg)
    }

    /**
     * The list must be non-empty, because list[0] is the fallback when no item's id equals vodId;
     * both callers only pass non-empty lists. It also resets the dialog's paging and list, points
     * the player at the chosen index and starts playback.
     */
    private fun showProgramList(list: List<VodProgramBean>) {
        programDialog.setPaging(pageNum, pageSize, sort)
        programDialog.setProgramList(list)
        viewBinding.apply {
            val bean = list.firstOrNull { TextUtils.equals(this@RtfOnDemandDetailFragment.vodId, it.id) } ?: list[0]
            onProgramSelected(bean)
            player.playIdx = list.indexOf(bean)
            player.setProgramBeanList(list)

            //从历史记录进入时跳转到上次播放进度
            val seekTime = loadSavedProgress(bean)
            // The seek applies only when vodId was passed, matches the chosen program and has
            // saved progress above 0. seekRestored limits this to once for the fragment's life.
            if (!seekRestored) {
                if (!vodId.isNullOrEmpty() && TextUtils.equals(vodId, bean.id) && seekTime > 0) {
                    player.setSeekOnStart(seekTime)
                    seekRestored = true
                }
            }

            // setUp must come before startPlayLogic so that playback starts on the chosen URL,
            // with any seek already set.
            player.setUp(bean.playUrl, true, "")
            player.startPlayLogic()
            AppStatisticUtils.getInstance().reportColumnTitle("视听/云电台", programBean?.programName, bean.playUrl)
        }
    }

    //是否已根据进度点准备跳转，避免重复定位
    private var seekRestored = false
}
