package cn.eltetor;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The local channel of a site (alias "local", "local_eerduosi", "local_zhizhiguiyang" or
 * "local_wulanchabu"): the channel's news list.
 */
@Route(path = "/news/fragment/LocalFragment")
public class LocalFragment extends NewsFragment {
}
