package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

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
 * and channels no longer offered are dropped. Once the user has edited the channels kept under
 * the list's key, each kept channel also keeps the user's choice of showing it (isDefaultSub).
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
        // markChannelSortEdited's key: the list's parent channel, else its code (as the cache keys it).
        String key = TextUtils.isEmpty(params.getPid()) ? params.getCode() : params.getPid();
        boolean edited = SpUtils.getBoolean(context, AppConstants.editChannelSortKey + key, false);
        List<ChannelBean> merged = new ArrayList<>();
        for (ChannelBean channel : stored.getList()) {
            ChannelBean current = offered.remove(channel.getId());
            if (current != null) {
                if (edited) {
                    current.setIsDefaultSub(channel.getIsDefaultSub());
                }
                merged.add(current);
            }
        }
        merged.addAll(offered.values());
        fetched.getList().clear();
        fetched.getList().addAll(merged);
        return fetched;
    }
}
