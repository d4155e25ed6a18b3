package cn.eltetor

import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Built once on first access; every caller shares this client and its connection pool.
 */
object RetrofitClient : ApiClient {


    // 定义 HTTP 客户端，配置超时时间和协议
    val httpClient: OkHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(15, TimeUnit.SECONDS) // 连接超时时间
        .readTimeout(600, TimeUnit.SECONDS) // 读超时时间
        .writeTimeout(600, TimeUnit.SECONDS) // 写超时时间
        .protocols(
            Collections.singletonList(
                Protocol.HTTP_1_1
            )
        ) // 指定协议
        .build()

    // 定义 Retrofit 实例
    private val api: PhotoService = Retrofit.Builder()
        .baseUrl("http://www.example.com") // 可根据需要设置基础 URL
        .client(httpClient) // 使用自定义的 OkHttpClient
        .addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(Schedulers.io())) // 支持 RxJava
        .addConverterFactory(JsonConverterFactory.create()) // 支持 Converter.Factory
        .build()
        .create(PhotoService::class.java)

    // Inline : 将 inline 修饰符添加到函数，编译时将函数的内容直接替换到我们调用函数的地方
    // reified : 将泛型具象化，也就是拿到实际的Class类型，必须和 inline 搭配使用

    /**
     * 定义通用构建 retrofit 实例方法
     *
     * @param baseUrl 基础服务地址
     * @param client client
     * @param callAdapterFactory 响应适配器工程 默认RxJava
     *
     * @return T 被实例化的接口类
     */
    inline fun <reified T> createService(
        baseUrl: String = "http://www.example.com",
        client: OkHttpClient = httpClient,
        callAdapterFactory: CallAdapter.Factory = RxCallAdapterFactory.createWithScheduler(Schedulers.io()), // 默认使用RxJava适配器
        converterFactory: Converter.Factory = JsonConverterFactory.create()
    ): T {
        // Builds a new Retrofit per call, but shares httpClient unless another client is passed.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(T::class.java)
    }


    override fun get(
        url: String,
        headers: Map<String, String>
    ): RxStream<ApiResponse<ResponseBody>> {
        // The caller's URL replaces the base URL, and the body is streamed rather than buffered.
        return api.get(url, headers) // 通过 api 获取响应
    }

    interface PhotoService {
        @GetRequest // 这里只使用 GET 请求
        @StreamingResponse
        fun get(
            @RequestUrl url: String, // 完整 URL
            @RequestHeaders headers: Map<String, String> // 请求头
        ): RxStream<ApiResponse<ResponseBody>>
    }
}
