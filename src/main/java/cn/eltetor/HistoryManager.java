package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The user's reading history: the news items opened, newest first, each once (a reopened item
 * moves to the front), at most MAX_SIZE; kept in the app's preferences.
 */
public final class HistoryManager {

    public static final int MAX_SIZE = 100;
    private static final String KEY_HISTORY = "KEY_READ_HISTORY";
    private static final HistoryManager INSTANCE = new HistoryManager();

    private final Gson gson = new Gson();
    private List<NewsItemBean> historyList;

    private HistoryManager() {
    }

    public static HistoryManager getInstance() {
        return INSTANCE;
    }

    /** The history, newest first; empty before the application has started. */
    public synchronized List<NewsItemBean> getHistoryList() {
        if (historyList == null) {
            historyList = new ArrayList<>();
            Context context = ActivityUtils.getContext();
            if (context != null) {
                String json = SpUtils.getString(context, KEY_HISTORY);
                if (!TextUtils.isEmpty(json)) {
                    List<NewsItemBean> stored = gson.fromJson(json, new TypeToken<List<NewsItemBean>>() {
                    }.getType());
                    if (stored != null) {
                        historyList.addAll(stored);
                    }
                }
            }
        }
        return historyList;
    }

    /** Puts the item first in the history, stamped with the time it was read, and keeps the history. */
    public synchronized void addHistory(NewsItemBean item) {
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return;
        }
        List<NewsItemBean> list = getHistoryList();
        Iterator<NewsItemBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getId(), item.getId())) {
                iterator.remove();
            }
        }
        item.setReadTime(System.currentTimeMillis());
        list.add(0, item);
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        flushHistory();
    }

    public synchronized void clearHistory() {
        getHistoryList().clear();
    }

    /** Writes the history as it is now to the preferences. */
    public synchronized void flushHistory() {
        Context context = ActivityUtils.getContext();
        if (context != null) {
            SpUtils.putString(context, KEY_HISTORY, gson.toJson(getHistoryList()));
        }
    }
}
