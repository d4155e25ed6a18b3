/*
 * Defines the app's Room database over ten entity tables and exposes one abstract DAO getter per
 * data area. A lazily built, process-wide singleton is reached through getInstance. The database
 * file name comes from the package name, and schema changes without a migration wipe the stored
 * data.
 */
package com.dravator.basic.dao.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.eltetor.AttentionDao;
import cn.eltetor.AttentionData;
import cn.eltetor.CommonServiceDao;
import cn.eltetor.EventFollowDao;
import cn.eltetor.LivePwdVerDao;
import cn.eltetor.LivePwdVerData;
import cn.eltetor.MediaFollowDao;
import cn.eltetor.NrrPraiseDao;
import cn.eltetor.PostPraiseDao;
import cn.eltetor.PostPraiseData;
import cn.eltetor.RecentlyUsedServiceDao;
import cn.eltetor.RewardGiftRecordDao;
import cn.eltetor.RewardGiftRecordData;
import cn.eltetor.XaRecentlyUsedServiceDao;

import com.dravator.basic.dao.db.entities.EventFollowData;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

/**
 * This version literal is separate from the VERSION constant, so each must be updated on its own.
 */
@Database(entities = {RewardGiftRecordData.class, PostPraiseData.class, AttentionData.class, EventFollowData.class, LivePwdVerData.class, MediaFollowData.class, ServiceData.class, NRRPraiseData.class, RecentlyUsedServiceData.class, XaRecentlyUsedServiceData.class}, version = 12)
public abstract class AppDataBase extends androidx.room.RoomDatabase {



    // For example, a package name of "com.example.app" yields the file "com.example.app_database".
    public static final String DATABASE_NAME_FORMAT = "%s_database";
    public static final int VERSION = 12;
    public static final String REWARD_GIFT_RECORD_TABLE = "reward_gift_record_table";
    public static final String POST_PRAISE_TABLE = "post_praise_table";
    public static final String ATTENTION_TABLE = "attention_table";
    public static final String EVENT_FOLLOW_TABLE = "event_follow_table";
    public static final String NRR_PRAISE_TABLE = "nrr_praise_table";
    public static final String MEDIA_FOLLOW_TABLE = "media_follow_table";
    public static final String LIVE_PWD_VER_TABLE = "live_pwd_ver_table";
    public static final String COMMON_SERVICE_TABLE = "common_service_table";
    public static final String RECENTLY_USED_SERVICE_TABLE = "recently_used_service_table";
    public static final String XA_RECENTLY_USED_SERVICE_TABLE = "xa_recently_used_service_table";
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    // Declaring this volatile makes the double-checked locking work: other threads see the
    // instance only once it is fully built.
    public static volatile AppDataBase instance;


    /**
     * 数据库实例。单例模式
     */
    public static AppDataBase getInstance(Context context) {
        // The unlocked check keeps later calls lock-free. The second check inside the lock stops
        // two racing threads from building two databases.
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    // Using the application context avoids retaining an Activity, and the context
                    // of any later call is ignored. allowMainThreadQueries lets DAOs run on the UI
                    // thread without Room throwing. With fallbackToDestructiveMigration, raising
                    // the version with no migration makes Room drop and recreate the tables,
                    // losing their rows.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class,
                            String.format(DATABASE_NAME_FORMAT, context.getPackageName()))
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }


    // Room implements these abstract getters. Callers should obtain each DAO through the
    // getInstance singleton rather than a separate builder.
    public abstract RewardGiftRecordDao getRewardGiftDao();

    public abstract PostPraiseDao getPostPraiseDao();

    public abstract AttentionDao getAttentionDao();

    public abstract EventFollowDao getEventFollowDao();

    public abstract NrrPraiseDao getNrrPraiseDao();

    public abstract MediaFollowDao getMediaFollowDao();

    public abstract XaRecentlyUsedServiceDao getXaRecentlyUsedServiceDao();

    public abstract LivePwdVerDao getLivePwdVerDao();

    public abstract RecentlyUsedServiceDao getRecentlyUsedServiceDao();

    public abstract CommonServiceDao getCommonServiceDao();
}
