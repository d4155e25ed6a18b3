package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The home page of a foot (the JXXW builds' home tab): the channel tabs and pages of MainFragment, for the foot the
 * "FOOT_INDEX" argument names.
 */
@Route(path = "/main/MainJXXWFragment")
public class MainJXXWFragment extends MainFragment {
}
