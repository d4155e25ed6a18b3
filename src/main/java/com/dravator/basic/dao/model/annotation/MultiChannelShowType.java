/*
 * Source-retained annotation whose int constants mark how a channel list is shown; compiled
 * classes keep no trace of it.
 */
package com.dravator.basic.dao.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 该注解用户标识某个栏目是属于 纯新闻列表 或是 带时间轴的列表
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MultiChannelShowType {
    int TEXT_ONLY = 0;
    int TIME_LINE = 1;
    int CITY_TOPIC = 2;
}
