/*
 * Opens InfoActivity directly with a "key" string extra, as the other tabs do, and checks the
 * title and text views it fills. Both checks compare against string resources rather than fixed
 * text, so they still hold when the wording of an entry changes.
 */
package com.valbevia.bodyclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    private static InfoActivity open(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class);
        intent.putExtra("key", key);
        return Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
    }

    private static void assertShows(InfoActivity info, int title, int text) {
        assertEquals(info.getString(title), ((TextView) info.findViewById(R.id.listName)).getText().toString());
        assertEquals(info.getString(text), ((TextView) info.findViewById(R.id.descText)).getText().toString());
    }

    @Test
    public void keyShowsItsEntryAndBackClosesIt() {
        // Key 5 is the sixth entry, so its text resource is numbered 06, one past the key.
        InfoActivity info = open("5");
        assertShows(info, R.string.heart, R.string.text_part_06);
        info.findViewById(R.id.buttBack).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void keyOutsideTheListShowsTheFault() {
        // Key 14 lies past the dream entry's 13 and gets the app name as title and the FAULT
        // string as text.
        assertShows(open("14"), R.string.app_name, R.string.FAULT);
    }
}
