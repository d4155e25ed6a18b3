package com.dravator.basic.dao.model.response;

import java.util.List;

/**
 * A special (专题) page's content: its channels, and for each channel, at the same index, the
 * group of contents shown under it.
 */
public class SpecialListResponse {

    private List<ChannelsBean> channels;
    private List<DatalistBean> datalist;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    /** One channel of the special page. */
    public static class ChannelsBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /** The contents of one channel. */
    public static class DatalistBean {
        private List<ContentListBean> contentList;

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        /** One row of a channel's group (content type 99 is the channel's title row). */
        public static class ContentListBean {
            private int contentType;
            private String title;

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
