package cn.eltetor;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * The home banner's page of carousel style 103 (style-103 header): picture and title as
 * SimpleCarouselAdapter binds them, in this style's page layout.
 */
public class Carousel103Adapter<T extends CarouselData> extends SimpleCarouselAdapter<T> {

    public Carousel103Adapter(List<T> data) {
        super(R.layout.layout_carousel_jxxw_home_2, data, true);
    }
}
