/*
 * Shows twelve labelled text views and opens InfoActivity with a numeric code for whichever one is
 * tapped. onPostCreate sets the layout, collects the twelve views into an array in on-screen
 * order, and then calls SetState to label them, so the array must be filled before SetState runs.
 * onClick maps each view id to a code string passed under "key": the twelve views send "0" to "11"
 * in order, buttDream sends "13", descButton sends "12", and buttBack finishes. Leaving with back
 * takes two presses within two seconds.
 */
package com.valbevia.bodyclock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class ListActivity extends Activity {

    /**
     * Sizes the view array and must equal the number of lookups below; a value under 12 would make
     * the later assignments throw ArrayIndexOutOfBoundsException.
     */
    private int iCnt = 12;

    /**
     * Static, so the last press time is shared by every instance of this class. It starts at 0, so
     * a first press always falls outside the two-second window.
     */
    private static long back_pressed;

    /**
     * Index i holds textView_(i+1), and tapping that view sends code i to InfoActivity.
     */
    private TextView[] stateTextView;
    private Button descButton;

    private String[] bodiesName;

    /**
     * Each launching branch sets this code string just before putExtra; it only keeps the most
     * recent code sent.
     */
    String value;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The array is allocated before the lookups fill it.
        stateTextView = new TextView[iCnt];
        stateTextView[0] = findViewById(R.id.textView_01);
        stateTextView[1] = findViewById(R.id.textView_02);
        stateTextView[2] = findViewById(R.id.textView_03);
        stateTextView[3] = findViewById(R.id.textView_04);
        stateTextView[4] = findViewById(R.id.textView_05);
        stateTextView[5] = findViewById(R.id.textView_06);
        stateTextView[6] = findViewById(R.id.textView_07);
        stateTextView[7] = findViewById(R.id.textView_08);
        stateTextView[8] = findViewById(R.id.textView_09);
        stateTextView[9] = findViewById(R.id.textView_10);
        stateTextView[10] = findViewById(R.id.textView_11);
        stateTextView[11] = findViewById(R.id.textView_12);

        // Called only after all twelve slots are filled, because SetState writes into every index.
        SetState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Marks the settings item as handled; no further action follows.
            return true;
        }

        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each branch builds a fresh Intent, so extras never carry over from an earlier tap.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttBack:
                finish();
                break;
            // View suffix 01 sends "0", which InfoActivity maps to its first text pair; every
            // entry below keeps this offset of one.
            case R.id.textView_01:
                Intent MenuIntent_01 = new Intent(this, InfoActivity.class);
                value = "0";
                MenuIntent_01.putExtra("key", value);
                startActivity(MenuIntent_01);
                break;
            case R.id.textView_02:
                Intent MenuIntent_02 = new Intent(this, InfoActivity.class);
                value = "1";
                MenuIntent_02.putExtra("key", value);
                startActivity(MenuIntent_02);
                break;
            case R.id.textView_03:
                Intent MenuIntent_03 = new Intent(this, InfoActivity.class);
                value = "2";
                MenuIntent_03.putExtra("key", value);
                startActivity(MenuIntent_03);
                break;
            case R.id.textView_04:
                Intent MenuIntent_04 = new Intent(this, InfoActivity.class);
                value = "3";
                MenuIntent_04.putExtra("key", value);
                startActivity(MenuIntent_04);
                break;
            case R.id.textView_05:
                Intent MenuIntent_05 = new Intent(this, InfoActivity.class);
                value = "4";
                MenuIntent_05.putExtra("key", value);
                startActivity(MenuIntent_05);
                break;
            case R.id.textView_06:
                Intent MenuIntent_06 = new Intent(this, InfoActivity.class);
                value = "5";
                MenuIntent_06.putExtra("key", value);
                startActivity(MenuIntent_06);
                break;
            case R.id.textView_07:
                Intent MenuIntent_07 = new Intent(this, InfoActivity.class);
                value = "6";
                MenuIntent_07.putExtra("key", value);
                startActivity(MenuIntent_07);
                break;
            case R.id.textView_08:
                Intent MenuIntent_08 = new Intent(this, InfoActivity.class);
                value = "7";
                MenuIntent_08.putExtra("key", value);
                startActivity(MenuIntent_08);
                break;
            case R.id.textView_09:
                Intent MenuIntent_09 = new Intent(this, InfoActivity.class);
                value = "8";
                MenuIntent_09.putExtra("key", value);
                startActivity(MenuIntent_09);
                break;
            case R.id.textView_10:
                Intent MenuIntent_10 = new Intent(this, InfoActivity.class);
                value = "9";
                MenuIntent_10.putExtra("key", value);
                startActivity(MenuIntent_10);
                break;
            case R.id.textView_11:
                Intent MenuIntent_11 = new Intent(this, InfoActivity.class);
                value = "10";
                MenuIntent_11.putExtra("key", value);
                startActivity(MenuIntent_11);
                break;
            case R.id.textView_12:
                Intent MenuIntent_12 = new Intent(this, InfoActivity.class);
                value = "11";
                MenuIntent_12.putExtra("key", value);
                startActivity(MenuIntent_12);
                break;
            // The dream button sends "13" and the description button below sends "12", matching
            // InfoActivity's last two cases, not their order here.
            case R.id.buttDream:
                Intent MenuIntent_dream = new Intent(this, InfoActivity.class);
                value = "13";
                MenuIntent_dream.putExtra("key", value);
                startActivity(MenuIntent_dream);
                break;
            case R.id.descButton:
                Intent MenuIntent_descr = new Intent(this, InfoActivity.class);
                value = "12";
                MenuIntent_descr.putExtra("key", value);
                startActivity(MenuIntent_descr);
                break;
        }
    }

    /**
     * The labels follow the same order as InfoActivity's codes. For example, slot 9 is labelled
     * pericard_10, and its tap sends "9", which InfoActivity shows under the pericard title.
     */
    void SetState() {
        stateTextView[0].setText(R.string.liver_01);
        stateTextView[1].setText(R.string.lungs_02);
        stateTextView[2].setText(R.string.colon_03);
        stateTextView[3].setText(R.string.stomach_04);
        stateTextView[4].setText(R.string.spleen_05);
        stateTextView[5].setText(R.string.heart_06);
        stateTextView[6].setText(R.string.small_intestine_07);
        stateTextView[7].setText(R.string.urinary_bladder_08);
        stateTextView[8].setText(R.string.kidneys_09);
        stateTextView[9].setText(R.string.pericard_10);
        stateTextView[10].setText(R.string.three_fire_11);
        stateTextView[11].setText(R.string.gallbladder_12);
    }

    @Override
    public void onBackPressed() {
        // Worked example: a first press at 5000 ms checks 0 + 2000 > 5000, which is false, so only
        // the toast shows. A second press at 6500 ms checks 5000 + 2000 > 6500, which is true, so
        // the activity closes.
        if(back_pressed + 2000 > System.currentTimeMillis())
            super.onBackPressed();
        else
            Toast.makeText(getBaseContext(), getResources().getString(R.string.exit), Toast.LENGTH_SHORT).show();
        // Updated on every press. Presses spaced more than two seconds apart therefore only ever
        // show the toast.
        back_pressed = System.currentTimeMillis();
    }
}
