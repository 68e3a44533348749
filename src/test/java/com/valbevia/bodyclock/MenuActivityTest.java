/*
 * Opens the Extra tab, index 2, and checks that its two buttons open InfoActivity with keys 12 and
 * 13, after the list's keys 0 to 11.
 */
package com.valbevia.bodyclock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void extraTabOpensTheDescriptionAndTheDreamEntry() throws Exception {
        MenuActivity extra = MainActivityTest.openTab(2);
        int[][] buttonAndKey = {{R.id.descButton, 12}, {R.id.buttDream, 13}};
        for (int[] pair : buttonAndKey) {
            MainActivityTest.assertOpensInfo(extra, pair[0], pair[1]);
        }
    }
}
