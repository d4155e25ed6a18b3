/*
 * Throttles analytics records to at most one per day for each type and criterion pair. Timestamps
 * are stored as epoch-millisecond strings in a disk cache named after TAG; shouldRecord reads one,
 * decides, and refreshes it when recording.
 */
package cn.eltetor;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

/**
 * 记录统计上报时间的磁盘缓存工具
 */
public class TypeResolver {
    /**
     * Also serves as the cache name, so clearAll and shouldRecord share one store.
     */
    public static final String TAG = "AnalyticsCacheUtils";
    public static final String TYPE_APP_PROGRAM = "TYPE_APP_PROGRAM";//应用程序类型
    public static final String TYPE_PAGE = "TYPE_PAGE";//页面类型
    public static final String TYPE_MODULE = "TYPE_MODULE";//控件类型

    public static void clearAll() {
        // Clears the stamps for every type at once.
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(TAG);
        cacheDiskUtils.clear();
    }

    /**
     * Returns true and stamps the current time when the stored time is missing, "0", unparsable or
     * not of today. Otherwise returns false and leaves the stored time unchanged.
     */
    public static boolean shouldRecord(String typeId, String criterionId) {
        boolean isRecord = true;
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(TAG);
        // The key is plain concatenation: typeId "TYPE_PAGE" with criterionId "42" gives
        // "TYPE_PAGE42".
        String saveKey = typeId + criterionId;
        String timeStr = cacheDiskUtils.getString(saveKey);
        if (timeStr == null || timeStr.isEmpty() || timeStr.equals("0")) {
            isRecord = true;
        } else {
            // Unparsable text becomes 0 and is handled like a missing stamp.
            long saveTime = parseLongOrZero(timeStr);
            if (saveTime == 0) {
                isRecord = true;
            } else {
                if (TimeUtils.isToday(saveTime)) {
                    isRecord = false;
                } else {
                    isRecord = true;
                }
            }
        }
        if (isRecord) {
            // Stamping only when recording means the first call of a day stays the anchor; later
            // same-day calls leave it alone.
            saveTime(cacheDiskUtils, saveKey);
        }
        return isRecord;
    }

    /**
     * 将毫秒数解析为Long，如果解析失败，则输出为0
     */
    public static long parseLongOrZero(String longMillisStr) {
        try {
            return Long.parseLong(longMillisStr);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    public static void saveTime(CacheDiskUtils cacheDiskUtils, String saveKey) {
        // Stored as the decimal string of the current epoch milliseconds, the form parseLongOrZero
        // reads back.
        cacheDiskUtils.put(saveKey, new Date().getTime() + "");
    }
}
