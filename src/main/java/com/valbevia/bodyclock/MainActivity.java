/*
 * Builds the root screen as a tabbed host with three tabs, and each tab embeds a whole activity
 * through an Intent: StartActivity, ListActivity and MenuActivity, in that order. Every tab
 * indicator is a ToggleButton with the same background and text colour. Its initial, on and off
 * texts are set to one label, so toggling never changes what it shows.
 */
package com.valbevia.bodyclock;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.ToggleButton;

/**
 * Suppresses the warnings from the deprecated TabActivity API and from getColor(int).
 */
@SuppressWarnings("deprecation")

public class MainActivity extends TabActivity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TabHost tabHost = getTabHost();  // Получаем TabHost
        // A plain ToggleButton with no attribute set. When its checked state changes it replaces
        // its text with textOn or textOff, which is why all three are set to the same string.
        ToggleButton btn_1 = new ToggleButton(this, null);
        btn_1.setBackgroundResource(R.drawable.button_tag);
        btn_1.setTextColor(getResources().getColor(R.color.white_c));
        btn_1.setText(getString(R.string.now));
        btn_1.setTextOn(getString(R.string.now));
        btn_1.setTextOff(getString(R.string.now));

        // Первая вкладка
        TabHost.TabSpec tabSpec;
        // Tags only identify tabs within this host; tabs appear in the order addTab is called.
        tabSpec = tabHost.newTabSpec("tag1");
        tabSpec.setIndicator(btn_1);
        // The Intent variable is reused for each tab, but a new Intent object is created every
        // time.
        Intent intent = new Intent(this, StartActivity.class);
        tabSpec.setContent(intent);
        tabHost.addTab(tabSpec);

        ToggleButton btn_2 = new ToggleButton(this, null);
        btn_2.setBackgroundResource(R.drawable.button_tag);
        btn_2.setTextColor(getResources().getColor(R.color.white_c));
        btn_2.setText(getString(R.string.list));
        btn_2.setTextOn(getString(R.string.list));
        btn_2.setTextOff(getString(R.string.list));

        // Вторая вкладка
        tabSpec = tabHost.newTabSpec("tag2");
        tabSpec.setIndicator(btn_2);
        intent = new Intent(this, ListActivity.class);
        tabSpec.setContent(intent);
        tabHost.addTab(tabSpec);

        ToggleButton btn_3 = new ToggleButton(this, null);
        btn_3.setBackgroundResource(R.drawable.button_tag);
        btn_3.setTextColor(getResources().getColor(R.color.white_c));
        btn_3.setText(getString(R.string.extra));
        btn_3.setTextOn(getString(R.string.extra));
        btn_3.setTextOff(getString(R.string.extra));

        // Третья вкладка
        tabSpec = tabHost.newTabSpec("tag3");
        tabSpec.setIndicator(btn_3);
        intent = new Intent(this, MenuActivity.class);
        tabSpec.setContent(intent);
        tabHost.addTab(tabSpec);
    }
}
