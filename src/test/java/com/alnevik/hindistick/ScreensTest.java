/*
 * Drives the real screens under Robolectric. start() launches EntryActivity with the app's launch
 * intent, follows the intent it starts into StickerPackListActivity and waits for the background
 * whitelist check, so rows are bound before any assertion. The tests then read rows by position,
 * press buttons and menu items, and check the intents the screens would start, with a registered
 * WhitelistCheckProvider answering the whitelist query.
 */
package com.alnevik.hindistick;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.gms.ads.AdView;
import com.whatsapp.WhitelistCheckProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken from the package manager, so it resolves only if the manifest marks EntryActivity as
     * the launcher, which the first test checks.
     */
    private final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    /**
     * Kept so a test can drive the list screen's lifecycle after start(), as the pause test does.
     */
    private ActivityController<StickerPackListActivity> controller;

    /** Starts the launcher and follows it into the pack list, with its whitelist check done. */
    StickerPackListActivity start() throws Exception {
        EntryActivity launcher = Robolectric.buildActivity(EntryActivity.class, launch).setup().get();
        // The launcher is expected to finish itself right after starting the list, leaving no
        // instance behind it.
        assertTrue(launcher.isFinishing());
        Intent list = shadowOf(launcher).getNextStartedActivity();
        assertEquals(StickerPackListActivity.class.getName(), list.getComponent().getClassName());
        controller = Robolectric.buildActivity(StickerPackListActivity.class, list).setup();
        // Waits for the list's background load to finish, so its result exists before the main
        // looper runs.
        controller.get().loadTask.get();
        // Runs whatever the finished load posted to the main thread, so rows show the whitelist
        // answer before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static TextView rowView(StickerPackListActivity activity, int position, int viewId) {
        // Child index equals adapter position here only because both packs fit on screen and the
        // list is not scrolled.
        return activity.recyclerView.getChildAt(position).findViewById(viewId);
    }

    private static Intent clickMenu(StickerPackListActivity activity, int itemId) {
        // A MenuBuilder lets the test inflate the options menu and find items without any menu
        // being shown.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        // A true return means the activity handled the item; the intent it started is then the
        // next one Robolectric recorded.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(itemId)));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensTheListWithTheShippedPacks() throws Exception {
        assertEquals(EntryActivity.class.getName(), launch.getComponent().getClassName());
        // Second pack, third sticker: the URI EntryActivity builds from the second line of the raw
        // resource.
        assertEquals("android.resource://com.alnevik.hindistick/drawable/pack2_sticker3", start().stickerPacks.get(1).stickerUris.get(2));
    }

    @Test
    public void listShowsPacksTitleLogoAndAds() throws Exception {
        StickerPackListActivity activity = start();
        assertEquals(2, activity.recyclerView.getChildCount());
        assertEquals(1, activity.recyclerView.getItemDecorationCount());
        assertEquals("Dosti", rowView(activity, 1, R.id.sticker_pack_name).getText().toString());
        assertEquals("Sticker packs", activity.getSupportActionBar().getTitle());
        // The logo is used and shown.
        assertEquals(3, activity.getSupportActionBar().getDisplayOptions() & 3);
        // A non-null request means the screen called loadAd on its banner.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
    }

    @Test
    public void requestStickerShowsTheAdThenOpensThePage() throws Exception {
        StickerPackListActivity activity = start();
        String url = activity.getString(R.string.request_sticker_url);
        // A loaded ad still ends with the page opening. Showing the ad clears its loaded flag, yet
        // an ad is loaded again by the time the click returns.
        assertEquals(url, clickMenu(activity, R.id.request_sticker).getDataString());
        assertTrue(activity.interstitialAd.isLoaded());

        // Clearing the flag makes the next click take the path with no ad ready.
        activity.interstitialAd.adManager.loaded = false;
        assertEquals(url, clickMenu(activity, R.id.request_sticker).getDataString());
        // That path opens the page directly and does not load a new ad.
        assertFalse(activity.interstitialAd.isLoaded());
    }

    @Test
    public void menuOpensStorePagesAndSharesTheApp() throws Exception {
        StickerPackListActivity activity = start();
        String store = activity.getString(R.string.playstore_url);
        assertEquals(store, clickMenu(activity, R.id.rate_us).getDataString());
        assertEquals(activity.getString(R.string.more_apps_url), clickMenu(activity, R.id.more_apps).getDataString());
        // Share starts a chooser, whose EXTRA_INTENT holds the plain-text send intent carrying the
        // store link.
        Intent send = clickMenu(activity, R.id.share_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void resumeAsksTheMessagingAppWhichPacksItHas() throws Exception {
        ContentValues values = new ContentValues();
        values.put("authority", context.getString(R.string.content_provider_authority));
        values.put("identifier", "2");
        // Registers the provider under the authority WhitelistCheck queries and records pack 2 of
        // this app as added. This must happen before start(), which runs the check.
        Robolectric.setupContentProvider(WhitelistCheckProvider.class, "com.whatsapp.provider.sticker_whitelist_check").insert(null, values);
        StickerPackListActivity activity = start();
        assertEquals("Add", rowView(activity, 0, R.id.add_button).getText().toString());
        // Only the second row, whose identifier is 2, reads Added and has its button disabled.
        assertEquals("Added", rowView(activity, 1, R.id.add_button).getText().toString());
        assertFalse(rowView(activity, 1, R.id.add_button).isEnabled());

        controller.pause();
        // Pausing the screen must cancel the background load.
        assertTrue(activity.loadTask.isCancelled());
    }

    @Test
    public void addButtonSendsTheAddIntentForItsPack() throws Exception {
        StickerPackListActivity activity = start();
        rowView(activity, 1, R.id.add_button).performClick();
        // The add intent is started for a result, so it is found among started-for-result intents
        // rather than plain starts.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("2", intent.getStringExtra("sticker_pack_id"));
        assertEquals("Dosti", intent.getStringExtra("sticker_pack_name"));
        // This must match the authority WhitelistCheck sends, since both come from the same string
        // resource.
        assertEquals(context.getString(R.string.content_provider_authority), intent.getStringExtra("sticker_pack_authority"));
    }

    @Test
    @Config(qualifiers = "w150dp")
    public void rowShowsAsManyPreviewsAsTheWidthHolds() throws Exception {
        // The w150dp qualifier narrows the screen, so the layout listener's width division, not
        // the pack's size, limits the previews.
        ViewGroup previews = start().recyclerView.getChildAt(0).findViewById(R.id.sticker_previews);
        // 150dp holds two of the three 64dp previews.
        assertEquals(2, previews.getChildCount());
    }

    @Test
    public void infoShowsTrayImageAndTheGivenLinks() {
        Intent intent = new Intent(context, StickerPackInfoActivity.class)
                .putExtra("sticker_pack_tray_icon", "android.resource://com.alnevik.hindistick/drawable/pack1_sticker1")
                .putExtra("sticker_pack_website", "https://example.com")
                .putExtra("sticker_pack_email", "me@example.com")
                .putExtra("sticker_pack_privacy_policy", "");
        StickerPackInfoActivity activity = Robolectric.buildActivity(StickerPackInfoActivity.class, intent).setup().get();
        TextView tray = activity.findViewById(R.id.tray_icon);
        // At the start, sized as the 24px email icon.
        assertEquals(24, tray.getCompoundDrawablesRelative()[0].getBounds().width());

        activity.findViewById(R.id.view_webpage).performClick();
        assertEquals("https://example.com", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.send_email).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address sits in the mailto URI's scheme-specific part, where EmailClickListener put
        // it.
        assertEquals("me@example.com", mail.getData().getSchemeSpecificPart());
        assertEquals(View.GONE, activity.findViewById(R.id.privacy_policy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.license_agreement).getVisibility());
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
    }
}
