/*
 * Lists font files from assets, shows each row's label in its own font, and passes the tapped font
 * path to the editor activity as a text style. The asset path is stored in each row's tag at bind
 * time and read back by the shared click handler.
 */
package app.editor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavik.fire.photo.effects.editor.R;

import app.ui.FireActivityCallback;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> implements View.OnClickListener  {

    public String[] fontPaths;
    public Context context;

    public FontListener listener = null;

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, int position) {
        // Typeface.createFromAsset loads the font on every bind; each entry in fontPaths must be a
        // path inside assets, or it throws RuntimeException.
        holder.label.setTypeface(Typeface
                .createFromAsset(context.getAssets(), fontPaths[position]));
        // The tag carries the asset path to onClick, since one listener serves every row.
        holder.itemView.setTag(fontPaths[position]);

    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font,
                parent, false);
        FontHolder rcv = new FontHolder(view);
        view.setOnClickListener(this);
        return rcv;
    }

    @Override
    public int getItemCount() {
        return fontPaths.length;
    }

    @Override
    public void onClick(View v) {

        if (listener != null){

            String fontPath = (String) v.getTag();

            // Applies the picked font on the editor activity
            ((FireActivityCallback) listener).activity.applyTextStyle("", fontPath, "");
        }

    }

    public static class FontHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public FontHolder(View view) {
            super(view);
            // The label TextView is looked up by an id from the ucrop library's R class.
            label = view.findViewById(com.yalantis.ucrop.R.id.text);

        }
    }

    public interface FontListener{

    }

    /**
     * The context is kept so onBindViewHolder can reach the asset manager.
     */
    public FontAdapter(String[] fontPaths, Context context) {
        this.fontPaths = fontPaths;
        this.context = context;
    }

}
