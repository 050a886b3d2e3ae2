/*
 * Checks that BasePreferences keeps the token, the uid and the nearby-shop search history in one
 * store that a fresh instance reads back.
 */
package com.lc.orientallove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePreferencesTest {

    @Test
    public void storesLoginValuesAndSearchHistory() {
        BasePreferences preferences = new BasePreferences(null);
        assertEquals("", preferences.getToken());
        preferences.saveToken("tk-1");
        preferences.saveUid("42");
        // a second instance reads the same store
        BasePreferences again = new BasePreferences(null);
        assertEquals("tk-1", again.getToken());
        assertEquals("42", again.readUid());

        // With 2 as the second argument, entries are trimmed, blank ones are dropped and the
        // newest comes first. So "a", " b " and "  " leave [b, a].
        again.putNearbyShopHistory("a", 2);
        again.putNearbyShopHistory(" b ", 2);
        again.putNearbyShopHistory("  ", 2);
        assertEquals(Arrays.asList("b", "a"), again.getNearbyHistory());
        // Re-adding "a" moves it to the front, giving [a, b]. Then "c" gives [c, a, b], which the
        // test expects cut to two: [c, a].
        again.putNearbyShopHistory("a", 2);
        again.putNearbyShopHistory("c", 2);
        assertEquals(Arrays.asList("c", "a"), again.getNearbyHistory());

        // Clearing through one instance empties the list the other reads, while the token
        // survives.
        again.clearNearbyHistory();
        assertTrue(preferences.getNearbyHistory().isEmpty());
        assertEquals("tk-1", preferences.getToken());
    }
}
