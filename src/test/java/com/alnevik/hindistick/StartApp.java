/*
 * Prints the list screen as a launch leaves it, reusing ScreensTest.start() for the whole setup.
 * It prints the action bar title, then for each row the pack name, the number of preview images
 * shown and the add button's label.
 */
package com.alnevik.hindistick;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher does and prints the pack list screen: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // A fresh ScreensTest works here because its fields read the Robolectric application,
        // which this runner supplies.
        StickerPackListActivity screen = new ScreensTest().start();
        System.out.println(screen.getSupportActionBar().getTitle());
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            View row = screen.recyclerView.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.sticker_pack_name)).getText() + "  ["
                    + ((ViewGroup) row.findViewById(R.id.sticker_previews)).getChildCount() + " stickers]  ("
                    + ((TextView) row.findViewById(R.id.add_button)).getText() + ")");
        }
    }
}
