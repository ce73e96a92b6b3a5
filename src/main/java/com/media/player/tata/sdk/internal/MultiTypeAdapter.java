/*
 * Lets one RecyclerView show items of several classes by pairing each registered class with an
 * ItemBinder. A position's view type is the index of its item's class in itemClasses, and the same
 * index selects the binder in binders, so both lists must stay aligned. Unregistered classes get
 * type -1 and an empty placeholder view.
 */
package com.media.player.tata.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 *支持多类型容器的适配器
 */
public class MultiTypeAdapter extends RecyclerView.Adapter {

    @NonNull
    private List<?> items = new ArrayList<>();
    @NonNull
    private final List<Class<?>> itemClasses = new ArrayList<>();
    @NonNull
    private final List<ItemBinder<?,?>> binders = new ArrayList<>();

    /**
     * Only the list reference is swapped; refreshing the RecyclerView is left to the caller.
     */
    public void setItems(@NonNull List<? > items){
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);

        if (null != item){
            // Matching uses the exact runtime class, so a subclass of a registered class yields
            // -1. If a class was registered twice, indexOf returns the first entry.
            return itemClasses.indexOf(item.getClass());
        }
        // A null item gets the adapter's default type 0, which is the slot of the first registered
        // binder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (-1  != viewType){
            ItemBinder binder = binders.get(viewType);
            if (null != binder){
                binder.bindViewHolder(holder,items.get(position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (-1 != viewType){
            ItemBinder binder = binders.get(viewType);
            if (null != binder){
                return binder.createViewHolder(LayoutInflater.from(parent.getContext()),parent);
            }
        }
        // Fallback for type -1: a bare View, so the position can still be laid out.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    /**
     * 注册元素类型及其绑定器
     * @param clazz 元素类型
     * @param binder 绑定器
     */
    public <T> void registerBinder(@NonNull Class<? extends T> clazz, @NonNull ItemBinder<T, ?> binder){
        // Both lists grow together, so index i in one stays paired with index i in the other.
        itemClasses.add(clazz);
        binders.add(binder);
    }

}
