/*
 * Publishes a post and uploads files through the inherited request builder, returning each outcome
 * as LiveData of Result2 that runs its request when observed.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class CreateDynamicsViewModel : StraitCircleViewModel() {
    /**
     * Only content and fileIds are required; every other argument defaults to null and is
     * forwarded unchanged to publishPost, so a null id is passed as is.
     */
    fun saveOrUpdateMyContent(
        id: String? = null,
        plateCode: String? = null,
        topicIds: String? = null,
        title: String? = null,
        content: String,
        address: String? = null,
        fileIds: String
    ): LiveData<Result2<BaseResponse>> {
        return request {
            publishPost(id, plateCode, topicIds, title, content, address, fileIds)
        }.asLiveData()
    }

    fun uploadFile(fileList: List<String>, plateCode: String): LiveData<Result2<UploadFileResponse>> {
        return request {
            uploadFiles(fileList, plateCode)
        }.asLiveData()
    }
}
