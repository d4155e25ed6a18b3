package com.dravator.basic.rft.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The TV channel page of the Ma'anshan build (route "/rft/TVMASFragment", arguments "type" and
 * "channel"): the radio/TV channel page, with the TV channels when no type is passed.
 */
@Route(path = "/rft/TVMASFragment")
public class TVMASFragment extends RFTFragment {
}
