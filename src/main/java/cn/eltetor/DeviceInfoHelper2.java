/*
 * Builds a device record from a stored token and app identifiers, stamps it with a checksum, and
 * caches it in a static field. getDeviceInfo returns the cached record or asks createDeviceInfo
 * for one. createDeviceInfo reads the token under its own lock object, and computeChecksum runs
 * only after every field is set. A null context or an empty token yields null; that null is
 * cached, so the next getDeviceInfo call tries again.
 */
package cn.eltetor;

import android.content.Context;

import java.util.zip.Adler32;

public class DeviceInfoHelper2 {
    public static final Object lock = new Object();
    public static DeviceInfo cachedInfo;

    public static long computeChecksum(DeviceInfo info) {
        if (info != null) {
            // Concatenates the fields in a fixed order: secondary id, primary id, timestamp,
            // token, then alias id. Changing that order changes every checksum.
            String format = String.format("%s%s%s%s%s", info.getSecondaryId(), info.getPrimaryId(), Long.valueOf(info.getTimestamp()), info.getToken(), info.getAliasId());
            if (!TextHelper.isEmpty(format)) {
                Adler32 adler32 = new Adler32();
                adler32.reset();
                // Hashes the string's bytes in the platform default charset, so the checksum
                // depends on that charset for non-ASCII ids.
                adler32.update(format.getBytes());
                return adler32.getValue();
            }
        }
        return 0L;
    }

    public static DeviceInfo createDeviceInfo(Context context) {
        if (context != null) {
            synchronized (lock) {
                String token = com.alipay.sdk.device.store.DeviceTokenStore.getInstance(context).readToken();
                if (!TextHelper.isEmpty(token)) {
                    // Strips one trailing newline only; a token ending in "\r\n" keeps its "\r".
                    if (token.endsWith("\n")) {
                        token = token.substring(0, token.length() - 1);
                    }
                    DeviceInfo info = new DeviceInfo();
                    long currentTimeMillis = System.currentTimeMillis();
                    String primaryId = AppIdentity.getPrimaryId(context);
                    String secondaryId = AppIdentity.getSecondaryId(context);
                    info.setPrimaryId(primaryId);
                    // The primary id doubles as the alias id.
                    info.setAliasId(primaryId);
                    info.setTimestamp(currentTimeMillis);
                    info.setSecondaryId(secondaryId);
                    info.setToken(token);
                    // Must stay last, because the checksum reads the fields set above.
                    info.setChecksum(computeChecksum(info));
                    return info;
                }
            }
        }
        return null;
    }

    public static synchronized DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo info = cachedInfo;
        if (info != null) {
            return info;
        }
        if (context != null) {
            DeviceInfo createdInfo = createDeviceInfo(context);
            cachedInfo = createdInfo;
            return createdInfo;
        }
        return null;
    }
}
