/*
 * Declares one request on miniprogramapi/appVersion/previewVersion, taking its parameters as a
 * string map and returning an Observable of MiniProgramResponse.
 */
package cn.eltetor

import com.dravator.basic.core.widget.web.miniprogram.MiniProgramResponse
import java.util.HashMap

interface MiniProgramApi {

    @GetRequest("miniprogramapi/appVersion/previewVersion")
    fun fetchPreviewVersion(@QueryMap paramsMap: HashMap<String, String>)
        : Observable<MiniProgramResponse>

}
