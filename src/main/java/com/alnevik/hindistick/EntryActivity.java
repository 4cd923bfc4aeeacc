/*
 * Reads the bundled pack list from a raw resource and turns each sticker name into an
 * android.resource drawable URI. It hands the packs to the list screen as a parcelable list extra,
 * then finishes, so Back from the list does not return here.
 */
package com.alnevik.hindistick;

import android.content.Intent;
import android.os.Bundle;

import app.stickers.core.BaseActivity;
import app.stickers.core.StickerPack;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The launcher: opens the pack list with the packs that ship with the app, one a line in
 * res/raw/sticker_packs.txt as identifier|name|sticker drawable names, comma-separated.
 */
public class EntryActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<StickerPack> stickerPacks = new ArrayList<>();
        try (Scanner lines = new Scanner(getResources().openRawResource(R.raw.sticker_packs), "UTF-8")) {
            while (lines.hasNextLine()) {
                // The pipe is escaped because split takes a regex. A line with fewer than three
                // fields, a blank one included, throws ArrayIndexOutOfBoundsException and stops
                // the launch.
                String[] pack = lines.nextLine().split("\\|");
                List<String> stickerUris = new ArrayList<>();
                for (String sticker : pack[2].split(",")) {
                    stickerUris.add("android.resource://" + getPackageName() + "/drawable/" + sticker);
                }
                stickerPacks.add(new StickerPack(pack[0], pack[1], stickerUris));
            }
        }
        // The packs travel under the key sticker_pack_list, each written by
        // StickerPack.writeToParcel.
        startActivity(new Intent(this, StickerPackListActivity.class).putParcelableArrayListExtra("sticker_pack_list", stickerPacks));
        finish();
    }
}
