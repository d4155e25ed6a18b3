/*
 * Binds a style card's photo list into a BannerRecycler. Lists of one or two photos are padded to
 * three or four entries first, the same way as in the ViewPager2-based carousel holder.
 */
package com.dravator.basic.core.holder;

import android.os.Handler;
import android.os.Looper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.banner.window.BannerRecycler;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

public class CarouselWindowStyleCardHolder1 extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    private BannerRecycler rvBanner;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable slideTask;

    public CarouselWindowStyleCardHolder1(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        // 第一步获取数据
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        int size = photoCarouselCardBeans == null ? 0 : photoCarouselCardBeans.size();
        // One photo becomes [a, a, a] and two become [a, b, a, b]. The bean's list is changed in
        // place, so rebinding the same bean adds nothing more.
        if (size == 1) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
        } else if (size == 2) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(1));
        }
        // The field is replaced on every bind and always points at the view currently bound.
        rvBanner = holder.itemView.findViewById(R.id.rv_banner);
        // The title flag is passed on as true only when getIsShowTitle returns 1.
        rvBanner.setData(photoCarouselCardBeans, styleCardBean.getIsShowTitle() == 1);
    }
}
