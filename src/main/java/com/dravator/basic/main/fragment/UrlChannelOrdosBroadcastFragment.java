package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The broadcast channel of the Ordos builds: a web channel page (UrlChannelFragment) with the
 * arguments it is given.
 */
@Route(path = "/main/UrlChannelOrdosBroadcastFragment")
public class UrlChannelOrdosBroadcastFragment extends UrlChannelFragment {
}
