package cn.eltetor;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * The page-turning middle navigation of the card style (card type 20016): pages of channels as
 * GridPagerAdapter shows them, 3 to a row.
 */
public class CardPagerAdapter extends GridPagerAdapter {

    public CardPagerAdapter(List<List<ChannelBean>> data) {
        super(data);
    }

    @Override
    protected int getSpanCount() {
        return 3;
    }
}
