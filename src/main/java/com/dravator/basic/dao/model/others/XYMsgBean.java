/*
 * Carries one message as a three-level Parcelable tree, so Android components can pass it between
 * each other. The outer bean keeps the message text and two int codes. A DetailBean keeps three
 * string identifiers. An ExtendBean keeps a wide, flat set of optional per-message values and a
 * list of FansRankBean entries. Each level flattens itself in writeToParcel and is rebuilt by its
 * CREATOR through the matching Parcel constructor, with children nested inside the parent's record
 * by writeParcelable and readParcelable. Every Parcel constructor must read values in exactly the
 * order its writeToParcel wrote them; the order of the field declarations plays no part.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.allive.FansRankBean;

import java.util.List;

/**
 * Outer message record. Its fields are protected rather than private, so subclasses and code in
 * this package can reach them without the accessors, and any such direct write is parcelled just
 * like a setter call.
 */
public class XYMsgBean implements Parcelable {

    /**
     * The int fields start at 0 and the object fields at null until a setter or the Parcel
     * constructor fills them, so a stored 0 cannot be told apart from a value that was never set.
     */
    protected int userType;
    protected int msgType;
    protected String msg;
    /**
     * detail and extend are independent references. DetailBean also has its own extend field, and
     * nothing here keeps the two in step. When parcelled, each reference is flattened on its own,
     * so one shared ExtendBean comes back as two separate copies.
     */
    protected DetailBean detail;
    protected DetailBean.ExtendBean extend;

    /**
     * Leaves every field at its Java default and is for callers that fill the bean through
     * setters; unparcelling uses the Parcel constructor instead.
     */
    public XYMsgBean() {
    }


    public DetailBean getDetail() {
        return detail;
    }

    public DetailBean.ExtendBean getExtend() {
        return extend;
    }

    public String getMsg() {
        return msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getUserType() {
        return userType;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setExtend(DetailBean.ExtendBean extend) {
        this.extend = extend;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeInt(this.userType);
        dest.writeInt(this.msgType);
        // writeParcelable records the child's class name before its contents and writes a null
        // marker for a null reference, so a missing detail or extend comes back as null rather
        // than an empty bean. The flags are passed on unchanged to the child's own writeToParcel.
        dest.writeParcelable(this.detail, flags);
        dest.writeParcelable(this.extend, flags);
    }

    /**
     * Rebuilds a bean from a Parcel that must be positioned at data written by writeToParcel
     * above. Each read consumes exactly what the matching write produced, so one read out of place
     * shifts every value after it.
     */
    public XYMsgBean(Parcel in) {
        this.msg = in.readString();
        this.userType = in.readInt();
        this.msgType = in.readInt();
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored. DetailBean's own loader can load both DetailBean and ExtendBean, which are
        // nested in this same class.
        this.detail = in.readParcelable(DetailBean.class.getClassLoader());
        this.extend = in.readParcelable(DetailBean.ExtendBean.class.getClassLoader());
    }

    /**
     * Android finds this field by name when it unparcels an XYMsgBean, so it has to stay public,
     * static and named CREATOR. It only forwards to the Parcel constructor.
     */
    public static final Creator<XYMsgBean> CREATOR = new Creator<XYMsgBean>() {
        @Override
        public XYMsgBean createFromParcel(Parcel source) {
            return new XYMsgBean(source);
        }

        @Override
        public XYMsgBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Parcel fills them
            // when it reads arrays of this type.
            return new XYMsgBean[size];
        }
    };

    /**
     * Middle level of the tree: three string identifiers and an optional ExtendBean, parcelled in
     * the same self-describing way as the outer bean.
     */
    public static class DetailBean implements Parcelable {

        private String accid;
        private String userName;
        private String userId;
        private ExtendBean extend;

        /**
         * Leaves all four fields null for callers that fill the bean through setters.
         */
        public DetailBean() {
        }

        public String getAccid() {
            return accid;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accid);
            dest.writeString(this.userName);
            dest.writeString(this.userId);
            // The nested ExtendBean goes through writeParcelable like the outer bean's children
            // do, so a null extend is written as a null marker and read back as null.
            dest.writeParcelable(this.extend, flags);
        }

        /**
         * Reads the three strings and then the nested ExtendBean, mirroring writeToParcel exactly.
         */
        public DetailBean(Parcel in) {
            this.accid = in.readString();
            this.userName = in.readString();
            this.userId = in.readString();
            // Resolves the ExtendBean class name that was stored with writeParcelable, then
            // rebuilds the object through ExtendBean.CREATOR.
            this.extend = in.readParcelable(ExtendBean.class.getClassLoader());
        }

        /**
         * readParcelable in the outer bean reaches this field by name to rebuild a DetailBean, so
         * the field has to keep this name and these modifiers.
         */
        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel source) {
                return new DetailBean(source);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };

        /**
         * Flat holder for many optional per-message values of mixed kinds. No setter checks or
         * derives anything, so each field holds exactly what was last stored. The int fields
         * default to 0 and the String fields to null, and both survive a parcel round trip
         * unchanged.
         */
        public static class ExtendBean implements Parcelable {
            /**
             * These counts are plain ints, set one by one. No code here recomputes or checks any
             * of them.
             */
            private int onlineUserNums;
            private int sumPriseCount;
            private String userId;
            private String userName;
            private String presentId;
            private String presentCode;
            private String iconUrl;
            private int presentNum;
            private String presentName;
            private String invitationId;
            /**
             * time, startTime, createtime, activityEndTime and auditTime are kept as raw Strings.
             * Nothing here parses or compares them, so their format is whatever the caller stored.
             */
            private String time;
            private String mediaId;
            private String mediaName;
            private String mediaLogo;
            /**
             * acceptorPresent, promoterPresent and presentTotal are set separately. No code keeps
             * presentTotal equal to the sum of the other two.
             */
            private int acceptorPresent;
            private int promoterPresent;
            private int presentTotal;
            private String acceptorId;
            private String promoterId;
            private String winner;
            private String startTime;
            private String roomId;
            private String roomName;
            private String lianmaiId;
            private String type;
            private String promoterName;
            private String promoterLogo;
            private String acceptorName;
            private String acceptorLogo;
            /**
             * This userType is separate from XYMsgBean.userType, and userId and userName are
             * separate from the DetailBean fields of the same name; setting one never changes the
             * other.
             */
            private int userType;
            private String userHeadImg;
            private String headImg;
            private String url;
            private String channelId;
            private String siteId;
            private int state;
            private String title;
            private int contentType;

            private String coverImg;
            private String id;
            private String shopName;
            private int lmType;
            private String shopUrl;
            private String shopPrice;
            private String shopImg;
            /**
             * isHot and isContinue are Strings, not booleans, so any text stored in them is kept
             * and parcelled as is. Callers compare the text themselves.
             */
            private String isHot;
            private String shopId;
            private String warnTxt;
            private int presentSort;

            private int groupNum;
            private String isContinue;
            private int presentType;

            private int totalNum;
            private String actName;
            private String actText;

            private int activityType;
            private int source;
            private String createtime;
            private String userhead;
            private String application;

            private int sendPresentUserNum;
            /**
             * List of FansRankBean entries, parcelled with writeTypedList. Each element is written
             * through its own writeToParcel without a class name, so every entry must be a
             * FansRankBean, not a subtype with extra state. A null list stays null after a round
             * trip.
             */
            private List<FansRankBean> top3List;

            private String programId;

            private String activityEndTime;
            private String auditTime;
            private int commentType;
            /**
             * isShield, commentType and levelType are ints, so when they are unset they read as 0,
             * the same as an explicit 0.
             */
            private int isShield;
            private int levelType;
            private String phone;
            private String replyId;
            private String replyUserId;

            private String toUserHeadImg;
            private String toUserName;
            private String txt;



            /**
             * Leaves every field at its default, including a null top3List, for callers that fill
             * the bean through setters.
             */
            public ExtendBean() {
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            /**
             * headImg, userHeadImg and userhead are three distinct fields, each parcelled at its
             * own position, and none of them falls back to another.
             */
            public String getHeadImg() {
                return headImg;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public int getUserType() {
                return userType;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public int getPresentNum() {
                return presentNum;
            }

            public String getInvitationId() {
                return invitationId;
            }

            public String getPresentName() {
                return presentName;
            }

            public String getPresentId() {
                return presentId;
            }

            public String getPresentCode() {
                return presentCode;
            }

            public void setPresentNum(int presentNum) {
                this.presentNum = presentNum;
            }

            public void setInvitationId(String invitationId) {
                this.invitationId = invitationId;
            }

            public void setPresentName(String presentName) {
                this.presentName = presentName;
            }

            public void setPresentId(String presentId) {
                this.presentId = presentId;
            }

            public void setPresentCode(String presentCode) {
                this.presentCode = presentCode;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getMediaName() {
                return mediaName;
            }

            public String getMediaId() {
                return mediaId;
            }

            public String getMediaLogo() {
                return mediaLogo;
            }

            public void setMediaName(String mediaName) {
                this.mediaName = mediaName;
            }

            public void setMediaId(String mediaId) {
                this.mediaId = mediaId;
            }

            public void setMediaLogo(String mediaLogo) {
                this.mediaLogo = mediaLogo;
            }

            public int getOnlineUserNums() {
                return onlineUserNums;
            }

            public void setOnlineUserNums(int onlineUserNums) {
                this.onlineUserNums = onlineUserNums;
            }

            public int getSumPriseCount() {
                return sumPriseCount;
            }

            public void setSumPriseCount(int sumPriseCount) {
                this.sumPriseCount = sumPriseCount;
            }

            public int getAcceptorPresent() {
                return acceptorPresent;
            }

            public int getPresentTotal() {
                return presentTotal;
            }

            public int getPromoterPresent() {
                return promoterPresent;
            }

            public void setAcceptorPresent(int acceptorPresent) {
                this.acceptorPresent = acceptorPresent;
            }

            public void setPresentTotal(int presentTotal) {
                this.presentTotal = presentTotal;
            }

            public void setPromoterPresent(int promoterPresent) {
                this.promoterPresent = promoterPresent;
            }

            public String getAcceptorId() {
                return acceptorId;
            }

            public String getPromoterId() {
                return promoterId;
            }

            public void setAcceptorId(String acceptorId) {
                this.acceptorId = acceptorId;
            }

            public void setPromoterId(String promoterId) {
                this.promoterId = promoterId;
            }

            public String getWinner() {
                return winner;
            }

            public void setWinner(String winner) {
                this.winner = winner;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getLianmaiId() {
                return lianmaiId;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setLianmaiId(String lianmaiId) {
                this.lianmaiId = lianmaiId;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPromoterName() {
                return promoterName;
            }

            public String getPromoterLogo() {
                return promoterLogo;
            }

            public void setPromoterName(String promoterName) {
                this.promoterName = promoterName;
            }

            public void setPromoterLogo(String promoterLogo) {
                this.promoterLogo = promoterLogo;
            }

            public String getAcceptorName() {
                return acceptorName;
            }

            public String getAcceptorLogo() {
                return acceptorLogo;
            }

            public void setAcceptorName(String acceptorName) {
                this.acceptorName = acceptorName;
            }

            public void setAcceptorLogo(String acceptorLogo) {
                this.acceptorLogo = acceptorLogo;
            }

            public String getUrl() {
                return url;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getSiteId() {
                return siteId;
            }

            public int getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public int getContentType() {
                return contentType;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public String getShopPrice() {
                return shopPrice;
            }

            public String getShopImg() {
                return shopImg;
            }

            public String getIsHot() {
                return isHot;
            }

            public String getShopId() {
                return shopId;
            }

            public String getWarnTxt() {
                return warnTxt;
            }

            public int getPresentSort() {
                return presentSort;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public void setShopPrice(String shopPrice) {
                this.shopPrice = shopPrice;
            }

            public void setShopImg(String shopImg) {
                this.shopImg = shopImg;
            }

            public void setIsHot(String isHot) {
                this.isHot = isHot;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public int getLmType() {
                return lmType;
            }

            public void setLmType(int lmType) {
                this.lmType = lmType;
            }

            public void setWarnTxt(String warnTxt) {
                this.warnTxt = warnTxt;
            }

            public void setPresentSort(int presentSort) {
                this.presentSort = presentSort;
            }

            public int getGroupNum() {
                return groupNum;
            }

            public String getIsContinue() {
                return isContinue;
            }

            public int getPresentType() {
                return presentType;
            }

            public void setGroupNum(int groupNum) {
                this.groupNum = groupNum;
            }

            public void setIsContinue(String isContinue) {
                this.isContinue = isContinue;
            }

            public void setPresentType(int presentType) {
                this.presentType = presentType;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public String getActName() {
                return actName;
            }

            public String getActText() {
                return actText;
            }

            public void setActName(String actName) {
                this.actName = actName;
            }

            public void setActText(String actText) {
                this.actText = actText;
            }

            public int getActivityType() {
                return activityType;
            }

            public int getSource() {
                return source;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getUserhead() {
                return userhead;
            }

            public String getApplication() {
                return application;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setUserhead(String userhead) {
                this.userhead = userhead;
            }

            public void setApplication(String application) {
                this.application = application;
            }

            public int getSendPresentUserNum() {
                return sendPresentUserNum;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller that changes it also changes
             * this bean, and what a later writeToParcel writes.
             */
            public List<FansRankBean> getTop3List() {
                return top3List;
            }

            public String getProgramId() {
                return programId;
            }

            public void setSendPresentUserNum(int sendPresentUserNum) {
                this.sendPresentUserNum = sendPresentUserNum;
            }

            /**
             * Keeps the caller's list reference without copying it, so later changes the caller
             * makes to that list show up here too.
             */
            public void setTop3List(List<FansRankBean> top3List) {
                this.top3List = top3List;
            }

            public void setProgramId(String programId) {
                this.programId = programId;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public int getCommentType() {
                return commentType;
            }

            public int getIsShield() {
                return isShield;
            }

            public int getLevelType() {
                return levelType;
            }

            public String getPhone() {
                return phone;
            }

            public String getReplyId() {
                return replyId;
            }

            public String getReplyUserId() {
                return replyUserId;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public void setCommentType(int commentType) {
                this.commentType = commentType;
            }

            public void setIsShield(int isShield) {
                this.isShield = isShield;
            }

            public void setLevelType(int levelType) {
                this.levelType = levelType;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setReplyId(String replyId) {
                this.replyId = replyId;
            }

            public void setReplyUserId(String replyUserId) {
                this.replyUserId = replyUserId;
            }

            public String getToUserHeadImg() {
                return toUserHeadImg;
            }

            public String getToUserName() {
                return toUserName;
            }

            public String getTxt() {
                return txt;
            }

            public void setToUserHeadImg(String toUserHeadImg) {
                this.toUserHeadImg = toUserHeadImg;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.onlineUserNums);
                dest.writeInt(this.sumPriseCount);
                dest.writeString(this.userId);
                dest.writeString(this.userName);
                dest.writeString(this.presentId);
                dest.writeString(this.presentCode);
                dest.writeString(this.iconUrl);
                dest.writeInt(this.presentNum);
                dest.writeString(this.presentName);
                dest.writeString(this.invitationId);
                dest.writeString(this.time);
                dest.writeString(this.mediaId);
                dest.writeString(this.mediaName);
                dest.writeString(this.mediaLogo);
                dest.writeInt(this.acceptorPresent);
                dest.writeInt(this.promoterPresent);
                dest.writeInt(this.presentTotal);
                dest.writeString(this.acceptorId);
                dest.writeString(this.promoterId);
                dest.writeString(this.winner);
                dest.writeString(this.startTime);
                dest.writeString(this.roomId);
                dest.writeString(this.roomName);
                dest.writeString(this.lianmaiId);
                dest.writeString(this.type);
                dest.writeString(this.promoterName);
                dest.writeString(this.promoterLogo);
                dest.writeString(this.acceptorName);
                dest.writeString(this.acceptorLogo);
                // This is the only place in the sequence where ExtendBean's userType is written;
                // it is the 30th value, after acceptorLogo, and the constructor reads it at that
                // same step.
                dest.writeInt(this.userType);
                dest.writeString(this.userHeadImg);
                dest.writeString(this.headImg);
                // lmType is written here rather than in its declared place, so the read for it
                // sits directly after headImg as well.
                dest.writeInt(this.lmType);
                dest.writeString(this.id);
                dest.writeString(this.shopName);
                dest.writeString(this.shopUrl);
                dest.writeString(this.shopPrice);
                dest.writeString(this.shopImg);
                dest.writeString(this.isHot);
                dest.writeString(this.shopId);
                dest.writeString(this.warnTxt);
                dest.writeInt(this.presentSort);
                dest.writeInt(this.groupNum);
                dest.writeString(this.isContinue);
                dest.writeInt(this.presentType);
                dest.writeInt(this.totalNum);
                dest.writeString(this.actName);
                dest.writeString(this.actText);
                dest.writeInt(this.activityType);
                dest.writeInt(this.source);
                // contentType is written after source, although it is declared much earlier.
                // Moving either call alone would swap two ints without any error.
                dest.writeInt(this.contentType);
                dest.writeString(this.createtime);
                dest.writeString(this.coverImg);
                dest.writeString(this.title);
                dest.writeString(this.url);
                dest.writeString(this.userhead);
                dest.writeString(this.application);
                dest.writeInt(this.sendPresentUserNum);
                // writeTypedList writes the element count first and then each element's contents;
                // a null list is written as a count of -1. Nothing here marks where the list ends,
                // so the strings after it depend on the count being read back correctly.
                dest.writeTypedList(this.top3List);
                dest.writeString(this.activityEndTime);
                dest.writeString(this.auditTime);
                // channelId, siteId and state are written near the end rather than next to url and
                // title where they are declared. The reads follow the same late positions.
                dest.writeString(this.channelId);
                dest.writeInt(this.commentType);
                dest.writeInt(this.isShield);
                dest.writeInt(this.levelType);
                dest.writeString(this.phone);
                dest.writeString(this.replyId);
                dest.writeString(this.replyUserId);
                dest.writeString(this.siteId);
                dest.writeInt(this.state);
                dest.writeString(this.toUserHeadImg);
                dest.writeString(this.toUserName);
                dest.writeString(this.txt);
                // programId is the last value in the record. The nested reads in DetailBean and
                // XYMsgBean assume this constructor stops exactly here.
                dest.writeString(this.programId);
            }

            /**
             * Rebuilds the bean by reading each value in the same order and with the same type as
             * writeToParcel wrote it. Reading an int where a String was written, or the reverse,
             * does not stop at that field: every later field gets misaligned data.
             */
            public ExtendBean(Parcel in) {
                this.onlineUserNums = in.readInt();
                this.sumPriseCount = in.readInt();
                this.userId = in.readString();
                this.userName = in.readString();
                this.presentId = in.readString();
                this.presentCode = in.readString();
                this.iconUrl = in.readString();
                this.presentNum = in.readInt();
                this.presentName = in.readString();
                this.invitationId = in.readString();
                this.time = in.readString();
                this.mediaId = in.readString();
                this.mediaName = in.readString();
                this.mediaLogo = in.readString();
                this.acceptorPresent = in.readInt();
                this.promoterPresent = in.readInt();
                this.presentTotal = in.readInt();
                this.acceptorId = in.readString();
                this.promoterId = in.readString();
                this.winner = in.readString();
                this.startTime = in.readString();
                this.roomId = in.readString();
                this.roomName = in.readString();
                this.lianmaiId = in.readString();
                this.type = in.readString();
                this.promoterName = in.readString();
                this.promoterLogo = in.readString();
                this.acceptorName = in.readString();
                this.acceptorLogo = in.readString();
                this.userType = in.readInt();
                this.userHeadImg = in.readString();
                this.headImg = in.readString();
                this.lmType = in.readInt();
                this.id = in.readString();
                this.shopName = in.readString();
                this.shopUrl = in.readString();
                this.shopPrice = in.readString();
                this.shopImg = in.readString();
                this.isHot = in.readString();
                this.shopId = in.readString();
                this.warnTxt = in.readString();
                this.presentSort = in.readInt();
                this.groupNum = in.readInt();
                this.isContinue = in.readString();
                this.presentType = in.readInt();
                this.totalNum = in.readInt();
                this.actName = in.readString();
                this.actText = in.readString();
                this.activityType = in.readInt();
                this.source = in.readInt();
                this.contentType = in.readInt();
                this.createtime = in.readString();
                this.coverImg = in.readString();
                this.title = in.readString();
                this.url = in.readString();
                this.userhead = in.readString();
                this.application = in.readString();
                this.sendPresentUserNum = in.readInt();
                // createTypedArrayList reads the count written by writeTypedList. It returns null
                // when the count is -1; otherwise it builds a new ArrayList by calling
                // FansRankBean.CREATOR once per element.
                this.top3List = in.createTypedArrayList(FansRankBean.CREATOR);
                this.activityEndTime = in.readString();
                this.auditTime = in.readString();
                this.channelId = in.readString();
                this.commentType = in.readInt();
                this.isShield = in.readInt();
                this.levelType = in.readInt();
                this.phone = in.readString();
                this.replyId = in.readString();
                this.replyUserId = in.readString();
                this.siteId = in.readString();
                this.state = in.readInt();
                this.toUserHeadImg = in.readString();
                this.toUserName = in.readString();
                this.txt = in.readString();
                // Final read, matching the final write of programId; after it the Parcel is
                // positioned at whatever the enclosing writer wrote next.
                this.programId = in.readString();
            }

            /**
             * Reached by name from readParcelable in both XYMsgBean and DetailBean, so its name
             * and modifiers must not change. It only forwards to the Parcel constructor.
             */
            public static final Creator<ExtendBean> CREATOR = new Creator<ExtendBean>() {
                @Override
                public ExtendBean createFromParcel(Parcel source) {
                    return new ExtendBean(source);
                }

                @Override
                public ExtendBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null, for Parcel to
                    // fill when it reads ExtendBean arrays.
                    return new ExtendBean[size];
                }
            };
        }
    }
}
