package cn.eltetor

import com.dravator.basic.dao.model.response.main.AuxiliaryData
import java.util.HashMap
import okhttp3.ResponseBody

interface DeviceApi {
    @mq4("miniprogramlog/behavior")
    @b95("filterSignature:true")
    suspend fun postBehaviorLog(
        @g6b params: HashMap<String, Any>
    ): jnb<ResponseBody>

    @t6a("auxiliaryapi/api/deviceNo/getDeviceUserNo")
    @jh4
    suspend fun getDeviceUserNo(
        @oy3 params: HashMap<String, String>
    ): AuxiliaryData?
}
