/*
 * Starts one fixed intent from the given activity on every click. The URL constructor wraps the
 * address in a VIEW intent, and subclasses pass an intent of their own.
 */
package app.stickers.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class LinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Intent intent;

    public LinkClickListener(Activity activity, String url) {
        this(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public LinkClickListener(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException,
        // and nothing here catches it.
        activity.startActivity(intent);
    }
}
