/*
 * Wraps repository calls in flows that report request progress to the UI. Each flow emits Loading2
 * first when asked, runs the caller's block on the IO dispatcher against a lazily created
 * repository, and emits Success or Error depending on isSuccess. Thrown exceptions become Error,
 * and when the flow ends, Completion is posted to state. The first overload's Success carries the
 * response itself, and the second's carries the fixed customResult.
 */
package net.dravator.topics.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.eltetor.CommunityRepository
import com.dravator.basic.common.base.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 海峡圈数据请求 VM
 *
 * 数据请求通用处理：
 * 1. 加载数据之前（showLoading）发出 [Result2.Loading2]
 * 2. 失败或异常时发出 [Result2.Error]
 * 3. 加载完成后（showCompletion）向 [state] 发送 [Result2.Completion]
 * 4. 封装了 [CommunityRepository] 实例
 * 5. 提供了一种从 网络请求 模型到 ViewState 的统一数据转换
 */

open class StraitCircleViewModel : ViewModel() {

    /**
     * The repository is built on the first read of api, then reused for the life of this
     * ViewModel.
     */
    private val apiHolder: Lazy<CommunityRepository> = lazy { CommunityRepository() }

    val api: CommunityRepository get() = apiHolder.value

    /**
     * 请求完成状态，请求结束时 post [Result2.Completion]
     */
    val state = MutableLiveData<Result2.Completion>()

    /**
     * 请求成功时发出响应本身
     */
    fun <T : BaseResponse> request(
        showLoading: Boolean = true,
        showCompletion: Boolean = true,
        request: suspend CommunityRepository.() -> T?
    ): Flow<Result2<T>> = flow {
        val response = request(api)
        if (response != null && response.isSuccess()) {
            emit(Result2.Success(response))
        } else {
            emit(Result2.Error(response?.msg))
        }
    }.onStart {
        if (showLoading) {
            emit(Result2.Loading2)
        }
    }.catch {
        emit(Result2.Error(throwable = it))
    }.onCompletion {
        // This runs after success, error or cancellation. It uses postValue because flowOn moves
        // this stage onto an IO thread.
        if (showCompletion) {
            state.postValue(Result2.Completion)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 请求成功时发出 [customResult]
     */
    fun <T> request(
        showLoading: Boolean = true,
        showCompletion: Boolean = true,
        customResult: T,
        request: suspend CommunityRepository.() -> BaseResponse?
    ): Flow<Result2<T>> = flow {
        val response = request(api)
        if (response != null && response.isSuccess()) {
            // Only the response's success flag picks the branch; its body is dropped in favor of
            // customResult.
            emit(Result2.Success(customResult))
        } else {
            emit(Result2.Error(response?.msg))
        }
    }.onStart {
        if (showLoading) {
            emit(Result2.Loading2)
        }
    }.catch {
        emit(Result2.Error(throwable = it))
    }.onCompletion {
        if (showCompletion) {
            state.postValue(Result2.Completion)
        }
    }.flowOn(Dispatchers.IO)

}
