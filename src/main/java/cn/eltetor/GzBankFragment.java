package cn.eltetor;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The bank's financial channel (alias "jrcs" or "GZBank"): the channel's news list, whose deposit
 * and wealth cards (content type 36070001) the news list adapter shows.
 */
@Route(path = "/news/fragment/GzBankFragment")
public class GzBankFragment extends NewsFragment {
}
