package cn.eltetor;

import android.content.Context;

import com.dravator.basic.dao.manager.LocalDataManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the signed-in user has praised and collected, as sets of ids under one key per kind
 * (news praise, media praise, collected content, ...). The beans answer their isPraise and
 * isCollect from here, so every copy of an item shows the same state. Each set is kept in the
 * local data (LocalDataManager string lists) under its key, and read from there on first use.
 */
public final class UserActionStore {

    public static final String NEWS_PRAISE = "news_praise";
    public static final String MEDIA_PRAISE = "media_praise";
    public static final String LIVE_PRAISE = "live_praise";
    public static final String QUESTION_PRAISE = "question_praise";
    public static final String CONTENT_COLLECT = "content_collect";
    public static final String CONTENT_TYPE_6_COLLECT = "content_type_6_collect";
    public static final String CONTENT_TYPE_7_COLLECT = "content_type_7_collect";
    public static final String MEDIA_COLLECT = "media_collect";
    public static final String TOPIC_COLLECT = "topic_collect";

    /**
     * Keys of the loaded-once flags of the user's lists.
     */
    public static final String FOLLOW_LIST = "follow_list";
    public static final String PRAISED_COLLECTED = "praised_collected";

    public static final String[] keys = {NEWS_PRAISE, MEDIA_PRAISE, LIVE_PRAISE, QUESTION_PRAISE, CONTENT_COLLECT,
            CONTENT_TYPE_6_COLLECT, CONTENT_TYPE_7_COLLECT, MEDIA_COLLECT, TOPIC_COLLECT};

    private static volatile UserActionStore instance;

    private final Map<String, Set<String>> sets = new HashMap<>();

    private UserActionStore() {
    }

    public static UserActionStore getInstance() {
        if (instance == null) {
            synchronized (UserActionStore.class) {
                if (instance == null) {
                    instance = new UserActionStore();
                }
            }
        }
        return instance;
    }

    /**
     * 1 when id is in the set of key, else 0.
     */
    public synchronized int getStatus(String key, String id) {
        return id != null && set(key).contains(id) ? 1 : 0;
    }

    public synchronized void add(String key, String id) {
        if (id != null && set(key).add(id)) {
            save(key);
        }
    }

    public synchronized void remove(String key, String id) {
        if (set(key).remove(id)) {
            save(key);
        }
    }

    /**
     * Replaces the set of key with ids (the server's list after sign-in).
     */
    public synchronized void setAll(String key, Collection<String> ids) {
        Set<String> set = set(key);
        set.clear();
        if (ids != null) {
            set.addAll(ids);
        }
        save(key);
    }

    public synchronized void removeAll(String key, Collection<String> ids) {
        if (ids != null && set(key).removeAll(ids)) {
            save(key);
        }
    }

    private Set<String> set(String key) {
        Set<String> set = sets.get(key);
        if (set == null) {
            set = new LinkedHashSet<>();
            LocalDataManager local = localData();
            List<String> stored = local == null ? null : local.getStringList(key);
            if (stored != null) {
                set.addAll(stored);
            }
            sets.put(key, set);
        }
        return set;
    }

    private void save(String key) {
        LocalDataManager local = localData();
        if (local != null) {
            local.saveStringList(key, new ArrayList<>(set(key)));
        }
    }

    private static LocalDataManager localData() {
        Context context = ActivityUtils.getContext();
        return context == null ? null : new LocalDataManager(context);
    }
}
