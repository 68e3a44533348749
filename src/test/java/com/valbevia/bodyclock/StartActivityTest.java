/*
 * Checks that the Now tab shows the short text of the two-hour block holding the current hour, and
 * that its show-more button opens that block's entry. The tests move the hour the activity sees by
 * changing the default time zone, which is restored after each test.
 */
package com.valbevia.bodyclock;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** The short text of the block with this key. */
    private static String shortText(StartActivity now, int key) {
        // Short texts are looked up by name, numbered from 01, so key 11 reads text_short_12.
        String name = String.format("text_short_%02d", key + 1);
        return now.getString(now.getResources().getIdentifier(name, "string", now.getPackageName()));
    }

    private static String shown(StartActivity now) {
        return ((TextView) now.findViewById(R.id.textMaxInfo)).getText().toString();
    }

    @Test
    public void nowTabShowsTheCurrentBlockAndShowMoreOpensIt() throws Exception {
        StartActivity now = MainActivityTest.openTab(0);
        // Blocks start at odd hours: hour 23 gives (23+23)%24/2 = 11, hour 0 gives 23/2 = 11, hour
        // 1 gives 0 and hour 14 gives 13/2 = 6.
        int key = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 23) % 24 / 2;
        assertEquals(shortText(now, key), shown(now));

        MainActivityTest.assertOpensInfo(now, R.id.maxShowMore, key);
    }

    @Test
    public void midnightAndTheHourBeforeItBelongToTheLastBlock() throws Exception {
        StartActivity now = MainActivityTest.openTab(0);
        int[][] hourAndKey = {{0, 11}, {23, 11}, {1, 0}, {2, 0}};
        for (int[] pair : hourAndKey) {
            int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
            // Offset that turns the current UTC hour into the wanted local hour: at 10 UTC, hour 0
            // needs (0-10+24)%24 = 14 hours. The UTC hour is read again on each pass.
            int offset = (pair[0] - utcHour + 24) % 24;
            TimeZone.setDefault(new SimpleTimeZone(offset * 3600000, "hour" + pair[0]));
            // SetState is called again after each zone change so the shown text and valueStr are
            // worked out for the new hour.
            now.SetState();
            assertEquals("hour " + pair[0], shortText(now, pair[1]), shown(now));
            // valueStr must hold the block key as text, the same form the key takes in the intent.
            assertEquals("hour " + pair[0], String.valueOf(pair[1]), now.valueStr);
        }
    }
}
