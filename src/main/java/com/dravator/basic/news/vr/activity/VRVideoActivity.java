/*
 * Plays the article's remote video through VRPlayerWrapper, rendered into the GL view set up by
 * buildVRLibrary, with a play/pause button, a seek bar, a praise toggle and a display-mode dialog.
 * init binds the views, reads the article from the intent extra "data", asks the presenter for the
 * news detail, sets up the player and starts the progress loop. The seek bar works on a 0–1000
 * scale; message 1 on progressHandler refreshes it and reschedules itself while tracking is false,
 * and the seek listener sets tracking during a drag. Playback is prepared when Wi-Fi is connected
 * or NetworkConfirmState.isNetConfirmed() is true; otherwise the network overlay is shown and its
 * button starts preparation.
 */
package com.dravator.basic.news.vr.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.eltetor.ToastUtils2;
import cn.eltetor.DistortionSettings;
import cn.eltetor.VrConfigProvider;
import cn.eltetor.NetworkConfirmState;
import cn.eltetor.PinchSettings;
import cn.eltetor.RouteNavigator;
import cn.eltetor.VRPlayerWrapper;
import cn.eltetor.VRLandscapeDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.asha.vrlib.g;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.basic.news.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

@Route(path = "/news/VRVideoActivity")
public class VRVideoActivity extends BaseVRActivity implements DetailWrapper.View {


    public VRPlayerWrapper player = new VRPlayerWrapper();

    // Mode last passed to the VR library
    public int vrMode = 101;
    /**
     * Id of the option last chosen in VRLandscapeDialog; starts at 3 and is passed to
     * VRLandscapeDialog.newInstance each time the dialog opens.
     */
    public int displayMode = 3;

    public ImageView backButton;
    public ImageView moreButton;
    public ImageView playButton;
    public TextView currentTimeText;
    public TextView allTimeText;
    public SeekBar seekBar;

    public NewsArticleBean article;
    public DetailWrapper.Presenter presenter;

    public TextView praiseCountText;
    public ImageView praiseIcon;
    public FrameLayout networkBg;
    public TextView networkButton;

    /**
     * One-shot flag: onPrepared resets it to false and then pauses the player, so a preparation
     * that finds it true ends paused.
     */
    public boolean pauseOnPrepared;

    /**
     * Stay 0 until updateProgress reads the real size from the player; once both are read, the
     * orientation request is not repeated.
     */
    public int videoWidth;
    public int videoHeight;

    /**
     * True while the user drags the seek bar; updateProgress then returns at once and the progress
     * loop stops rescheduling itself.
     */
    public boolean tracking;

    public View backView;
    public View moreView;
    public View playView;
    public View praiseView;
    public View networkView;

    /**
     * Progress is read as per-mille of the duration, because init sets the bar's max to 1000. For
     * example, a 200000 ms duration at progress 250 gives 50000 ms, shown as "00:50".
     */
    public final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Also runs for the setProgress calls in updateProgress, so the time text follows both
            // playback and dragging.
            int currentPosition = (int) (player.getPlayer().getDuration() * progress * 1.0 / 1000);
            String time = formatTime(currentPosition);
            currentTimeText.setText(time);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Pauses and drops any pending tick so the loop cannot move the bar under the user's
            // finger.
            tracking = true;
            player.pause();
            progressHandler.removeMessages(1);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            long duration = player.getPlayer().getDuration();
            int newPosition = (int) (duration * seekBar.getProgress() * 1.0 / 1000);
            player.getPlayer().seekTo(newPosition);
            // tracking must be false before the tick fires 100 ms later, or handleMessage would
            // not schedule the next one and the loop would stop.
            tracking = false;
            progressHandler.sendEmptyMessageDelayed(1, 100);
            player.resume();
        }
    };
    /**
     * Runs on the main looper, so its view updates happen on the UI thread. The delay lines the
     * next tick up with the next whole second: at position 12345 ms it waits 1000 - 345 = 655 ms
     * and fires near 13000 ms.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                long currentPosition = updateProgress();
                if (!tracking) {
                    Message message = progressHandler.obtainMessage(1);
                    progressHandler.sendMessageDelayed(message, 1000 - (currentPosition % 1000));
                }
            }
        }
    };

    /**
     * Each of the five clickable ids is looked up twice, once into a typed field and once into a
     * plain View field; every click listener ends in onClick, which dispatches on the view id.
     */
    private void bindViews(View rootView) {
        backButton = findViewById(R.id.back);
        moreButton = findViewById(R.id.more);
        playButton = findViewById(R.id.vr_play_btn);
        currentTimeText = findViewById(R.id.currentTimeTv);
        allTimeText = findViewById(R.id.allTimeTv);
        seekBar = findViewById(R.id.seekbar_play_video);
        praiseIcon = findViewById(R.id.iv_praise);
        praiseCountText = findViewById(R.id.vr_praise_number);
        networkBg = findViewById(R.id.rl_network_bg);
        networkButton = findViewById(R.id.tv_network_btn);
        backView = findViewById(R.id.back);
        moreView = findViewById(R.id.more);
        playView = findViewById(R.id.vr_play_btn);
        praiseView = findViewById(R.id.iv_praise);
        networkView = findViewById(R.id.tv_network_btn);
        backView.setOnClickListener(v -> onBackClicked(v));
        moreView.setOnClickListener(v -> onMoreClicked(v));
        playView.setOnClickListener(v -> onPlayClicked(v));
        praiseView.setOnClickListener(v -> onPraiseClicked(v));
        networkView.setOnClickListener(v -> onNetworkClicked(v));
    }


    /**
     * Truncates to whole seconds and adds an hours field only when hours is above 0. For example,
     * 3725000 ms gives 3725 s, shown as "01:02:05", and 125000 ms gives "02:05".
     */
    private String formatTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ?
                String.format("%02d:%02d:%02d", hours, minutes, seconds) :
                String.format("%02d:%02d", minutes, seconds);
    }

    private void onBackClicked(View v) {
        onClick(v);
    }

    private void onMoreClicked(View v) {
        onClick(v);
    }

    private void onPlayClicked(View v) {
        onClick(v);
    }

    private void onPraiseClicked(View v) {
        onClick(v);
    }

    private void onNetworkClicked(View v) {
        onClick(v);
    }


    private void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.more) {

            // The dialog opens for landscape and portrait orientations alike.
            int mCurrentOrientation = getResources().getConfiguration().orientation;
            if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE || mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                VRLandscapeDialog instance = VRLandscapeDialog.newInstance(displayMode);
                instance.show(getSupportFragmentManager(), "VRLandscapeDialog");
                instance.setOnModeSelectListener(new VRLandscapeDialog.OnModeSelectListener() {
                    @Override
                    public void onModeSelected(int id) {
                        // The id is stored before the switch, so ids 5–7 are remembered even
                        // though they only show a toast. vrMode changes only through
                        // changeTo360nor and changeToglass, so cases 1 and 4 leave it as it was.
                        displayMode = id;
                        switch (id) {
                            case 0:
                                delPlanetMoudle();
                                mVRLibrary.Z(VRVideoActivity.this, 201);
                                changeTo360nor();
                                mVRLibrary.Z(VRVideoActivity.this, 209);
                                break;
                            case 1:
                                mVRLibrary.W(VRVideoActivity.this, 102);
                                break;
                            case 2:
                                addPlanetMoudle();
                                break;
                            case 3:
                                mVRLibrary.Z(VRVideoActivity.this, 201);
                                changeTo360nor();
                                break;
                            case 4:
                                mVRLibrary.W(VRVideoActivity.this, 2);
                                break;
                            case 5:
                            case 6:
                            case 7:
                                ToastUtils2.showShort("暂不支持");
                                break;
                        }
                    }
                });
            } else if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.e("ssssssss", "当前是竖屏");
            }

        } else if (v.getId() == R.id.vr_play_btn) {
            // The button icon is swapped before the player is told to pause or resume.
            if (player.isPlaying()) {
                //停止
                playButton.setImageResource(R.drawable.news_vr_play);
                player.pause();
            } else {
                playButton.setImageResource(R.drawable.news_vr_stop);

                // 5: playback completed
                if (player.status == 5) {
                    // Restart after completion: the old player is torn down and a new one is
                    // created. The new player needs its listeners re-attached, then the URL is
                    // reopened and the progress loop restarted after 100 ms.
                    player.pause();//先停
                    player.destroy();//再销毁
                    player.init();
                    setPlayerListeners();
                    tracking = false;
                    player.openRemoteFile(article.getPlayUrl());
                    progressHandler.sendEmptyMessageDelayed(1, 100);

                    // Same network gate as setupPlayer: prepare with the busy indicator, or show
                    // the overlay and wait for tv_network_btn.
                    if (CommonUtil.isWifiConnected(this) || NetworkConfirmState.isNetConfirmed()) {
                        busy();
                        player.prepare();
                    } else {
                        networkBg.setVisibility(View.VISIBLE);
                        cancelBusy();
                    }

                } else {
                    //开始
                    player.resume();
                }

            }
        } else if (v.getId() == R.id.iv_praise) {
            // Does nothing for a user who is not logged in or when no article is loaded.
            if (RouteNavigator.isNotLoggedIn()) {
                return;
            }
            if (article == null) {
                return;
            }
            // The icon and count change at once, without waiting for the presenter's result, and
            // the article bean is kept in step. For example, count 7 with isPraise 0 sends
            // addPraise, shows 8 and sets isPraise to 1; a second tap sends cancelPraise and goes
            // back to 7.
            NewsAddPraiseParams params = new NewsAddPraiseParams();
            params.setId(article.getId());
            if (article.getIsPraise() == 0) {
                presenter.addPraise(params);
                praiseIcon.setImageResource(R.drawable.vc_praise_selected);
                praiseCountText.setText(article.getPraiseCount() + 1 + "");
                article.setPraiseCount(article.getPraiseCount() + 1);
                article.setIsPraise(1);
            } else {
                presenter.cancelPraise(params);
                praiseIcon.setImageResource(R.drawable.vc_praise_unselect_light);
                praiseCountText.setText(article.getPraiseCount() - 1 + "");
                article.setPraiseCount(article.getPraiseCount() - 1);
                article.setIsPraise(0);
            }
        } else if (v.getId() == R.id.tv_network_btn) {
            // The overlay button prepares the already opened URL, shows the busy state and hides
            // the overlay; it runs only when the article has a non-empty play URL.
            if (article != null && !TextUtils.isEmpty(article.getPlayUrl())) {

                if (player != null) {
                    player.prepare();
                }
                busy();
                networkBg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must run after the article is loaded, since it opens article.getPlayUrl(). The prepared
     * listener clears the busy state, calls the VR library's y() and applies pauseOnPrepared.
     */
    public final void setupPlayer() {
        player.init();
        setPlayerListeners();
        player.setPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                cancelBusy();
                if (getVRLibrary() != null) {
                    getVRLibrary().y();
                }
                if (pauseOnPrepared) {
                    pauseOnPrepared = false;
                    player.pause();
                }
            }
        });

        //开始
        if (article != null && !TextUtils.isEmpty(article.getPlayUrl())) {
            player.openRemoteFile(article.getPlayUrl());

            if (CommonUtil.isWifiConnected(this) || NetworkConfirmState.isNetConfirmed()) {
                busy();
                player.prepare();
            } else {
                networkBg.setVisibility(View.VISIBLE);
                cancelBusy();
            }

        }
        // An empty click listener makes the overlay clickable, so it consumes taps instead of
        // passing them to the views behind it.
        networkBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Sets the listeners on the current player. A new player from player.init() has none, so this
     * runs after each init: on the first setup and on the status-5 restart.
     */
    private void setPlayerListeners() {
        player.getPlayer().setLooping(true);
        player.getPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // The error codes are shown to the user in a short toast.
                String errorDesc = String.format("Play Error what=%d extra=%d", what, extra);
                Toast.makeText(VRVideoActivity.this, errorDesc, Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        player.getPlayer().setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                getVRLibrary().D(width, height);
            }
        });

        player.getPlayer().setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                // Stored as 0–100; updateProgress multiplies it by 10 to fit the 0–1000 seek-bar
                // scale.
                mCurrentBufferPercentage = percent;
            }
        });

        player.getPlayer().setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Stops the player and shows the play icon, so the next tap on the play button
                // goes through the restart branch in onClick.
                player.stop();
                playButton.setImageResource(R.drawable.news_vr_play);
            }
        });

        player.getPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {

                Log.e("IIIIIIIIII", "what=>" + what);

                // Rendering start and buffering end show the stop (pause) icon; buffering start
                // shows the busy state until buffering ends. Returning false leaves the event
                // unhandled here.
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        playButton.setImageResource(R.drawable.news_vr_stop);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        Log.e("==》", "开始缓冲");
                        busy();
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        cancelBusy();
                        playButton.setImageResource(R.drawable.news_vr_stop);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * When there is a play URL, the current player is replaced by a freshly initialised one; with
     * no URL the player is left untouched.
     */
    public final void releasePlayer() {
        if (article != null && !TextUtils.isEmpty(article.getPlayUrl())) {
            player.pause();
            player.destroy();
            player.init();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final long updateProgress() {
        // The return value of 0 is used only by handleMessage, which does not reschedule while
        // tracking.
        if (tracking) {
            return 0;
        }

        long currentPosition = player.getPlayer().getCurrentPosition();
        long duration = player.getPlayer().getDuration();

        if (seekBar != null) {
            // The duration check avoids dividing by zero before the duration is known. With long
            // arithmetic, position 50000 ms of 200000 ms gives progress 250.
            if (duration > 0) {
                seekBar.setProgress((int) (1000 * currentPosition / duration));
            }
            seekBar.setSecondaryProgress(mCurrentBufferPercentage * 10);
        }

        currentTimeText.setText(formatTime(currentPosition));
        allTimeText.setText(formatTime(duration));


        // Runs until the player reports a positive size, then requests landscape when the video is
        // wider than tall and portrait otherwise. For example, 1920x1080 gives landscape and
        // 1080x1920 gives portrait.
        if (videoWidth <= 0 && videoHeight <= 0) {
            videoWidth = player.getPlayer().getVideoWidth();
            videoHeight = player.getPlayer().getVideoHeight();

            if (videoWidth > 0 && videoHeight > 0) {
                if (videoWidth > videoHeight) {
                    //创建横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    //创建竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }
        return currentPosition;
    }

    /**
     * Both mode switchers record the code in vrMode before passing the same code to the VR
     * library.
     */
    public void changeTo360nor() {
        vrMode = 101;
        getVRLibrary().W(this, 101);
    }

    public void changeToglass() {
        vrMode = 102;
        getVRLibrary().W(this, 102);
    }

    @Override
    public void finish() {
        // Pending ticks are removed before the player is destroyed, so no tick reads a destroyed
        // player.
        progressHandler.removeCallbacksAndMessages(null);
        player.destroy();
        super.finish();
    }

    @Override
    public void setPresenter(DetailWrapper.Presenter presenter) {

    }

    @Override
    public void init() {
        // Order matters: views must exist before anything touches them, and article must be read
        // before the detail request and setupPlayer, which both use it.
        bindViews(null);
        article = getIntent().getParcelableExtra("data");
        presenter = new NewsDetailPresenter(this, this);
        NewsDetailParams params = new NewsDetailParams();
        params.setId(article.getId());
        params.setContentType(article.getContentType());
        presenter.requestNewsDetailResult(params);
        setupPlayer();

        // Max 1000 matches the per-mille math in the seek listener and updateProgress.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(seekListener);
        progressHandler.sendEmptyMessage(1);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_vr;
    }

    @Override
    public g buildVRLibrary() {
        // The anonymous callbacks are this activity's part of the configuration. The Surface
        // callback hands each new surface to the player. The not-supported callback toasts the
        // mode code, naming code 1 as MOTION. Pinch zoom runs from 1 to 8 with a default of 0.1.
        // The distortion settings start disabled with a scale of 0.95, and rendering targets
        // R.id.gl_view.
        return g.b0(this)
                .H(101)
                .N(5)
                .z(new g.q_2() {
                    @Override
                    public void a(Surface surface) {
                        player.setSurface(surface);
                    }
                })
                .M(new g.p() {
                    @Override
                    public void a(int modeCode) {
                        String notSupportTip = modeCode == 1 ? "onNotSupport:MOTION" : "onNotSupport:" + String.valueOf(modeCode);
                        Toast.makeText(VRVideoActivity.this, notSupportTip, Toast.LENGTH_SHORT).show();
                    }
                })
                .S(new PinchSettings()
                        .setMin(1f)
                        .setMax(8f)
                        .setDefaultValue(0.1f)
                )
                .T(true)
                .F(new com.asha.vrlib.b() {
                    @Override
                    public com.asha.vrlib.a_2 a(int type) {
                        return com.asha.vrlib.a_2.d()
                                .j(90)
                                .b();
                    }
                })
                .U(new VrConfigProvider())
                .P(new g.n() {
                    @Override
                    public void a(MotionEvent e) {
                        // Both branches send the same message, so any touch on the GL view
                        // refreshes progress at once whether or not the video is playing.
                        if (player.getPlayer().isPlaying()) {
                            progressHandler.sendEmptyMessage(1);
                        } else {
                            progressHandler.sendEmptyMessage(1);
                        }
                    }
                })
                .A(new DistortionSettings()
                        .setDefaultEnabled(false)
                        .setScale(0.95f)
                )
                .B((GLSurfaceView) findViewById(R.id.gl_view));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also resets the icon to play; onResume resumes the player but leaves the icon to
        // the info listener.
        playButton.setImageResource(R.drawable.news_vr_play);
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
    }


    @Override
    public void handleRelatedContent(NewsContentResult result) {
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        // Copies the server's praise count and state into the article bean, so the optimistic
        // updates in onClick start from server values.
        if (article != null && result != null && result.getArticleDetailResult() != null) {
            ArticleDetailResult articleDetailResult = result.getArticleDetailResult();
            article.setPraiseCount(articleDetailResult.getPraiseCount());
            article.setIsPraise(articleDetailResult.getIsPraise());

            if (article != null) {
                if (article.getIsPraise() == 0) {
                    praiseIcon.setImageResource(R.drawable.vc_praise_unselect_light);
                } else {
                    praiseIcon.setImageResource(R.drawable.vc_praise_selected);
                }
                // A count of 0 or below shows the word "赞" instead of a number.
                if (article.getPraiseCount() > 0) {
                    praiseCountText.setText(article.getPraiseCount() + "");
                } else {
                    praiseCountText.setText("赞");
                }
            } else {
                praiseIcon.setImageResource(R.drawable.vc_praise_unselect_light);
                praiseCountText.setText("赞");
            }

        }
    }

    @Override
    public void handleAddCollect(NewsCollectBean result) {
    }

    @Override
    public void handleCancelCollect(NewsCollectBean result) {
    }

    /**
     * The praise request results are ignored; onClick has already updated the icon and count.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean result) {
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean result) {
    }

    @Override
    public void handleError(boolean refresh, String message, int errorCode, String errorName) {
    }
}
