/*
 * Launches MainActivity from the manifest's launcher intent and drives its tab host; the static
 * helpers here are shared by the other tab tests. Showing a tab takes the class name from the
 * chosen spec's content intent and builds that activity from the same intent, so a test first
 * launches, then chooses a tab, then shows it. The tests cover the three tab indicators, the
 * double back press that leaves the Now and List tabs, and their settings menu item.
 */
package com.valbevia.bodyclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TabHost;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Robolectric, the host here, stands in for TabHost: it keeps the tab specs that MainActivity adds,
 * and a chosen tab's activity is started from that tab's own intent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app from the manifest's launcher intent. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails at once if the launcher intent resolves to another activity, since every tab test
        // starts here.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Chooses the tab at this index and returns the tab's spec as the host keeps it. */
    static ShadowTabHost.ShadowTabSpec chooseTab(MainActivity main, int index) {
        TabHost tabHost = main.getTabHost();
        tabHost.setCurrentTab(index);
        // The current spec is read only after setCurrentTab, so it is the spec of the tab just
        // chosen.
        return Shadow.extract(shadowOf(tabHost).getCurrentTabSpec());
    }

    /** Shows the activity of the chosen tab. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T show(ShadowTabHost.ShadowTabSpec tab) throws ClassNotFoundException {
        Intent content = tab.getContentAsIntent();
        // The unchecked cast holds only when the caller's T is the tab's activity class; a
        // mismatch shows up as a ClassCastException where the caller assigns the result.
        Class<T> type = (Class<T>) Class.forName(content.getComponent().getClassName());
        // Building from the tab's own intent hands the activity any extras the tab put on it.
        return Robolectric.buildActivity(type, content).setup().get();
    }

    /** Starts the app and shows the activity of the tab at this index. */
    static <T extends Activity> T openTab(int index) throws ClassNotFoundException {
        return show(chooseTab(launch(), index));
    }

    /** Clicks this view and checks that InfoActivity is opened with this key. */
    static void assertOpensInfo(Activity from, int viewId, int key) {
        from.findViewById(viewId).performClick();
        // The intent is the one recorded by the click; the key is compared as text because it is
        // sent with putExtra as a string, so key 12 must arrive as "12".
        Intent info = shadowOf(from).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(String.valueOf(key), info.getStringExtra("key"));
    }

    @Test
    public void startShowsNowListAndExtraTabs() throws Exception {
        MainActivity main = launch();
        String[] labels = {"Now", "List", "Extra"};
        Class<?>[] contents = {StartActivity.class, ListActivity.class, MenuActivity.class};
        assertEquals(labels.length, main.getTabHost().getChildCount());
        for (int i = 0; i < labels.length; i++) {
            ShadowTabHost.ShadowTabSpec tab = chooseTab(main, i);
            // Each indicator is a ToggleButton whose label and white text color are checked before
            // its content is shown.
            ToggleButton indicator = (ToggleButton) tab.getIndicatorAsView();
            assertEquals(labels[i], indicator.getText().toString());
            assertEquals(Color.WHITE, indicator.getCurrentTextColor());
            assertEquals(contents[i], show(tab).getClass());
        }
    }

    @Test
    public void backPressedTwiceWithinTwoSecondsLeavesNowAndListTabs() throws Exception {
        for (int index = 0; index < 2; index++) {
            Activity tab = openTab(index);
            // Moving the clock three seconds ahead puts any earlier press outside the two-second
            // window, so this press only shows the exit toast.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            tab.onBackPressed();
            assertEquals(tab.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
            assertFalse(tab.isFinishing());

            // 1.9 seconds after the first press is still inside the window, so the second press
            // finishes the tab.
            ShadowSystemClock.advanceBy(Duration.ofMillis(1900));
            tab.onBackPressed();
            assertTrue(tab.isFinishing());
        }
    }

    @Test
    public void nowAndListTabsConsumeTheSettingsItem() throws Exception {
        for (int index = 0; index < 2; index++) {
            Activity tab = openTab(index);
            RoboMenu menu = new RoboMenu(tab);
            assertTrue(tab.onCreateOptionsMenu(menu));
            assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
            // The settings item is consumed, so clickMenuItem returns true, while the home item is
            // left unhandled and returns false.
            assertTrue(shadowOf(tab).clickMenuItem(R.id.action_settings));
            assertFalse(shadowOf(tab).clickMenuItem(android.R.id.home));
        }
    }
}
