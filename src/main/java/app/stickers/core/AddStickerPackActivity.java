/*
 * Asks the messaging app to add a sticker pack. The intent carries the pack's id and name plus
 * this app's content provider authority, and it is started for a result under request code 200.
 */
package app.stickers.core;

import android.content.Intent;

import com.alnevik.hindistick.R;

public class AddStickerPackActivity extends BaseActivity {
    public void addStickerPackToWhatsApp(String identifier, String stickerPackName) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", getString(R.string.content_provider_authority));
        intent.putExtra("sticker_pack_name", stickerPackName);
        startActivityForResult(intent, 200);
    }
}
