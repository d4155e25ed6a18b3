/*
 * Uploads a local file in 1 MiB chunks through a three-step HTTP exchange built on Retrofit and
 * RxJava. uploadFile measures and hashes the file, then asks for upload info through
 * requestUploadInfo. Unless the reply says the file is already finished, each chunk from
 * FileChunker goes to uploadChunk, which posts it synchronously. The latch in mChunkLatch holds
 * the info callback until every chunk has counted down, and only then does reportUploadResult post
 * the final result. The caller's callback gets the result body as a string on the Android main
 * thread, or an empty string on failure.
 */
package cn.eltetor

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import android.text.TextUtils
import com.dravator.basic.common.base.ObjResponse
import com.dravator.basic.common.http.MultipartUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.others.jsbridge.XhJsUploadInfoBean
import com.dravator.basic.dao.model.others.jsbridge.XhJsUploadInfoParam
import com.dravator.basic.dao.model.params.BaseParam
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url
import java.io.File
import java.util.Locale
import java.util.concurrent.CountDownLatch

class BlockUploader {

    interface UploadService {
        // 获取信息
        @Multipart
        @POST
        fun getUploadInfo(
            @Url url: String,
            @HeaderMap headers: Map<String, String>,
            @Part params: List<MultipartBody.Part>
        ): Observable<ObjResponse<XhJsUploadInfoBean>>

        // 上传块文件
        @Headers("filterSignature:true", "X-Requested-With:XMLHttpRequest", "referer:https://news.example/")
        @Multipart
        @POST
        fun uploadChunkCall(
            @Url url: String,
            @HeaderMap headers: Map<String, String>,
            @Part params: List<MultipartBody.Part>
        ): Call<ObjResponse<XhJsUploadInfoBean>>

        // 上传完成结果1
        @Headers("filterSignature:true", "X-Requested-With:XMLHttpRequest", "referer:https://news.example/")
        @FormUrlEncoded
        @POST
        fun reportFormResult(
            @Url url: String,
            @HeaderMap headers: Map<String, String>,
            @FieldMap params: HashMap<String, String>
        ): Observable<Response<ResponseBody>>

        // 上传完成结果2
        @Headers("filterSignature:true", "X-Requested-With:XMLHttpRequest", "referer:https://news.example/")
        @POST
        fun reportQueryResult(
            @Url url: String,
            @HeaderMap headers: Map<String, String>,
            @Body params: HashMap<String, String>
        ): Observable<Response<ResponseBody>>
    }

    /**
     * The callback gets the server's bean when the response reports success. On any other outcome,
     * including a network error, it gets a freshly constructed bean, so the upload flow continues
     * either way.
     */
    class UploadInfoObserver(private val callback: (XhJsUploadInfoBean) -> Unit) :
        Observer<ObjResponse<XhJsUploadInfoBean>> {
        override fun onSubscribe(d: Disposable) {
            // 开始订阅
        }

        override fun onNext(t: ObjResponse<XhJsUploadInfoBean>) {
            if (t.isSuccess) {
                callback(t.obj)
            }else{
                callback(XhJsUploadInfoBean())
            }
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            callback(XhJsUploadInfoBean())
        }

    }

    /**
     * A null body, which Retrofit gives for non-2xx responses, and any error both reach the
     * callback as an empty string.
     */
    class ResponseBodyObserver(private val callback: (String) -> Unit) :
        Observer<Response<ResponseBody>> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(r: Response<ResponseBody>) {
            val resultString = r.body()?.string() ?: ""
            callback(resultString)
        }

        override fun onComplete() {}

        override fun onError(e: Throwable) {
            e.printStackTrace()
            callback("")
        }
    }

    /**
     * Set just before chunking starts. uploadChunk counts it down after each attempt so the
     * waiting info callback can continue.
     */
    private var mChunkLatch: CountDownLatch? = null

    /**
     * Chunk size, count, MD5 and name go out as multipart parts, along with an extendParam such as
     * {"infoType":0,"fileType":1} for a video. paramsMap entries are written last, so a caller key
     * with the same name replaces the bean's value. Subscription and observation both stay on the
     * IO scheduler, so the callback, and the chunk uploads and latch wait it starts, run off the
     * main thread.
     */
    private fun requestUploadInfo(
        chunkSize: Int,
        chunks: Int,
        fileMd5: String,
        fileName: String,
        fileType: Int,
        getInfoUrl: String?,
        headers: HashMap<String, String>,
        paramsMap: HashMap<String, String>,
        callback: (XhJsUploadInfoBean) -> Unit
    ) {
        val param = XhJsUploadInfoParam()
        param.chunkSize = chunkSize
        param.chunks = chunks
        param.md5 = fileMd5
        param.name = fileName
        val jsonObject = JSONObject()
        jsonObject.put("infoType", 0)
        jsonObject.put("fileType", fileType)
        param.extendParam = jsonObject.toString()
        val multipartBody = param.mapNotNull.run{
            if (paramsMap.isNotEmpty()) {
                for ((key, value) in paramsMap) {
                    this@run[key] = value
                }
            }
            MultipartUtils.createFormBody(this) as MultipartBody
        }
        RetrofitManager.getInstance().createService(UploadService::class.java)
            .getUploadInfo(getInfoUrl ?: "", headers, multipartBody.parts)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(UploadInfoObserver(callback))
    }

    /**
     * Matches the substrings anywhere in the text, not only as a trailing extension. Empty input
     * is never treated as video.
     */
    private fun isVideoFile(path: String): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        val lowerPath = path.lowercase(Locale.getDefault())
        return lowerPath.contains("mp4") || lowerPath.contains("avi") ||
                lowerPath.contains("mkv") || lowerPath.contains("mov") || lowerPath.contains("wmv") ||
                lowerPath.contains("flv") || lowerPath.contains("3gp") || lowerPath.contains("rmvb") ||
                lowerPath.contains("webm") || lowerPath.contains("mpeg") || lowerPath.contains("m4v")
    }

    fun uploadFile(
        filePath: String?,
        getInfoUrl: String?,
        chunkUrl: String?,
        callBackUrl: String?,
        headers: HashMap<String, String>,
        paramsMap: HashMap<String, String>,
        getCallBackByJson:Boolean,
        callback: (String) -> Unit,
    ) {
        if (filePath.isNullOrEmpty()) return
        val file = File(filePath)
        // 1 marks video and 0 everything else; the value reaches the server inside extendParam.
        val fileType = if (isVideoFile(FileTypeUtils.getType(file))) 1 else 0
        val fileName = file.name
        val fileSize = file.length()
        val fileMd5 = FileUtils.getFileMd5(file)
        // The chunk count below rounds up. For example, 2,621,440 bytes is 2 full MiB plus a
        // 524,288-byte remainder, giving 3 chunks; an empty file gives 0.
        val chunkSize = ONE_MB

        //向上取整
        val chunks: Int = (fileSize / ONE_MB + (if (fileSize % ONE_MB != 0L) 1 else 0)).toInt()
        // Runs on an IO thread once the info reply, or its failure substitute, arrives. When
        // isFinish is true no chunks are sent and the flow goes straight to reporting.
        requestUploadInfo(
            ONE_MB.toInt(),
            chunks,
            fileMd5!!,
            fileName!!,
            fileType,
            getInfoUrl,
            headers,
            paramsMap
        ) { obj: XhJsUploadInfoBean ->
            if (!obj.isFinish) {
                // The latch counts exactly chunks events and is created before FileChunker starts,
                // so the first countDown already finds it.
                mChunkLatch = CountDownLatch(chunks)
                FileChunker(file, 4, chunkSize.toInt()) { index, offset, bytes ->
                    bytes?.let {
                        uploadChunk(
                            ONE_MB.toInt(),
                            chunks,
                            fileMd5,
                            fileName,
                            index,
                            offset,
                            it,
                            chunkUrl,
                            headers,
                            paramsMap
                        ) { filePath1: String, originName: String ->
                            obj.filePath = filePath1
                            obj.originName = originName
                        }
                    }
                }.start(null)
                // Blocks this IO thread until chunks countDown calls have happened.
                // reportUploadResult reads filePath and originName, which the chunk callbacks
                // write into obj.
                mChunkLatch?.await()
            }
            reportUploadResult(fileMd5, callBackUrl, headers, paramsMap, obj, getCallBackByJson,callback)
        }
    }

    /**
     * Sends the same identifying fields as the info request, plus the chunk index, the byte count
     * and the bytes as a "file" part. The call executes synchronously on the calling thread. Only
     * an HTTP success whose body reports success with status "201" triggers the callback.
     * Exceptions are printed and swallowed.
     */
    private fun uploadChunk(
        chunkSize: Int,
        chunks: Int,
        fileMd5: String,
        fileName: String,
        index: Int,
        offset: Long,
        bytes: ByteArray,
        chunkUrl: String?,
        headers: HashMap<String, String>,
        paramsMap: HashMap<String, String>,
        callback: (filePath: String, originName: String) -> Unit
    ) {
        val param2s = XhJsUploadInfoParam()
        param2s.chunkSize = chunkSize
        param2s.chunks = chunks
        param2s.md5 = fileMd5
        param2s.name = fileName
        val params = param2s.mapNotNull
        params["chunk"] = index.toString()
        params["size"] = bytes.size.toString()
        params["signature"] = ""
        if (paramsMap.isNotEmpty()) {
            for ((key, value) in paramsMap) {
                params[key] = value
            }
        }
        val multipartBody =
            MultipartUtils.createMultipartBody(params, hashMapOf(Pair("file",bytes))) as MultipartBody
        val call = RetrofitManager.getInstance().retrofit.create(UploadService::class.java)
            .uploadChunkCall(chunkUrl ?: "",headers,multipartBody.parts)
        val response = runCatching { call.execute() }.onFailure { it.printStackTrace() }.getOrNull()
        response?.let {
            if (it.isSuccessful) {
                it.body()?.let { result ->
                    if (result.isSuccess) {
                        result.obj?.let { obj ->
                            if (TextUtils.equals("201", obj.status)) {
                                callback(
                                    obj.filePath,
                                    obj.originName,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached on every outcome, including exceptions and rejected chunks, so a failed chunk
        // still releases its share of the awaiting thread.
        mChunkLatch?.countDown()
    }

    /**
     * Sends md5 and isMoreOnce (the info reply's isFinish as "true" or "false"), with null paths
     * sent as empty strings. paramsMap entries then replace same-named keys. getCallBackByJson
     * selects the body endpoint over the form endpoint, and the result reaches the callback on the
     * main thread.
     */
    private fun reportUploadResult(
        fileMd5: String,
        callBackUrl: String?,
        headers: HashMap<String, String>,
        paramsMap: HashMap<String, String>,
        uploadInfo: XhJsUploadInfoBean,
        getCallBackByJson: Boolean,
        callback: (String) -> Unit,
    ) {
        val params = BaseParam().mapNotNull
        params["md5"] = fileMd5
        params["isMoreOnce"] = uploadInfo.isFinish.toString()
        params["filePath"] = uploadInfo.filePath ?: ""
        params["originName"] = uploadInfo.originName ?: ""
        if (paramsMap.isNotEmpty()) {
            for ((key, value) in paramsMap) {
                params[key] = value
            }
        }
        val body = if(getCallBackByJson){
            RetrofitManager.getInstance().createService(UploadService::class.java)
                .reportQueryResult(callBackUrl ?: "",headers,params)
        }else{
            RetrofitManager.getInstance().createService(UploadService::class.java)
                .reportFormResult(callBackUrl ?: "",headers,params)
        }
        body.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseBodyObserver(callback))
    }

    companion object {
        /**
         * Equals 1024 × 1024 bytes. It sets both the chunk size sent to the server and the slice
         * size handed to FileChunker.
         */
        private const val ONE_MB = 1048576L
    }
}
