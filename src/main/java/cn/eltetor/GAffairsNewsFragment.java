package cn.eltetor;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The government affairs channel (alias "policy"): the channel's news list.
 */
@Route(path = "/news/fragment/GAffairsNewsFragment")
public class GAffairsNewsFragment extends NewsFragment {
}
