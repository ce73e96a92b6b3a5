/*
 * Feeds a RecyclerView with one button per Language item, for picking an audio or subtitle track.
 * bindItem labels each button and styles it from the item's own isSelected flag. A click stores
 * the item's language name in selectedLanguage and reports the position to the
 * LanguageSelectionListener, using the audio or subtitle callback according to singleChoice.
 * Clicking does not restyle anything; the highlight changes only after the items change and the
 * rows are bound again.
 */
package app.settings.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennezo.R;
import com.zennezo.player.model.Language;

import app.callbacks.LanguageSelectionListener;
import app.playback.LocalizedStrings;
import app.playback.StringKeys;

import java.util.List;

/**
 * Adapter class for Language item
 */
public class LanguageAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater = null;
    public List languages;

    public final LanguageSelectionListener listener;

    public String selectedLanguage = "";

    /**
     * When true, clicks go to onAudioSelected; otherwise they go to onSubtitleSelected.
     */
    public boolean singleChoice;
    /**
     * Applied to each button on bind, so a change made through setClickable reaches visible rows
     * only after they are rebound.
     */
    public boolean clickable = true;

    public LanguageAdapter(Context context, List languages, LanguageSelectionListener listener, boolean singleChoice, boolean clickable){
        this.context = context;
        this.languages = languages;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        this.singleChoice = singleChoice;
        this.clickable = clickable;
    }

    /**
     * Leaves clickable at its field default of true.
     */
    public LanguageAdapter(Context context, List languages, LanguageSelectionListener listener, boolean singleChoice){
        this.context = context;
        this.languages = languages;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        this.singleChoice = singleChoice;
    }

    /**
     * Static accessor the click handler uses so it reads the list held at click time rather than
     * the one held at bind time.
     */
    public static List getLanguages(LanguageAdapter adapter) {
        return adapter.languages;
    }

    public void setLanguages(List languages) {
        this.languages = languages;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context without attaching, since RecyclerView adds the
        // returned view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lg_video_quality_list, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        bindItem(languageViewHolder, position);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindItem(final LanguageViewHolder holder, final int position){
        // Placeholder text is set first; the language name below replaces it whenever the list is
        // non-empty.
        String textValue = LocalizedStrings.getLocalizedString(context, StringKeys.PLACEHOLDER_LABEL);
        if(textValue != null)
            holder.button.setText(textValue);

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound; the name is looked up in
                // the list held at click time.
                selectedLanguage = ((Language) getLanguages(LanguageAdapter.this).get(position)).getLanguage();
                if (singleChoice) {
                    listener.onAudioSelected(position);
                } else {
                    listener.onSubtitleSelected(position);
                }
            }
        });

        holder.button.setClickable(clickable);

        if(languages != null && languages.size() > 0){
            holder.button.setText(((Language) languages.get(position)).getLanguage());
        }

        // Highlighting follows the item's isSelected flag, not selectedLanguage: selected rows get
        // black text on the selected drawable, and the others get white text on the deselected
        // drawable.
        if(languages != null && ((Language) languages.get(position)).isSelected()) {
            holder.button.setTextColor(context.getResources().getColor(R.color.black_color));
            holder.button.setBackground(context.getResources().getDrawable(R.drawable.lg_btn_rounded_corner_selected));
        }else {
            holder.button.setTextColor(context.getResources().getColor(R.color.white_color));
            holder.button.setBackground(context.getResources().getDrawable(R.drawable.lg_btn_rounded_corner_deselected));
        }
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /**
     * Holds the single button of a row, found by id in the inflated layout.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder{

        public Button button;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btnVideoQuality);
        }
    }
}
