// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: one layout per row, holder type K found by reflection, optional header row on top.
package com.chad.library.adapter.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x111;
    private final int layoutResId;
    private final List<T> data;
    private View headerView;
    OnItemChildClickListener onItemChildClickListener;

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** The given list is kept and changed in place by replaceData and addData. */
    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void replaceData(Collection<? extends T> newData) {
        if (newData != data) {
            data.clear();
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size() + getHeaderLayoutCount();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /** Sets (or replaces) the single header row shown above the data. */
    public void setHeaderView(View header) {
        // A new header replaces the old one, and only one is kept. In
        // BaseRecyclerViewAdapterHelper the header goes into a header layout that can also hold
        // headers added with addHeaderView.
        headerView = header;
        notifyDataSetChanged();
    }

    /** There is no empty view here, so the header always shows. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
    }

    public int getHeaderLayoutCount() {
        return headerView == null ? 0 : 1;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Only header and data rows are counted. BaseRecyclerViewAdapterHelper also counts footer,
        // empty-view and load-more rows, and this adapter has none of these.
        return data.size() + getHeaderLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderLayoutCount() ? HEADER_VIEW : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == HEADER_VIEW) {
            // The header's own view is moved into this frame on bind, so a replaced header needs no new type.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new BaseViewHolder(frame);
        } else {
            holder = createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        }
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != HEADER_VIEW) {
            convert(holder, data.get(position - getHeaderLayoutCount()));
            return;
        }
        FrameLayout frame = (FrameLayout) holder.itemView;
        if (headerView.getParent() != frame) {
            if (headerView.getParent() != null) ((ViewGroup) headerView.getParent()).removeView(headerView);
            frame.removeAllViews();
            frame.addView(headerView);
        }
    }

    /** Builds the holder type named as K in the subclass's declaration, through its (View) constructor. */
    private BaseViewHolder createHolder(View view) {
        for (Class<?> c = getClass(); c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseQuickAdapter.class) {
                Type k = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (k instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) k)) {
                    try {
                        Constructor<?> constructor = ((Class<?>) k).getDeclaredConstructor(View.class);
                        constructor.setAccessible(true);
                        return (BaseViewHolder) constructor.newInstance(view);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot create " + k, e);
                    }
                }
                break;
            }
        }
        return new BaseViewHolder(view);
    }
}
