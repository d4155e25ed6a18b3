/*
 * Holds a file's online preview address, its numeric file type and, for videos, a cover image
 * address, as a plain holder with getters and setters and no Parcelable support.
 */
package com.dravator.basic.dao.model.response.gyqmp;

/**
 * 描述：企媒派、中央厨房相关app端接口
 */
public class GyQmpH5PreviewData {
    /**
     * 文件在线预览地址
     */
    private String url;
    /**
     * 文件类型(1:图片,2:视频,3:音频,4:文本文件);
     */
    private int fileType;
    /**
     * 视频文件的截图,fileType为2时有效
     */
    private String coverImage;

    public String getCoverImage() {
        return coverImage;
    }

    public int getFileType() {
        return fileType;
    }

    public String getUrl() {
        return url;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
