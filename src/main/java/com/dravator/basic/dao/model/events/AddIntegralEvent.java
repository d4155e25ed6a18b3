/*
 * Mutable event that carries the data for one integral award: an id, a type, an OPT_ action
 * number, and optional code, tally, comment user id, content id and push-message flag. Four
 * constructors each fill a different subset of these. Anything not passed stays null, 0 or false
 * until a setter fills it. The class only holds values and runs no logic of its own.
 */
package com.dravator.basic.dao.model.events;

public class AddIntegralEvent {
    /**
     * OPT_ values are plain ints meant for optionType. They are declared out of numeric order: 0
     * through 20, plus 100, 103 and 200. Check all of them before adding a new number, so the new
     * value does not clash with an existing one.
     */
    public static final int OPT_FQA = 9;
    public static final int OPT_CQA = 10;
    public static final int OPT_REGISTER = 11;
    public static final int OPT_COTINUOUS = 12;
    public static final int OPT_FINGERPRINT = 13;
    public static final int OPT_PPUP = 14;
    public static final int OPT_ONLINE = 15;
    public static final int OPT_COLLECT = 16;
    public static final int OPT_INVITE_CODE = 17;
    public static final int OPT_COMMENT_PRAISE = 18;
    public static final int OPT_WATCH_VIDEO = 19;
    public static final int OPT_WATCH_SHORT_VIDEO = 20;
    public static final int OPT_LOGIN = 8;
    public static final int OPT_POLITICS = 7;
    public static final int OPT_SURVEY = 6;
    public static final int OPT_ENTRY = 5;
    public static final int OPT_VOTE = 4;
    public static final int OPT_COMMENT = 3;
    public static final int OPT_PRAISE = 2;
    public static final int OPT_SHARE = 1;
    public static final int OPT_READ = 0;
    //关注
    public static final int OPT_FOLLOW = 100;
    public static final int OPT_AUDIO_WAKEUP = 103;
    /**
     * CODE_ strings are text codes meant for the code field. They are separate from the OPT_
     * numbers, and nothing in this class links a code to an option.
     */
    public static final String CODE_VIDEO_HZ = "hzVideo";
    public static final String CODE_COLLECT_HZ = "hzCollect";
    public static final String CODE_FOLLOW = "follow";
    public static final String CODE_VIDEO = "view_video";
    public static final String CODE_READ = "read";
    public static final String CODE_ONLINE = "keepOnLine";
    public static final String CODE_INVITE_CODE = "inviteCode";
    public static final String CODE_WATCH_VIDEO = "watchVideo";
    public static final String CODE_WATCH_SHORT_VIDEO = "watchShortVideo";
    public static final String CODE_AUDIO_WAKEUP = "qichuanghao";


    //仅做js加积分使用
    public static final int OPT_JS_ONLY_ADD_INTEGRAL = 200;


    /**
     * Each field starts at its default (null, 0 or false) until a constructor or setter sets it.
     */
    private String id;
    private int type;
    /**
     * Because 0 is also OPT_READ, an event whose optionType was never set cannot be told apart
     * from a read action.
     */
    private int optionType;
    private String code;
    private String tally;
    private String commentUserId;
    private String contentId;

    public String getCode() {
        return code;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public int getOptionType() {
        return optionType;
    }

    public String getTally() {
        return tally;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves every field at its default, so the setters must supply the values; optionType stays 0
     * here.
     */
    public AddIntegralEvent() {

    }

    public AddIntegralEvent(String id, int type, int optionType) {
        this.id = id;
        this.type = type;
        this.optionType = optionType;
    }

    /**
     * Same as the three-argument form plus tally; code, commentUserId, contentId and isPushMessage
     * stay unset.
     */
    public AddIntegralEvent(String id, int type, int optionType, String tally) {
        this.id = id;
        this.type = type;
        this.optionType = optionType;
        this.tally = tally;
    }

    /**
     * Declared after the constructors but defaults to false like the other fields; only the last
     * constructor and setPushMessage change it.
     */
    private boolean isPushMessage;

    public boolean isPushMessage() {
        return isPushMessage;
    }

    public void setPushMessage(boolean pushMessage) {
        isPushMessage = pushMessage;
    }

    /**
     * Sets only type, optionType and the push flag; id and every other string field stay null.
     */
    public AddIntegralEvent(int type, int optionType, boolean isPushMessage) {
        this.type = type;
        this.optionType = optionType;
        this.isPushMessage = isPushMessage;
    }
}
