package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class PostCommentViewModel : StraitCircleViewModel() {

    /**
     * Every call starts a fresh request; paging state is kept by the caller through pageNum.
     */
    fun requestCommentList(pageNum: Int, contentId: String): LiveData<Result2<CommentListResponse>> {
        return request {
            fetchComments(pageNum, contentId)
        }.asLiveData()
    }

    fun addContentComment(
        content: String,
        contentId: String,
        pid: String
    ): LiveData<Result2<BaseResponse>> {
        return request {
            // pid is forwarded as given, so its meaning for top-level comments versus replies is
            // set by postComment.
            postComment(content, contentId, pid)
        }.asLiveData()
    }

    fun commentAddOrCancelPraise(
        commentId: String,
        isAddPraise: Boolean
    ): LiveData<Result2<Boolean>> {
        // The outcome is a Boolean rather than the raw response, and the same isAddPraise flag
        // goes to both the result and praiseComment, so they must agree.
        return request(customResult = isAddPraise) {
            praiseComment(commentId, isAddPraise)
        }.asLiveData()
    }

    fun deleteComment(id: String): LiveData<Result2<BaseResponse>> {
        return request {
            // This call and getCommentReply go straight to the repository.
            deleteComment(id)
        }.asLiveData()
    }

    fun getCommentReply(id: String): LiveData<Result2<CommentListResponse>> {
        return request {
            fetchCommentReplies(id)
        }.asLiveData()
    }
}
