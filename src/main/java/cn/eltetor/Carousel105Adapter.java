package cn.eltetor;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * The home banner's page of carousel style 105 (style-105 header): picture and title as
 * SimpleCarouselAdapter binds them, in this style's page layout.
 */
public class Carousel105Adapter<T extends CarouselData> extends SimpleCarouselAdapter<T> {

    public Carousel105Adapter(List<T> data) {
        super(R.layout.layout_carousel_sgy_home, data, true);
    }
}
