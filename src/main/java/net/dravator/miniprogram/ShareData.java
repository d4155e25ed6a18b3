package net.dravator.miniprogram;

/**
 * What a mini program asks to share: title, description, picture and address.
 */
public class ShareData {
    /** Where to share, as the page's number (ShareTypes.value). */
    @com.google.gson.annotations.JsonAdapter(ShareTypeAdapter.class)
    private ShareTypes platform;


    private String title;
    private String desc;
    private String imgUrl;
    private String link;

    public ShareData() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ShareTypes getPlatform() {
        return platform;
    }
}
