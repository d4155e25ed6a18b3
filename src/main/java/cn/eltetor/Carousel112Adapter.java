package cn.eltetor;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * The home banner's page of carousel style 112 (background-banner header): picture and title as
 * SimpleCarouselAdapter binds them, in this style's page layout.
 */
public class Carousel112Adapter<T extends CarouselData> extends SimpleCarouselAdapter<T> {

    public Carousel112Adapter(List<T> data) {
        super(R.layout.layout_carousel_channel_alias_bg_banner, data, true);
    }
}
