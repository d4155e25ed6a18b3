package cn.eltetor;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

/**
 * The first-focus channel (alias "cankaodygz"): the channel's news list whose carousel pages show
 * the picture alone.
 */
@Route(path = "/news/fragment/FirstFocusFragment")
public class FirstFocusFragment extends NewsFragment {

    public SimpleCarouselAdapter<NewsItemBean> focusPages;

    /**
     * The carousel keeps these pages while its style stays; a new style's pages are swapped again.
     */
    @Override
    public void setupBanner() {
        super.setupBanner();
        if (bannerView.carouselView == null || bannerView.pagesAdapter == focusPages) {
            return;
        }
        focusPages = new SimpleCarouselAdapter<>(R.layout.layout_carousel_first_focus, bannerList, false);
        focusPages.setOnItemClickListener(bannerView);
        bannerView.pagesAdapter = focusPages;
        bannerView.carouselView.setPages(focusPages);
    }
}
