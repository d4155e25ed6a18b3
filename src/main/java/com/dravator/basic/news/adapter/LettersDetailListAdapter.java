/*
 * Binds news items into fixed-size carousel cards with cover, title and summary. Free playable
 * items also get a play button whose icon and tap action follow the item's play state. Taps reach
 * the host only through ItemClickListener, which must be set for a tap to do anything. The adapter
 * itself never changes an item's state.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.CarouselAdapter2;
import cn.eltetor.ImageLoader3;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class LettersDetailListAdapter implements CarouselAdapter2<NewsItemBean> {

    public Context context;
    public ItemClickListener clickListener;
    public ItemSelectListener itemSelectListener;

    public int itemWidth;
    public int itemHeight;

    public LettersDetailListAdapter(Context context) {
        this.context = context;

        // Card width is 0.653 of the screen width and height 1.47 times that width, both truncated
        // to int; on a 1080 px screen that gives 705 by 1036.
        itemWidth = (int) (DeviceUtils.getScreenWidth(context) * 0.653);
        itemHeight = (int) (itemWidth * 1.47f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_item_letters_detail;
    }

    @Override
    public void bindView(View convertView, NewsItemBean item) {
        View llContent = convertView.findViewById(R.id.content);

        // Every bound view gets the same fixed size, overriding whatever the layout file declares
        // for the content view.
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();

        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;

        llContent.setLayoutParams(layoutParams);

        ImageView img = convertView.findViewById(R.id.iv_img);

        ImageLoader3.with(context).placeholder(R.drawable.default_bg_letters_detail).load(item.getMCoverImg_s()).into(img);

        TextView title = convertView.findViewById(R.id.tv_title);
        title.setText(item.getTitle());

        TextView intro = convertView.findViewById(R.id.tv_intro);
        intro.setText(item.getSummary());

        ImageView play = convertView.findViewById(R.id.iv_play);
        // && binds tighter than ||, so the button shows for a type 1 item whose article has link
        // type 0 and pay amount 0, or for a type 11 item whose media has link type 0 and price 0;
        // every other item hides it.
        if (item.getContentType() == 1 && item.getArticleBean() != null && item.getArticleBean().getLinkType() == 0 && item.getArticleBean().getPayAmount() == 0 || item.getContentType() == 11 && item.getMediaBean() != null && item.getMediaBean().getLinkType() == 0 && item.getMediaBean().getPrice() == 0) {
            play.setVisibility(View.VISIBLE);
            // State is read once at bind time and captured by the listener, so after the host
            // changes an item's state it must rebind that view for the next tap to act on the new
            // state.
            int state = item.getState();
            switch (state) {
                case 0:
                default:
                    // 未播放
                    play.setImageResource(R.drawable.ic_letter_pausing);

                    break;
                case 1:
                    // 播放中
                    play.setImageResource(R.drawable.ic_letter_playing);
                    break;
                case 2:
                    // 已暂停
                    play.setImageResource(R.drawable.ic_letter_pausing);
                    break;
            }
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // Unknown states fall into the first branch and start playback; playing
                        // items pause with needFullScreenFloat false, and paused ones resume.
                        switch (state) {
                            case 0:
                            default:
                                // 播放当前item
                                clickListener.play(item);
                                break;
                            case 1:
                                // 暂停当前item
                                clickListener.pause(item, false);
                                break;
                            case 2:
                                // 继续播放当前item
                                clickListener.resume(item);
                                break;

                        }
                    }
                }
            });
        } else {
            play.setVisibility(View.GONE);
        }
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        itemSelectListener = listener;
    }

    public interface ItemSelectListener {
        void onItemSelected(NewsItemBean item);
    }

    public void setClickListener(ItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Host callbacks for the play button, each receiving the item whose card was tapped.
     */
    public interface ItemClickListener {
        void play(NewsItemBean item);

        void pause(NewsItemBean item, boolean needFullScreenFloat);

        void resume(NewsItemBean item);
    }
}
