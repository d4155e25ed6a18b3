package com.dravator.basic.core.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider interface; callers look it up through the router and should check isAvailable
 * before use.
 */
public interface AliVideoBasicService extends IProvider {
    /**
     * 阿里云视频基础服务是否可用
     *
     * @return true 可用;false 不可用
     */
    boolean isAvailable();
}
