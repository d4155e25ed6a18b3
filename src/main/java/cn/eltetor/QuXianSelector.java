package cn.eltetor;

import android.content.Context;

import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * The county (qu xian) channel the user chose; the county page opens on it.
 */
public final class QuXianSelector {

    private QuXianSelector() {
    }

    public static void select(Context context, ChannelBean channel) {
        SpUtils.putString(context, AppConstants.gnhQuxianChannelIdKey, channel.getId());
        SpUtils.putString(context, AppConstants.gnhQuxianChannelNameKey, channel.getName());
    }
}
