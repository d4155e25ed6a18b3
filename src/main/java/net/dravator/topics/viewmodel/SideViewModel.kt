/*
 * Wraps the base view model's plate, topic and post fetches into LiveData for the side screens.
 * Single-source methods pass one fetch through request and convert the resulting flow. The
 * home-data method merges three request flows into one InteractionTopicHomeBean and keeps
 * whichever parts succeeded. The fetch methods and the shared state all come from
 * StraitCircleViewModel.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.community.InteractionTopicHomeBean
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import kotlinx.coroutines.flow.combine
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class SideViewModel : StraitCircleViewModel() {

    fun requestCommunityChannelList(plateId: String): LiveData<Result2<CommunityChannelBean>> {
        return request {
            fetchPlateInfo(plateId)
        }.asLiveData()
    }

    fun requestInteractionTopicHomeData(): LiveData<Result2<InteractionTopicHomeBean>> {
        // combine emits nothing until each of the three flows has produced a value. After that, it
        // re-runs the lambda whenever any one of them emits, so the bean is rebuilt from the
        // latest result of every source.
        return combine(
            request(false, false) {
                fetchPlateInfo("root")
            },
            request(false, false) {
                fetchTopicsByPlate(1, "")
            },
            request(false, false) {
                fetchPostsByCode(1, "")
            }
        ) { g, h, i ->
            val interactionTopicHomeBean = InteractionTopicHomeBean()
            if (g is Result2.Success) {
                interactionTopicHomeBean.plateResponse = g.value
            }
            if (h is Result2.Success) {
                interactionTopicHomeBean.topicConvListResponse = h.value
            }
            if (i is Result2.Success) {
                interactionTopicHomeBean.postListResponse = i.value
            }
            // Completion is posted to the shared state on every combined emission, whatever the
            // outcome.
            state.postValue(Result2.Completion)
            // Fails only when all three requests failed
            when {
                // Any result that is not Error, such as Completion, counts as not failed. That
                // part of the bean is simply left unset while a Success is still returned.
                g is Result2.Error && h is Result2.Error && i is Result2.Error -> Result2.Error()
                else -> Result2.Success(interactionTopicHomeBean)
            }
        }.asLiveData()
    }

    fun requestPostList(pageNum: Int, code: String = "shenbian"): LiveData<Result2<PostListResponse>> {
        return request {
            fetchPostsByCode(pageNum, code)
        }.asLiveData()
    }

    /**
     * With the defaults, requestTopicList(2) fetches page 2 of the "wenda" plate.
     */
    fun requestTopicList(pageNum: Int, plateCode: String = "wenda", isShowCompletion: Boolean = true): LiveData<Result2<TopicConvListResponse>> {
        return request(showCompletion = isShowCompletion) {
            fetchTopicsByPlate(pageNum, plateCode)
        }.asLiveData()
    }
}
