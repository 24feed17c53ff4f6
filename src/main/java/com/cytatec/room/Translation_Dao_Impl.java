/*
 * Implements Translation_Dao over a Room database. It maps translation_table rows to
 * Translation_Data objects and savehistory_table rows to SaveHistory objects. The constructor
 * builds, once, an insertion adapter and a deletion adapter for each entity, plus two reusable
 * statements that empty each table; all of them are bound to the same database. Each write runs
 * inside a transaction that is marked successful only after its statement returns, so a thrown
 * exception rolls the write back. Each read runs a query, maps every cursor row to a new object,
 * and closes the cursor and releases the query in a finally block.
 */
package com.cytatec.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.almefen.translatorapp.roomdatabase.SaveHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Translation_Dao_Impl implements Translation_Dao {
    // Shared by every adapter and statement below. It is used to open and end transactions and to
    // run the read queries.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Translation_Data> __insertionAdapterOfTranslation_Data;

    private final EntityInsertionAdapter<SaveHistory> __insertionAdapterOfSaveHistory;

    private final EntityDeletionOrUpdateAdapter<SaveHistory> __deletionAdapterOfSaveHistory;

    private final EntityDeletionOrUpdateAdapter<Translation_Data> __deletionAdapterOfTranslation_Data;

    private final SharedSQLiteStatement __preparedStmtOfDeleteallsavehistory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public Translation_Dao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTranslation_Data = new EntityInsertionAdapter<Translation_Data>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL instead of 0 into uid, so a uid of 0 means "no value",
                // while any other uid, e.g. 5, is inserted as given. OR ABORT makes a constraint
                // violation stop the statement with an exception.
                return "INSERT OR ABORT INTO `translation_table` (`uid`,`tran_from`,`tran_to`,`lang_from`,`lang_to`,`pos_from`,`pos_to`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Translation_Data value) {
                // Indexes 1 to 7 follow the column order of the INSERT above. bindString does not
                // accept null, so each null string field is bound as SQL NULL instead.
                stmt.bindLong(1, value.getUid());
                if (value.getTranFrom() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTranFrom());
                }
                if (value.getTranTo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTranTo());
                }
                if (value.getLangFrom() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLangFrom());
                }
                if (value.getLangTo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLangTo());
                }
                // The positions are bound as longs with no null check, so this adapter never
                // writes NULL into pos_from or pos_to.
                stmt.bindLong(6, value.getPosFrom());
                stmt.bindLong(7, value.getPosTo());
            }
        };
        this.__insertionAdapterOfSaveHistory = new EntityInsertionAdapter<SaveHistory>(__db) {
            @Override
            public String createQuery() {
                // Same nullif rule as the translation insert: an svid of 0 is stored as NULL and
                // any other svid is inserted unchanged.
                return "INSERT OR ABORT INTO `savehistory_table` (`svid`,`tran_from`,`tran_to`,`pos_from`,`pos_to`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SaveHistory value) {
                stmt.bindLong(1, value.getSvid());
                if (value.getTranFrom() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTranFrom());
                }
                if (value.getTranTo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTranTo());
                }
                // Unlike Translation_Data, the positions here are checked against null and bound
                // as SQL NULL when absent; otherwise they are unboxed to long.
                if (value.getPosFrom() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPosFrom());
                }
                if (value.getPosTo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getPosTo());
                }
            }
        };
        // Matches on svid alone, so every other field of the passed object is ignored. A copy that
        // carries the right svid still removes the row.
        this.__deletionAdapterOfSaveHistory = new EntityDeletionOrUpdateAdapter<SaveHistory>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `savehistory_table` WHERE `svid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SaveHistory value) {
                stmt.bindLong(1, value.getSvid());
            }
        };
        // Deletes by uid only; the text, language and position fields play no part in finding the
        // row.
        this.__deletionAdapterOfTranslation_Data = new EntityDeletionOrUpdateAdapter<Translation_Data>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `translation_table` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Translation_Data value) {
                stmt.bindLong(1, value.getUid());
            }
        };
        // Compiled once and handed out through acquire and release, so repeated calls reuse one
        // prepared statement. It removes every row of savehistory_table.
        this.__preparedStmtOfDeleteallsavehistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM savehistory_table";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM translation_table";
                return _query;
            }
        };
    }

    // All given rows go in within one transaction. If one insert throws, setTransactionSuccessful
    // is never reached, so endTransaction rolls back the rows already inserted. An empty argument
    // list commits a transaction that changes nothing.
    @Override
    public void insertAll(final Translation_Data... translationData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTranslation_Data.insert(translationData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same all-or-nothing batch as insertAll, applied to savehistory_table.
    @Override
    public void insertallhistory(final SaveHistory... saveHistory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSaveHistory.insert(saveHistory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The count of removed rows from handle is discarded, so a SaveHistory whose svid is not in
    // the table deletes nothing and raises no error.
    @Override
    public void deletehistory(final SaveHistory saveHistory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSaveHistory.handle(saveHistory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Like deletehistory, a uid that matches no row is silently a no-op.
    @Override
    public void delete(final Translation_Data translationData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfTranslation_Data.handle(translationData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteallsavehistory() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteallsavehistory.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteallsavehistory.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, run and release order as deleteallsavehistory, applied to
        // translation_table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Translation_Data> getAll() {
        // Rows come back with the highest uid first; for example, uids 1, 2 and 3 are returned as
        // 3, 2, 1.
        final String _sql = "SELECT * FROM translation_table ORDER BY uid DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs outside any explicit transaction. The cursor must be closed by the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop. A column missing from the
            // result makes this throw instead of reading the wrong column.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTranFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_from");
            final int _cursorIndexOfTranTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_to");
            final int _cursorIndexOfLangFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_from");
            final int _cursorIndexOfLangTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_to");
            final int _cursorIndexOfPosFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_from");
            final int _cursorIndexOfPosTo = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_to");
            // The list is pre-sized to the row count, so an empty table yields an empty list,
            // never null.
            final List<Translation_Data> _result = new ArrayList<Translation_Data>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Translation_Data _item;
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final String _tmpTranFrom;
                if (_cursor.isNull(_cursorIndexOfTranFrom)) {
                    _tmpTranFrom = null;
                } else {
                    _tmpTranFrom = _cursor.getString(_cursorIndexOfTranFrom);
                }
                final String _tmpTranTo;
                if (_cursor.isNull(_cursorIndexOfTranTo)) {
                    _tmpTranTo = null;
                } else {
                    _tmpTranTo = _cursor.getString(_cursorIndexOfTranTo);
                }
                final String _tmpLangFrom;
                if (_cursor.isNull(_cursorIndexOfLangFrom)) {
                    _tmpLangFrom = null;
                } else {
                    _tmpLangFrom = _cursor.getString(_cursorIndexOfLangFrom);
                }
                final String _tmpLangTo;
                if (_cursor.isNull(_cursorIndexOfLangTo)) {
                    _tmpLangTo = null;
                } else {
                    _tmpLangTo = _cursor.getString(_cursorIndexOfLangTo);
                }
                // The positions are read as primitive ints with no isNull check, matching the
                // adapter, which never stores NULL in them.
                final int _tmpPosFrom;
                _tmpPosFrom = _cursor.getInt(_cursorIndexOfPosFrom);
                final int _tmpPosTo;
                _tmpPosTo = _cursor.getInt(_cursorIndexOfPosTo);
                // Arguments must stay in the order of Translation_Data's constructor; swapping two
                // strings, such as the two language fields, would compile but corrupt every object
                // read.
                _item = new Translation_Data(_tmpUid, _tmpTranFrom, _tmpTranTo, _tmpLangFrom, _tmpLangTo, _tmpPosFrom, _tmpPosTo);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws: the cursor is closed first, then the pooled
            // query object is released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SaveHistory> getallsavehistory() {
        // There is no ORDER BY here, so the order of history rows is whatever SQLite returns,
        // unlike getAll.
        final String _sql = "SELECT * FROM savehistory_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSvid = CursorUtil.getColumnIndexOrThrow(_cursor, "svid");
            final int _cursorIndexOfTranFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_from");
            final int _cursorIndexOfTranTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_to");
            final int _cursorIndexOfPosFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_from");
            final int _cursorIndexOfPosTo = CursorUtil.getColumnIndexOrThrow(_cursor, "pos_to");
            final List<SaveHistory> _result = new ArrayList<SaveHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SaveHistory _item;
                final int _tmpSvid;
                _tmpSvid = _cursor.getInt(_cursorIndexOfSvid);
                final String _tmpTranFrom;
                if (_cursor.isNull(_cursorIndexOfTranFrom)) {
                    _tmpTranFrom = null;
                } else {
                    _tmpTranFrom = _cursor.getString(_cursorIndexOfTranFrom);
                }
                final String _tmpTranTo;
                if (_cursor.isNull(_cursorIndexOfTranTo)) {
                    _tmpTranTo = null;
                } else {
                    _tmpTranTo = _cursor.getString(_cursorIndexOfTranTo);
                }
                // Positions are nullable Integer here, so a NULL column stays null rather than
                // becoming a number.
                final Integer _tmpPosFrom;
                if (_cursor.isNull(_cursorIndexOfPosFrom)) {
                    _tmpPosFrom = null;
                } else {
                    _tmpPosFrom = _cursor.getInt(_cursorIndexOfPosFrom);
                }
                final Integer _tmpPosTo;
                if (_cursor.isNull(_cursorIndexOfPosTo)) {
                    _tmpPosTo = null;
                } else {
                    _tmpPosTo = _cursor.getInt(_cursorIndexOfPosTo);
                }
                // Argument order must match SaveHistory's constructor: svid, the two texts, then
                // the two positions.
                _item = new SaveHistory(_tmpSvid, _tmpTranFrom, _tmpTranTo, _tmpPosFrom, _tmpPosTo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list, meaning no type converters are needed for the columns this DAO reads
    // or writes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
