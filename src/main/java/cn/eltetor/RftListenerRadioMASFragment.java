package cn.eltetor;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.rft.fragment.RFTFragment;

/**
 * The radio page of the Ma'anshan radio screen (route "/rft/rftListenerRadioMASFragment", which
 * MASRadioActivity opens with "type" 2 and the "channel"): the radio/TV channel page, with the
 * radio channels when no type is passed.
 */
@Route(path = "/rft/rftListenerRadioMASFragment")
public class RftListenerRadioMASFragment extends RFTFragment {

    @Override
    public int defaultType() {
        return 2;
    }
}
