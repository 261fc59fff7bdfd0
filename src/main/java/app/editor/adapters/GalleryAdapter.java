/*
 * Shows thumbnails loaded from assets and, on a tap, either applies a frame or adds a new sticker
 * to the editor activity. Binding stores each thumbnail path in the row tag. onClick reads the tag
 * and acts only when the edit, colour and font panels are all GONE. The substring in the path
 * picks the action, checked in order: "thumb_fireframe_" first, then "sticker_", "text_" and
 * "snap_". The first match wins, and a path that matches none does nothing.
 */
package app.editor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavik.fire.photo.effects.editor.FirePhotoEffectActivity;
import com.alvavik.fire.photo.effects.editor.R;

import imaging.AssetBitmapLoader;
import widgets.StickerTextView;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryHolder> implements View.OnClickListener  {

    public String[] thumbPaths;
    public Context context;

    public GalleryListener listener = null;

    @Override
    public void onBindViewHolder(@NonNull GalleryHolder holder, int position) {

        // The bitmap is loaded on the calling thread on every bind, with the size array {200, 200}
        // passed to the loader.
        holder.image.setImageBitmap(AssetBitmapLoader.loadBitmap(context,
                new int[]{200, 200}, thumbPaths[position]));
        holder.itemView.setTag(thumbPaths[position]);

    }

    @NonNull
    @Override
    public GalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery,
                parent, false);
        GalleryHolder rcv = new GalleryHolder(view);
        view.setOnClickListener(this);
        return rcv;
    }

    @Override
    public int getItemCount() {
        return thumbPaths.length;
    }

    @Override
    public void onClick(View v) {

        if (listener != null){
            String path = (String) v.getTag();

            // The cast throws ClassCastException unless the listener is an EditorGalleryListener.
            FirePhotoEffectActivity.EditorGalleryListener galleryListener =
                    (FirePhotoEffectActivity.EditorGalleryListener) listener;
            // Only reacts while none of the editing panels is shown
            if (galleryListener.activity.editPanel.getVisibility() == View.GONE
                    && galleryListener.activity.colorPanel.getVisibility() == View.GONE
                    && galleryListener.activity.fontPanel.getVisibility() == View.GONE) {
                // Because of the else-if order, a path containing both "thumb_fireframe_" and
                // "sticker_" is treated as a frame.
                if (path.contains("thumb_fireframe_")) {
                    FirePhotoEffectActivity activity = galleryListener.activity;
                    activity.frameName = path;
                    // The frame name and the type tag "5" are set on the activity before
                    // applyFrame runs.
                    activity.frameTypeView.setTag("5");
                    galleryListener.activity.applyFrame();
                } else if (path.contains("sticker_")) {
                    FirePhotoEffectActivity activity = galleryListener.activity;
                    StickerTextView sticker = new StickerTextView(activity, false);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    // The sticker fills the parent's width, and its top and bottom are aligned to
                    // the view with the ucrop image id.
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
                    params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
                    activity.stickerLayout.addView(sticker, params);
                    // String.replace removes every "thumb_" from the path to get the full-size
                    // asset, which is loaded with the size array {512, 512}.
                    Bitmap bitmap = AssetBitmapLoader.loadBitmap(activity, new int[]{512, 512}, path.replace("thumb_", ""));
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // For example, with screenWidth 1080 the size is 540; a 400 by 200 bitmap
                    // becomes 540 by 270, and a 200 by 400 bitmap becomes 270 by 540, with integer
                    // division dropping any fraction.
                    int size = activity.screenWidth / 2;
                    // Scales the longer side to half the screen width, keeping the aspect ratio
                    sticker.setStickerBitmap(width >= height ? Bitmap.createScaledBitmap(bitmap, size, bitmap.getHeight() * size / bitmap.getWidth(), true)
                            : Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * size / bitmap.getHeight(), size, true), true);
                    sticker.setTag(path);
                } else if (path.contains("text_")) {
                    FirePhotoEffectActivity activity = galleryListener.activity;
                    // This is the only branch that passes true as the second constructor argument.
                    StickerTextView sticker = new StickerTextView(activity, true);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
                    params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
                    activity.stickerLayout.addView(sticker, params);
                    // Text stickers load the asset without "thumb_" using the size array {720,
                    // 720}, then scale the same way as the sticker branch.
                    Bitmap bitmap = AssetBitmapLoader.loadBitmap(activity, new int[]{720, 720}, path.replace("thumb_", ""));
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int size = activity.screenWidth / 2;
                    sticker.setStickerBitmap(width >= height ? Bitmap.createScaledBitmap(bitmap, size, bitmap.getHeight() * size / bitmap.getWidth(), true)
                            : Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * size / bitmap.getHeight(), size, true), true);
                    sticker.setTag(path);
                } else if (path.contains("snap_")) {
                    FirePhotoEffectActivity activity = galleryListener.activity;
                    StickerTextView sticker = new StickerTextView(activity, false);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, com.yalantis.ucrop.R.id.image);
                    params.addRule(RelativeLayout.ALIGN_TOP, com.yalantis.ucrop.R.id.image);
                    activity.stickerLayout.addView(sticker, params);
                    // Snap paths are loaded as they are, with no "thumb_" removed.
                    Bitmap bitmap = AssetBitmapLoader.loadBitmap(activity, new int[]{512, 512}, path);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int size = activity.screenWidth / 2;
                    sticker.setStickerBitmap(width >= height ? Bitmap.createScaledBitmap(bitmap, size, bitmap.getHeight() * size / bitmap.getWidth(), true)
                            : Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * size / bitmap.getHeight(), size, true), true);
                    // The tag keeps the source path on the added sticker.
                    sticker.setTag(path);
                }
            }
        }

    }

    public static class GalleryHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public GalleryHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_sticker);
        }
    }

    public interface GalleryListener{

    }

    /**
     * The context is kept for the asset loads done during binding.
     */
    public GalleryAdapter(String[] thumbPaths, Context context) {
        this.thumbPaths = thumbPaths;
        this.context = context;
    }

}
