/*
 * Supplies Room with the schema and lifecycle hooks for translation_table and savehistory_table.
 * createOpenHelper wraps a RoomOpenHelper delegate at version 3 into the configured SQLite helper.
 * Room then calls createAllTables on a new file, dropAllTables on destructive fallback, and
 * onValidateSchema to compare the live tables with the column lists here. The CREATE statements
 * and the validation lists describe the same columns and must change together. The DAO is created
 * lazily, once per database object, and the invalidation tracker watches both tables.
 */
package com.cytatec.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder looks up by name (AppDatabase + "_Impl"), written in
 * the form Room's annotation processor gives, since no processor runs in this build. The two
 * tables match the SQL in Translation_Dao_Impl. RoomOpenHelper itself creates room_master_table
 * and stores IDENTITY_HASH in it, so a changed schema needs a new hash and version.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // RoomOpenHelper compares this with the hash stored in room_master_table when it opens a file.
    // A different stored hash at the same version stops the open with an error instead of running
    // on a mismatched schema.
    private static final String IDENTITY_HASH = "translation_table+savehistory_table:3";

    private volatile Translation_Dao _translationDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // 3 is the schema version. When the file's version differs, Room runs migrations or the
        // destructive fallback before the tables are used.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // pos_from and pos_to are NOT NULL here but nullable in savehistory_table.
                // onValidateSchema repeats exactly these flags, so changing one side alone makes
                // validation fail.
                db.execSQL("CREATE TABLE IF NOT EXISTS `translation_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tran_from` TEXT, `tran_to` TEXT, `lang_from` TEXT, `lang_to` TEXT, `pos_from` INTEGER NOT NULL, `pos_to` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `savehistory_table` (`svid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tran_from` TEXT, `tran_to` TEXT, `pos_from` INTEGER, `pos_to` INTEGER)");
            }

            // Used by fallbackToDestructiveMigration: the tables are dropped, then createAllTables
            // runs again.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `translation_table`");
                db.execSQL("DROP TABLE IF EXISTS `savehistory_table`");
                // Each callback registered on the builder hears of the destructive migration only
                // after both tables are gone.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialized and before the callbacks run,
                // so both already work against this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Compares each table's columns (name, type, NOT NULL, primary key) with what the
            // database holds.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // The arguments are name, type, NOT NULL and primary-key position. uid is
                // (INTEGER, true, 1), the first and only key column; 0 means a column is not in
                // the key. Validation stops at the first table that differs.
                final RoomOpenHelper.ValidationResult _translation = validateTable(db, "translation_table",
                        column("uid", "INTEGER", true, 1),
                        column("tran_from", "TEXT", false, 0),
                        column("tran_to", "TEXT", false, 0),
                        column("lang_from", "TEXT", false, 0),
                        column("lang_to", "TEXT", false, 0),
                        column("pos_from", "INTEGER", true, 0),
                        column("pos_to", "INTEGER", true, 0));
                if (!_translation.isValid) {
                    return _translation;
                }
                return validateTable(db, "savehistory_table",
                        column("svid", "INTEGER", true, 1),
                        column("tran_from", "TEXT", false, 0),
                        column("tran_to", "TEXT", false, 0),
                        column("pos_from", "INTEGER", false, 0),
                        column("pos_to", "INTEGER", false, 0));
            }
        }, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    private static RoomOpenHelper.ValidationResult validateTable(SupportSQLiteDatabase db, String table, TableInfo.Column... columns) {
        // Keyed by column name, so argument order does not matter; a repeated name keeps only its
        // last entry.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length);
        for (TableInfo.Column _column : columns) {
            _columns.put(_column.name, _column);
        }
        final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read pulls the live table's columns, foreign keys and indices from the
        // database, and equals compares the two descriptions.
        final TableInfo _existing = TableInfo.read(db, table);
        if (!_info.equals(_existing)) {
            // Carries both descriptions, so the exception RoomOpenHelper throws shows exactly what
            // differs.
            return new RoomOpenHelper.ValidationResult(false, table + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No full-text shadow tables and no views, so the tracker maps only the two table names it
        // is given.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "translation_table", "savehistory_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so they are committed together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `translation_table`");
            _db.execSQL("DELETE FROM `savehistory_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction, so the deletes are committed. The checkpoint copies the
            // write-ahead log into the main file before VACUUM rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside an open transaction, which a caller's outer transaction would
            // leave, so it is skipped in that case.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room checks that the builder was given each converter class listed here for the DAO.
        _typeConvertersMap.put(Translation_Dao.class, Translation_Dao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs and no auto migrations, so version changes rely on
        // migrations added to the builder or on the destructive fallback.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public Translation_Dao TranslationDao() {
        // Fast path without a lock once the DAO exists; the volatile field makes that read see a
        // fully built object. The second null check inside the lock keeps two first callers from
        // building two DAOs.
        if (_translationDao != null) {
            return _translationDao;
        } else {
            synchronized (this) {
                if (_translationDao == null) {
                    _translationDao = new Translation_Dao_Impl(this);
                }
                return _translationDao;
            }
        }
    }
}
