package cn.eltetor;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.rft.fragment.RFTFragment;

/**
 * The broadcast page (route "/rft/RtfBroadcastFragment", argument "channel"): the radio/TV channel
 * page, with the radio channels when the route passes no type.
 */
@Route(path = "/rft/RtfBroadcastFragment")
public class RtfBroadcastFragment extends RFTFragment {

    @Override
    public int defaultType() {
        return 2;
    }
}
