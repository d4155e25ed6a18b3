package net.dravator.miniprogram

import cn.eltetor.ipe
import cn.eltetor.jnb
import cn.eltetor.mq4
import cn.eltetor.o74
import cn.eltetor.xfd
import cn.eltetor.z85
import okhttp3.ResponseBody

/**
 * Returns the response body together with its wrapper types so the caller can stream the file.
 */
interface FileDownloadApi {

    /**
     * 下载文件
     */
    @mq4
    @xfd
    fun get(
        @ipe url: String,
        @z85 headers: Map<String, String>,
    ): o74<jnb<ResponseBody>>

}
