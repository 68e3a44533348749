package com.valbevia.bodyclock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The extra tab. Its two buttons open InfoActivity with the general description (key 12) and the
 * dream entry (key 13), the same keys that ListActivity sends for these ids.
 */
public class MenuActivity extends Activity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The layout is set only here, so this activity's views cannot be looked up before
        // onPostCreate has run.
        setContentView(R.layout.activity_menu);
    }

    /**
     * Bound from the layout by name, so it must stay public.
     */
    public void onClick(View v) {
        Intent MenuIntent = new Intent(this, InfoActivity.class);
        // No default branch: any other view id still starts InfoActivity, only without a "key"
        // extra.
        switch (v.getId()) {
            case R.id.descButton:
                MenuIntent.putExtra("key", "12");
                break;
            case R.id.buttDream:
                MenuIntent.putExtra("key", "13");
                break;
        }
        startActivity(MenuIntent);
    }
}
