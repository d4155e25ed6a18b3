package cn.eltetor

import android.content.Context
import android.os.AsyncTask
import com.obs.services.ObsClient
import com.obs.services.exception.ObsException
import com.obs.services.model.AccessControlList
import com.obs.services.model.ProgressListener
import com.obs.services.model.PutObjectRequest
import com.obs.services.model.PutObjectResult
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean
import com.dravator.basic.dao.wrapper.OnUploadListener
import java.io.File

/**
 * All upload state lives in fields; each task copies them, including client, when it is created,
 * so calling upload again before a task ends does not change that task.
 */
class OssUploader2 {

    var config: OSSConfigBean? = null
    var client: ObsClient? = null
    var position = 0
    var objectName: String? = null
    var uploadFilePath: String? = null
    var listener: OnUploadListener? = null

    fun upload(
        context: Context, configBean: OSSConfigBean, position: Int, objectName: String, uploadFilePath: String, onUploadListener: OnUploadListener
    ) {
        this.config = configBean
        this.position = position
        this.objectName = objectName
        this.uploadFilePath = uploadFilePath
        this.listener = onUploadListener

        // A new client is made for each upload and closed in the task's finally block, whether the
        // put succeeds or fails. A config the client refuses (an empty end point) goes to
        // onConfigFailure.
        client = try {
            ObsClient(configBean.accessKeyId, configBean.accessKeySecret, configBean.securityToken, configBean.endPoint)
        } catch (e: IllegalArgumentException) {
            onUploadListener.onConfigFailure()
            return
        }
        // The put runs off the main thread, and every listener callback fires on that background
        // thread.
        UploadTask().execute()

    }

    inner class UploadTask : AsyncTask<Void?, Void?, Void?>() {
        private val config = this@OssUploader2.config
        private val client = this@OssUploader2.client
        private val position = this@OssUploader2.position
        private val objectName = this@OssUploader2.objectName
        private val uploadFilePath = this@OssUploader2.uploadFilePath
        private val listener = this@OssUploader2.listener

        override fun doInBackground(vararg params: Void?): Void? {
            val request = PutObjectRequest(config?.bucketName, objectName)
            request.file = File(uploadFilePath ?: "")
            // Uploaded objects are publicly readable.
            request.acl = AccessControlList.REST_CANNED_PUBLIC_READ
            request.progressListener = ProgressListener { status ->
                listener?.onProgress(position, status.transferredBytes, status.totalBytes)
            }
            val result: PutObjectResult?
            try {
                // If client is null, result is null and onSuccess still fires with a null URL.
                result = client?.putObject(request)
                listener?.onSuccess(position, uploadFilePath, result?.objectUrl)
            } catch (e: ObsException) {
                listener?.onFailure(position)
                e.printStackTrace()
            } catch (e: Exception) {
                listener?.onFailure(position)
                e.printStackTrace()
            } finally {
                client?.close()
            }
            return null
        }

    }

}
