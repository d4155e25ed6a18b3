/*
 * Provides the bottom action bar for a content page, with a comment hint that opens a comment
 * dialog, a voice-input button, and praise, comment-count, collect and share controls. init
 * inflates the layout into this view and routes clicks from six child views to onClick, which
 * dispatches by view id to the BottomBarListener set by the host. The host pushes counts and
 * states in through updatePraise, updateComments, setIsCollect and setShareCount; the stored
 * praiseState and collectState are handed back to the listener on click. Comment text from
 * CommentDialog, or from speech recognition through SttService, reaches the listener through
 * notifyCommentAdded.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.UserInfoManager;
import cn.eltetor.ChannelFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.annotation.Nullable;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.ClickFilter;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.SttService;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class BottomBar extends LinearLayout implements View.OnClickListener {
    /**
     * Only STATE_SELECTED is tested, in setPraiseState and setIsCollect; any other value renders
     * as unselected.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_SELECTED = 1;
    public Context context;
    public View rootView;
    public TextView commentText; // 编辑按钮
    public TextView commentNumView; // 评论
    public ImageView voiceInputView; // 语音输入
    public TextView praiseNumView; // 赞
    public ImageButton collectButton; // 收藏
    public TextView shareNumView; // 分享文本
    public LinearLayout bottomLayout;
    public LinearLayout commentContainer;
    public boolean showCommentList;
    public BottomBarListener bottomClickListener;
    /**
     * Set only through setPraiseState and passed unchanged to praiseClickListener, so the host
     * learns the state shown at the moment of the tap.
     */
    public int praiseState;
    public int commentState;
    public int collectState;
    public String replyName; // 回复人昵称
    public boolean commentNeedLogin;
    public int themeColor;
    /**
     * The praise icons are replaced by applyDarkTheme; setPraiseState must run afterwards for the
     * praise view to pick up the new pair.
     */
    public Drawable praiseIconSelected;
    public Drawable praiseIcon;

    public BottomBar(Context context) {
        super(context);
        init(context);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Unselected text copies the color list of commentNumView, so the praise count follows
     * whatever color the comment count has, including the white applied by applyDarkTheme.
     */
    private void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
        if (praiseState == STATE_SELECTED) {
            praiseNumView.setTextColor(themeColor);
            praiseNumView.setCompoundDrawablesWithIntrinsicBounds(praiseIconSelected,null,null,null);
        } else {
            praiseNumView.setTextColor(commentNumView.getTextColors());
            praiseNumView.setCompoundDrawablesWithIntrinsicBounds(praiseIcon,null,null,null);
        }
    }


    /**
     * Runs from every constructor; all view fields are null until it finishes, so no other method
     * may be called earlier.
     */
    public final void init(Context context) {
        this.context = context;
        // Passing this as root attaches the inflated layout as children of this LinearLayout, and
        // rootView is this bar itself.
        rootView = View.inflate(context, R.layout.layout_bottom_container,this);
        commentContainer = rootView.findViewById(R.id.ll_comment);
        commentText = rootView.findViewById(R.id.tv_bottom_comment);
        commentText.setOnClickListener(this);
        commentNumView = rootView.findViewById(R.id.tv_bottom_comment_num);
        commentNumView.setOnClickListener(this);

        voiceInputView =  rootView.findViewById(R.id.iv_voice_input);
        voiceInputView.setOnClickListener(this);


        praiseNumView = rootView.findViewById(R.id.tv_bottom_praise_num);
        praiseNumView.setOnClickListener(this);
        collectButton = rootView.findViewById(R.id.iv_bottom_collection);
        collectButton.setOnClickListener(this);
        shareNumView = rootView.findViewById(R.id.tv_bottom_share_num);
        shareNumView.setOnClickListener(this);

        bottomLayout = rootView.findViewById(R.id.ll_bottom);
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        praiseIconSelected = ContextCompat.getDrawable(context, R.drawable.ic_news_praise_selected_s);
        praiseIcon = ContextCompat.getDrawable(context, R.drawable.ic_news_praise_s);
        // Only the selected praise icon is tinted with the theme color; the plain icon keeps its
        // own colors until applyDarkTheme tints it.
        praiseIconSelected.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        String hint = AppFeatureSwitches.getCommentHint(getContext());
        commentText.setText(hint);
        // Clearing the compound drawables removes the icon beside the hint text while the hint
        // stays.
        if (ChannelFlags.shouldHideCommentIcon()) {
            commentText.setCompoundDrawables(null, null, null, null);
        }

    }

    /**
     * Stores isShowCommentList first, because onClick reads it later to decide where a tap on the
     * comment count goes.
     */
    public void updateComments(int commentCount, boolean isShowCommentList,int visibility, int commentViewVisibility) {
        showCommentList = isShowCommentList;
        setCommentNum(commentCount);
        updateCommentVisibility(visibility,commentViewVisibility);
    }

    public final void updateCommentVisibility(int visibility, int commentViewVisibility) {
        // Security protection overrides both arguments: the comment count becomes GONE and the
        // input row becomes INVISIBLE, whatever the caller passed.
        if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled()) {
            visibility = 1;
            commentViewVisibility = 0;
        }

        // Only the value 1 shows the input row; any other value hides it with INVISIBLE, which
        // keeps its space in the layout and makes the hint unclickable.
        if (commentViewVisibility == 1) {
            commentContainer.setVisibility(View.VISIBLE);
            commentText.setVisibility(View.VISIBLE);
            commentText.setClickable(true);
            // This method only ever shows the voice button, and only while the feature switch
            // allows voice comments.
            if (AppFeatureSwitches.isCanVoiceComment()) {
                voiceInputView.setVisibility(View.VISIBLE);
            }
        } else {
            commentContainer.setVisibility(View.INVISIBLE);
            commentText.setVisibility(View.INVISIBLE);
            commentText.setClickable(false);
        }
        // Here 1 means hide: the count is GONE and releases its space, while any other value shows
        // it.
        if (visibility == 1) {
            commentNumView.setVisibility(View.GONE);
        } else {
            commentNumView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the bar keeps its width.
     */
    public void hideCommentViews() {
        commentNumView.setVisibility(View.INVISIBLE);
        commentContainer.setVisibility(View.INVISIBLE);
        commentText.setVisibility(View.INVISIBLE);
        commentText.setClickable(false);
    }

    /**
     * The view argument is not used; only the text is forwarded, and nothing happens while no
     * listener is set.
     */
    public final void notifyCommentAdded(View view, String data) {
        if (bottomClickListener != null) {
            bottomClickListener.addCommentListener(data);
        }
    }

    // 设置收藏按钮是否显示
    public void setCollectVisible(boolean visible) {
        collectButton.setVisibility(visible ? VISIBLE : GONE);
    }

    // 获取评论状态
    public int getCommentState() {
        return commentState;
    }

    // 设置分享按钮是否显示
    public void setShareVisible(boolean visible) {
        shareNumView.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * commentState is only stored here and read back through getCommentState.
     */
    public void setCommentState(int commentState,int comments) {
        this.commentState = commentState;
        setCommentNum(comments);
    }



    //  改黑模式
    public void applyDarkTheme() {
        // Switches the bar's backgrounds, icons and text colors to dark variants; the praise view
        // is only repainted by the next setPraiseState call, which updatePraise makes.
        bottomLayout.setBackgroundResource(R.color.black);
        commentContainer.setBackgroundResource(R.drawable.shape_comment_edit_dark_bg);
        commentText.setTextColor(ContextCompat.getColor(context, R.color.color_33ffffff));
        Drawable commentDrawable = ContextCompat.getDrawable(context, R.drawable.icon_input_edit);
        commentText.setCompoundDrawablesWithIntrinsicBounds(commentDrawable, null, null, null);


        // Fresh drawables are loaded and the selected one is tinted with the theme color again,
        // matching what init does for the light icons.
        praiseIconSelected = ContextCompat.getDrawable(context, R.drawable.icon_parise_dark_selected);
        praiseIconSelected.setColorFilter(themeColor,PorterDuff.Mode.SRC_ATOP);
        praiseIcon = ContextCompat.getDrawable(context, R.drawable.icon_parise_dark);
        praiseIcon.setColorFilter(ContextCompat.getColor(context, R.color.white),PorterDuff.Mode.SRC_ATOP);

        Drawable commentDarkDrawable = ContextCompat.getDrawable(context, R.drawable.icon_comment_dark);
        commentNumView.setCompoundDrawablesWithIntrinsicBounds(commentDarkDrawable, null, null, null);
        commentNumView.setTextColor(ContextCompat.getColor(context, R.color.white));

        // The dark selector still follows collectButton's selected state, so setIsCollect keeps
        // working after the switch.
        collectButton.setImageResource(R.drawable.selector_collect_dark);
        Drawable shareDrawable = ContextCompat.getDrawable(context, R.drawable.icon_share_dark);
        shareNumView.setCompoundDrawablesWithIntrinsicBounds(shareDrawable, null, null, null);
        shareNumView.setTextColor(ContextCompat.getColor(context, R.color.white));
        voiceInputView.setColorFilter(ContextCompat.getColor(context, R.color.white),PorterDuff.Mode.SRC_ATOP);
    }


    /**
     * privacySwitch 0 hides the praise view and leaves its text and state untouched; any other
     * value shows it and refreshes both.
     */
    public void updatePraise(int praiseCount, int state, int privacySwitch) {
        int visibility = privacySwitch;
        if (visibility == 0) {
            praiseNumView.setVisibility(GONE);
        } else {
            praiseNumView.setVisibility(VISIBLE);
            // A count of 0 or less shows an empty label instead of "0".
            if (praiseCount > 0) {
                praiseNumView.setText(NumberFormatUtils.formatCount(praiseCount));
            } else {
                praiseNumView.setText("");
            }
            setPraiseState(state);
        }
    }


    public void showCommentInput(String result) {
        // When login is required and the user has no id, the login page is opened and no dialog is
        // shown; the recognized or typed text is dropped.
        if (commentNeedLogin && !UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(context);
            return;
        }
        // A null or empty replyName is passed to the dialog as "".
        CommentDialog commentDialog = new CommentDialog(context, TextUtils.isEmpty(replyName) ? "" : replyName, result);
        // Sent text flows back through notifyCommentAdded to the listener's addCommentListener.
        commentDialog.setSendListener((view, data) -> notifyCommentAdded(view,data));
        commentDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches by view id; every branch except the voice and comment-hint ones does nothing
        // while no listener is set.
        if (R.id.tv_bottom_praise_num == id) {
            if (bottomClickListener != null) {
                bottomClickListener.praiseClickListener(praiseState);
            }
        } else if (R.id.tv_bottom_comment_num == id) {
            if (bottomClickListener != null) {
                // showCommentList comes from the last updateComments call and chooses between
                // jumping to the list and the plain comment-icon action.
                if (showCommentList) {
                    bottomClickListener.skipToCommentList();
                } else {
                    bottomClickListener.commentIconListener();
                }
            }
        } else if (R.id.iv_bottom_collection == id) {
            // ClickFilter.isFastClick drops rapid repeat taps, so the host is not asked to toggle
            // the collect state twice in a row.
            if (bottomClickListener != null && !ClickFilter.isFastClick()) {
                bottomClickListener.collectClickListener(collectState);
            }
        } else if (R.id.iv_voice_input == id) {
            // The speech service is looked up through ARouter; if none is registered, the tap does
            // nothing.
            SttService sttService = ARouter.getInstance().navigation(SttService.class);
            if (sttService != null) {
                sttService.showTtsDialog(context, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String result) {
                        // Empty recognition results are ignored; non-empty text opens the comment
                        // dialog prefilled with that text.
                        if (!TextUtils.isEmpty(result)) {
                            showCommentInput(result);
                        }
                        return null;
                    }
                });
            }
        } else if (R.id.tv_bottom_comment == id) {
            // The comment hint opens the dialog with no preset text.
            showCommentInput("");
        } else if (R.id.tv_bottom_share_num == id) {
            if (bottomClickListener != null) {
                bottomClickListener.share();
            }

        }


    }

    public void setBottomClickListener(BottomBarListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
    }

    public void setCommentNeedLogin(boolean commentNeedLogin) {
        this.commentNeedLogin = commentNeedLogin;
    }

    //设置评论个数
    public void setCommentNum(int comments) {
        // Zero or negative counts show an empty label; positive counts are shortened by
        // NumberFormatUtils.formatCount.
        if (comments > 0) {
            commentNumView.setText(NumberFormatUtils.formatCount(comments));
        } else {
            commentNumView.setText("");
        }
    }

    /**
     * 收藏状态
     *
     * @param collectState
     */
    public void setIsCollect(int collectState) {
        this.collectState = collectState;
        // The selected flag drives the button's drawable selector, and collectState is handed back
        // to collectClickListener on the next tap.
        collectButton.setSelected(collectState == STATE_SELECTED);
    }

    /**
     * 评论回复人
     *
     * @param name
     */
    public void setReplyName(String name) {
        replyName = name;
    }

    /**
     * 分享量
     * @param shareCount
     */
    public void setShareCount(int shareCount){
        // With the switch off the share label is left as it was; with it on, the count is written
        // in full, for example 1200 as "1200" rather than in shortened form, and 0 as an empty
        // label.
        if (AppFeatureSwitches.isShowNewsDetailBottomBarShareCount()){
            int mShareCount = shareCount;
            if (mShareCount > 0) {
                shareNumView.setText(String.valueOf(mShareCount));
            } else {
                shareNumView.setText("");
            }
        }
    }

    public interface BottomBarListener {
        /**
         * Has a default empty body, so hosts that show no share button need not implement it.
         */
        default void share() {

        }

        void addCommentListener(String content);

        void praiseClickListener(int praiseState);

        void commentIconListener();

        void collectClickListener(int collectState);

        void skipToCommentList();
    }
}
