/*
 * A launch task that fetches hot words and, if any are returned, opens a web page through a
 * headless fragment, finishing when that page returns a result. execute suspends inside
 * awaitCallback until showUserTagPage calls resume with a TaskResult. An empty list or a request
 * error resumes with Success at once. The page path resumes from ActivityResultCallback. shouldRun
 * checks a channel variant and a stored flag, and showUserTagPage clears that flag before the
 * request, so the flow does not run again while the stored value persists.
 */
package cn.eltetor

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.response.main.HotWordsBean
import com.dravator.basic.main.launch.task.TaskResult

/**
 * 是否显示用户需要显示标签页面
 */
class ShowUserTagPageFlow : LaunchTask {
    /**
     * Fixed priority value reported to the launch task machinery.
     */
    override val priority: Int
        get() = 110

    fun isAsync(): Boolean = false

    /**
     * Completes with whatever TaskResult showUserTagPage passes to resume.
     */
    override suspend fun execute(context: Context): TaskResult = awaitCallback { resume ->
        showUserTagPage(context, resume)
    }

    override fun shouldRun(context: Context): Boolean {
        // The flag defaults to true when the key has never been written, so the first eligible
        // launch runs the flow.
        return ChannelFlags.isVariant77() && SpUtils.getBoolean(context, "SHOW_USER_TAG", true)
    }

    private fun showUserTagPage(context: Context, resume: (TaskResult) -> Unit) {
        // Cleared before the request starts, so a failed or abandoned request still stops the flow
        // on later launches.
        SpUtils.putBoolean(context, "SHOW_USER_TAG", false)
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // fragment transactions below must be made.
        RetrofitManager.getInstance().createService(CityApiService::class.java)
            .getHotWordList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<HotWordsBean>>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(result: List<HotWordsBean>) {
                    // Only whether the hot word list is empty matters; its items are not read.
                    if (result.isNotEmpty()) {
                        val webBean = WebBean(
                            4, "",
                            "MediaConvergenceXinhua-qmtUserCenter#/pages/about/interest-selection?hideTopView=1"
                        )
                        val bundle = Bundle()
                        // The page descriptor reaches the web screen through the web_bean extra.
                        bundle.putParcelable("web_bean", webBean)
                        bundle.putBoolean("getHtmlTitle", true)
                        // Only the route's destination class is used, to build an explicit Intent.
                        val build: RouteMeta =
                            RouteNavigator.buildPostcardByPath("/main/url", null)
                        val intent = Intent(context, build.destination).apply {
                            this.putExtras(bundle)
                        }
                        val fragmentActivity: FragmentActivity? = context as FragmentActivity?
                        fragmentActivity?.let {
                            // 通过无界面的 Fragment 启动页面并接收返回结果
                            val fragmentManager = it.supportFragmentManager
                            val ghostFragment = GhostFragment()
                            intent.putExtra("GHOST_REQUEST_FLAG", true)
                            // Bumps the shared counter so each launch gets a fresh request code,
                            // e.g. 5 becomes 6.
                            GhostActivityLauncher.requestCode = GhostActivityLauncher.requestCode + 1
                            // A result for this request code is routed to ActivityResultCallback,
                            // which resumes the task.
                            ghostFragment.startForResult(
                                GhostActivityLauncher.requestCode,
                                intent,
                                null,
                                ActivityResultCallback(fragmentManager, ghostFragment
                                ) { success ->
                                    resume(success)
                                }
                            )
                            // Attaches the fragment with no view, tagged with its class name.
                            fragmentManager.beginTransaction()
                                .add(ghostFragment, GhostFragment::class.java.simpleName)
                                .commit()
                        }
                    } else {
                        // No hot words, so the task finishes without showing the page.
                        resume(TaskResult.Success)
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed request also finishes the task as Success.
                    resume(TaskResult.Success)
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Function object that turns the result callback into a TaskResult and then detaches the ghost
     * fragment.
     */
    private class ActivityResultCallback(
        private val fragmentManager: FragmentManager,
        private val ghostFragment: GhostFragment,
        private val callback: (TaskResult) -> Unit
    ) :
        (Int, Intent?) -> Unit {
        /**
         * p1 is the result code and p2 the returned data.
         */
        override fun invoke(p1: Int, p2: Intent?) {
            onActivityResult(p1, p2)
        }

        /**
         * Result code and data are ignored; any outcome, including cancellation, resumes with
         * Success.
         */
        fun onActivityResult(resultCode: Int, data: Intent?) {
            // 在这里处理Activity的返回值
            callback(TaskResult.Success)
            // Removes the headless fragment after resuming so it does not stay attached to the
            // activity.
            fragmentManager.beginTransaction().remove(ghostFragment).commit()
        }

    }
}
