/*
 * Fills a description screen with one of fourteen text and title pairs, chosen by an integer code
 * that the caller passes as a string extra under "key". The layout and both text views are set up
 * in onPostCreate. The code is then parsed and the matching string resources are applied. Any
 * unknown code shows a fault text titled with the app name. The back button only closes the
 * screen.
 */
package com.valbevia.bodyclock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class InfoActivity extends Activity {

    /**
     * Both views are looked up after setContentView in onPostCreate, so they stay null until that
     * callback has run.
     */
    private TextView descText, listName;

    /**
     * Only the view with id buttBack reacts; finishing this activity returns to the screen that
     * launched it.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttBack:
                finish();
                break;

        }

    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they would find
        // nothing.
        setContentView(R.layout.activity_info);

        // Callers must supply a "key" extra holding a decimal integer string. With no extras, or
        // with text that does not parse, this throws before any view is filled.
        String value = getIntent().getExtras().getString("key");
        int valueInt = Integer.parseInt(value);

        descText = findViewById(R.id.descText);
        listName = findViewById(R.id.listName);

        // Codes 0 to 11 come from the list entries and the current-time screen, 12 from the
        // description button and 13 from the dream button. Resource numbers run one higher than
        // the code: for example "9" parses to 9 and shows text_part_10 under the pericard title.
        switch (valueInt) {
            case 0:
                descText.setText(R.string.text_part_01);
                listName.setText(R.string.liver);
                break;
            case 1:
                descText.setText(R.string.text_part_02);
                listName.setText(R.string.lungs);
                break;
            case 2:
                descText.setText(R.string.text_part_03);
                listName.setText(R.string.colon);
                break;
            case 3:
                descText.setText(R.string.text_part_04);
                listName.setText(R.string.stomach);
                break;
            case 4:
                descText.setText(R.string.text_part_05);
                listName.setText(R.string.spleen);
                break;
            case 5:
                descText.setText(R.string.text_part_06);
                listName.setText(R.string.heart);
                break;
            case 6:
                descText.setText(R.string.text_part_07);
                listName.setText(R.string.intestine);
                break;
            case 7:
                descText.setText(R.string.text_part_08);
                listName.setText(R.string.urinary);
                break;
            case 8:
                descText.setText(R.string.text_part_09);
                listName.setText(R.string.kidneys);
                break;
            case 9:
                descText.setText(R.string.text_part_10);
                listName.setText(R.string.pericard);
                break;
            case 10:
                descText.setText(R.string.text_part_11);
                listName.setText(R.string.fire);
                break;
            case 11:
                descText.setText(R.string.text_part_12);
                listName.setText(R.string.gallbladder);
                break;
            case 12:
                descText.setText(R.string.describe_circadian);
                listName.setText(R.string.describe);
                break;
            case 13:
                descText.setText(R.string.dream_up);
                listName.setText(R.string.dream);
                break;
            // Reached for any code outside 0 to 13, such as "14" or "-1".
            default:
                descText.setText(R.string.FAULT);
                listName.setText(R.string.app_name);
                break;
        }
    }

}
