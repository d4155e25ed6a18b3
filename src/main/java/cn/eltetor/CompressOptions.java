/*
 * Holds the settings for an image compression step: maximum width and height, output format,
 * quality, file name, target directory and a completion callback, read back through getters.
 */
package cn.eltetor;

import android.graphics.Bitmap;

public class CompressOptions {
    /**
     * 设置是否支持压缩
     * 是否进行图片处理的压缩操作
     */
    public boolean enabled;
    /**
     * 设置处理后的文件存储位置
     */
    public String directory;
    /**
     * 图片的名称
     */
    public String name;
    /**
     * 设置处理后的图片格式
     */
    public Bitmap.CompressFormat format;
    /**
     * 压缩后图片质量
     */
    public int quality;
    /**
     * Stored for the compression step; this class only holds it and never calls it.
     */
    public CompressCallback callback;

    /**
     * 压缩尺寸最大宽度
     */
    public int width;
    /**
     * 压缩尺寸最大高度
     */
    public int height;

    /**
     * Every value except enabled comes from the constructor; enabled starts false and changes only
     * through setEnabled.
     */
    public CompressOptions(
            int width,
            int height,
            Bitmap.CompressFormat format,
            int quality,
            String name,
            String directory,
            CompressCallback callback) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.name = name;
        this.directory = directory;
        this.callback = callback;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public CompressCallback getCallback() {
        return callback;
    }

    public String getName() {
        return name;
    }

    public String getDirectory() {
        return directory;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
