/*
 * Shows a swipeable carousel of up to ten letters, with one letter's date, position counter and
 * blurred cover background, and reads the selected letter aloud through a shared audio player. The
 * bundle supplies the list and the starting index, and a one-shot intro GIF fills the carousel as
 * it starts fading out. Each page change refreshes the header and background, then either reads
 * the new page aloud in autoplay mode or stops this page's running speech. Playback is shared
 * through the AudioPlayerManager singleton, tagged with this fragment's hashCode, and its TTS
 * state codes are copied onto the list items so the carousel adapter can redraw them.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import cn.hutool.core.date.DateUtil;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LettersDetailListAdapter;
import com.dravator.basic.news.databinding.FragmentLettersDetailBinding;
import com.dravator.carousel.CarouselView;
import com.dravator.carousel.OnItemClickListener;
import com.dravator.carousel.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own page-change, click and item listener. The checks here treat TTS state 1 as
 * speaking, set 2 on pause and set 3 on stop or deselection.
 */
public class LettersDetailFragment extends BaseViewBindingFragment<FragmentLettersDetailBinding> implements OnPageChangeListener,
        LettersDetailListAdapter.ItemClickListener,
        LettersDetailListAdapter.ItemSelectListener, View.OnClickListener {
    public static final int MAX_TIMEOUT_MS = 10 * 380;

    public ImageView backButton;
    public ImageView moreButton;
    public ImageView gifView;
    public ImageView bgView;
    public ImageView autoPlayButton;
    public TextView timeMdView;
    public TextView timeYView;
    public TextView numView;
    public TextView numAllView;
    public CarouselView carouselView;

    /**
     * Letters shown in the carousel; the same list is indexed by position in onPageSelected,
     * onClick and share.
     */
    public List<NewsItemBean> newsList;
    /**
     * Index of the selected page. onPageSelected updates it only after using the old value to find
     * the item whose playback must be stopped.
     */
    public int position;

    public String contentId;

    /**
     * True while autoplay is on. Together with playNext, this decides whether a page change starts
     * speech for the new page.
     */
    public boolean playing;
    public boolean playNext;
    /**
     * The carousel's internal RecyclerView adapter, taken from the view in showList. It stays null
     * until then, so updateItemStates checks for null first, while pause and resume use it without
     * a check.
     */
    public LettersCarouselAdapter adapter;

    /**
     * Caches the binding's views in fields and routes the back, more and auto-play buttons to
     * onClick. It must run before any other method that touches these fields.
     */
    public final void bindViews() {
        backButton = viewBinding.ivBack;
        moreButton = viewBinding.ivMore;
        gifView = viewBinding.ivGif;
        bgView = viewBinding.ivBg;
        autoPlayButton = viewBinding.ivAutoPlay;
        timeMdView = viewBinding.tvTimeMd;
        timeYView = viewBinding.tvTimeY;
        carouselView = viewBinding.carouselView;
        numView = viewBinding.tvNum;
        numAllView = viewBinding.tvNumAll;

        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        autoPlayButton.setOnClickListener(this);
    }

    public static LettersDetailFragment newInstance(Bundle bundle) {
        LettersDetailFragment fragment = new LettersDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            this.newsList = bundle.getParcelableArrayList("KEY_DATA");
            this.position = bundle.getInt("mPosition");
            this.contentId = bundle.getString("contentId");
            restorePosition();
        }
    }

    // Keeps at most the first ten letters and selects the one matching contentId
    public final void restorePosition() {
        // Without a content id, the bundle's mPosition is kept as is and the list is not
        // shortened.
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (this.newsList == null || this.newsList.isEmpty()) {
            return;
        }
        // Resetting to 0 before the search means an id that is not found selects the first letter.
        // For example, with 15 letters and the id at index 12, the list is cut to 10, nothing
        // matches, and position becomes 0.
        this.position = 0;
        if (this.newsList.size() > 10) {
            this.newsList = this.newsList.subList(0, 10);
        }
        for (NewsItemBean newsItemBean : this.newsList) {
            if (TextUtils.equals(contentId, newsItemBean.getId())) {
                this.position = this.newsList.indexOf(newsItemBean);
                break;
            }
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    public void initWidget(Bundle bundle) {
        // Plays the intro GIF once and leaves the carousel empty until that animation ends.
        super.initWidget(bundle);
        bindViews();
        carouselView.setOnPageChangeListener(this);
        Glide.with(context).asGif().load(R.drawable.splash_letters_detail).into(new CustomTarget<GifDrawable>() {
            @Override
            public void onResourceReady(@NonNull GifDrawable resource, Transition<? super GifDrawable> transition) {
                gifView.setImageDrawable(resource);
                // A loop count of 1 makes the GIF end, so onAnimationEnd fires and the list can
                // appear.
                resource.setLoopCount(1);
                resource.start();
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        gifView.animate().alpha(0f)
                                .setDuration(200)
                                .setInterpolator(new AccelerateInterpolator())
                                .withStartAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getNewsList() != null && !getNewsList().isEmpty()) {
                                            showNewsListFor(getNewsList());
                                        }
                                    }
                                })
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Once fully transparent, the GIF view is removed from
                                        // layout so it no longer covers the carousel.
                                        gifView.setVisibility(View.GONE);
                                    }
                                })
                                .start();
                    }

                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        super.onAnimationStart(drawable);
                    }
                });
            }

            @Override
            public void onLoadCleared(@NonNull Drawable placeholder) {
            }
        });
    }

    // Formats the publish time with the given pattern, dropping a leading zero
    public final String formatTime(String dateString, String pattern) {
        // An empty or null time gives an empty string, so the date views show blank text.
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        // The input must match yyyy-MM-dd HH:mm:ss. Only one leading zero is removed, so a month
        // of 05 shows as 5 while a four-digit year is unchanged.
        String result = DateUtil.format(DateUtil.parse(dateString, "yyyy-MM-dd HH:mm:ss"), pattern);
        if (!TextUtils.isEmpty(result) && result.startsWith("0")) {
            return result.substring(result.indexOf("0") + 1);
        }
        return result;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private List getNewsList() {
        return newsList;
    }

    private void showNewsListFor(List<NewsItemBean> newsList) {
        showList(newsList);
    }

    /**
     * Builds the carousel for the list, wires selection and click handling, and then shows the
     * starting page.
     */
    public final void showList(List<NewsItemBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (isAdded()) {
            // getString needs an attached fragment, hence the isAdded guard. The total comes from
            // the newsList field, which is the same list passed in through showNewsListFor.
            numAllView.setText(getString(R.string.read_letter_order, newsList.size()));
        }
        // This local adapter is the one handed to the carousel; it only reports item selections
        // back to this fragment.
        LettersDetailListAdapter adapter = new LettersDetailListAdapter(context);
        adapter.setItemSelectListener(this);
        carouselView.setAdapter(adapter, list);

        carouselView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                if (data instanceof NewsItemBean) {
                    onItemSelected((NewsItemBean) data);
                }
            }
        });
        RecyclerView recyclerView = carouselView.findViewById(R.id.recyclerView_carousel);
        // The adapter kept in the field is the one the carousel's RecyclerView actually uses, cast
        // to LettersCarouselAdapter. Later state updates mark its items and refresh it.
        this.adapter = (LettersCarouselAdapter) recyclerView.getAdapter();

        carouselView.setCurrentItem(position);
        // Calling onPageSelected directly fills the counter, date and background for the starting
        // page.
        onPageSelected(position);
    }

    @Override
    public void onPageSelected(int position) {
        NewsItemBean newsItemBean = newsList.get(position);
        // The counter is one-based, so index 0 shows 1.
        numView.setText(String.valueOf(position + 1));
        String time = newsItemBean.getPublishTime();
        timeMdView.setText(getString(R.string.read_time, formatTime(time, "MM"), formatTime(time, "dd")));
        timeYView.setText(formatTime(time, "yyyy"));
        loadBackground(newsItemBean.getMCoverImg_s(), context);
        // In autoplay the new page is read aloud directly.
        if (playNext && playing) {
            playSingle(newsItemBean);
            this.position = position;
        } else {
            // Outside autoplay, turning the page stops only speech started by this fragment and in
            // state 1.
            TtsService currentPlayer = getPlayingTtsService();
            if (currentPlayer != null) {
                if (currentPlayer.getState() == 1) {
                    currentPlayer.stop();
                    // this.position still holds the previous page here, so the item marked stopped
                    // is the one that was speaking, not the new one.
                    NewsItemBean currentNewsItem = (NewsItemBean) adapter.getItem(this.position);
                    if (currentNewsItem != null) {
                        currentNewsItem.setState(3);
                        // The redraw is delayed 100 ms and goes through getAdapter, so it uses
                        // whatever adapter the field holds when it runs.
                        carouselView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getAdapter().notifyDataSetChanged();
                            }
                        }, 100);
                    }
                }
            }
            this.position = position;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back closes the whole hosting activity.
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.iv_auto_play) {
            TtsService currentPlayer = getPlayingTtsService();
            // Turning autoplay off pauses, not stops, the current letter. This is done only when
            // this fragment's TTS is in state 1, and pause also sets the idle icon again.
            if (playing) {
                playing = false;
                autoPlayButton.setImageResource(R.drawable.ic_letters_auto_play);
                if (currentPlayer != null && currentPlayer.getState() == 1) {
                    pause(newsList.get(position), false);
                }
            } else {
                // Both flags are set before onPageSelected runs, so that call takes the autoplay
                // branch and reads the current letter aloud.
                playNext = true;
                playing = true;
                autoPlayButton.setImageResource(R.drawable.ic_letters_playing);
                if (currentPlayer != null && currentPlayer.getState() == 1) {
                    resume(newsList.get(position));
                } else {
                    onPageSelected(position);
                }
            }
        } else if (id == R.id.iv_more) {
            share();
        }
    }

    /**
     * Shares the current letter. The media info is used when present; otherwise the article info
     * is used.
     */
    public void share() {
        NewsItemBean newsItemBean = newsList.get(position);
        if (newsItemBean != null && activity != null) {
            NewsArticleBean articleBean = newsItemBean.getArticleBean();
            MediaBean mediaBean = newsItemBean.getMediaBean();
            if (mediaBean != null) {
                ShareManager.getInstance().share(activity, ShareInfo.getShareInfo(mediaBean));
            } else {
                ShareManager.getInstance().share(activity, ShareInfo.getShareInfo(articleBean));
            }
        }
    }

    /**
     * Shows a blurred version of the cover, or of the default background when the URL is empty or
     * the cover fails to load. Each load uses the same blur, with radius 20 and sampling 4.
     */
    public void loadBackground(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).asBitmap().load(R.drawable.default_bg_letters_detail)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 4)))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setBackground(resource);
                        }
                    });
        } else {
            Glide.with(context).asBitmap().load(url)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 4)))
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Fall back to the default background when the cover fails to load
                            Glide.with(context).asBitmap().load(R.drawable.default_bg_letters_detail)
                                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 4)))
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            setBackground(resource);
                                        }
                                    });
                            // Returning false leaves Glide's normal failure handling in place. The
                            // main target's empty failure callback does nothing, so only the
                            // fallback load sets the image.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets the bitmap reach the target below, which sets
                            // it as the background.
                            return false;
                        }
                    })
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setBackground(resource);
                        }
                    });
        }
    }

    public void setBackground(Bitmap bitmap) {
        bgView.setImageBitmap(bitmap);
    }

    /**
     * Starts speech for a single letter on the shared player and tags the player as owned by this
     * fragment.
     */
    public void playSingle(NewsItemBean item) {
        List<NewsItemBean> list = new ArrayList<>();
        // Only free, non-link articles (type 1) and audio (type 11) are read aloud
        if ((item.getContentType() != 1 || item.getArticleBean() == null || item.getArticleBean().getLinkType() != 0 || item.getArticleBean().getPayAmount() != 0.0)
                && (item.getContentType() != 11 || item.getMediaBean() == null || item.getMediaBean().getLinkType() != 0 || item.getMediaBean().getPrice() != 0))
            return;
        list.add(item);
        // An existing shared player is reused so only one plays at a time. A new player is created
        // only when the manager holds none.
        ListAudioPlayer listAudioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
        if (listAudioPlayer == null) {
            listAudioPlayer = new ListAudioPlayer(context);
        }
        listAudioPlayer.setListener(playerListener);
        // This hashCode tag is what getPlayingTtsService compares against to decide whether the
        // current speech belongs to this fragment.
        listAudioPlayer.setPageIdentityHashCode(hashCode());
        listAudioPlayer.startVoicePlay(list, 0);
        listAudioPlayer.applyMediaType(MediaType.voice, item.getId());
        // The player is stored back in the manager so later lookups from this and other pages find
        // it.
        AudioPlayerManager.getInstance().setAudioPlayer(listAudioPlayer);
    }

    /**
     * Returns the TTS only when the shared player was last started by this fragment instance;
     * otherwise it returns null.
     */
    public final TtsService getPlayingTtsService() {
        ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
        if (audioPlayer != null) {
            if (audioPlayer.getPageIdentityHashCode() == hashCode()) {
                return audioPlayer.getTtsService();
            }
        }
        return null;
    }

    @Override
    public void pause(NewsItemBean item, boolean stop) {
        playing = false;
        autoPlayButton.setImageResource(R.drawable.ic_letters_auto_play);
        TtsService ttsService = getPlayingTtsService();
        // Falls back to the shared player's TTS even when it was started elsewhere.
        if (ttsService == null) {
            ttsService = getTtsService();
        }
        if (ttsService == null) {
            return;
        }
        // stop=true gives state 3 (stopped) and false gives state 2 (paused), on both the service
        // and the item.
        if (stop) {
            ttsService.stop();
            ttsService.setState(3);
            item.setState(3);
        } else {
            ttsService.pause();
            ttsService.setState(2);
            item.setState(2);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same lookup as getPlayingTtsService but without the ownership check.
     */
    public final TtsService getTtsService() {
        ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
        if (audioPlayer != null) {
            return audioPlayer.getTtsService();
        }
        return null;
    }

    @Override
    public void resume(NewsItemBean item) {
        // Prefers this fragment's own TTS and falls back to any shared one.
        TtsService ttsService = getPlayingTtsService();
        if (ttsService == null) {
            ttsService = getTtsService();
        }
        if (ttsService != null) {
            ttsService.resume();
        }
        // The item is marked as speaking and redrawn even when no TTS service was found.
        item.setState(1);
        adapter.notifyDataSetChanged();
    }

    private void updatePlayState(String newsId, int state) {
        updateItemStates(newsId, state);
    }

    /**
     * Marks the letter with the given id with the given state and every other letter as stopped
     * (3). The redraw waits 100 ms. It does nothing before showList has set the adapter.
     */
    public final void updateItemStates(String newsId, int state) {
        if (adapter == null) return;
        List<NewsItemBean> list = adapter.getData();
        for (NewsItemBean item : list) {
            if (TextUtils.equals(item.getId(), newsId)) {
                item.setState(state);
            } else {
                item.setState(3);
            }
        }
        carouselView.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        }, 100);
    }

    private LettersCarouselAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onItemSelected(NewsItemBean item) {
        if (!ClickFilter.isFastClick() && playing) {
            playing = false;
            autoPlayButton.setImageResource(R.drawable.ic_letters_auto_play);
        }
        RouteNavigator.openNewsItem(context, item);
    }

    @Override
    public void play(NewsItemBean item) {
        playNext = true;
        playSingle(item);
    }

    @Override
    public void onPageScrolled(int position, float offset, int scrollState) {
        OnPageChangeListener.super.onPageScrolled(position, offset, scrollState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
        if (adapter != null && audioPlayer != null) {
            NewsItemBean item = (NewsItemBean) adapter.getItem(position);
            if (item != null) {
                if (TextUtils.equals(audioPlayer.getPlayNewsId(), item.getId())) {
                    updateItemStates(audioPlayer.getPlayNewsId(), audioPlayer.getTtsService().getState());
                    audioPlayer.setListener(playerListener);
                }
            }
        }
    }

    /**
     * Every callback does the same thing: it reads the shared player's current letter id and TTS
     * state and pushes them into the item states. Any player event therefore redraws the carousel
     * with one letter in that state and the rest stopped.
     */
    public ListAudioPlayer.AudioPlayListener playerListener = new ListAudioPlayer.AudioPlayListener() {
        @Override
        public void onPlayStarted() {
            ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer.getTtsService().getState());
            }
        }

        @Override
        public void onPlayFinished() {
            ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer.getTtsService().getState());
            }
        }

        @Override
        public void onClose() {
            ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer.getTtsService().getState());
            }
        }

        @Override
        public void onPause() {
            ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer.getTtsService().getState());
            }
        }

        @Override
        public void onStart() {
            ListAudioPlayer audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
            if (audioPlayer != null) {
                updatePlayState(audioPlayer.getPlayNewsId(), audioPlayer.getTtsService().getState());
            }
        }
    };
}
