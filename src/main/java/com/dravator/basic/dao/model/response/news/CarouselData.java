/*
 * Describes an item a carousel can show: implementers must supply a news id, an image URL and a
 * title, while the default methods let them leave out video, theme colour, description, channel
 * data and publish time.
 */
package com.dravator.basic.dao.model.response.news;

/**
 * 轮播图实体类
 */
public interface CarouselData {
    /**
     * 获取新闻id
     *
     * @return 新闻id
     */
    String getCarouselNewsId();

    /**
     * 获取图片
     *
     * @return 轮播图url
     */
    String getCarouselImg();

    /**
     * 获取标题
     *
     * @return 新闻标题
     */
    String getCarouselTitle();

    default String getCarouselVideo() {
        return "";
    }

    default boolean isVideoNews() {
        return false;
    }

    /**
     * Unlike isVideoNews, this default returns true, so an implementer that wants the opposite
     * value must override it.
     */
    default boolean isNotShowCarouseTitle() {
        return true;
    }

    default String getCarouselThemeColor() {
        return "";
    }

    default String getCarouselDesc() {
        return "";
    }

    default String getChannelId() {
        return "";
    }

    /**
     * The default ignores channelId and returns "" for any argument, including null.
     */
    default String getChannelCoverImg(String channelId) {
        return "";
    }

    /**
     * 获取轮播关联正文发布时间
     */
    default String getCarouselPublishTime() {
        return "";
    }
}
