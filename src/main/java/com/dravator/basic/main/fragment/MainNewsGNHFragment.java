package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The home page of a foot (the news page of the GNH home screen): the channel tabs and pages of MainFragment, for the foot the
 * "FOOT_INDEX" argument names.
 */
@Route(path = "/main/MainNewsGNHFragment")
public class MainNewsGNHFragment extends MainFragment {
}
