/*
 * Turns the pack list into RecyclerView rows. The number of previews per row is not computed here:
 * the list's layout listener writes it into previewCount from outside and then asks for a rebind.
 */
package app.stickers.core;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevik.hindistick.R;

import java.util.List;

/**
 * A row per pack: its name, its first previewCount sticker images and its add button.
 */
public class StickerPackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<StickerPack> stickerPacks;
    public final PackClickListener packClickListener;
    /**
     * Starts at 0, so rows show no previews until the layout listener has measured the list.
     */
    public int previewCount;

    public StickerPackListAdapter(List<StickerPack> stickerPacks, PackClickListener packClickListener) {
        this.stickerPacks = stickerPacks;
        this.packClickListener = packClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is used. Rows are looked up by id
        // on every bind instead of being cached in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.sticker_pack_name)).setText(pack.name);
        LinearLayout previews = row.findViewById(R.id.sticker_previews);
        // A recycled row still holds the previews of the pack it showed before, so they are
        // cleared before new ones are added.
        previews.removeAllViews();
        int size = row.getResources().getDimensionPixelSize(R.dimen.sticker_preview_size);
        // A pack shorter than the row shows all its stickers. With previewCount 5 and three URIs
        // the loop runs three times; with previewCount 2 it stops after two.
        for (int i = 0; i < Math.min(previewCount, pack.stickerUris.size()); i++) {
            ImageView preview = new ImageView(row.getContext());
            preview.setImageURI(Uri.parse(pack.stickerUris.get(i)));
            // Each preview gets a square size-by-size layout, the same dimension the layout
            // listener divides the width by.
            previews.addView(preview, size, size);
        }
        TextView addButton = row.findViewById(R.id.add_button);
        // A pack the messaging app already has shows the added label and a disabled button, so it
        // cannot be sent again.
        addButton.setText(pack.isWhitelisted ? R.string.added : R.string.add);
        addButton.setEnabled(!pack.isWhitelisted);
        // The listener is replaced on every bind and captures this pack, so a recycled row never
        // reports the pack it showed earlier.
        addButton.setOnClickListener(view -> packClickListener.onAddButtonClicked(pack));
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }

    public interface PackClickListener {
        void onAddButtonClicked(StickerPack stickerPack);
    }
}
