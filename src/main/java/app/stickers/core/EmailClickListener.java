/*
 * Reuses the link listener's click handling with a SENDTO intent on a mailto URI, so a click asks
 * the system for a mail app with the address already filled in.
 */
package app.stickers.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a mail composer addressed to the email address.
 */
public class EmailClickListener extends LinkClickListener {
    public EmailClickListener(Activity activity, String email) {
        super(activity, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }
}
