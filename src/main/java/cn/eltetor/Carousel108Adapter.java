package cn.eltetor;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * The home banner's page of carousel style 108 (style-108 header): picture and title as
 * SimpleCarouselAdapter binds them, in this style's page layout.
 */
public class Carousel108Adapter<T extends CarouselData> extends SimpleCarouselAdapter<T> {

    public Carousel108Adapter(List<T> data) {
        super(R.layout.layout_carousel_znh_home, data, true);
    }
}
