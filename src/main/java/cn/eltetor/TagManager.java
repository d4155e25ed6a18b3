package cn.eltetor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tags this device reports under (the signed-in user's id, ...), by name.
 */
public final class TagManager {

    private static final TagManager INSTANCE = new TagManager();

    private final Map<String, String> tags = new LinkedHashMap<>();

    private TagManager() {
    }

    public static TagManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addTag(String name, String value) {
        tags.put(name, value);
    }

    public synchronized void removeTag(String name) {
        tags.remove(name);
    }
}
