/*
 * Shows the details of one sticker pack that arrive as intent extras: a tray icon beside a text
 * view, plus buttons for the website, email, privacy policy and license agreement. onCreate reads
 * every extra first and then decodes the tray icon. It passes each link extra to bindLinkAndAd,
 * which hides the button when the extra is null or empty and otherwise opens the link on click.
 * The email button follows the same rule inline with its own listener. Each bindLinkAndAd call
 * also looks up the adView field and loads a new banner request into it.
 */
package com.alnevik.hindistick;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.stickers.core.BaseActivity;
import app.stickers.core.EmailClickListener;
import app.stickers.core.LinkClickListener;

import java.io.IOException;
import java.io.InputStream;

public class StickerPackInfoActivity extends BaseActivity {
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_info);
        final String trayIconUriString = getIntent().getStringExtra("sticker_pack_tray_icon");
        final String sticker_pack_website = getIntent().getStringExtra("sticker_pack_website");
        final String sticker_pack_email = getIntent().getStringExtra("sticker_pack_email");
        final String sticker_pack_privacy_policy = getIntent().getStringExtra("sticker_pack_privacy_policy");
        final String sticker_pack_license_agreement = getIntent().getStringExtra("sticker_pack_license_agreement");
        TextView trayIconView = findViewById(R.id.tray_icon);
        // The tray icon extra must be present: only a missing or unreadable file is caught below,
        // and Uri.parse does not accept null.
        try (InputStream trayStream = getContentResolver().openInputStream(Uri.parse(trayIconUriString))) {
            // The bitmap is decoded from the open stream, and the try-with-resources block closes
            // the stream when the block ends.
            BitmapDrawable logoDrawable = new BitmapDrawable(getResources(), trayStream);
            Drawable iconDrawable;
            // Activity.getDrawable(int) exists only from Lollipop on, so older versions load the
            // same icon through Resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iconDrawable = getDrawable(R.drawable.sticker_3rdparty_email);
            } else {
                iconDrawable = getResources().getDrawable(R.drawable.sticker_3rdparty_email);
            }
            // setCompoundDrawables draws with the drawable's own bounds, which are empty by
            // default, so without this line the icon would not show; here it takes the email
            // icon's intrinsic width and height.
            logoDrawable.setBounds(new Rect(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight()));
            // The relative (start/end) variant is used only above API 17. Older versions choose
            // the left or right slot from the view's layout direction.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                trayIconView.setCompoundDrawablesRelative(logoDrawable, null, null, null);
            } else {
                if (ViewCompat.getLayoutDirection(trayIconView) == ViewCompat.LAYOUT_DIRECTION_LTR) {
                    trayIconView.setCompoundDrawables(null, null, logoDrawable, null);
                } else {
                    trayIconView.setCompoundDrawables(logoDrawable, null, null, null);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable file is only logged, so the text view keeps no icon and the
            // buttons below are still bound.
            Log.e("StickerPackInfoActivity", "could not find the uri for the tray image:" + trayIconUriString);
        }
        bindLinkAndAd(sticker_pack_website, R.id.view_webpage);
        TextView emailButton = findViewById(R.id.send_email);
        if (TextUtils.isEmpty(sticker_pack_email)) {
            emailButton.setVisibility(View.GONE);
        } else {
            emailButton.setOnClickListener(new EmailClickListener(this, sticker_pack_email));
        }
        bindLinkAndAd(sticker_pack_privacy_policy, R.id.privacy_policy);
        bindLinkAndAd(sticker_pack_license_agreement, R.id.license_agreement);
    }

    /**
     * Runs once for each of the three link buttons.
     */
    public final void bindLinkAndAd(String url, int buttonViewId) {
        TextView linkButton = findViewById(buttonViewId);
        if (TextUtils.isEmpty(url)) {
            linkButton.setVisibility(View.GONE);
        } else {
            linkButton.setOnClickListener(new LinkClickListener(this, url));
        }
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

}
