/*
 * Groups the per-screen font and color settings of a theme, one nested Parcelable object per area,
 * and copies all eleven through a Parcel in one fixed order. Getters never return null. Most
 * create a default object on first access and keep it, while getFootNav, getThemeColor, getTopNav
 * and getWemedia hand back a fresh default each time without storing it.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

public class AppThemeStyle implements Parcelable {
    public AppThemeStyle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 主界面字体和颜色配置
     */
    private ThemeColor themeColor;

    /**
     * Creates a default and stores it on first access, so later calls return the same object and
     * edits made to it are kept.
     */
    public ChannelNavFont getChannelNav() {
        if (this.channelNav == null) {
            this.channelNav = new ChannelNavFont();
        }
        return channelNav;
    }

    /**
     * While footNav is null, each call returns a new default and does not store it. Edits to that
     * default are lost unless it is passed to setFootNav, and the field stays null, so it is
     * parceled as null.
     */
    public FootNavFont getFootNav() {
        return this.footNav == null ? new FootNavFont() : this.footNav;
    }

    public BgtListFont getLighthouse() {
        if (lighthouse == null) {
            lighthouse = new BgtListFont();
        }
        return lighthouse;
    }

    public NewsListFont getNewsList() {
        if (newsList == null) {
            newsList = new NewsListFont();
        }
        return newsList;
    }

    public PersonalFont getPersonal() {
        if (this.personal == null) {
            this.personal = new PersonalFont();
        }
        return personal;
    }

    public RftFont getRft() {
        if (this.rft == null) {
            this.rft = new RftFont();
        }
        return rft;
    }

    public SceneFont getScene() {
        if (scene == null) {
            scene = new SceneFont();
        }
        return scene;
    }

    public ServeFont getServe() {
        if (this.serve == null) {
            this.serve = new ServeFont();
        }
        return serve;
    }

    /**
     * Uses the same non-storing fallback as getFootNav, so two calls on an unset theme color
     * return two different objects.
     */
    public ThemeColor getThemeColor() {
        return this.themeColor == null ? new ThemeColor() : this.themeColor;
    }

    /**
     * Non-storing fallback as well; an unset topNav stays null in the Parcel.
     */
    public TopNavFont getTopNav() {
        return this.topNav == null ? new TopNavFont() : topNav;
    }

    public WeMediaFont getWemedia() {
        return this.wemedia == null ? new WeMediaFont() : this.wemedia;
    }

    public void setChannelNav(ChannelNavFont channelNav) {
        this.channelNav = channelNav;
    }

    public void setFootNav(FootNavFont footNav) {
        this.footNav = footNav;
    }

    public void setLighthouse(BgtListFont lighthouse) {
        this.lighthouse = lighthouse;
    }

    public void setNewsList(NewsListFont newsList) {
        this.newsList = newsList;
    }

    public void setPersonal(PersonalFont personal) {
        this.personal = personal;
    }

    public void setRft(RftFont rft) {
        this.rft = rft;
    }

    public void setScene(SceneFont scene) {
        this.scene = scene;
    }

    public void setServe(ServeFont serve) {
        this.serve = serve;
    }

    public void setThemeColor(ThemeColor themeColor) {
        this.themeColor = themeColor;
    }

    public void setTopNav(TopNavFont topNav) {
        this.topNav = topNav;
    }

    public void setWemedia(WeMediaFont wemedia) {
        this.wemedia = wemedia;
    }

    /**
     * 顶部频道切换字体
     */
    private ChannelNavFont channelNav;
    /**
     * 底部导航字体
     */
    private FootNavFont footNav;
    /**
     * 个人中心字体
     */
    private PersonalFont personal;
    /**
     * 号主页字体
     */
    private WeMediaFont wemedia;
    /**
     * 线索入口字体
     */
    private RftFont rft;
    /**
     * 政务入驻字体
     */
    private ServeFont serve;
    /**
     * 现场列表字体
     */
    private SceneFont scene;
    /**
     * 新闻列表
     */
    private NewsListFont newsList;
    /**
     * 上导航颜色
     */

    private TopNavFont topNav;
    /**
     * 象形
     */
    private BgtListFont lighthouse;


    /**
     * Writes the raw fields, not the getters, so unset areas stay null markers instead of
     * defaults. This order is the order the Parcel constructor reads, and it differs from the
     * order in which the fields are declared.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.themeColor, flags);
        dest.writeParcelable(this.footNav, flags);
        dest.writeParcelable(this.personal, flags);
        dest.writeParcelable(this.channelNav, flags);
        dest.writeParcelable(this.wemedia, flags);
        dest.writeParcelable(this.rft, flags);
        dest.writeParcelable(this.serve, flags);
        dest.writeParcelable(this.scene, flags);
        dest.writeParcelable(this.newsList, flags);
        dest.writeParcelable(this.topNav, flags);
        dest.writeParcelable(this.lighthouse, flags);
    }

    /**
     * Each read passes the nested class's own loader so that readParcelable can resolve that class
     * and its CREATOR.
     */
    public AppThemeStyle(Parcel in) {
        this.themeColor = in.readParcelable(ThemeColor.class.getClassLoader());
        this.footNav = in.readParcelable(FootNavFont.class.getClassLoader());
        this.personal = in.readParcelable(PersonalFont.class.getClassLoader());
        this.channelNav = in.readParcelable(ChannelNavFont.class.getClassLoader());
        this.wemedia = in.readParcelable(WeMediaFont.class.getClassLoader());
        this.rft = in.readParcelable(RftFont.class.getClassLoader());
        this.serve = in.readParcelable(ServeFont.class.getClassLoader());
        this.scene = in.readParcelable(SceneFont.class.getClassLoader());
        this.newsList = in.readParcelable(NewsListFont.class.getClassLoader());
        this.topNav = in.readParcelable(TopNavFont.class.getClassLoader());
        this.lighthouse = in.readParcelable(BgtListFont.class.getClassLoader());
    }

    /**
     * CREATOR builds each instance through the Parcel constructor; newArray only allocates.
     */
    public static final Parcelable.Creator<AppThemeStyle> CREATOR = new Parcelable.Creator<AppThemeStyle>() {
        @Override
        public AppThemeStyle createFromParcel(Parcel source) {
            return new AppThemeStyle(source);
        }

        @Override
        public AppThemeStyle[] newArray(int size) {
            return new AppThemeStyle[size];
        }
    };
}
