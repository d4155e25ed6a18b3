package cn.eltetor;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * The home banner's page of carousel style 7 (style-7 header): picture and title as
 * SimpleCarouselAdapter binds them, in this style's page layout.
 */
public class Carousel7Adapter<T extends CarouselData> extends SimpleCarouselAdapter<T> {

    public Carousel7Adapter(List<T> data) {
        super(R.layout.layout_carousel_seven, data, true);
    }
}
