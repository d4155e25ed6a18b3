package cn.eltetor;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class IdUtils {
    private IdUtils() {
    }

    /** A task id derived from its source: the same source gives the same id. */
    public static String generateId(String source) {
        return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
