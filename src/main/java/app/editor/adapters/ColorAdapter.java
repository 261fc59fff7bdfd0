/*
 * Shows a list of colour swatches, one per hex string, and passes the tapped colour to the editor
 * activity as a text style. Binding stores each hex string in the row's tag, and the shared click
 * handler reads it back, so tag and click must stay in step.
 */
package app.editor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavik.fire.photo.effects.editor.FirePhotoEffectActivity;
import com.alvavik.fire.photo.effects.editor.R;

import android.graphics.drawable.ColorDrawable;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> implements View.OnClickListener  {

    public String[] colors;

    public ColorListener listener = null;

    @Override
    public void onBindViewHolder(@NonNull ColorHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // entry in colors must be a valid colour string.
        holder.image.setBackground(new ColorDrawable(Color.parseColor(colors[position])));
        // The tag is how onClick learns which colour was tapped, because one listener serves every
        // row.
        holder.itemView.setTag(colors[position]);

    }

    @NonNull
    @Override
    public ColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color,
                parent, false);
        ColorHolder rcv = new ColorHolder(view);
        // The adapter itself is the click listener for every row it creates.
        view.setOnClickListener(this);
        return rcv;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onClick(View v) {

        // The listener must really be an EditorColorPickListener or the cast throws
        // ClassCastException; the colour goes in the first argument, and the other two are empty
        // strings.
        if (listener != null){
            String colorHex = (String) v.getTag();

            // Applies the picked color as text color on the editor activity
            ((FirePhotoEffectActivity.EditorColorListener.EditorColorPickListener) listener).colorListener.activity.
                    applyTextStyle(colorHex, "", "");
        }

    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ColorHolder(View view) {
            super(view);
            // The swatch ImageView is looked up by an id from the ucrop library's R class.
            image = view.findViewById(com.yalantis.ucrop.R.id.image);
        }
    }

    public interface ColorListener{

    }

    public ColorAdapter(String[] colors, Context context) {
        this.colors = colors;
    }

}
