/*
 * Holds one product entry as plain fields and moves it between Android components as a Parcel. The
 * Parcel carries no field names and is read back purely by position. So the Parcel constructor and
 * writeToParcel must handle the same sixteen fields in the same order: eight strings, seven ints,
 * then one final string. Both prices are kept as strings, so any arithmetic on them needs parsing
 * where they are used. CREATOR is the hook the platform uses to rebuild instances, and the empty
 * constructor lets callers build one and fill it through the setters.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：商品实体类
 */
public class ShopBean implements Parcelable {

    //商品主键Id
    private String id;

    //商品名称
    private String shopName;

    //商品的链接
    private String shopUrl;

    //商品价格
    private String shopPrice;

    //商品成本
    private String costPrice;

    //商品图片
    private String shopImg;

    //商品关联的内容id
    private String contentId;

    //直播间关联的视频的id
    private String mediaId;

    //是否是主推商品
    private int isMainThrust;
    //是否是商品推荐
    private int isHot;
    //商品推送排序字段
    private int pageSort;
    //商品推送  1上架  2下架
    private int isPush;
    //当前讲解状态  1已讲解   2正在讲解  3等待讲解 或者没点开始讲解
    private int explainState;
    //商品讲解开始时间（前端需要把时间转成毫秒）
    private int explainTime;
    //商品讲解间隔时间
    private int explainOverTime;
    //商品推广信息
    private String promotionInformation;

    /**
     * Every string field starts as null and every int field as 0 until a setter runs. So a flag
     * such as isPush or explainState holds 0, which is outside the values its field comment lists.
     */
    public ShopBean(){

    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field means inserting
     * the read and the write at the same position in both; otherwise every later field shifts, for
     * example an int read where a string was written.
     */
    public ShopBean(Parcel in) {
        id = in.readString();
        shopName = in.readString();
        shopUrl = in.readString();
        shopPrice = in.readString();
        costPrice = in.readString();
        shopImg = in.readString();
        contentId = in.readString();
        mediaId = in.readString();
        isMainThrust = in.readInt();
        isHot = in.readInt();
        pageSort = in.readInt();
        isPush = in.readInt();
        explainState = in.readInt();
        explainTime = in.readInt();
        explainOverTime = in.readInt();
        // promotionInformation comes last in both directions, so a field appended after it leaves
        // every earlier position unchanged.
        promotionInformation = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors.
        return 0;
    }



    public String getContentId() {
        return contentId;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public int getExplainOverTime() {
        return explainOverTime;
    }

    public int getExplainState() {
        return explainState;
    }

    public int getExplainTime() {
        return explainTime;
    }

    public String getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsMainThrust() {
        return isMainThrust;
    }

    public int getIsPush() {
        return isPush;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPageSort() {
        return pageSort;
    }

    public String getPromotionInformation() {
        return promotionInformation;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setExplainOverTime(int explainOverTime) {
        this.explainOverTime = explainOverTime;
    }

    public void setExplainState(int explainState) {
        this.explainState = explainState;
    }

    public void setExplainTime(int explainTime) {
        this.explainTime = explainTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsMainThrust(int isMainThrust) {
        this.isMainThrust = isMainThrust;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPageSort(int pageSort) {
        this.pageSort = pageSort;
    }

    public void setPromotionInformation(String promotionInformation) {
        this.promotionInformation = promotionInformation;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    /**
     * flags is not used; every field is written unconditionally, null strings included, which
     * writeString encodes so that readString returns null again.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shopName);
        dest.writeString(shopUrl);
        dest.writeString(shopPrice);
        dest.writeString(costPrice);
        dest.writeString(shopImg);
        dest.writeString(contentId);
        dest.writeString(mediaId);
        dest.writeInt(isMainThrust);
        dest.writeInt(isHot);
        dest.writeInt(pageSort);
        dest.writeInt(isPush);
        dest.writeInt(explainState);
        dest.writeInt(explainTime);
        dest.writeInt(explainOverTime);
        dest.writeString(promotionInformation);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray supplies an empty typed
     * array of the requested size when an array of these beans is rebuilt.
     */
    public static final Creator<ShopBean> CREATOR = new Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel in) {
            return new ShopBean(in);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };
}
