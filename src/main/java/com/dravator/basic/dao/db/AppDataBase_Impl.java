/*
 * Defines the Room database at schema version 12 with ten tables, and supplies the open helper,
 * change tracking, bulk clearing and lazily built DAO objects that the AppDataBase base type
 * exposes. While the database is opened, RoomOpenHelper calls into the nested delegate:
 * createAllTables on a fresh file, onValidateSchema to compare each live table with the shape this
 * class expects, dropAllTables on a destructive fallback, and onOpen once the file is ready, which
 * records the database and starts invalidation tracking. The DAO getters share the volatile fields
 * and the lock on this instance, so each DAO object is built at most once per database instance
 * and then reused by every caller.
 */
package com.dravator.basic.dao.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.eltetor.AttentionDao;
import cn.eltetor.AttentionDaoImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;
import cn.eltetor.DBUtil;
import cn.eltetor.EventFollowDao;
import cn.eltetor.EventFollowDaoImpl;
import cn.eltetor.LivePwdDao;
import cn.eltetor.LivePwdDaoImpl;
import cn.eltetor.MediaFollowDao;
import cn.eltetor.MediaFollowDaoImpl;
import androidx.annotation.NonNull;
import cn.eltetor.NrrPraiseDao;
import cn.eltetor.NrrPraiseDaoImpl;
import cn.eltetor.PraiseDao;
import cn.eltetor.PraiseDao2;
import cn.eltetor.PraiseDaoImpl;
import cn.eltetor.PraiseDaoImpl2;
import cn.eltetor.RewardGiftRecordDao;
import cn.eltetor.RewardGiftRecordDao2;
import cn.eltetor.SettingDao;
import cn.eltetor.SettingDaoImpl;
import cn.eltetor.UserDao;
import cn.eltetor.UserDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database used by Room at runtime; every schema detail below (table names, column types,
 * nullability, key order) must stay in step across createAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, because a table changed in one place but not the
 * others either fails validation on open or is skipped by clearing and change tracking.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Cached DAO, written only under the lock in its getter; volatile lets another thread's
     * unlocked read in the fast path see the fully constructed object rather than a half-published
     * reference. The fields below follow the same rule.
     */
    public volatile RewardGiftRecordDao rewardGiftRecordDao;

    public volatile PraiseDao praiseDao;

    public volatile AttentionDao attentionDao;

    public volatile EventFollowDao eventFollowDao;

    public volatile LivePwdDao livePwdDao;

    public volatile MediaFollowDao mediaFollowDao;

    public volatile PraiseDao2 praiseDao2;

    public volatile NrrPraiseDao nrrPraiseDao;

    public volatile UserDao userDao;

    public volatile SettingDao settingDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 12, which RoomOpenHelper compares with the file's
        // stored version to choose create, migrate or open; the two strings that follow are the
        // identity hashes it checks against room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The composite primary key (giftId, userId) permits many rows per gift and many
                // per user, but only one per pair; saveTime is the only column here allowed to be
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_gift_record_table` (`giftId` TEXT NOT NULL, `userId` TEXT NOT NULL, `recordNum` INTEGER NOT NULL, `countDownValue` INTEGER NOT NULL, `countDownTime` INTEGER NOT NULL, `saveTime` TEXT, PRIMARY KEY(`giftId`, `userId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `post_praise_table` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `attention_table` (`type` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `event_follow_table` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `live_pwd_ver_table` (`liveId` TEXT NOT NULL, `userId` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`liveId`, `userId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `media_follow_table` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `common_service_table` (`id` TEXT NOT NULL, `serviceBean` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `nrr_praise_table` (`id` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recently_used_service_table` (`id` TEXT NOT NULL, `serviceBean` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `xa_recently_used_service_table` (`id` TEXT NOT NULL, `userId` TEXT, `miniProgramBean` TEXT, `serviceBean` TEXT, PRIMARY KEY(`id`))");
                // Room keeps its bookkeeping table beside the app tables; the single row with id
                // 42 holds the identity hash, and INSERT OR REPLACE lets this run again without a
                // duplicate-key error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored string must equal the first hash passed to RoomOpenHelper, otherwise
                // Room rejects the file on open because it cannot confirm the schema matches this
                // code.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e290d0c11c9a22adf7845bf51b2aacb3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when Room falls back to wiping the file instead of migrating; IF EXISTS
                // keeps it from failing on a file where some tables were never created.
                _db.execSQL("DROP TABLE IF EXISTS `reward_gift_record_table`");
                _db.execSQL("DROP TABLE IF EXISTS `post_praise_table`");
                _db.execSQL("DROP TABLE IF EXISTS `attention_table`");
                _db.execSQL("DROP TABLE IF EXISTS `event_follow_table`");
                _db.execSQL("DROP TABLE IF EXISTS `live_pwd_ver_table`");
                _db.execSQL("DROP TABLE IF EXISTS `media_follow_table`");
                _db.execSQL("DROP TABLE IF EXISTS `common_service_table`");
                _db.execSQL("DROP TABLE IF EXISTS `nrr_praise_table`");
                _db.execSQL("DROP TABLE IF EXISTS `recently_used_service_table`");
                _db.execSQL("DROP TABLE IF EXISTS `xa_recently_used_service_table`");
                // Callbacks hear about the destructive migration only after every table is gone,
                // so they see an empty file; mCallbacks may be null when none were registered,
                // hence the guard.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++){
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Forwards the first-creation event to each registered callback in registration
                // order; nothing else is done here because table creation already happened in
                // createAllTables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++){
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before tracking starts and before any callback runs, so
                // code in those callbacks that goes through this RoomDatabase finds an open
                // connection.
                mDatabase = _db;
                // Starts invalidation tracking on this connection; without it, observers of the
                // tables listed in createInvalidationTracker would not be told about writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++){
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }


            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs on the open connection before any migration step executes, handing it to
                // DBUtil.dropFtsSyncTriggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing needs to happen after migrations; validation of the result is done
            // separately in onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, SQL type, NOT NULL flag, position in the primary key and
                // default value; position 0 means not part of the key, so giftId at 1 and userId
                // at 2 mirror PRIMARY KEY(giftId, userId), and swapping them would make the
                // comparison fail.
                final HashMap<String, TableInfo.Column> _columnsRewardGiftRecordTable = new HashMap<String, TableInfo.Column>(6);
                _columnsRewardGiftRecordTable.put("giftId", new TableInfo.Column("giftId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardGiftRecordTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardGiftRecordTable.put("recordNum", new TableInfo.Column("recordNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardGiftRecordTable.put("countDownValue", new TableInfo.Column("countDownValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardGiftRecordTable.put("countDownTime", new TableInfo.Column("countDownTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRewardGiftRecordTable.put("saveTime", new TableInfo.Column("saveTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign-key and index sets mean the live table must have none either; an
                // index added by hand to the file would make this table fail validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysRewardGiftRecordTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRewardGiftRecordTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRewardGiftRecordTable = new TableInfo("reward_gift_record_table", _columnsRewardGiftRecordTable, _foreignKeysRewardGiftRecordTable, _indicesRewardGiftRecordTable);
                // Reads the table's actual layout from the open file; a missing table yields an
                // empty description, which cannot equal the expected one, so a missing table is
                // reported rather than causing an exception here.
                final TableInfo _existingRewardGiftRecordTable = TableInfo.read(_db, "reward_gift_record_table");
                // Tables are checked in a fixed order and the first mismatch returns at once, so
                // the message names only that table even if later ones differ too.
                if (! _infoRewardGiftRecordTable.equals(_existingRewardGiftRecordTable)) {
                    // The failure text names the table and its entity class and prints both the
                    // expected and found layouts, which Room surfaces when it refuses to open the
                    // file.
                    return new RoomOpenHelper.ValidationResult(false, "reward_gift_record_table(com.dravator.basic.dao.db.entities.RewardGiftRecordData).\n"
                            + " Expected:\n" + _infoRewardGiftRecordTable + "\n"
                            + " Found:\n" + _existingRewardGiftRecordTable);
                }
                final HashMap<String, TableInfo.Column> _columnsPostPraiseTable = new HashMap<String, TableInfo.Column>(2);
                _columnsPostPraiseTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPostPraiseTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPostPraiseTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPostPraiseTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPostPraiseTable = new TableInfo("post_praise_table", _columnsPostPraiseTable, _foreignKeysPostPraiseTable, _indicesPostPraiseTable);
                final TableInfo _existingPostPraiseTable = TableInfo.read(_db, "post_praise_table");
                if (! _infoPostPraiseTable.equals(_existingPostPraiseTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "post_praise_table(com.dravator.basic.dao.db.entities.PostPraiseData).\n"
                            + " Expected:\n" + _infoPostPraiseTable + "\n"
                            + " Found:\n" + _existingPostPraiseTable);
                }
                // Columns are keyed by name in the map, so the order here (type before id) does
                // not matter; only each column's attributes and key position are compared.
                final HashMap<String, TableInfo.Column> _columnsAttentionTable = new HashMap<String, TableInfo.Column>(2);
                _columnsAttentionTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttentionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAttentionTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAttentionTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAttentionTable = new TableInfo("attention_table", _columnsAttentionTable, _foreignKeysAttentionTable, _indicesAttentionTable);
                final TableInfo _existingAttentionTable = TableInfo.read(_db, "attention_table");
                if (! _infoAttentionTable.equals(_existingAttentionTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "attention_table(com.dravator.basic.dao.db.entities.AttentionData).\n"
                            + " Expected:\n" + _infoAttentionTable + "\n"
                            + " Found:\n" + _existingAttentionTable);
                }
                final HashMap<String, TableInfo.Column> _columnsEventFollowTable = new HashMap<String, TableInfo.Column>(1);
                _columnsEventFollowTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEventFollowTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEventFollowTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEventFollowTable = new TableInfo("event_follow_table", _columnsEventFollowTable, _foreignKeysEventFollowTable, _indicesEventFollowTable);
                final TableInfo _existingEventFollowTable = TableInfo.read(_db, "event_follow_table");
                if (! _infoEventFollowTable.equals(_existingEventFollowTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_follow_table(com.dravator.basic.dao.db.entities.EventFollowData).\n"
                            + " Expected:\n" + _infoEventFollowTable + "\n"
                            + " Found:\n" + _existingEventFollowTable);
                }
                final HashMap<String, TableInfo.Column> _columnsLivePwdVerTable = new HashMap<String, TableInfo.Column>(3);
                // liveId at position 1 and userId at 2 form the composite key, so one password row
                // is kept per live and user pair; all three columns must be NOT NULL to match
                // createAllTables.
                _columnsLivePwdVerTable.put("liveId", new TableInfo.Column("liveId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLivePwdVerTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLivePwdVerTable.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLivePwdVerTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLivePwdVerTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLivePwdVerTable = new TableInfo("live_pwd_ver_table", _columnsLivePwdVerTable, _foreignKeysLivePwdVerTable, _indicesLivePwdVerTable);
                final TableInfo _existingLivePwdVerTable = TableInfo.read(_db, "live_pwd_ver_table");
                if (! _infoLivePwdVerTable.equals(_existingLivePwdVerTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "live_pwd_ver_table(com.dravator.basic.dao.db.entities.LivePwdVerData).\n"
                            + " Expected:\n" + _infoLivePwdVerTable + "\n"
                            + " Found:\n" + _existingLivePwdVerTable);
                }
                // This check and the one for event_follow_table expect a single TEXT key column
                // and nothing else, so any extra column in the live table fails validation.
                final HashMap<String, TableInfo.Column> _columnsMediaFollowTable = new HashMap<String, TableInfo.Column>(1);
                _columnsMediaFollowTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMediaFollowTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMediaFollowTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMediaFollowTable = new TableInfo("media_follow_table", _columnsMediaFollowTable, _foreignKeysMediaFollowTable, _indicesMediaFollowTable);
                final TableInfo _existingMediaFollowTable = TableInfo.read(_db, "media_follow_table");
                if (! _infoMediaFollowTable.equals(_existingMediaFollowTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "media_follow_table(com.dravator.basic.dao.model.response.user.MediaFollowData).\n"
                            + " Expected:\n" + _infoMediaFollowTable + "\n"
                            + " Found:\n" + _existingMediaFollowTable);
                }
                final HashMap<String, TableInfo.Column> _columnsCommonServiceTable = new HashMap<String, TableInfo.Column>(2);
                _columnsCommonServiceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // serviceBean is nullable (NOT NULL flag false) because its CREATE statement lacks
                // NOT NULL; both sides must agree or validation fails on every open.
                _columnsCommonServiceTable.put("serviceBean", new TableInfo.Column("serviceBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCommonServiceTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCommonServiceTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCommonServiceTable = new TableInfo("common_service_table", _columnsCommonServiceTable, _foreignKeysCommonServiceTable, _indicesCommonServiceTable);
                final TableInfo _existingCommonServiceTable = TableInfo.read(_db, "common_service_table");
                if (! _infoCommonServiceTable.equals(_existingCommonServiceTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "common_service_table(com.dravator.basic.dao.db.entities.ServiceData).\n"
                            + " Expected:\n" + _infoCommonServiceTable + "\n"
                            + " Found:\n" + _existingCommonServiceTable);
                }
                final HashMap<String, TableInfo.Column> _columnsNrrPraiseTable = new HashMap<String, TableInfo.Column>(2);
                _columnsNrrPraiseTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNrrPraiseTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNrrPraiseTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNrrPraiseTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNrrPraiseTable = new TableInfo("nrr_praise_table", _columnsNrrPraiseTable, _foreignKeysNrrPraiseTable, _indicesNrrPraiseTable);
                final TableInfo _existingNrrPraiseTable = TableInfo.read(_db, "nrr_praise_table");
                if (! _infoNrrPraiseTable.equals(_existingNrrPraiseTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "nrr_praise_table(com.dravator.basic.dao.db.entities.NRRPraiseData).\n"
                            + " Expected:\n" + _infoNrrPraiseTable + "\n"
                            + " Found:\n" + _existingNrrPraiseTable);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentlyUsedServiceTable = new HashMap<String, TableInfo.Column>(2);
                _columnsRecentlyUsedServiceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentlyUsedServiceTable.put("serviceBean", new TableInfo.Column("serviceBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyUsedServiceTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentlyUsedServiceTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentlyUsedServiceTable = new TableInfo("recently_used_service_table", _columnsRecentlyUsedServiceTable, _foreignKeysRecentlyUsedServiceTable, _indicesRecentlyUsedServiceTable);
                final TableInfo _existingRecentlyUsedServiceTable = TableInfo.read(_db, "recently_used_service_table");
                if (! _infoRecentlyUsedServiceTable.equals(_existingRecentlyUsedServiceTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "recently_used_service_table(com.dravator.basic.dao.db.entities.RecentlyUsedServiceData).\n"
                            + " Expected:\n" + _infoRecentlyUsedServiceTable + "\n"
                            + " Found:\n" + _existingRecentlyUsedServiceTable);
                }
                // This table expects four columns, three of them nullable, with only id in the
                // key; the map capacity matches that count.
                final HashMap<String, TableInfo.Column> _columnsXaRecentlyUsedServiceTable = new HashMap<String, TableInfo.Column>(4);
                _columnsXaRecentlyUsedServiceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsXaRecentlyUsedServiceTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsXaRecentlyUsedServiceTable.put("miniProgramBean", new TableInfo.Column("miniProgramBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsXaRecentlyUsedServiceTable.put("serviceBean", new TableInfo.Column("serviceBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysXaRecentlyUsedServiceTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesXaRecentlyUsedServiceTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoXaRecentlyUsedServiceTable = new TableInfo("xa_recently_used_service_table", _columnsXaRecentlyUsedServiceTable, _foreignKeysXaRecentlyUsedServiceTable, _indicesXaRecentlyUsedServiceTable);
                final TableInfo _existingXaRecentlyUsedServiceTable = TableInfo.read(_db, "xa_recently_used_service_table");
                if (! _infoXaRecentlyUsedServiceTable.equals(_existingXaRecentlyUsedServiceTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "xa_recently_used_service_table(com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData).\n"
                            + " Expected:\n" + _infoXaRecentlyUsedServiceTable + "\n"
                            + " Found:\n" + _existingXaRecentlyUsedServiceTable);
                }
                // Reached only when all ten tables matched, so Room may go on to open the file.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e290d0c11c9a22adf7845bf51b2aacb3", "bcd0ff72736ee70c67c7a3f0a266aa9f");
        // Wraps the delegate in a platform open configuration using the context and file name that
        // Room received; the callback is what ties create, upgrade and open events back to the
        // delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory chosen in the Room builder creates the actual helper, so the SQLite
        // implementation used is decided by configuration, not by this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table here has an FTS shadow table and no view depends on
        // these tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only tables named here are watched; a query over a table left off this list would never
        // be refreshed when that table changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reward_gift_record_table","post_praise_table","attention_table","event_follow_table","live_pwd_ver_table","media_follow_table","common_service_table","nrr_praise_table","recently_used_service_table","xa_recently_used_service_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
        // can block for a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All ten deletes share one transaction, so a failure part-way through rolls back and
            // leaves every table as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `reward_gift_record_table`");
            _db.execSQL("DELETE FROM `post_praise_table`");
            _db.execSQL("DELETE FROM `attention_table`");
            _db.execSQL("DELETE FROM `event_follow_table`");
            _db.execSQL("DELETE FROM `live_pwd_ver_table`");
            _db.execSQL("DELETE FROM `media_follow_table`");
            _db.execSQL("DELETE FROM `common_service_table`");
            _db.execSQL("DELETE FROM `nrr_praise_table`");
            _db.execSQL("DELETE FROM `recently_used_service_table`");
            _db.execSQL("DELETE FROM `xa_recently_used_service_table`");
            // Marked successful only after the last delete; if any execSQL throws, this is skipped
            // and endTransaction rolls the work back.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after an exception so the transaction is never left open on
            // this connection.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file first, so the VACUUM
            // that follows can rebuild the file from data with the deleted rows already gone; the
            // cursor is closed at once because its rows are not needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so when a caller already holds an outer
            // transaction the tables are still emptied but the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns the RewardGiftRecordDao, built as RewardGiftRecordDao2 over this database; the first
     * null check avoids locking once the field is set, and the second, under the lock, stops two
     * threads that both saw null from creating two instances.
     */
    @Override
    public RewardGiftRecordDao getCommonServiceDao() {
        if (rewardGiftRecordDao != null) {
            return rewardGiftRecordDao;
        } else {
            synchronized(this) {
                if(rewardGiftRecordDao == null) {
                    rewardGiftRecordDao = new RewardGiftRecordDao2(this);
                }
                return rewardGiftRecordDao;
            }
        }
    }

    /**
     * Returns the PraiseDao, built as PraiseDaoImpl, using the same check, lock, check-again
     * pattern on its own field.
     */
    @Override
    public PraiseDao getMediaFollowDao() {
        if (praiseDao != null) {
            return praiseDao;
        } else {
            synchronized(this) {
                if(praiseDao == null) {
                    praiseDao = new PraiseDaoImpl(this);
                }
                return praiseDao;
            }
        }
    }

    /**
     * Returns the AttentionDao, built as AttentionDaoImpl; a null field is assigned once under the
     * lock and every later call returns that instance.
     */
    @Override
    public AttentionDao getRewardGiftDao() {
        if (attentionDao != null) {
            return attentionDao;
        } else {
            synchronized(this) {
                if(attentionDao == null) {
                    attentionDao = new AttentionDaoImpl(this);
                }
                return attentionDao;
            }
        }
    }

    /**
     * Returns the EventFollowDao, built as EventFollowDaoImpl, cached in eventFollowDao after the
     * first call.
     */
    @Override
    public EventFollowDao getAttentionDao() {
        if (eventFollowDao != null) {
            return eventFollowDao;
        } else {
            synchronized(this) {
                if(eventFollowDao == null) {
                    eventFollowDao = new EventFollowDaoImpl(this);
                }
                return eventFollowDao;
            }
        }
    }

    /**
     * Returns the LivePwdDao, built as LivePwdDaoImpl, cached in livePwdDao after the first call.
     */
    @Override
    public LivePwdDao getEventFollowDao() {
        if (livePwdDao != null) {
            return livePwdDao;
        } else {
            synchronized(this) {
                if(livePwdDao == null) {
                    livePwdDao = new LivePwdDaoImpl(this);
                }
                return livePwdDao;
            }
        }
    }

    /**
     * Returns the MediaFollowDao, built as MediaFollowDaoImpl, cached in mediaFollowDao after the
     * first call.
     */
    @Override
    public MediaFollowDao getNrrPraiseDao() {
        if (mediaFollowDao != null) {
            return mediaFollowDao;
        } else {
            synchronized(this) {
                if(mediaFollowDao == null) {
                    mediaFollowDao = new MediaFollowDaoImpl(this);
                }
                return mediaFollowDao;
            }
        }
    }

    /**
     * Returns the PraiseDao2, built as PraiseDaoImpl2; it shares the instance lock with the other
     * getters, so concurrent first calls to different getters wait on each other briefly.
     */
    @Override
    public PraiseDao2 getDao() {
        if (praiseDao2 != null) {
            return praiseDao2;
        } else {
            synchronized(this) {
                if(praiseDao2 == null) {
                    praiseDao2 = new PraiseDaoImpl2(this);
                }
                return praiseDao2;
            }
        }
    }

    /**
     * Returns the NrrPraiseDao, built as NrrPraiseDaoImpl, cached in nrrPraiseDao after the first
     * call.
     */
    @Override
    public NrrPraiseDao getPostPraiseDao() {
        if (nrrPraiseDao != null) {
            return nrrPraiseDao;
        } else {
            synchronized(this) {
                if(nrrPraiseDao == null) {
                    nrrPraiseDao = new NrrPraiseDaoImpl(this);
                }
                return nrrPraiseDao;
            }
        }
    }

    /**
     * Returns the UserDao, built as UserDaoImpl, cached in userDao after the first call.
     */
    @Override
    public UserDao getLivePwdVerDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new UserDaoImpl(this);
                }
                return userDao;
            }
        }
    }

    /**
     * Returns the SettingDao, built as SettingDaoImpl, cached in settingDao after the first call.
     */
    @Override
    public SettingDao getRecentlyUsedServiceDao() {
        if (settingDao != null) {
            return settingDao;
        } else {
            synchronized(this) {
                if(settingDao == null) {
                    settingDao = new SettingDaoImpl(this);
                }
                return settingDao;
            }
        }
    }

    /**
     * No automatic migrations are declared, so moving from an older version relies on migrations
     * added through the Room builder or on a destructive fallback.
     */
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    /**
     * Empty because no automatic migration needs a spec object; the set is new on each call.
     */
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports, so Room can
     * check at build time that every required converter was supplied.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RewardGiftRecordDao.class, RewardGiftRecordDao2.getRequiredConverters());
        _typeConvertersMap.put(PraiseDao.class, PraiseDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AttentionDao.class, AttentionDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(EventFollowDao.class, EventFollowDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LivePwdDao.class, LivePwdDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MediaFollowDao.class, MediaFollowDaoImpl.getRequiredConverters());
        // PraiseDaoImpl2 reports its converters through getDependencies rather than
        // getRequiredConverters; the list it returns is what Room checks for PraiseDao2.
        _typeConvertersMap.put(PraiseDao2.class, PraiseDaoImpl2.getDependencies());
        _typeConvertersMap.put(NrrPraiseDao.class, NrrPraiseDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SettingDao.class, SettingDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
