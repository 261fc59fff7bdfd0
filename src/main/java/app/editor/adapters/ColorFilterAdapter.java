/*
 * Shows square colour swatches and, on a tap, recolours one sticker bitmap on the editor activity.
 * Binding sizes each swatch from itemSize and spacing and stores its hex string in the row tag.
 * onClick reads the tag back and searches the activity's sticker layout for the first
 * StickerTextView that is both focusable and active. It tints that sticker's bitmap in place and
 * stops.
 */
package app.editor.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavik.fire.photo.effects.editor.FirePhotoEffectActivity;
import com.alvavik.fire.photo.effects.editor.R;

import widgets.DimensionUtils;
import android.graphics.drawable.ColorDrawable;
import widgets.StickerTextView;

public class ColorFilterAdapter  extends RecyclerView.Adapter<ColorFilterAdapter.ColorFilterHolder> implements View.OnClickListener  {

    public String[] colors;

    /**
     * Side length in pixels of each row cell, used to size the swatch inside it.
     */
    public int itemSize;

    /**
     * Inset in pixels around each swatch, worked out once in the constructor from 10 dp.
     */
    public int spacing;

    public ColorFilterListener listener = null;

    @Override
    public void onBindViewHolder(@NonNull ColorFilterHolder holder, int position) {

        // The swatch is a square of itemSize minus two spacings; for example itemSize 300 and
        // spacing 30 give 240 by 240, with margins of 30 on the left, top and bottom and 0 on the
        // right.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams((itemSize - spacing * 2), (itemSize - spacing * 2));
        layoutParams.setMargins(spacing, spacing, 0, spacing);
        holder.image.setLayoutParams(layoutParams);

        holder.image.setBackground(new ColorDrawable(Color.parseColor(colors[position])));

        holder.itemView.setTag(colors[position]);

    }

    @NonNull
    @Override
    public ColorFilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery,
                parent, false);
        ColorFilterHolder rcv = new ColorFilterHolder(view);
        view.setOnClickListener(this);
        return rcv;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onClick(View v) {

        if (listener != null){
            String colorHex = (String) v.getTag();

            // The cast throws ClassCastException unless the listener is an EditorStickerListener.
            FirePhotoEffectActivity.EditorStickerListener stickerListener =
                    (FirePhotoEffectActivity.EditorStickerListener) listener;
            // Tints the first focusable, active sticker with the picked color
            for (int i = 0; i < stickerListener.activity.stickerLayout.getChildCount(); i++) {
                try {
                    if (stickerListener.activity.stickerLayout.getChildAt(i) instanceof StickerTextView
                            && ((StickerTextView) stickerListener.activity.stickerLayout.getChildAt(i)).isFocusable()
                            && ((StickerTextView) stickerListener.activity.stickerLayout.getChildAt(i)).active) {
                        StickerTextView sticker = (StickerTextView) stickerListener.activity.stickerLayout.getChildAt(i);
                        int color = Color.parseColor(colorHex);
                        Paint paint = new Paint();
                        // SRC_IN keeps the bitmap's alpha and replaces its colour, so the sticker
                        // becomes a solid silhouette in the picked colour.
                        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                        // Drawing the bitmap onto a canvas backed by itself changes the bitmap in
                        // place; Canvas throws IllegalStateException if the bitmap is immutable.
                        new Canvas(sticker.stickerBitmap).drawBitmap(sticker.stickerBitmap, 0.0F, 0.0F, paint);
                        // postInvalidate asks for a redraw so the changed bitmap shows up, and it
                        // may be called from any thread.
                        sticker.postInvalidate();
                        return;
                    }
                } catch (Exception e) {
                }
            }
        }

    }

    public static class ColorFilterHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ColorFilterHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_sticker);
        }
    }

    public interface ColorFilterListener{

    }

    public ColorFilterAdapter(String[] colors, Context context, int itemSize) {
        this.colors = colors;
        this.itemSize = itemSize;
        // DimensionUtils.dpToPx turns 10 dp into pixels for this screen's density.
        spacing = DimensionUtils.dpToPx(context, 10.0F);
    }


}
