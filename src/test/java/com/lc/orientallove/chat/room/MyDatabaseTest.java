/*
 * Checks GroupInfoDao against a fresh in-memory MyDatabase that allows main-thread queries, so
 * each DAO call runs synchronously in the test and leaves no file behind. The single test walks
 * insert, update, delete and deleteAll in order over the same two rows.
 */
package com.lc.orientallove.chat.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDatabaseTest {

    /**
     * Builds a row with member_id fixed at 7 and no address.
     */
    private static GroupInfoEntity group(String id, String name) {
        GroupInfoEntity entity = new GroupInfoEntity();
        entity.chat_group_id = id;
        entity.group_name = name;
        entity.member_id = "7";
        return entity;
    }

    @Test
    public void groupInfoRoundTrip() {
        MyDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase.class)
                .allowMainThreadQueries().build();
        GroupInfoDao dao = db.getGroupInfoDao();
        dao.insert(group("g1", "一组"));
        dao.insert(group("g2", "二组"));
        // Inserting g1 again replaces the first row instead of adding a third: the count stays 2
        // and the name is the new one.
        dao.insert(group("g1", "一组改名"));
        assertEquals(2, dao.getAllGroupsInfo().size());
        assertEquals("一组改名", dao.getGroupInfo("g1").group_name);
        assertEquals("7", dao.getGroupInfo("g1").member_id);

        GroupInfoEntity changed = group("g2", "二组");
        changed.address = "青岛";
        // update finds the row by chat_group_id and writes the new address.
        dao.update(changed);
        assertEquals("青岛", dao.getGroupInfo("g2").address);

        // delete needs only the id: a row with a null name still removes g1.
        dao.delete(group("g1", null));
        assertNull(dao.getGroupInfo("g1"));
        dao.deleteAll();
        assertEquals(0, dao.getAllGroupsInfo().size());
        db.close();
    }
}
