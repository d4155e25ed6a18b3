package cn.eltetor;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The focus channel (alias "eerduosijujiao"): the channel's news list.
 */
@Route(path = "/news/fragment/NxwJuJiaoNewsFragment")
public class NxwJuJiaoNewsFragment extends NewsFragment {
}
