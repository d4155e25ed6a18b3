package cn.eltetor;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * The page-turning middle navigation of the video style (card type 20019): pages of channels as
 * GridPagerAdapter shows them, 2 to a row.
 */
public class VideoPagerAdapter extends GridPagerAdapter {

    public VideoPagerAdapter(List<List<ChannelBean>> data) {
        super(data);
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }
}
