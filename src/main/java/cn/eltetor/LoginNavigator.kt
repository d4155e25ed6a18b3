/*
 * Opens the login screen from an activity or a context and routes its result code to success,
 * cancel or failure callbacks. The dispatcher login picks a path by activity type. Both base
 * activity types store a result callback in startActivityBack and launch through their
 * startActivityLauncher. A plain FragmentActivity gets a headless GhostFragment that starts the
 * screen and removes itself afterwards. Any other activity, or a non-activity context, just opens
 * login through RouteNavigator with no callbacks. On every callback path, RESULT_OK means success,
 * RESULT_CANCELED means cancel and -2 means failure.
 */
@file:JvmName("LoginNavigator")

package cn.eltetor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.client.ui.activity.AbsBaseActivityKt

// 登录导航：统一处理各种 Activity 类型的登录跳转

/**
 * 登录跳转入口（自动判断 Activity 类型）
 * @param loginSuccess 登录成功回调
 * @param loginFailure 登录失败回调
 * @param loginCancel 登录取消回调
 */
fun Activity.login(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // Branches are checked top to bottom, so if a base activity type also extends
    // FragmentActivity, its own launcher path wins over the ghost fragment path.
    when (this) {
        is BaseActivityKt -> {
            loginForBaseActivity(
                loginSuccess = loginSuccess,
                loginFailure = loginFailure,
                loginCancel = loginCancel,
                bundle = bundle
            )
        }

        is AbsBaseActivityKt -> {
            loginForAbsActivity(
                loginSuccess = loginSuccess,
                loginFailure = loginFailure,
                loginCancel = loginCancel,
                bundle = bundle
            )
        }

        is FragmentActivity -> {
            loginForFragmentActivity(
                this,
                loginSuccess = loginSuccess,
                loginFailure = loginFailure,
                loginCancel = loginCancel,
                bundle = bundle
            )
        }

        else -> {
            // 其他类型的 Activity，使用传统方式
            RouteNavigator.openLogin(this)
        }
    }
}

/**
 * 安全的 Context 扩展函数（自动处理类型转换）
 */
fun Context.loginFromContext(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    when (this) {
        is Activity -> {
            this.login(
                loginSuccess = loginSuccess,
                loginFailure = loginFailure,
                loginCancel = loginCancel,
                bundle = bundle
            )
        }

        else -> {
            // For a non-activity context the callbacks and bundle are not used; the login page is
            // only opened.
            RouteNavigator.openLogin(this)
        }
    }
}

/**
 * 快捷登录跳转 1 - 只处理成功回调
 * @param loginSuccess 登录成功回调
 */
fun BaseActivityKt.loginWithSuccess(loginSuccess: () -> Unit) {
    // Failure and cancel both map to empty functions, so only a successful login triggers any
    // work.
    loginForBaseActivity(
        loginSuccess = loginSuccess,
        loginFailure = { onLoginSuccessDefault() },
        loginCancel = { onLoginFailureDefault() }
    )
}

/**
 * BaseActivityKt 专用登录跳转
 * @param loginSuccess 登录成功回调
 * @param loginFailure 登录失败回调
 * @param loginCancel 登录取消回调
 */
fun BaseActivityKt.loginForBaseActivity(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // 设置回调入口
    this.startActivityBack = { result ->
        handleLoginResult(loginSuccess, loginFailure, loginCancel, result)
    }

    // 构建跳转路由
    val intent = Intent(this, RouteNavigator.getLoginPath().destination)
    // A null bundle leaves the intent without extras; otherwise its entries are added before
    // launch.
    bundle?.let { intent.putExtras(it) }
    // 拉起登录页
    this.startActivityLauncher.launch(intent)
}

/**
 * AbsBaseActivityKt 专用登录跳转
 * 快捷登录跳转 1 - 只处理成功回调
 * @param loginSuccess 登录成功回调
 */
fun AbsBaseActivityKt.loginWithSuccess(loginSuccess: () -> Unit) {
    loginForAbsActivity(
        loginSuccess = loginSuccess,
        loginFailure = { onAbsLoginFailureDefault() },
        loginCancel = { onLoginCancelDefault() }
    )
}

/**
 * AbsBaseActivityKt 专用登录跳转
 * @param loginSuccess 登录成功回调
 * @param loginFailure 登录失败回调
 * @param loginCancel 登录取消回调
 */
fun AbsBaseActivityKt.loginForAbsActivity(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    // The callback is set before launching so this call's handlers receive the result. A later
    // login call on the same activity replaces it.
    this.startActivityBack = { result ->
        handleAbsLoginResult(loginSuccess, loginFailure, loginCancel, result)
    }

    val intent = Intent(this, RouteNavigator.getLoginPath().destination)
    bundle?.let { intent.putExtras(it) }
    this.startActivityLauncher.launch(intent)
}

/**
 * Empty handlers that loginWithSuccess passes for failure and cancel on the BaseActivityKt path.
 */
private fun onLoginSuccessDefault() {}
private fun onLoginFailureDefault() {}
private fun handleLoginResult(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    result: ActivityResult
) {
    // Result codes other than RESULT_OK, RESULT_CANCELED or -2 match no branch, so no callback
    // runs. For example, RESULT_FIRST_USER (1) calls nothing.
    when (result.resultCode) {
        Activity.RESULT_OK -> loginSuccess()
        Activity.RESULT_CANCELED -> loginCancel()
        // 登录失败
        -2 -> loginFailure()
    }
}

private fun onLoginCancelDefault() {}
private fun onAbsLoginFailureDefault() {}
/**
 * Same code mapping as handleLoginResult, used for the AbsBaseActivityKt path.
 */
private fun handleAbsLoginResult(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    result: ActivityResult
) {
    when (result.resultCode) {
        Activity.RESULT_OK -> loginSuccess()
        Activity.RESULT_CANCELED -> loginCancel()
        // 登录失败
        -2 -> loginFailure()
    }
}

/**
 * FragmentActivity 通用登录跳转
 * @param fragmentActivity 当前Activity
 * @param loginSuccess 登录成功回调
 * @param loginFailure 登录失败回调
 * @param loginCancel 登录取消回调
 */
fun loginForFragmentActivity(
    fragmentActivity: FragmentActivity,
    loginSuccess: () -> Unit, loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    bundle: Bundle? = null
) {
    val intent = Intent(fragmentActivity, RouteNavigator.getLoginPath().destination)
    bundle?.let { intent.putExtras(it) }
    // The request code counter lives on the shared GhostActivityLauncher object, so launches from
    // every activity increment the same value.
    val ghostLauncher = GhostActivityLauncher

    // 每次跳转前递增请求码
    val ghostFragment: GhostFragment =
        GhostFragment().apply {
            val fragmentManager = fragmentActivity.supportFragmentManager
            // This extra is put after the caller's bundle, so it overwrites any same-named key
            // that the bundle carried.
            intent.putExtra("GHOST_REQUEST_FLAG", true)
            // 生成唯一请求码（使用递增计数器）
                ghostLauncher.requestCode = ghostLauncher.requestCode + 1
            // If requestCode was 3, it becomes 4 and this launch uses 4. The counter is never
            // reset here. The callback maps codes as above, then removes the fragment even when
            // the code matched no branch.
            startForResult(ghostLauncher.requestCode, intent, null) { resultCode, resultData ->
                when (resultCode) {
                    Activity.RESULT_OK -> loginSuccess()
                    Activity.RESULT_CANCELED -> loginCancel()
                    // 登录失败
                    -2 -> loginFailure()
                }
                // 回调完成后移除Fragment
                fragmentManager.beginTransaction().remove(this).commit()
            }

            // The fragment is added without a container, tagged with its class's simple name,
            // after startForResult has been called on it.
            fragmentManager.beginTransaction()
                .add(this, GhostFragment::class.java.simpleName)
                .commit()
        }
}
