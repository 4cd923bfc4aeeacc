/*
 * Shows the sticker packs from the "sticker_pack_list" intent extra as a vertical list, together
 * with a banner ad, an interstitial ad and an options menu that opens web pages or shares the
 * store link. onCreate sets up the action bar and runs the ads setup under a lock. It then loads
 * both ads and builds the RecyclerView around an adapter over stickerPacks. Each onResume starts a
 * PackLoadTask over the current packs, which checks each pack's whitelist state in the background
 * and then swaps the adapter's list. onPause cancels that task. stickerPacks must be filled in
 * onCreate before the first onResume uses it.
 */
package com.alnevik.hindistick;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.dynamic.ObjectWrapper;

import e.c.b.a.e.a.bb;
import e.c.b.a.e.a.d0;
import e.c.b.a.e.a.hb;
import e.c.b.a.e.a.ik2;
import e.c.b.a.e.a.ml2;
import e.c.b.a.e.a.ok;
import e.c.b.a.e.a.p;
import e.c.b.a.e.a.qm2;
import e.c.b.a.e.a.rm2;
import e.c.b.a.e.a.sm2;
import e.c.b.a.e.a.tm2;
import e.c.b.a.e.a.vm2;
import e.c.b.a.e.a.yk2;
import app.stickers.core.AddStickerPackActivity;
import app.stickers.core.ListLayoutListener;
import app.stickers.core.PackListClickHandler;
import app.stickers.core.StickerPack;
import app.stickers.core.StickerPackListAdapter;
import app.stickers.core.WhitelistCheck;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerPackListActivity extends AddStickerPackActivity {

    public static final int DEFAULT_VALUE = 0;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public StickerPackListAdapter adapter;
    public PackLoadTask loadTask;
    public ArrayList<StickerPack> stickerPacks;
    public final StickerPackListAdapter.PackClickListener packClickListener = new PackListClickHandler(this);
    public InterstitialAd interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setLogo(R.mipmap.ic_launcher);
        // setDisplayOptions(options, mask) changes only the bits in the mask, so the two calls
        // turn on both the logo and the home display without clearing each other.
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO, ActionBar.DISPLAY_USE_LOGO);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);

        // The callback body is empty, so nothing here reacts when the setup reports its status.
        e.c.b.a.a.x.c_2 initListener = new e.c.b.a.a.x.c_2() {
            @Override
            public void a(e.c.b.a.a.x.b_2 initializationStatus) {
            }
        };
        // Mobile ads SDK initialization
        qm2 adsSettings = qm2.e();
        // Under the lock on adsSettings.b there are three paths. If d is already set, the listener
        // is only queued. If e_4 is set, adsSettings.a() runs instead. Otherwise d is set and the
        // full setup below runs, so later passes through this block take the first branch.
        synchronized (adsSettings.b) {
            if (adsSettings.d) {
                qm2.e().a_4.add(initListener);
            } else if (adsSettings.e_4) {
                adsSettings.a();
            } else {
                adsSettings.d = true;
                qm2.e().a_4.add(initListener);
                // d is set before the try, so if a RemoteException aborts the setup partway, later
                // calls still take the first branch and only queue their listener.
                try {
                    if (bb.b == null) {
                        bb.b = new bb();
                    }
                    bb.b.a(this, null);
                    adsSettings.d(this);
                    adsSettings.c.j1(adsSettings.new a(null));
                    adsSettings.c.p4(new hb());
                    adsSettings.c.t0();
                    ml2 settingsService = adsSettings.c;
                    tm2 initCallback = new tm2(adsSettings, this);
                    settingsService.l6(null, ObjectWrapper.wrap(initCallback));
                    d0.a(this);
                    p<Boolean> initFlag = d0.G2;
                    // This branch runs when the looked-up flag is false and adsSettings.b() does
                    // not end in "0". It logs that initialization is unavailable, stores a vm2 in
                    // adsSettings.h and posts an sm2 that carries the listener.
                    if (!ik2.j.f.a(initFlag).booleanValue() && !adsSettings.b().endsWith("0")) {
                        e.c.b.a.a.w.a.C2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.h = new vm2(adsSettings);
                        ok.b.post(new sm2(adsSettings, initListener));
                    }
                } catch (RemoteException ex) {
                    e.c.b.a.a.w.a.q2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }

        //BannerAd
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //InterstitialAd
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.intst_id));
        AdRequest interRequest = new AdRequest.Builder().build();
        interstitialAd.adManager.b(interRequest.a);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The request page opens after the interstitial closes, so showing the ad delays
                // the navigation chosen in the menu rather than replacing it.
                openUrl(getString(R.string.request_sticker_url));
                rm2 adManager = interstitialAd.adManager;
                boolean loaded = false;
                try {
                    // When e_4 is null, loaded stays false, and a RemoteException is logged and
                    // leaves it false as well.
                    yk2 adService = adManager.e_4;
                    if (adService != null) {
                        loaded = adService.r();
                    }
                } catch (RemoteException ex) {
                    e.c.b.a.a.w.a.u2("#007 Could not call remote method.", ex);
                }
                // A new interstitial is requested only when both adService.r() and
                // interstitialAd.isLoaded() report false.
                if (!loaded && !interstitialAd.isLoaded()) {
                    AdRequest interRequest1 = new AdRequest.Builder().build();
                    interstitialAd.adManager.b(interRequest1.a);
                }
            }

            @Override
            public void y() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode){
                String message = String.format("domain: %s, code: %d, message: %s", errorCode.domain, errorCode.code, errorCode.message);
            }
        });

        recyclerView = findViewById(R.id.sticker_pack_list);
        // The adapter, the title count and every onResume use this same list object.
        stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");
        adapter = new StickerPackListAdapter(stickerPacks, packClickListener);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The divider takes the manager's vertical orientation, so it draws horizontal lines
        // between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ListLayoutListener(this));

        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            // getQuantityString picks the plural form from the pack count: in English 1 pack
            // selects the "one" form and 3 packs select the "other" form.
            String title = getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, stickerPacks.size());
            actionBar.setTitle(title);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.request_sticker:
                // Shows the interstitial when interstitialAd.isLoaded() reports true. Otherwise the
                // page opens directly.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    openUrl(getString(R.string.request_sticker_url));
                }
                return true;
            case R.id.rate_us:
                openUrl(getString(R.string.playstore_url));
                return true;
            case R.id.more_apps:
                openUrl(getString(R.string.more_apps_url));
                return true;
            // Shares the playstore_url link as plain text through the system chooser, and the null
            // title gives the chooser its default title.
            case R.id.share_app:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.playstore_url));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, null));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Any installed app registered for the URL's scheme can handle the view intent.
     */
    public void openUrl(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel(true) also interrupts the worker thread, and a cancelled AsyncTask skips
        // onPostExecute, so packs checked after pausing are not pushed into the adapter.
        if (this.loadTask != null && !this.loadTask.isCancelled()) {
            this.loadTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An AsyncTask can execute only once, so a new one is made on every resume. The array
        // handed to it holds the same pack objects as stickerPacks.
        this.loadTask = new PackLoadTask(this);
        this.loadTask.execute(this.stickerPacks.toArray(new StickerPack[this.stickerPacks.size()]));
    }

    public static class PackLoadTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {
        /**
         * The reference is weak so the task does not keep a destroyed activity alive. Both
         * callbacks skip their work once it has been cleared.
         */
        public final WeakReference<StickerPackListActivity> activityRef;

        public PackLoadTask(StickerPackListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public List<StickerPack> doInBackground(StickerPack... stickerPacks) {
            // When the activity is gone, the packs are returned with their flags unchanged.
            StickerPackListActivity activity = this.activityRef.get();
            if (activity != null) {
                for (StickerPack stickerPack : stickerPacks) {
                    // The array holds the same StickerPack objects as activity.stickerPacks, so
                    // the flags also change in the activity's list.
                    stickerPack.isWhitelisted = WhitelistCheck.isWhitelisted(activity, stickerPack.identifier);
                }
            }
            // Arrays.asList wraps the array without copying, so the result is fixed-size and holds
            // the same pack objects.
            return Arrays.asList(stickerPacks);
        }

        @Override
        public void onPostExecute(List<StickerPack> stickerPacks) {
            StickerPackListActivity activity = this.activityRef.get();
            if (activity != null) {
                StickerPackListAdapter adapter = activity.adapter;
                // onPostExecute runs on the main thread, so the adapter can safely take the
                // checked list and redraw every row, since any pack's flag may have changed.
                adapter.stickerPacks = stickerPacks;
                adapter.notifyDataSetChanged();
            }
        }
    }
}
