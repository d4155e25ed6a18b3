package com.dravator.client.count

import cn.eltetor.r25
import cn.eltetor.rob
import com.google.gson.Gson

/**
 * 云舆数据上报服务
 */
internal class CloudCountServices {

    val ryApi: CloudCountApi = run {
        if (CloudCountHttp.ryRetrofit == null) {
            CloudCountHttp.ryRetrofit = rob.b()
                .c(XYCloudCountManager.ryHost)
                .j(CloudCountHttp.getHttpClient())
                .b(r25.g(Gson()))
                .f()
        }
        CloudCountHttp.ryRetrofit!!.g(CloudCountApi::class.java)
    }

    val mkApi: CloudCountApi = run {
        if (CloudCountHttp.mkRetrofit == null) {
            CloudCountHttp.mkRetrofit = rob.b()
                .c(XYCloudCountManager.mkHost)
                .j(CloudCountHttp.getHttpClient())
                .b(r25.g(Gson()))
                .f()
        }
        CloudCountHttp.mkRetrofit!!.g(CloudCountApi::class.java)
    }
}
