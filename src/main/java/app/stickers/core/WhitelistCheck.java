/*
 * Builds a content URI for the messaging app's whitelist provider that carries this app's provider
 * authority and the pack identifier. It then queries that URI and reads a single integer column
 * named result.
 */
package app.stickers.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.alnevik.hindistick.R;

/**
 * Asks the messaging app whether it has added a sticker pack.
 */
public class WhitelistCheck {
    public static boolean isWhitelisted(Context context, String identifier) {
        Uri uri = new Uri.Builder().scheme("content").authority("com.whatsapp.provider.sticker_whitelist_check")
                .appendPath("is_whitelisted")
                .appendQueryParameter("authority", context.getString(R.string.content_provider_authority))
                .appendQueryParameter("identifier", identifier).build();
        // A null cursor, as when no provider answers to that authority, gives false.
        // Try-with-resources closes a returned cursor and skips close on null.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // Only a first row whose result is 1 counts as added. An empty cursor gives false, and
            // a cursor without a result column throws IllegalArgumentException.
            return cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
