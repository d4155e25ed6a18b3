/*
 * Hosts a web page fragment for a chat robot and a native input bar that sends typed or spoken
 * text to that page. On first creation it adds a UrlFragment to fl_container, and adds a debug
 * flag to the page query when variant 72 is active. Pressing send on the keyboard wraps the text
 * in JSON, calls the page's JS bridge through the current fragment, then clears the box. The voice
 * button hides the keyboard, opens the speech service dialog and puts a non-empty result into the
 * input field.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import cn.eltetor.ChannelFlags
import cn.eltetor.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.SttService
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivitySmartRobotBinding
import com.dravator.basic.main.fragment.UrlFragment
import org.json.JSONObject

@Route(path = "/main/SmartRobotActivity")
class SmartRobotActivity : BaseViewBindingActivity<ActivitySmartRobotBinding>() {
    override fun isStatusBarTransparent(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips the add when a fragment is already present, so only one web fragment is added.
        if (currentFragment == null) {
            addFragment(R.id.fl_container, UrlFragment.newInstance(WebBean(4, "智能机器人",
                    "MediaConvergenceXinhua-ROBOT?hideTopView=1&showstatusbar=0" + if (ChannelFlags.isVariant72()) "&debug=true" else "")),
                    UrlFragment::class.simpleName)
        }
        bindListeners()
    }

    private fun bindListeners() {
        binding.run {
            inputEdt.setOnEditorActionListener { _, i, _ ->
                // 判断是否是发送键
                if (i == EditorInfo.IME_ACTION_SEND) {
                    sendMessageToWeb()
                    return@setOnEditorActionListener false
                }
                true
            }
            voiceIv.setOnClickListener {
                DensityUtils.hideSoftKeyboard(this@SmartRobotActivity, inputEdt)
                // The 200 ms delays separate two pairs of steps: hiding the keyboard from opening
                // the dialog, and setting the text from showing the keyboard again.
                it.postDelayed({
                    val service = ARouter.getInstance().navigation(SttService::class.java)
                    // If no SttService is found, navigation gives null and the tap does nothing.
                    service?.run {
                        showTtsDialog(this@SmartRobotActivity) { result ->
                            if (!TextUtils.isEmpty(result)) {
                                binding.inputEdt.setText(result)
                                // Moves the cursor to the end of the recognised text.
                                binding.inputEdt.setSelection(result!!.length)
                                binding.inputEdt.postDelayed({
                                    DensityUtils.showSoftKeyboard(this@SmartRobotActivity, inputEdt)
                                }, 200)
                            }
                        }
                    }
                }, 200)
            }
        }

    }


    private fun sendMessageToWeb() {
        val messageData = JSONObject()
        messageData.put("content", binding.inputEdt.text.toString())
        val jsCode: String
        val jsFunction = JSONObject()
        jsFunction.put("actionName", "sendMessage") //约定好的key 取值对象名
        jsFunction.put("callbackActionName", "sendMessage") //约定好的key 取值回调函数名
        jsFunction.put("parameters", messageData) //参数
        // For input hi, this builds a call like
        // javascript:window.xhWebJSBridge.nativeCallJS({"actionName":"sendMessage","callbackActionName":"sendMessage","parameters":{"content":"hi"}}).
        jsCode = String.format("javascript:window.%s.nativeCallJS(%s)", "xhWebJSBridge", jsFunction)
        (currentFragment as BaseWebViewFragment).evaluateJavascript(jsCode)
        binding.inputEdt.setText("")
    }
}
