package cn.eltetor;

/**
 * One news item as the action log records it: which item, its title, address, channel, publish time
 * and cover.
 */
public class NewsLogBean {
    private String id;
    private String title;
    private String url;
    private String channelId;
    private String publishTime;
    private String coverImg;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getChannelId() { return channelId; }
    public void setChannelId(String channelId) { this.channelId = channelId; }

    public String getPublishTime() { return publishTime; }
    public void setPublishTime(String publishTime) { this.publishTime = publishTime; }

    public String getCoverImg() { return coverImg; }
    public void setCoverImg(String coverImg) { this.coverImg = coverImg; }
}
