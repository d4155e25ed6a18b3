/*
 * Renders one radio or TV channel per row. The channel's logo and name come from a map keyed by
 * channel id, and the row's programs fill a nested two-column grid. Tapping a program copies its
 * RadioTelevisionBean into an RTFLiveBean through a Gson round trip. It then routes to a web page,
 * a no-live page or a live detail page depending on link type and stream URL. setChannelMap must
 * be called before rows bind, otherwise convert returns before touching any view.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

import java.util.Map;

public class RftChannelAdapter extends BaseQuickAdapter<NewsContentResult, BaseViewHolder> {

    /**
     * Rows whose channel id has no entry here return before binding anything.
     */
    public Map<String, ChannelBean> channelMap;

    public RftChannelAdapter() {
        super(R.layout.item_mas_rft_tv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsContentResult item) {
        String channelId = item.getChannelId();
        ChannelBean channelBean = null;
        if (channelMap != null) {
            channelBean = channelMap.get(channelId);
        }
        if (channelBean == null) {
            return;
        }
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // The same square default image serves as placeholder and error image.
        Glide.with(getContext())
                .load(channelBean.getThumb())
                .placeholder(R.drawable.vc_default_image_1_1)
                .error(R.drawable.vc_default_image_1_1)
                .into(ivLogo);
        helper.setText(R.id.tv_name, channelBean.getName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        // The nested grid is set up once per holder view. The layout manager, the 20 dp spacing
        // and the program adapter are created only when missing, so recycled rows reuse them and
        // spacing does not stack up.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        if (recyclerView.getItemDecorationCount() == 0) {

            recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils2.dpToPx(20)));
        }
        if (recyclerView.getAdapter() == null) {
            BaseQuickAdapter adapter = new ChannelProgramAdapter();
            recyclerView.setAdapter(adapter);
            // The click listener is attached only when the adapter is created, so each adapter has
            // one listener.
            adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        }
        ChannelProgramAdapter adapter = (ChannelProgramAdapter) recyclerView.getAdapter();
        // Replaces the program list on every bind, so a recycled grid shows the current channel's
        // programs.
        adapter.setList(item.getList());
    }

    public void setChannelMap(Map<String, ChannelBean> channelMap) {
        this.channelMap = channelMap;
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Programs opened from this grid always pass RTFType 1.
        openProgram((NewsItemBean) adapter.getItem(position), 1);
    }


    public final void openProgram(NewsItemBean bean, int type) {
        RadioTelevisionBean bt = bean.getRadioTelevisionBean();
        if (bt == null) {
            return;
        }
        RTFLiveBean rtf = null;
        try {
            // Gson serializes one bean and parses the JSON as the other, copying fields whose JSON
            // names match; fields with no counterpart keep their defaults. Any exception is
            // printed and the tap is then ignored.
            Gson gs = new Gson();
            String rtfString = gs.toJson(bt);
            rtf = gs.fromJson(rtfString, RTFLiveBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rtf == null) {
            return;
        }
        // Link type 1 opens otherUrl in the web page with the getHtmlTitle flag set.
        if (rtf.getLinkType() == 1) {
            ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, rtf.getTitle(), rtf.getOtherUrl()))
                    .withBoolean("getHtmlTitle", true).navigation();
        } else {
            // A null or empty stream URL goes to the no-live screen with the program details as
            // separate extras; otherwise the live detail screen gets the whole bean.
            if (TextUtils.isEmpty(rtf.getUrl())) {
                Bundle args = new Bundle();
                args.putString("channelId", rtf.getId());
                args.putString("programCover", rtf.getCoverImg_s());
                args.putInt("RTFType", type);
                args.putString("programName", rtf.getLiveProgramName());
                args.putString("roomId", rtf.getRoomId());
                args.putInt("chatRoomType", rtf.getChatRoomType());
                args.putInt("chatType", rtf.getChatType());
                args.putParcelable("rftBean", rtf);
                RouteNavigator.navigateWithBundle("/rft/RftWithOutLiveActivity", args);
            } else {
                Bundle bundle = new Bundle();
                // The bean key here is "RTFLiveBean" while the no-live screen uses "rftBean"; each
                // target reads its own key.
                bundle.putParcelable("RTFLiveBean", rtf);
                bundle.putInt("RTFType", type);
                bundle.putString("roomId", rtf.getRoomId());
                bundle.putInt("chatType", rtf.getChatType());
                bundle.putString("roomId", rtf.getRoomId());
                bundle.putInt("chatRoomType", rtf.getChatRoomType());
                bundle.putInt("chatType", rtf.getChatType());
                RouteNavigator.navigateWithBundle("/rft/RftLiveDetailActivity", bundle);
            }
        }
    }
}
