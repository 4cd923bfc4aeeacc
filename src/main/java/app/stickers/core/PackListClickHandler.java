/*
 * Connects the adapter's add-button callback to the activity and passes on only the pack's
 * identifier and name for the add-pack intent.
 */
package app.stickers.core;

public class PackListClickHandler implements StickerPackListAdapter.PackClickListener {
    public final AddStickerPackActivity activity;

    public PackListClickHandler(AddStickerPackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddButtonClicked(StickerPack stickerPack) {
        activity.addStickerPackToWhatsApp(stickerPack.identifier, stickerPack.name);
    }
}
