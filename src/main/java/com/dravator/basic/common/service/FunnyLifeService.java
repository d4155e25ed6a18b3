package com.dravator.basic.common.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 趣生活模块服务接口
 */
public interface FunnyLifeService extends IProvider {

    /**
     * 启动趣生活服务
     *
     * @param application 应用上下文
     * @param platformId  平台 ID
     * @param domain      服务域名
     */
    void startFunnyLife(Application application, String platformId, String domain);

    /**
     * 打开趣生活文章详情页
     *
     * @param articleUri     文章 URI
     * @param articleKeyword 文章关键词
     */
    void openFunnyLifeArticle(String articleUri, String articleKeyword);
}
