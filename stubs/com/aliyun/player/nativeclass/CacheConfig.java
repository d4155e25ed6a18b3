// Stand-in for the Aliyun player SDK (com.aliyun.player), a native player that the registry does not
// serve: the cache settings a player is given (whether to cache, where, and how much).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
