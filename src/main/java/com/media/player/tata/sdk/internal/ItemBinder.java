/*
 * Creates and binds view holders for one item type; MultiTypeAdapter calls createViewHolder for
 * each view type and bindViewHolder for each position.
 */
package com.media.player.tata.sdk.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 为某一类元素创建并绑定ViewHolder
 * */
public abstract class ItemBinder<T, VH extends RecyclerView.ViewHolder> {
    @NonNull
    protected abstract VH createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);
    protected abstract void bindViewHolder(@NonNull VH viewHolder, @NonNull T item);
}
