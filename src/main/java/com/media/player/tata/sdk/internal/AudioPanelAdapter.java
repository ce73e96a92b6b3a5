/*
 * Binds AudioOption items into rows of a RecyclerView panel through the ItemBinder hooks:
 * createViewHolder inflates the row layout and builds a holder, and bindViewHolder hands that
 * holder its option. Each holder remembers its bound option, so a row click passes that option to
 * the Callback2 listener given at construction.
 */
package com.media.player.tata.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.m.x.player.tata.sdk.PlayerResources;

public class AudioPanelAdapter extends ItemBinder {
    private Callback2 listener;

    public AudioPanelAdapter(Callback2 listener) {
        this.listener = listener;
    }

    @Override
    protected void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object object) {
        // Both casts assume the holder came from createViewHolder below and that the list item is
        // an AudioOption; any other type throws ClassCastException.
        AudioItemViewHolder itemViewHolder = (AudioItemViewHolder) holder;
        AudioOption data = (AudioOption) object;
        itemViewHolder.getAdapterPosition();

        itemViewHolder.bind(data);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(PlayerResources.layout.item_audio_panel_mx_tata, parent, false);
        return new AudioItemViewHolder(view);
    }

    public class AudioItemViewHolder extends RecyclerView.ViewHolder {

        TextView resolutionText;
        /**
         * Set by bind and read on click; stays null until the first bind, so an earlier click
         * would pass null to the listener.
         */
        AudioOption option;
        private final ImageView iconView;

        public AudioItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // find id 非常耗时；只在初始化时调用，不要在onBind里面调用；
            resolutionText = itemView.findViewById(PlayerResources.id.video_resolution);
            // 说明：使用ViewHolder的好处就在于，你实现item中的view的点击事件可以很简单的就实现；
            itemView.setOnClickListener(v -> onItemClicked(v));
            itemView.getContext();
            iconView = itemView.findViewById(PlayerResources.id.left_iv);
        }

        /**
         * 将数据显示到item
         */
        public void bind(AudioOption option) {
            // A null option leaves the previous option, text and styling in place.
            if (option == null)
                return;
            this.option = option;
            resolutionText.setText(option.label);
            resolutionText.setTextColor(option.selected ? itemView.getResources().getColor(PlayerResources.color.color_8c8bff_mx_tata) : itemView.getResources().getColor(PlayerResources.color.white_mx_tata));
            iconView.setImageResource(option.selected ? PlayerResources.drawable.ic_radio_selected_mx_tata : PlayerResources.drawable.ic_radio_unselect_mx_tata);
            if (option.selected) {
                itemView.setBackgroundColor(itemView.getResources().getColor(PlayerResources.color.color_337876f8_mx_tata));
            } else {
                // Rows are recycled, so the highlight left by a previously selected option must be
                // cleared explicitly here.
                itemView.setBackground(null);
            }
        }

        /**
         * 说明：把点击事件放到ViewHolder里面，可以做到每一个item设置不同的点击事件；
         */
        private void onItemClicked(View view) {
            listener.onResult(option);
        }
    }
}
