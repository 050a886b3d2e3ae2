/*
 * Implements the GroupInfo DAO over a RoomDatabase by building, in the constructor, one reusable
 * adapter or shared statement per write, each pairing its SQL with a bind routine that maps entity
 * fields to ? positions. Every write runs inside begin/setSuccessful/end, so a throw ends the
 * transaction unmarked and rolls it back. The two reads bind arguments to a pooled query, run it
 * through DBUtil.query and copy each row into a new GroupInfoEntity by column name. Pooled
 * queries, shared statements and cursors are released in finally blocks.
 */
package com.lc.orientallove.chat.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupInfoDao_Impl implements GroupInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupInfoEntity> __insertionAdapterOfGroupInfoEntity;

  private final EntityDeletionOrUpdateAdapter<GroupInfoEntity> __deletionAdapterOfGroupInfoEntity;

  private final EntityDeletionOrUpdateAdapter<GroupInfoEntity> __updateAdapterOfGroupInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A null field binds as SQL NULL, otherwise as text; positions 1 to 7 follow the column list
    // in the query, so a new column needs the query and the bind routine changed together.
    this.__insertionAdapterOfGroupInfoEntity = new EntityInsertionAdapter<GroupInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an id that already exists drops the old row and writes this
        // one, e.g. inserting "g1" twice leaves one row holding the second entity's fields.
        return "INSERT OR REPLACE INTO `GroupInfo` (`chat_group_id`,`member_id`,`group_name`,`file`,`address`,`type`,`create_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfoEntity value) {
        if (value.chat_group_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chat_group_id);
        }
        if (value.member_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.member_id);
        }
        if (value.group_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.group_name);
        }
        if (value.file == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.file);
        }
        if (value.address == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.address);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.create_time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.create_time);
        }
      }
    };
    // Deletion matches on the key alone, so an entity carrying only chat_group_id is enough; its
    // other fields are never read.
    this.__deletionAdapterOfGroupInfoEntity = new EntityDeletionOrUpdateAdapter<GroupInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GroupInfo` WHERE `chat_group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfoEntity value) {
        if (value.chat_group_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chat_group_id);
        }
      }
    };
    this.__updateAdapterOfGroupInfoEntity = new EntityDeletionOrUpdateAdapter<GroupInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 1 sets the key and position 8 finds the row, both from the same field, so
        // update never changes a key; an id with no existing row changes nothing and inserts
        // nothing.
        return "UPDATE OR REPLACE `GroupInfo` SET `chat_group_id` = ?,`member_id` = ?,`group_name` = ?,`file` = ?,`address` = ?,`type` = ?,`create_time` = ? WHERE `chat_group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfoEntity value) {
        if (value.chat_group_id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chat_group_id);
        }
        if (value.member_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.member_id);
        }
        if (value.group_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.group_name);
        }
        if (value.file == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.file);
        }
        if (value.address == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.address);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.create_time == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.create_time);
        }
        // This second binding of the key feeds the WHERE; if it were unbound, the parameter would
        // be NULL and match no row.
        if (value.chat_group_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.chat_group_id);
        }
      }
    };
    // One compiled statement for deleteAll, reused across calls through acquire and release rather
    // than compiled on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from GroupInfo";
        return _query;
      }
    };
  }

  @Override
  public void insert(GroupInfoEntity mEntityGroupInfo) {
    // Room's check that this blocking call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupInfoEntity.insert(mEntityGroupInfo);
      // Marking success before endTransaction commits; if insert throws, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GroupInfoEntity mEntityGroupInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the key and runs the DELETE; a key with no row deletes nothing and raises no error.
      __deletionAdapterOfGroupInfoEntity.handle(mEntityGroupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(GroupInfoEntity entityGroupInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupInfoEntity.handle(entityGroupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally, so the
    // shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; on an empty table it succeeds with no effect.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public GroupInfoEntity getGroupInfo(String chat_group_id) {
    final String _sql = "select * from GroupInfo where `chat_group_id`=?";
    // Pooled query sized for one argument; it goes back to the pool in the finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `= NULL` never matches, so the method then returns null.
    if (chat_group_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chat_group_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so select * column order does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfChatGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_group_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final GroupInfoEntity _result;
      // Only the first row is read, and the key allows at most one match; no row yields null
      // rather than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new GroupInfoEntity();
        // getString gives null for a NULL column, so fields stored as NULL come back null.
        _result.chat_group_id = _cursor.getString(_cursorIndexOfChatGroupId);
        _result.member_id = _cursor.getString(_cursorIndexOfMemberId);
        _result.group_name = _cursor.getString(_cursorIndexOfGroupName);
        _result.file = _cursor.getString(_cursorIndexOfFile);
        _result.address = _cursor.getString(_cursorIndexOfAddress);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.create_time = _cursor.getString(_cursorIndexOfCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupInfoEntity> getAllGroupsInfo() {
    final String _sql = "select * from GroupInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_group_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<GroupInfoEntity> _result = new ArrayList<GroupInfoEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final GroupInfoEntity _item;
        _item = new GroupInfoEntity();
        _item.chat_group_id = _cursor.getString(_cursorIndexOfChatGroupId);
        _item.member_id = _cursor.getString(_cursorIndexOfMemberId);
        _item.group_name = _cursor.getString(_cursorIndexOfGroupName);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        _item.address = _cursor.getString(_cursorIndexOfAddress);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.create_time = _cursor.getString(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
