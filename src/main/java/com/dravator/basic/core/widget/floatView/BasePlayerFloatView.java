/*
 * Abstract base for a compact player control strip. It inflates a subclass-supplied layout into
 * itself, looks up the title, previous, play, next and close views by fixed ids, and routes their
 * clicks to abstract playback hooks. initView runs from every constructor in a fixed order:
 * inflate, find views, initPlayer, attach click listeners, onViewInflated, refreshState. Because
 * of that order, subclasses have their player before refreshState reads it. close notifies the
 * PlayerClickListener first and then releases the player, and clicks on any other view go to
 * onOtherClick.
 */
package com.dravator.basic.core.widget.floatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.IPlayerFloatView;
import cn.eltetor.PlayerClickListener;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYPlayButton;

/**
 * 播放浮动基类
 *
 */
public abstract class BasePlayerFloatView extends LinearLayout implements IPlayerFloatView, View.OnClickListener {
    public TextView titleView;
    public XYPlayButton playButton;
    public ImageButton prevButton;
    public ImageButton nextButton;
    public ImageButton closeButton;
    public PlayerClickListener playerClickListener;

    public abstract void playPrevious();

    public abstract void playNext();

    public abstract void playOrPause();

    public abstract void refreshState();

    public abstract void releasePlayer();

    public abstract void initPlayer();

    public abstract int getLayoutId();

    public abstract void onViewInflated(View root);

    /**
     * Does nothing by default; subclasses override it for extra views they register with this
     * listener in onViewInflated.
     */
    public void onOtherClick(View v) {
    }

    @Override
    public View getRootView() {
        return this;
    }

    @Override
    public void close() {
        // The listener is optional; release happens whether or not one is set.
        if (playerClickListener != null) {
            playerClickListener.onClose();
        }
        releasePlayer();
    }

    public BasePlayerFloatView(Context context) {
        super(context);
        initView(context);
    }

    public BasePlayerFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BasePlayerFloatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Runs inside the superclass constructor, before subclass field initializers, so subclass
     * fields assigned in these hooks must have no initializers or they would be reset afterwards.
     */
    public void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's views become children of this LinearLayout, and the
        // returned rootView is this view itself.
        View rootView = layoutInflater.inflate(getLayoutId(), this, true);
        titleView = rootView.findViewById(R.id.tv_audio_title);
        prevButton = rootView.findViewById(R.id.iv_audio_prev);
        playButton = rootView.findViewById(R.id.start);
        nextButton = rootView.findViewById(R.id.iv_audio_next);
        closeButton = rootView.findViewById(R.id.iv_audio_close);
        // Must come before refreshState, which in both subclasses reads the player field.
        initPlayer();
        // Every layout returned by getLayoutId must contain these four ids, since the lookups
        // above are used without null checks.
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        onViewInflated(rootView);
        // Last step, so the first state snapshot sees all views and any extra views from
        // onViewInflated.
        refreshState();
    }


    @Override
    public void onClick(View v) {
        // The clicked view's id selects the hook; ids outside the four fixed ones fall through to
        // onOtherClick.
        int i = v.getId();
        if (i == R.id.iv_audio_prev) {
            playPrevious();
        } else if (i == R.id.iv_audio_next) {
            playNext();
        } else if (i == R.id.start) {
            playOrPause();
        } else if (i == R.id.iv_audio_close) {
            close();
        } else {
            onOtherClick(v);
        }
    }

    @Override
    public void setPlayerClickListener(PlayerClickListener listener) {
        playerClickListener = listener;
    }
}
