/*
 * Dialog with a white background that lists two goods entries in a RecyclerView and opens an
 * entry's URL when it is tapped. The title color comes from a theme-color string resource. The
 * list data is built in code here rather than loaded.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.dao.model.response.live.LiveBusinessData;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class LiveBusinessDialog extends BaseDialog2 {

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_business;
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        // Color.parseColor throws IllegalArgumentException if the string is not a recognised
        // color, so the resource must hold a value such as a hex code.
        tvTitle.setTextColor(Color.parseColor(getString(R.string.o2o_theme_color)));

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        BusinessAdapter businessAdapter = new BusinessAdapter();
        businessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the list passed to setList below, so the item is cast back
                // to LiveBusinessData to read its URL.
                RouteNavigator.openWebUrlSimple(LiveBusinessDialog.this.context, ((LiveBusinessData) businessAdapter.getItem(position)).getUrl());
            }
        });
        // The click listener is attached before the adapter is set, so rows respond as soon as
        // they appear.
        recyclerView.setAdapter(businessAdapter);

        LiveBusinessData data = new LiveBusinessData();
        data.setName("今日特惠文具");
        data.setShop("示例商店");
        data.setUrl("https://shop.example/statics/cloud-application-o2o-user-h5/pages/goods/goodsDetail/goodsDetail?goodsId=2318&goodsSn=10230323150800002&isShare=2&shareAppId=YOUR_SHARE_APP_ID");
        data.setPic("https://images.example/goods/6a2121cb35884317a919314031b925c0/2023/03/23/29aee62bc3c84eb5a244a31784ad0158.jpg");
        data.setPrize("0.01");
        data.setPrizeFake("10");

        LiveBusinessData data2 = new LiveBusinessData();
        data2.setName("成人票一张（节假日通用）");
        data2.setShop("示例景区");
        data2.setUrl("https://shop.example/statics/cloud-application-o2o-user-h5/pages/goods/goodsDetail/goodsDetail?goodsId=1669&goodsSn=10230112141800003&isShare=2&shareAppId=YOUR_SHARE_APP_ID");
        data2.setPic("https://images.example/goods/f3c152fadc3a407fa0b494a3cc5c2a56/2023/01/12/f4f5b0ecaedc4467b4259e0aa6e8319d.jpg");
        data2.setPrize("9.0");
        data2.setPrizeFake("30");

        // Order in this list is both the display order and the click position, so the first entry
        // is row 0.
        List<LiveBusinessData> list = new ArrayList<>();
        list.add(data);
        list.add(data2);
        businessAdapter.setList(list);
    }
}
