/*
 * Turns topic and personal-integral fetches, each run inside the base view model's request block,
 * into LiveData via asLiveData, so every call returns a fresh LiveData that starts its own request
 * once observed.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse

import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class QuestionAskViewModel : StraitCircleViewModel() {
    /**
     * Callers that omit plateCode get the "wenda" plate, and pageNum is passed through unchanged.
     */
    fun requestTopicList(pageNum: Int, plateCode: String = "wenda"): LiveData<Result2<TopicConvListResponse>> {
        return request {
            fetchTopicsByPlate(pageNum, plateCode)
        }.asLiveData()
    }

    fun getPersonalIntegral(): LiveData<Result2<PersonalIntegralResponse>> {
        return request {
            fetchPersonalIntegral()
        }.asLiveData()
    }

    fun getTopicInfo(topicId:String): LiveData<Result2<TopicConvResponse>> {
        return request {
            fetchTopicConv(topicId)
        }.asLiveData()
    }

    fun attentionTopic(topicId:String, goAttention:Boolean): LiveData<Result2<BaseResponse>> {
        return request {
            // One method covers both directions: true follows and false unfollows, and both
            // results share the BaseResponse type.
            if(goAttention){
                followTopic(topicId)
            }else{
                unfollowTopic(topicId)
            }
        }.asLiveData()
    }
}
