package com.dravator.basic.core.utils

import android.content.Context
import android.widget.Toast
import org.json.JSONObject

/**
 * Payments a local-life page asks the app to make. The wallet service is not there, so an order
 * stays unpaid and the user is told so.
 */
object XuanChengUtils {

    fun payOrderByWallet(context: Context, params: JSONObject?) {
        Toast.makeText(context, "钱包支付暂不可用，订单未支付", Toast.LENGTH_SHORT).show()
    }
}
