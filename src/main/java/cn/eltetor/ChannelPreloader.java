package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;

import java.util.List;

/**
 * Starts loading the channels of the home screen's first tab while the launch goes on; the tab
 * takes the list from ChannelUtil when it asks for it.
 */
public final class ChannelPreloader {

    private ChannelPreloader() {
    }

    public static void preload(Context context) {
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        if (theme == null) {
            return;
        }
        List<FootListBean> footList = AppConfigHelper.filterFootList(context, theme.getFootList());
        if (footList.isEmpty() || TextUtils.isEmpty(footList.get(0).getChannelId())) {
            return;
        }
        ChannelListParams params = new ChannelListParams();
        params.setPid(footList.get(0).getChannelId());
        params.setUseCache(true);
        params.setUseLocalSort(true);
        ChannelUtil.loadChannelList(context, params, null);
    }
}
