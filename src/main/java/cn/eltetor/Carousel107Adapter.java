package cn.eltetor;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * The home banner's page of carousel style 107 (style-107 header): picture and title as
 * SimpleCarouselAdapter binds them, in this style's page layout.
 */
public class Carousel107Adapter<T extends CarouselData> extends SimpleCarouselAdapter<T> {

    public Carousel107Adapter(List<T> data) {
        super(R.layout.layout_carousel_top_img_pzh, data, true);
    }
}
