/*
 * Maps numeric content-type codes to Chinese display labels for articles, pictures, video, audio,
 * topics, live streams, polls, sign-ups, surveys, media-account posts, mini programs, services,
 * and TV and radio channels, programmes and resources. The method is static and keeps no state, so
 * any thread can call it.
 */
package cn.eltetor;

public class ContentTypeLabels {

    /** 稿件类型名称，未知类型返回null **/
    public static String getTypeLabel(int contentType) {
        String typeLabels = null;
        // Codes are matched exactly. For example, 4 gives the video label and 13 the vertical
        // short-video label for media accounts, and the order of the cases has no effect.
        switch (contentType) {
            case 1:
                typeLabels = "文章";
                break;
            case 2:
                typeLabels = "图片";
                break;
            case 4:
                typeLabels = "视频";
                break;
            case 5:
                typeLabels = "音频";
                break;
            case 6:
                typeLabels = "专题";
                break;
            case 7:
                typeLabels = "直播";
                break;
            case 8:
                typeLabels = "投票";
                break;
            case 9:
                typeLabels = "报名";
                break;
            case 10:
                typeLabels = "问卷调查";
                break;
            case 11:
                typeLabels = "媒体号图文";
                break;
            case 13:
                typeLabels = "媒体号随手拍短视频（竖视频）";
                break;
            case 14:
                typeLabels = "媒体号视频";
                break;
            case 15:
                typeLabels = "媒体号音频";
                break;
            case 17:
                typeLabels = "媒体号直播";
                break;
            case 18:
                typeLabels = "媒体号秀场直播";
                break;
            case 30:
                typeLabels = "小程序";
                break;
            case 42:
                typeLabels = "媒体号问答";
                break;
            case 21:
                typeLabels = "服务";
                break;
            case 22:
                typeLabels = "电视频道";
                break;
            case 23:
                typeLabels = "广播频道";
                break;
            case 24:
                typeLabels = "电视节目";
                break;
            case 25:
                typeLabels = "广播节目";
                break;
            case 26:
                typeLabels = "电视资源";
                break;
            case 27:
                typeLabels = "广播资源";
                break;
            // Any unlisted code, such as 3, 12, 16 or 28, leaves the label null, so callers must
            // handle a missing label.
            default:
        }
        return typeLabels;
    }
}
