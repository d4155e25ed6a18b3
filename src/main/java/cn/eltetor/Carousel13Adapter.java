package cn.eltetor;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * The home banner's page of carousel style 13 (rounded style-13 header): picture and title as
 * SimpleCarouselAdapter binds them, in this style's page layout.
 */
public class Carousel13Adapter<T extends CarouselData> extends SimpleCarouselAdapter<T> {

    public Carousel13Adapter(List<T> data) {
        super(R.layout.layout_carousel_corner13, data, true);
    }
}
