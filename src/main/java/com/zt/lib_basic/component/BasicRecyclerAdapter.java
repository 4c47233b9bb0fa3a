/*
 * Binds a list to RecyclerView rows. Each position's view type is the layout id from getViewType;
 * onCreateViewHolder inflates that id and builds the holder by reflection, and onBindViewHolder
 * hands the item and position to bindViewHolder. setData replaces the list and redraws every row,
 * and a null list shows no rows.
 */
package com.zt.lib_basic.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * List adapter: getViewType returns the row's layout id. The adapter inflates that layout and
 * builds the holder H (the second type argument) from it, also when H is an inner class.
 */
public abstract class BasicRecyclerAdapter<T, H extends BasicRecyclerHolder<T>> extends RecyclerView.Adapter<H> {

    private final Context context;
    private List<T> data;

    public BasicRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The layout of the row at this position.
     */
    public abstract int getViewType(int position);

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return createHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        // data is non-null here, because getItemCount returns 0 while it is null.
        holder.bindViewHolder(data.get(position), position);
    }

    @SuppressWarnings("unchecked")
    private H createHolder(View itemView) {
        Class<?> holderClass = holderClass();
        try {
            Class<?> outer = holderClass.getEnclosingClass();
            // A non-static inner holder needs its enclosing instance as the first constructor
            // argument. This adapter is passed, so the enclosing class must be the adapter's class
            // or a superclass of it. Static nested and top-level holders need a constructor taking
            // just a View.
            if (outer != null && !Modifier.isStatic(holderClass.getModifiers())) {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(outer, View.class);
                constructor.setAccessible(true);
                return (H) constructor.newInstance(this, itemView);
            }
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (H) constructor.newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            // A missing constructor, or one that throws, surfaces as IllegalStateException naming
            // the holder class.
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    private Class<?> holderClass() {
        Class<?> type = getClass();
        // Walks up to the class that directly extends BasicRecyclerAdapter, since only its generic
        // superclass lists the actual type arguments. Example: for ItemAdapter extends
        // BasicRecyclerAdapter<Item, ItemHolder>, index 1 gives ItemHolder. A generic holder such
        // as Holder<Item> gives its raw class Holder.
        while (type.getSuperclass() != BasicRecyclerAdapter.class) {
            type = type.getSuperclass();
        }
        Type arg = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1];
        return (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
    }
}
