/*
 * One GroupInfo table row, every column stored as text, keyed by chat_group_id.
 */
package com.lc.orientallove.chat.room;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "GroupInfo")
public class GroupInfoEntity {
    /**
     * Key supplied by the caller, not generated; every DAO write matches rows on it.
     */
    @NonNull
    @PrimaryKey(autoGenerate = false) public String chat_group_id;
    public String member_id;
    public String group_name;
    public String file;
    @Nullable
    public String address;
    public String type;
    public String create_time;
}
