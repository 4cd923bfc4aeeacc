/*
 * A sticker pack as it travels between screens inside intents: identifier, display name, sticker
 * image URIs and whether the messaging app already has it. writeToParcel writes the four fields in
 * order, and the Parcel constructor reads them back in the same order, so the two must always
 * change together.
 */
package app.stickers.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StickerPack implements Parcelable {
    public final String identifier;
    public final String name;
    public final List<String> stickerUris;
    /**
     * Unlike the other fields, this one is not final: it starts false and can be set after the
     * pack is built. The list adapter reads it to label the add button.
     */
    public boolean isWhitelisted;

    public StickerPack(String identifier, String name, List<String> stickerUris) {
        this.identifier = identifier;
        this.name = name;
        this.stickerUris = stickerUris;
    }

    /**
     * Reads must mirror writeToParcel field by field; a reordered or missing read shifts every
     * later value.
     */
    protected StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        stickerUris = in.createStringArrayList();
        // The flag travels as one byte, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        isWhitelisted = in.readByte() != 0;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeStringList(stickerUris);
        dest.writeByte((byte) (isWhitelisted ? 1 : 0));
    }
}
