/*
 * Runs on each global layout of the pack list. It divides the list's width by the preview size and
 * writes that count into the adapter, which then rebinds every row.
 */
package app.stickers.core;

import android.view.ViewTreeObserver;

import com.alnevik.hindistick.R;
import com.alnevik.hindistick.StickerPackListActivity;

/**
 * On layout, fits as many sticker previews in a row as the list's width holds.
 */
public class ListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickerPackListActivity activity;

    public ListLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int previewSize = activity.getResources().getDimensionPixelSize(R.dimen.sticker_preview_size);
        // Integer division drops the remainder: a 1080px list with 192px previews gives 5. A list
        // that has not been measured yet has width 0 and gives 0.
        int previewCount = activity.recyclerView.getWidth() / previewSize;
        StickerPackListAdapter adapter = activity.adapter;
        // Rebinding only on a change matters, because notifyDataSetChanged lays the list out again
        // and fires this listener again; an unconditional call would keep rebinding.
        if (previewCount != adapter.previewCount) {
            adapter.previewCount = previewCount;
            adapter.notifyDataSetChanged();
        }
    }
}
