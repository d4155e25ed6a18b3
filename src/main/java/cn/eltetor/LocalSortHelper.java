package cn.eltetor;

import android.content.Context;

import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the user's own order of the channels when a new channel list comes in: the channels
 * still offered stay in the order of the stored list, channels that are new follow at the end,
 * and channels no longer offered are dropped.
 */
public final class LocalSortHelper {

    /**
     * The title of the channel editor's local group (the channels to add that carry a study long
     * code), while the editor shows one; null otherwise.
     */
    private static String lastChannelName;

    private LocalSortHelper() {
    }

    public static String getLastChannelName() {
        return lastChannelName;
    }

    public static void setLastChannelName(String name) {
        lastChannelName = name;
    }

    /**
     * Records that the user has sorted the channels kept under key by hand.
     */
    public static void markChannelSortEdited(String key) {
        SpUtils.putBoolean(AppContextHolder.getContext(), AppConstants.editChannelSortKey + key, true);
    }

    public static ChannelListResult mergeChannelList(Context context, ChannelListParams params, ChannelListResult fetched) {
        ChannelListResult stored = new LocalDataManager(context).getChannelList(params);
        if (fetched == null || fetched.getList() == null || stored == null || stored.getList() == null) {
            return fetched;
        }
        Map<String, ChannelBean> offered = new LinkedHashMap<>();
        for (ChannelBean channel : fetched.getList()) {
            offered.put(channel.getId(), channel);
        }
        List<ChannelBean> merged = new ArrayList<>();
        for (ChannelBean channel : stored.getList()) {
            ChannelBean current = offered.remove(channel.getId());
            if (current != null) {
                merged.add(current);
            }
        }
        merged.addAll(offered.values());
        fetched.getList().clear();
        fetched.getList().addAll(merged);
        return fetched;
    }
}
