/*
 * Feeds a RecyclerView with one button per video quality string and reports taps to a
 * PlaybackEventSink by index. The highlight at bind time comes from savedQuality, which
 * onCreateViewHolder reads from the "VideoQuality" shared preferences under "QualityValue", with
 * "Auto" as the default. A tap restyles only the tapped button and stores its string in
 * selectedQuality. Buttons get fixed padding and an end margin that scales with screen height.
 */
package app.settings.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PlaybackEventSink;

import com.zennezo.R;

import app.playback.LocalizedStrings;
import app.playback.PlayerUtility;
import app.playback.StringKeys;

import java.util.List;

public class VideoQualityAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater = null;
    public Context context;
    public List qualities;
    public String selectedQuality;
    /**
     * Re-read from preferences each time a view holder is created; every bind after that uses the
     * latest value.
     */
    public String savedQuality;
    public Boolean enabled;

    //  Listener for the adapter
    public final PlaybackEventSink listener;

    public VideoQualityAdapter(Context context, List qualities, String selectedQuality, Boolean enabled, PlaybackEventSink listener){
        this.context = context;
        this.selectedQuality = selectedQuality;
        this.qualities = qualities;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public VideoQualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lg_video_quality_list, parent, false);

        // Matching against this value ignores case, so an item "auto" also matches the default
        // "Auto".
        savedQuality = parent.getContext().getSharedPreferences("VideoQuality", Context.MODE_PRIVATE).getString("QualityValue", "Auto");
        return new VideoQualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoQualityViewHolder qualityViewHolder = (VideoQualityViewHolder) holder;
        bindQuality(qualityViewHolder, position);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindQuality(final VideoQualityViewHolder holder, final int position){

        String textValue = LocalizedStrings.getLocalizedString(context, StringKeys.PLACEHOLDER_LABEL);
        if(textValue != null)
            holder.button.setText(textValue);

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the string from the list held at click time, at the position captured when
                // the row was bound.
                selectedQuality = (String) getQualities(VideoQualityAdapter.this).get(position);

                // Compares the item with the value just copied from it, so the tapped button takes
                // the selected look; other buttons keep their styling until they are rebound.
                if (((String) qualities.get(position)).equalsIgnoreCase(selectedQuality)) {

                    holder.button.setTextColor(context.getResources().getColor(R.color.black_color));
                    holder.button.setBackground(context.getResources().getDrawable(R.drawable.lg_btn_rounded_corner_selected));

                }else{
                    holder.button.setTextColor(context.getResources().getColor(R.color.white_color));
                }

                //send the index of the qualities
                listener.onQualitySelected(position);

            }
        });

        if(qualities != null && qualities.size() > 0){
            holder.button.setText((CharSequence) qualities.get(position));
            // Padding values are raw pixels, not scaled for density.
            holder.button.setPadding(43, 10, 43, 10);
            holder.button.requestLayout();
            // The end margin is about 2% of screen height, truncated: a 1080-pixel height gives
            // 1080 * .0208 = 22.46, so 22 pixels.
            int marginEnd = (int) (PlayerUtility.getScreenHeight(context) * .0208);

            // New LinearLayout params replace whatever the layout declared, so width, height and
            // margins are all set here.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, marginEnd, 0);


            holder.button.setLayoutParams(params);
        }

        // Compared ignoring case against the stored preference, not against selectedQuality.
        if(qualities != null && ((String) qualities.get(position)).equalsIgnoreCase(savedQuality)) {
            holder.button.setTextColor(context.getResources().getColor(R.color.black_color));
            holder.button.setBackground(context.getResources().getDrawable(R.drawable.lg_btn_rounded_corner_selected));
        }
        else{
            holder.button.setTextColor(context.getResources().getColor(R.color.white_color));
            // Restores the background the layout gave the button, captured in the holder, so a
            // recycled row loses any selected drawable.
            holder.button.setBackground(holder.defaultBackground);
        }
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public class VideoQualityViewHolder extends RecyclerView.ViewHolder{

        public Button button;
        /**
         * Captured once from the freshly inflated button, before any binding changes it.
         */
        private final Drawable defaultBackground;

        public VideoQualityViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btnVideoQuality);
            defaultBackground = button.getBackground();
        }
    }

    /**
     * Getter for the available qualities
     */
    public static List getQualities(VideoQualityAdapter adapter) {
        return adapter.qualities;
    }
}
