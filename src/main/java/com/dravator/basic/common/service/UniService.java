package com.dravator.basic.common.service;

import android.content.Context;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

/**
 * uni-app集成服务接口
 */
public interface UniService extends IProvider {

    /**
     * 打开uni-app页面
     *
     * @param context 上下文
     * @param launchPath 启动路径
     */
    void openUniPage(Context context, String launchPath);

    /**
     * 判断uni-app页面是否已经加载
     *
     * @param serviceMsg 消息（JSON 字符串）
     * @return true 表示已经加载，false 表示未加载
     */
    boolean isUniPageCached(@NonNull String serviceMsg);

    /**
     * 打开uni-app页面（带启动路径和参数）
     *
     * @param context 上下文
     * @param launchPath 启动路径
     * @param params 启动参数
     */
    void openUniPageWithParams(Context context, String launchPath, String params);

    /**
     * 打开uni-app页面（带回调）
     *
     * @param context 上下文
     * @param permissionSign 权限标识
     * @param extras 扩展参数
     * @param callback 回调
     */
    void openUniPageWithCallback(Context context, @NonNull String permissionSign, @NonNull String extras,
                                 @NonNull Function2<? super Integer, Object, Unit> callback);

    /**
     * 预加载uni-app
     */
    void preloadUniApp();

    /**
     * 获取 uni 配置
     *
     * @param serviceMsg 消息（JSON 字符串）
     * @return uni 配置
     */
    JSONObject getUniConfig(@NonNull String serviceMsg);

    /**
     * 向 uni-app 发送事件
     *
     * @param eventType 事件类型
     * @param dataJson 事件数据（JSON 字符串）
     * @param callback 发送结果回调
     */
    void sendUniMessage(@NonNull String eventType, @NonNull String dataJson,
                        @NonNull Function2<? super Integer, Object, Unit> callback);
}
