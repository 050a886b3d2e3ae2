/*
 * Declares Room access to the GroupInfo table: insert and update overwrite on key conflict, delete
 * removes by key, and the two reads fetch one group by chat_group_id (null when absent) or every
 * row.
 */
package com.lc.orientallove.chat.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GroupInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupInfoEntity mEntityGroupInfo);

    @Delete
    void delete(GroupInfoEntity mEntityGroupInfo);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(GroupInfoEntity entityGroupInfo);

    @Query("delete from GroupInfo")
    void deleteAll();

    @Query("select * from GroupInfo where `chat_group_id`=:chat_group_id")
    GroupInfoEntity getGroupInfo(String chat_group_id);
    @Query("select * from GroupInfo")
    List<GroupInfoEntity> getAllGroupsInfo();
}
