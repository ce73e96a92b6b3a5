/*
 * Binds resolution strings into RecyclerView rows through ItemBinder. A row whose text equals
 * selectedResolution gets a highlight colour, tinted background and visible selection icon.
 * Tapping a row passes that row's resolution to Callback2.onResult. setSelectedResolution only
 * stores the value, so highlighting changes only when rows are bound again.
 */
package com.media.player.tata.sdk.internal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.m.x.player.tata.sdk.PlayerResources;

public class ResolutionAdapter extends ItemBinder {

    private String selectedResolution;
    private Callback2 callback;


    public ResolutionAdapter(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item) {
        // Cast holds because createViewHolder only builds ResolutionViewHolder.
        ResolutionViewHolder holder = (ResolutionViewHolder) viewHolder;

        String data = (String) item;

        holder.getAdapterPosition();

        holder.bind(data);

    }

    /**
     * Nothing is redrawn here; the list must be refreshed for the highlight to move.
     */
    public void setSelectedResolution(String speed) {
        this.selectedResolution = speed;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(PlayerResources.layout.item_speed_panel_mx_tata, parent, false);
        return new ResolutionViewHolder(view);
    }

    public class ResolutionViewHolder extends RecyclerView.ViewHolder {
        TextView resolutionText;
        /**
         * Last bound value; it stays null until bind receives non-null data, so a tap before that
         * reports null.
         */
        String resolution;
        private final ImageView selectedIcon;

        public ResolutionViewHolder(@NonNull View itemView) {
            super(itemView);
            resolutionText = (TextView) itemView.findViewById(PlayerResources.id.video_resolution);
            // The listener reads resolution at tap time, so a recycled holder reports its current
            // item.
            itemView.setOnClickListener(view -> onClick(view));
            itemView.getContext();
            selectedIcon = (ImageView) itemView.findViewById(PlayerResources.id.speed_select_iv);
        }

        private void onClick(View view) {
            callback.onResult(resolution);
        }

        public void bind(String data) {
            // A null item returns early, leaving the text and styling from whatever row this
            // holder showed before.
            if (data == null) return;
            this.resolution = data;
            resolutionText.setText(data);
            if (TextUtils.equals(selectedResolution, data)) {
                resolutionText.setTextColor(
                        itemView.getResources().getColor(PlayerResources.color.color_8c8bff_mx_tata));

                selectedIcon.setVisibility(View.VISIBLE);
                itemView.setBackgroundColor(itemView.getResources().getColor(PlayerResources.color.color_337876f8_mx_tata));

            } else {
                resolutionText.setTextColor(itemView.getResources().getColor(PlayerResources.color.white_mx_tata));
                // Both branches set text colour, background and icon visibility, so a recycled row
                // never keeps a previous selection style.
                itemView.setBackground(null);
                selectedIcon.setVisibility(View.GONE);
            }

        }


    }
}
