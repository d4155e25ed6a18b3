package net.dravator.jssdk;

/**
 * What a web page asks to share through the JS bridge: the title, summary, link and picture, and
 * the platform (a SHARE_MEDIA name) when the page's button names one.
 */
public class JsShare {
    private String title;
    private String desc;
    private String url;
    private String imageUrl;
    private String platform;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlatform() {
        return platform;
    }
}
