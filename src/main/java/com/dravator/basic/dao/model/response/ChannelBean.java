/*
 * Holds one channel record, possibly with nested channels, and moves it between components through
 * an Android Parcel or Java serialization. Nested channels sit in three separate lists, but the
 * tree-node methods expose only children as the subtree, with treeLevel as depth and id and name
 * as the node's key and label. The Parcel constructor and writeToParcel must read and write the
 * same fields in the same order, after the superclass's part, and nested lists recurse through
 * CREATOR. Equality and hashing depend on id alone, while clone and copy both delegate to the
 * superclass clone and differ only in how they report failure. The public constants are fixed code
 * and source-type strings; nothing in this class compares a field against them.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ServiceItem;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.io.Serializable;
import java.util.List;

/**
 * Besides plain getters and setters, several interface methods are answered from existing fields:
 * getIcon returns thumb, getSubTree returns children, getTreeNodeId and getTreeNodeName return id
 * and name, and the carousel getters return null, so a ChannelBean used as carousel data supplies
 * no image, news id or title.
 */
public class ChannelBean extends BaseResponse implements Parcelable, Cloneable, CarouselData, ServiceItem, CityTreeNode<ChannelBean>, Serializable {


    /**
     * alias and id start as the empty string rather than null, unlike every other String field
     * here, so a bean built by the no-argument or link constructor still has a non-null id.
     */
    private String alias = "";
    private int channelType;
    private int contentType;
    private String description;
    /**
     * Sole key for equals and hashCode; hashCode calls id.hashCode() directly, so id must not be
     * null whenever a bean is hashed, for example as a HashMap key or HashSet element.
     */
    private String id = "";
    private int isDefaultSub;
    private int isFixed;
    private int isInjection;
    private int isShield;
    private int ischeck;
    private int iscomment;
    private int isshow;
    private int isShowSub;
    private String jsonPath;
    private String longCode;
    /**
     * Returned by getName and getTreeNodeName and printed by toString, but ignored by equals, so
     * renaming a bean never changes which beans it equals.
     */
    private String name;
    private String pid;
    private String siteId;
    private int sort;
    private String sourceType;
    private int rftType;
    private String thumb;
    private String thumbon;
    private String logoTwo;
    /**
     * Three separate child lists are kept and parceled independently; only children is returned by
     * getSubTree, and toString prints subChannelList but neither children nor list.
     */
    private List<ChannelBean> subChannelList;
    private List<ChannelBean> children;
    private List<ChannelBean> list;
    /**
     * Stored as a raw int flag; isOpenRecommend() treats only the value 1 as on.
     */
    private int isOpenRecommend;
    private int isOpenTop;
    private int isOpenfixedPosition;
    private String recommendCode;
    private int subChannelShowStyle;
    private int isSubShowAll;

    private String logo;
    /**
     * isReward is a String, unlike the int is* flags around it, and is parceled with writeString.
     */
    private String isReward;
    private String otherChannel;
    private String otherSite;
    private String linkUrl;
    private String bgImg;//背景图片

    private String styleCardJsonPath;//模式卡数据的json地址
    private String carouselJsonPath;//幻灯片数据的json地址
    private String channelInfoJsonPath;
    private String versionPath;//版本号url
    private String otherChannelId;



    /**
     * Parceled as a single byte, 1 for true and 0 for false; setVirtual and isVirtual are its
     * accessors.
     */
    private boolean isVirtual;
    private String virtualName;
    private String startDate;
    private String endDate;
    private String otherSiteJsonPath;
    private String otherSiteId;

    public String getAlias() {
        return alias;
    }

    public String getBgImg() {
        return bgImg;
    }

    /**
     * The carousel image, news id and title are always null for a channel, so code that reads this
     * bean as carousel data must accept null for all three.
     */
    @Override
    public String getCarouselImg() {
        return null;
    }

    public String getCarouselJsonPath() {
        return carouselJsonPath;
    }

    @Override
    public String getCarouselNewsId() {
        return null;
    }

    @Override
    public String getCarouselTitle() {
        return null;
    }

    public String getChannelInfoJsonPath() {
        return channelInfoJsonPath;
    }

    public int getChannelType() {
        return channelType;
    }

    /**
     * Same list that getSubTree returns; null until setChildren runs or a parcel supplies a
     * non-null list.
     */
    public List<ChannelBean> getChildren() {
        return children;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The icon comes from thumb alone; thumbon and logo are not consulted.
     */
    @Override
    public String getIcon() {
        return thumb;
    }

    public String getId() {
        return id;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public int getIsInjection() {
        return isInjection;
    }

    public int getIsOpenRecommend() {
        return isOpenRecommend;
    }

    public int getIsOpenTop() {
        return isOpenTop;
    }

    public int getIsOpenfixedPosition() {
        return isOpenfixedPosition;
    }

    public String getIsReward() {
        return isReward;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getIsShowSub() {
        return isShowSub;
    }

    public int getIsSubShowAll() {
        return isSubShowAll;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getIscomment() {
        return iscomment;
    }

    public int getIsshow() {
        return isshow;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<ChannelBean> getList() {
        return list;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoTwo() {
        return logoTwo;
    }

    public String getLongCode() {
        return longCode;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public String getOtherChannelId() {
        return otherChannelId;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public String getOtherSiteId() {
        return otherSiteId;
    }

    public String getOtherSiteJsonPath() {
        return otherSiteJsonPath;
    }

    public String getPid() {
        return pid;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public int getRftType() {
        return rftType;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStyleCardJsonPath() {
        return styleCardJsonPath;
    }

    public List<ChannelBean> getSubChannelList() {
        return subChannelList;
    }

    public int getSubChannelShowStyle() {
        return subChannelShowStyle;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumbon() {
        return thumbon;
    }

    public String getVersionPath() {
        return versionPath;
    }

    public String getVirtualName() {
        return virtualName;
    }

    /**
     * Only the exact value 1 yields true; 0, 2 or -1 all yield false. getIsOpenRecommend returns
     * the raw int for any other comparison.
     */
    public boolean isOpenRecommend() {
        return isOpenRecommend == 1;
    }


    /**
     * 同级顺序
     */
    private int index = -1;
    /**
     * 树状结构层级
     */
    private int treeLevel;
    /**
     * Selection flags are package-private with public accessors, and travel in the parcel as one
     * byte each, unlike treeLevel, which is never written and comes back as 0 after unparceling.
     */
    boolean isSelected = false;
    boolean isMainSelected = false;

    /**
     * Returns treeLevel as set by setLevel; since it is neither parceled nor printed by toString,
     * an unparceled bean reports level 0 until setLevel runs again.
     */
    @Override
    public int getLevel() {
        return treeLevel;
    }

    @Override
    public void setLevel(int level) {
        this.treeLevel = level;
    }

    /**
     * The tree view of a channel uses children only, so a channel whose nested items sit only in
     * subChannelList or list appears as a leaf here. Returns null when children was never set.
     */
    @Override
    public List<ChannelBean> getSubTree() {
        return children;
    }

    /**
     * The node id is the same id used by equals, so two nodes with equal tree ids are also equal
     * beans.
     */
    @Override
    public String getTreeNodeId() {
        return id;
    }

    @Override
    public String getTreeNodeName() {
        return name;
    }

    /**
     * Leaves id and alias empty, every other reference field null, every int 0 and index at -1,
     * ready for setters or a deserializer to fill.
     */
    public ChannelBean() {
    }

    /**
     * Sets only id and name; two beans built with the same id are equal even if their names
     * differ, e.g. new ChannelBean("7","A").equals(new ChannelBean("7","B")) is true.
     */
    public ChannelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Sets only linkUrl and keeps the default id, so any two beans built this way compare equal
     * and share a hash code regardless of their links.
     */
    public ChannelBean(String linkUrl) {
        this.linkUrl = linkUrl;
    }



    /**
     * Delegates to the superclass clone; if that throws CloneNotSupportedException the stack trace
     * is printed and null is returned, so callers must handle a null result and cast the Object
     * themselves.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Same superclass clone as clone(), but typed and failing loudly: the checked exception is
     * wrapped in a RuntimeException instead of being swallowed. The lists held by the new bean are
     * not duplicated by this method itself.
     */
    public ChannelBean copy() {
        try {
            ChannelBean channel = (ChannelBean) super.clone();
            return channel;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fixed channel code strings; none of them is compared against a field inside this class.
     */
    public static final String CHANNEL_CODE_HUTU_1 = "xinhua_hutu_1_temp";

    public static final String CHANNEL_CODE_LOCAL = "local";
    public static final String CHANNEL_CODE_TODAY_YAOWEN = "jinriyaowen";

    public static final String CHANNEL_CODE_XN_READ_NEW_PAPER = "read_news_paper";

    public static final String CHANNEL_CODE_FENZHAN = "quanmeifenzhan";
    public static final String CHANNEL_CODE_POLICY = "policy";
    public static final String CHANNEL_CODE_ZBTD = "zhubotandian";
    public static final String CHANNEL_CODE_TOPIC_PLATE = "ycbkht";
    public static final String CHANNEL_CODE_LEADER = "mmpoliticalleader";


    public static final String CHANNEL_CODE_LEADER_TOPIC = "dzbl_3_1_leaderspecial";

    public static final String CHANNEL_CODE_AIYIWU_TUIJIAN = "aiyiwutuijian";
    public static final String CHANNEL_CODE_SHEQU = "shequ";
    public static final String CHANNEL_CODE_NXW = "nxw";
    /**
     * 栏目插位
     */
    public static final String CHANNEL_CODE_INSERT_NEWS = "channelinsert";
    public static final String CHANNEL_CODE_CHILD_CHANNEL_S4_ = "child_channel_s4_";
    public static final String CHANNEL_CODE_INNER_TEST = "innerTest";
    public static final String CHANNEL_CODE_MAIN_PAGE_CHANNEL_TAB = "main_page_channel_tab";
    public static final String CHANNEL_CODE_SELF_DEFINE_SCAN = "self_define_scan";
    public static final String CHANNEL_CODE_COLLAPSE = "collapse_";
    public static final String CHANNEL_CODE_MEDIA_CATEGORY = "mediacategory_";
    public static final String CHANNEL_CODE_CALENDAR = "rili_";  // 日历


    public static final String CHANNEL_CODE_FLASH = "kuaixun";
    public static final String CHANNEL_CODE_JX_HTC = "jiaxiu_home_top_channel";
    public static final String CHANNEL_CODE_JX_HAC = "jiaxiu_navi_add_channel";
    public static final String CHANNEL_CODE_JX_HB = "jiaxiu_home_banner";


    public static final String CHANNEL_CODE_TOPIC_NEWS_FLASH = "dravator_topic_ztq";
    public static final String CHANNEL_CODE_QHD_QJ = "qhdqinjian";
    public static final String CHANNEL_CODE_FLASH_TBGZ_PZH = "dzbl_7_1_stylecard_flash_tbgz";


    public static final String CHANNEL_CODE_QMP_MY = "qmpmy";
    public static final String CHANNEL_CODE_QMP_XH = "xinhua_gyqmp";

    public static final String CHANNEL_CODE_QMP_RMWZ = "gyrmwz";
    public static final String CHANNEL_CODE_QMP_WZBK = "jx_wenzhengbaike";
    public static final String CHANNEL_CODE_QMP_MY2 = "gy_mywz";


    public static final String CHANNEL_CODE_QMP_PUBLISH = "qmppublish";
    public static final String CHANNEL_CODE_QMP_CHILD_RMDZ = "gydz";
    public static final String CHANNEL_CODE_QMP_CHILD_RMWZ = "gywz";


    public static final String CHANNEL_CODE_CLOUD_JOB = "cloudapplicationjob";
    public static final String CHANNEL_CODE_SMART_COMMUNITY = "cloudapplicationsmartcommunity";

    public static final String CHANNEL_CODE_CKDYGZ = "cankaodygz";

    public static final String CHANNEL_CODE_YZTZB = "yztzb";

    public static final String CHANNEL_CODE_DONG_GUAN_HOT = "dgrwb_tw";
    public static final String CHANNEL_CODE_DG_ZHUBOTANDIAN = "dgzhubotandian";


    public static final String CHANNEL_CODE_CSJ_HPY = "csj_hpy";
    public static final String CHANNEL_CODE_CSJ_HHL = "csj_hhl";
    public static final String CHANNEL_CODE_CSJ_JHY = "csj_jhy";


    public static final String CHANNEL_CODE_SHOW_LOGO = "showlogo";

    public static final String CHANNEL_CODE_ZHANG_JIA_JIE_HOT = "zhangjiajierebang";
    public static final String CHANNEL_CODE_ZHANG_JIA_JIE_24H = "zhangjiajie24h";

    public static final String CHANNEL_CODE_24_HOURS = "xinhua_24_1_temp";


    public static final String CHANNEL_CODE_DZBL = "dzbl";


    public static final String CHANNEL_CODE_SHSJ_HOME = "lbfw";
    public static final String CHANNEL_CODE_SHSJ_MIDDLE_NAV = "sjsyfwpd";


    public static final String CHANNEL_CODE_DQ_MIDDLE_NAV = "sy_gongneng";


    public static final String CHANNEL_CODE_AQ_OLDER_PROJECT = "aq_older_project";
    public static final String CHANNEL_CODE_AQ_USER_LIVE = "aq_user_live";
    public static final String CHANNEL_CODE_AQ_USER_ZHUSHOU = "aq_user_xiaozhushou";
    public static final String CHANNEL_CODE_LOCAL_ANQING = "local_anqing";


    public static final String CHANNEL_CODE_JX_HOME = "jiaxiu_home_channel_center";


    public static final String CHANNEL_CODE_ZMHD = "zmhddh";

    public static final String CHANNEL_CODE_TOUTIAO = "toutiao";
    public static final String CHANNEL_CODE_FLY_CARD = "flycard";

    public static final String CHANNEL_CODE_BH_POLICY_LIVE = "policylive";

    public static final String CHANNEL_CODE_BH_MS = "bhminsheng";

    public static final String CHANNEL_CODE_JIYUN_BENDI = "bendi";
    public static final String CHANNEL_CODE_LIVE_FULLESCREEN = "dgzhibo";
    public static final String CHANNEL_CODE_SMALL_VIDEO_FULLESCREEN = "smallvideo_fullscreen";

    public static final String CHANNEL_CODE_WAKEUP = "qichuanghao";
    public static final String CHANNEL_CODE_MAANSHAN_XUEXI = "xx";


    public static final String CHANNEL_CODE_BS_NEWS = "bsNews";
    public static final String CHANNEL_CODE_ZNB = "znb";
    public static final String CHANNEL_CODE_EERDUOSI_TOPIC = "topic_image";
    /**
     * Unlike the other codes, this value is identical to the constant's own name.
     */
    public static final String CHANNEL_CODE_USER_BOUND_STREET = "CHANNEL_CODE_USER_BOUND_STREET";


    public static final String CHANNEL_CODE_EERDUOSI_LB = "lb";
    public static final String CHANNEL_CODE_EERDUOSI_DBZ = "dbz";
    public static final String CHANNEL_CODE_EERDUOSI_TGB = "tgb";
    public static final String CHANNEL_CODE_EERDUOSI_KDS = "kds";

    public static final String CHANNEL_CODE_EERDUOSI_JUJIAO = "eerduosijujiao";
    public static final String CHANNEL_CODE_EERDUOSI_JIAYUAN = "jiayuan";
    public static final String CHANNEL_CODE_EERDUOSI_JIAYUAN_WDSQ = "wodeshequ";
    public static final String CHANNEL_CODE_EERDUOSI_JIAYUAN_SHFW = "shenghuofuwu";
    public static final String CHANNEL_CODE_EERDUOSI_LOCAL = "local_eerduosi";
    public static final String CHANNEL_CODE_NUAN_RONG_RONG = "eerds_nuanrongrong";
    public static final String CHANNEL_CODE_GZ_BANK = "jrcs";
    public static final String CHANNEL_CODE_GZ_BANK_TEST = "GZBank";
    public static final String CHANNEL_CODE_GZ = "bg_banner";


    public static final String CHANNEL_CODE_ZZGY_LOCAL = "local_zhizhiguiyang";
    public static final String CHANNEL_CODE_ZZGY_ASK_GOV = "zzgy_askgovernment";
    public static final String CHANNEL_CODE_WLCBY_LOCAL = "local_wulanchabu";


    /**
     * A channel name rather than a code, stored beside the code constant that shares its suffix.
     */
    public static final String CHANNEL_NAME_FUNAN_SHITING = "视听";
    public static final String CHANNEL_CODE_FUNAN_SHITING = "st";


    public static final String CHANNEL_CODE_LIANGJIANG_POLICY = "lj_policy";
    public static final String CHANNEL_CODE_LIANGJIANG_LEADER = "lj_leader";
    public static final String CHANNEL_CODE_LIANGJIANG_INSTITUTION = "lj_institution";

    /**
     * Holds the same string as CHANNEL_CODE_POLICY, so a comparison against either constant
     * matches the same channels and cannot tell them apart.
     */
    public static final String CHANNEL_CODE_LIANGJIANG_G_AFFAIRS = "policy";
    public static final String CHANNEL_CODE_LIANGJIANG_YAOWEN = "liangjiangyaowen";
    public static final String CHANNEL_CODE_LIANGJIANG_TOUZI = "touzi";
    public static final String CHANNEL_CODE_LIANGJIANG_POLICY_SERVICE = "policyservice";
    public static final String CHANNEL_CODE_LIANGJIANG_RENCAI = "rencai";
    public static final String CHANNEL_CODE_LIANGJIANG_SPTJ = "sptuijian";


    public static final String CHANNEL_CODE_JIA_XIU_LOCAL = "xuexishijian";
    public static final String CHANNEL_CODE_JIA_XIU_GUI_YANG_HOT = "guiyangjiaxiurebang";
    public static final String CHANNEL_CODE_JIA_XIU_GUI_YANG_24H = "guiyangjiaxiu24h";

    public static final String CHANNEL_CODE_FJ_SEARCH_VOICE = "fj_search_voice";

    public static final String CHANNEL_CODE_WXSJZ_ZD = "zdnews";
    public static final String CHANNEL_CODE_CK_CJWT = "cjwt";
    public static final String CHANNEL_CODE_CK_WDRW = "wdrw";
    public static final String CHANNEL_CODE_CK_YYRZ = "yyrz";
    public static final String CHANNEL_CODE_CK_PTGG = "ptgg";
    public static final String CHANNEL_CODE_CK_YYZX = "yyzx";
    public static final String CHANNEL_CODE_CK_RZQY = "rzqy";
    public static final String CHANNEL_CODE_CK_NEWS = "news";
    /**
     * Source-type strings, named for the sourceType field; nothing in this class checks sourceType
     * against them.
     */
    public static final String SOURCE_TYPE_LINK = "link";
    public static final String SOURCE_TYPE_SUBSCRIBE = "mp";
    public static final String SOURCE_TYPE_INNER = "inner";
    public static final String SOURCE_TYPE_COMMUNITY = "community";
    public static final String SOURCE_TYPE_TINY_DREAM = "wish";
    public static final String SOURCE_TYPE_RFT = "rft";
    public static final String SOURCE_TYPE_SHOWLIVE = "showlive";
    public static final String SOURCE_TYPE_LIVEHOOD = "livehood";
    public static final String SOURCE_TYPE_LIVE = "live";
    public static final String SOURCE_TYPE_LIGHTHOUSE = "lighthouse";
    public static final String SOURCE_TYPE_LIVE_NEW = "newlive";
    public static final String SOURCE_TYPE_PAIPAI = "paipai";
    public static final String SOURCE_TYPE_TOPIC = "topic";
    public static final String SOURCE_TYPE_PARTY = "party";

    public static final String SOURCE_TYPE_CHANNEL_BBS = "channel_bbs";

    public static final String SOURCE_TYPE_MPPP = "mppp";
    public static final String SOURCE_TYPE_OTHER = "other";
    public static final String SOURCE_TYPE_BBS = "bbs";//论坛

    /**
     * Unparcels in exactly the order writeToParcel writes: the superclass part first via
     * super(in), then this class's fields. A field added, removed or reordered on only one side
     * shifts every later read and corrupts the bean, so both methods must change together.
     */
    public ChannelBean(Parcel in) {
        super(in);
        alias = in.readString();
        channelType = in.readInt();
        contentType = in.readInt();
        description = in.readString();
        this.id = in.readString();
        isDefaultSub = in.readInt();
        isFixed = in.readInt();
        isInjection = in.readInt();
        isShield = in.readInt();
        ischeck = in.readInt();
        iscomment = in.readInt();
        isshow = in.readInt();
        isShowSub = in.readInt();
        jsonPath = in.readString();
        longCode = in.readString();
        name = in.readString();
        pid = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        sourceType = in.readString();
        rftType = in.readInt();
        thumb = in.readString();
        thumbon = in.readString();
        logoTwo = in.readString();
        // Each nested list is rebuilt through CREATOR, so every element recurses into this
        // constructor; a list written as null comes back as null, not as an empty list.
        subChannelList = in.createTypedArrayList(CREATOR);
        children = in.createTypedArrayList(CREATOR);
        list = in.createTypedArrayList(CREATOR);
        isOpenRecommend = in.readInt();
        isOpenTop = in.readInt();
        isOpenfixedPosition = in.readInt();
        recommendCode = in.readString();
        subChannelShowStyle = in.readInt();
        isSubShowAll = in.readInt();
        logo = in.readString();
        // The stream follows writeToParcel, not the field declarations: bgImg is read right after
        // logo although it is declared after linkUrl.
        bgImg = in.readString();
        isReward = in.readString();
        otherChannel = in.readString();
        otherSite = in.readString();
        linkUrl = in.readString();
        styleCardJsonPath = in.readString();
        carouselJsonPath = in.readString();
        channelInfoJsonPath = in.readString();
        versionPath = in.readString();
        otherChannelId = in.readString();
        // Booleans travel as a byte; any nonzero byte reads as true.
        isVirtual = in.readByte() != 0;
        virtualName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        otherSiteJsonPath = in.readString();
        otherSiteId = in.readString();

        // index, isSelected and isMainSelected are read last because they are written last;
        // treeLevel has no slot in the stream.
        index = in.readInt();
        isSelected = in.readByte() != 0;
        isMainSelected = in.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(alias);
        dest.writeInt(channelType);
        dest.writeInt(contentType);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeInt(isDefaultSub);
        dest.writeInt(isFixed);
        dest.writeInt(isInjection);
        dest.writeInt(isShield);
        dest.writeInt(ischeck);
        dest.writeInt(iscomment);
        dest.writeInt(isshow);
        dest.writeInt(isShowSub);
        dest.writeString(jsonPath);
        dest.writeString(longCode);
        dest.writeString(name);
        dest.writeString(pid);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeString(sourceType);
        dest.writeInt(rftType);
        dest.writeString(thumb);
        dest.writeString(thumbon);
        dest.writeString(logoTwo);
        // writeTypedList writes each element with its own writeToParcel, so a deep tree is written
        // recursively; a null list is written as a marker that createTypedArrayList turns back
        // into null.
        dest.writeTypedList(subChannelList);
        dest.writeTypedList(children);
        dest.writeTypedList(list);
        dest.writeInt(isOpenRecommend);
        dest.writeInt(isOpenTop);
        dest.writeInt(isOpenfixedPosition);
        dest.writeString(recommendCode);
        dest.writeInt(subChannelShowStyle);
        dest.writeInt(isSubShowAll);
        dest.writeString(logo);
        dest.writeString(bgImg);
        dest.writeString(isReward);
        dest.writeString(otherChannel);
        dest.writeString(otherSite);
        dest.writeString(linkUrl);
        dest.writeString(styleCardJsonPath);
        dest.writeString(carouselJsonPath);
        dest.writeString(channelInfoJsonPath);
        dest.writeString(versionPath);
        dest.writeString(otherChannelId);
        // Encoded as 1 or 0; the constructor reads it back with readByte() != 0.
        dest.writeByte((byte) (isVirtual ? 1 : 0));
        dest.writeString(virtualName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(otherSiteJsonPath);
        dest.writeString(otherSiteId);

        dest.writeInt(index);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isMainSelected ? 1 : 0));
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Needed by the Parcelable contract, and also used by the Parcel constructor to rebuild the
     * three nested lists.
     */
    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel in) {
            return new ChannelBean(in);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            // Only allocates the array; its elements stay null until filled by the caller.
            return new ChannelBean[size];
        }
    };

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setCarouselJsonPath(String carouselJsonPath) {
        this.carouselJsonPath = carouselJsonPath;
    }

    public void setChannelInfoJsonPath(String channelInfoJsonPath) {
        this.channelInfoJsonPath = channelInfoJsonPath;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * Replacing children replaces the subtree seen by getSubTree; the list is stored as passed,
     * without copying.
     */
    public void setChildren(List<ChannelBean> children) {
        this.children = children;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefaultSub(int isDefaultSub) {
        this.isDefaultSub = isDefaultSub;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public void setIsInjection(int isInjection) {
        this.isInjection = isInjection;
    }

    public void setIsOpenRecommend(int isOpenRecommend) {
        this.isOpenRecommend = isOpenRecommend;
    }

    public void setIsOpenTop(int isOpenTop) {
        this.isOpenTop = isOpenTop;
    }

    public void setIsOpenfixedPosition(int isOpenfixedPosition) {
        this.isOpenfixedPosition = isOpenfixedPosition;
    }

    public void setIsReward(String isReward) {
        this.isReward = isReward;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIsShowSub(int isShowSub) {
        this.isShowSub = isShowSub;
    }

    public void setIsSubShowAll(int isSubShowAll) {
        this.isSubShowAll = isSubShowAll;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoTwo(String logoTwo) {
        this.logoTwo = logoTwo;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public void setOtherChannelId(String otherChannelId) {
        this.otherChannelId = otherChannelId;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setRftType(int rftType) {
        this.rftType = rftType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStyleCardJsonPath(String styleCardJsonPath) {
        this.styleCardJsonPath = styleCardJsonPath;
    }

    /**
     * Stored by reference, so later changes to the caller's list show up in this bean, in toString
     * and in what writeToParcel writes.
     */
    public void setSubChannelList(List<ChannelBean> subChannelList) {
        this.subChannelList = subChannelList;
    }

    public void setSubChannelShowStyle(int subChannelShowStyle) {
        this.subChannelShowStyle = subChannelShowStyle;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumbon(String thumbon) {
        this.thumbon = thumbon;
    }

    public void setVersionPath(String versionPath) {
        this.versionPath = versionPath;
    }

    /**
     * Sets the flag read by isVirtual(); the setter drops the is prefix because the field itself
     * is named isVirtual.
     */
    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    public void setVirtualName(String virtualName) {
        this.virtualName = virtualName;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isMainSelected() {
        return isMainSelected;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setMainSelected(boolean mainSelected) {
        isMainSelected = mainSelected;
    }

    /**
     * The sibling order starts at -1 and changes only here or when a parcel supplies it.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The two selection flags are independent; setting one leaves the other unchanged.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Compares only id, using TextUtils.equals so two null ids count as equal; every other field,
     * including name and the child lists, is ignored. null and objects of other types give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof ChannelBean) {
            ChannelBean bean = (ChannelBean) obj;
            return TextUtils.equals(id, bean.id);
        }
        return false;
    }

    /**
     * Hashes id alone so it agrees with equals; unlike equals it does not accept a null id and
     * throws NullPointerException on one.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Lists most fields for logging; children, list, startDate, endDate, otherSiteJsonPath,
     * otherSiteId and treeLevel are left out, while subChannelList prints each nested bean through
     * its own toString.
     */
    @Override
    public String toString() {
        return "ChannelBean{" +
                "alias='" + alias + '\'' +
                ", channelType=" + channelType +
                ", contentType=" + contentType +
                ", description='" + description + '\'' +
                ", id='" + id + '\'' +
                ", isDefaultSub=" + isDefaultSub +
                ", isFixed=" + isFixed +
                ", isInjection=" + isInjection +
                ", isShield=" + isShield +
                ", ischeck=" + ischeck +
                ", iscomment=" + iscomment +
                ", isshow=" + isshow +
                ", isShowSub=" + isShowSub +
                ", jsonPath='" + jsonPath + '\'' +
                ", longCode='" + longCode + '\'' +
                ", name='" + name + '\'' +
                ", pid='" + pid + '\'' +
                ", siteId='" + siteId + '\'' +
                ", sort=" + sort +
                ", sourceType='" + sourceType + '\'' +
                ", rftType=" + rftType +
                ", thumb='" + thumb + '\'' +
                ", thumbon='" + thumbon + '\'' +
                ", logoTwo='" + logoTwo + '\'' +
                ", subChannelList=" + subChannelList +
                ", isOpenRecommend=" + isOpenRecommend +
                ", isOpenTop=" + isOpenTop +
                ", isOpenfixedPosition=" + isOpenfixedPosition +
                ", recommendCode='" + recommendCode + '\'' +
                ", subChannelShowStyle=" + subChannelShowStyle +
                ", isSubShowAll=" + isSubShowAll +
                ", logo='" + logo + '\'' +
                ", isReward='" + isReward + '\'' +
                ", otherChannel='" + otherChannel + '\'' +
                ", otherSite='" + otherSite + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", bgImg='" + bgImg + '\'' +
                ", styleCardJsonPath='" + styleCardJsonPath + '\'' +
                ", carouselJsonPath='" + carouselJsonPath + '\'' +
                ", channelInfoJsonPath='" + channelInfoJsonPath + '\'' +
                ", versionPath='" + versionPath + '\'' +
                ", otherChannelId='" + otherChannelId + '\'' +
                ", isVirtual=" + isVirtual +
                ", virtualName='" + virtualName + '\'' +
                ", index=" + index +
                ", isSelected=" + isSelected +
                ", isMainSelected=" + isMainSelected +
                '}';
    }
}
