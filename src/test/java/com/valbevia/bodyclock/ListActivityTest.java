/*
 * Opens the List tab, index 1, from the launched app and reads its rows in layout order. Each
 * row's text must begin with its organ name and a comma, following the clock order of the array,
 * and the number of rows must equal the twelve names.
 */
package com.valbevia.bodyclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Test
    public void rowsFollowTheClockAndOpenTheirEntry() throws Exception {
        ListActivity list = MainActivityTest.openTab(1);
        String[] organs = {"Liver", "Lungs", "Large intestine", "Stomach", "Spleen", "Heart",
                "Small intestine", "Urinary bladder", "Kidneys", "Pericardium", "Triple burner",
                "Gallbladder"};
        // The rows are taken as every child of textView_01's parent, so any other view added to
        // that layout changes the count and the order checked here.
        LinearLayout rows = (LinearLayout) list.findViewById(R.id.textView_01).getParent();
        assertEquals(organs.length, rows.getChildCount());
        for (int i = 0; i < organs.length; i++) {
            String row = ((TextView) rows.getChildAt(i)).getText().toString();
            assertTrue(row, row.startsWith(organs[i] + ","));
        }

        // Row ids count from 01 but keys from 0, so textView_05 sends 4 and the last row,
        // textView_12, sends 11.
        int[][] rowAndKey = {{R.id.textView_05, 4}, {R.id.textView_12, 11}};
        for (int[] pair : rowAndKey) {
            MainActivityTest.assertOpensInfo(list, pair[0], pair[1]);
        }
    }
}
