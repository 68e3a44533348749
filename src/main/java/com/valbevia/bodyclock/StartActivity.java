/*
 * Shows the short text for the two-hour block that contains the current hour and lets the user
 * open that block's full description. SetState loads twelve short strings, derives a block index
 * from the device hour, writes that block's text into one view, and stores the index as a string
 * in valueStr. onClick sends valueStr under "key" to InfoActivity, so SetState has to run first;
 * onCreate calls it. Back needs a second press within two seconds to leave.
 */
package com.valbevia.bodyclock;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

public class StartActivity extends Activity {

    /**
     * Sizes the short-text array; it must cover indices 0 to 11 filled in SetState.
     */
    private int iCnt = 12;

    /**
     * Static, so the last back-press time is shared across instances of this class.
     */
    private static long back_pressed;

    private TextView stateTextView;

    private String[] bodiesShortInfo;

    /**
     * Starts empty and receives a code from SetState, which onCreate calls before any click can
     * arrive.
     */
    String valueStr = "";

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        stateTextView = findViewById(R.id.textMaxInfo);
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

        return super.onOptionsItemSelected(item);
    }

    /**
     * SetState runs after every click, not only after maxShowMore, so the displayed block keeps up
     * with the clock.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.maxShowMore:
                Intent MenuIntent = new Intent(this, InfoActivity.class);
                MenuIntent.putExtra("key",valueStr);
                startActivity(MenuIntent);
                break;
        }
        SetState();
    }

       /**
        * Block k covers hours 1+2k and 2+2k, so block 0 is hours 1 and 2 and block 11 is hour 23.
        * Worked example for hour 14: each pass adds 2 to currBlock and 1 to indexBlock. At
        * currBlock 13 and index 6, the test 13 <= 14 < 15 matches, showing text_short_07 and
        * setting valueStr to "6".
        */
       public void SetState() {
        Resources res = getResources();
        bodiesShortInfo = new String[iCnt];

        bodiesShortInfo[0] = res.getString(R.string.text_short_01);
        bodiesShortInfo[1] = res.getString(R.string.text_short_02);
        bodiesShortInfo[2] = res.getString(R.string.text_short_03);
        bodiesShortInfo[3] = res.getString(R.string.text_short_04);
        bodiesShortInfo[4] = res.getString(R.string.text_short_05);
        bodiesShortInfo[5] = res.getString(R.string.text_short_06);
        bodiesShortInfo[6] = res.getString(R.string.text_short_07);
        bodiesShortInfo[7] = res.getString(R.string.text_short_08);
        bodiesShortInfo[8] = res.getString(R.string.text_short_09);
        bodiesShortInfo[9] = res.getString(R.string.text_short_10);
        bodiesShortInfo[10] = res.getString(R.string.text_short_11);
        bodiesShortInfo[11] = res.getString(R.string.text_short_12);

        // получаем текущее время
        Date currentTime = new Date();

        // получаем часы
        int currHours = currentTime.getHours();
        boolean checkEnd = false;

        // Стартовые значения
        int cntBlock	= 12;	// Количество блоков
        // The block index doubles as the code sent to InfoActivity.
        int indexBlock	= 0;	// Индекс блока
        int blockShift	= 2;	// Количество часов на блок
        int currBlock	= 1;	// Время смены блока

        while(!checkEnd)
        {
            // Сброс счетчика
            if(indexBlock >= cntBlock)
            {
                indexBlock -= cntBlock;
            }
            boolean reachedBlockStart = (currHours >= currBlock);
            boolean beforeBlockEnd = (currHours < currBlock + blockShift);

            // Using & on two already-computed booleans gives the same result as && here.
            if(reachedBlockStart & beforeBlockEnd)
            {
                stateTextView.setText(bodiesShortInfo[indexBlock]);
                valueStr = Integer.toString(indexBlock);
                checkEnd = true;
            }
            // Hour 0 lies before the first block start of 1, so midnight maps to block 11, the
            // same block as hour 23.
            if(currHours == 0)
            {
                indexBlock = 11;
                stateTextView.setText(bodiesShortInfo[indexBlock]);
                valueStr = Integer.toString(indexBlock);
                checkEnd = true;
            }
            // These advance after the checks, so their values no longer matter once checkEnd is
            // set.
            currBlock += blockShift;
            indexBlock++;
        }
    }

    @Override
    public void onBackPressed() {
        // Same two-second rule as the list screen: the first press only toasts, and a second press
        // within 2000 ms closes the activity.
        if(back_pressed + 2000 > System.currentTimeMillis())
            super.onBackPressed();
        else
            Toast.makeText(getBaseContext(), getResources().getString(R.string.exit), Toast.LENGTH_SHORT).show();
        // Updated on every press, including the one that exits.
        back_pressed = System.currentTimeMillis();
    }

}
