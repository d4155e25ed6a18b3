package cn.eltetor;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.main.R;

/**
 * A leader's reports: the news list of the leader's channel.
 */
@Route(path = "/main/LeaderNewsContentFragment")
public class LeaderNewsContentFragment extends BaseFragment {

    public static LeaderNewsContentFragment newInstance(LeaderDetailBean bean) {
        LeaderNewsContentFragment fragment = new LeaderNewsContentFragment();
        Bundle args = new Bundle();
        args.putString("channelId", bean.getChannelId());
        args.putString("channelCode", bean.getChannelCode());
        args.putString("channelName", bean.getLeaderName());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader_news_content;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        Bundle args = getArguments();
        if (args == null || TextUtils.isEmpty(args.getString("channelCode"))) {
            return;
        }
        String code = args.getString("channelCode");
        ChannelBean channel = new ChannelBean();
        channel.setId(args.getString("channelId"));
        channel.setAlias(code);
        channel.setName(args.getString("channelName"));
        channel.setChannelType(1);
        channel.setSourceType("inner");
        channel.setIndex(1);
        channel.setJsonPath(String.format("https://news.example/json/channel/%s/list.json", code));
        channel.setVersionPath(String.format("https://news.example/json/channel/%s/channelversion.channeljson", code));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.leader_news_container, ChannelFragmentFactory.createChannelFragment(hostContext, channel))
                .commitAllowingStateLoss();
    }

    public void setPresenter(Object presenter) {
    }

    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
    }
}
