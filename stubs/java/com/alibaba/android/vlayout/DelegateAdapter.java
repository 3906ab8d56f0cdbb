// Stand-in for vlayout (com.alibaba.android.vlayout; the served builds extend the old support library): one RecyclerView adapter made of sub-adapters, each laid out by its own LayoutHelper.
package com.alibaba.android.vlayout;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean mHasConsistItemType;
    private final List<Pair<Adapter, LayoutHelper>> mAdapters = new ArrayList<>();
    /** Global view type = index here: (sub-adapter or null when types are shared, sub-adapter's type). */
    private final List<Pair<Adapter, Integer>> mItemTypes = new ArrayList<>();
    /** The sub-adapter that makes the holders of each global view type. */
    private final List<Adapter> mCreators = new ArrayList<>();
    private int mTotal;

    /**
     * Every change in a sub-adapter, whatever its range, becomes a full notifyDataSetChanged here.
     * vlayout's DelegateAdapter instead shifts the range by the sub-adapter's start and sends the
     * matching range notification.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateRanges();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mHasConsistItemType = hasConsistItemType;
        layoutManager.delegateAdapter = this;
    }

    public void setAdapters(List<Adapter> adapters) {
        clearAdapters();
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                adapter.registerAdapterDataObserver(mObserver);
                mAdapters.add(Pair.create(adapter, adapter.onCreateLayoutHelper()));
            }
        }
        updateRanges();
        notifyDataSetChanged();
    }

    private void clearAdapters() {
        for (Pair<Adapter, LayoutHelper> pair : mAdapters) {
            try {
                pair.first.unregisterAdapterDataObserver(mObserver);
            } catch (IllegalStateException ignored) {
            }
        }
        mAdapters.clear();
    }

    private void updateRanges() {
        int start = 0;
        for (Pair<Adapter, LayoutHelper> pair : mAdapters) {
            int count = pair.first.getItemCount();
            if (pair.second != null) {
                pair.second.setItemCount(count);
                pair.second.setRange(start, start + count - 1);
            }
            start += count;
        }
        mTotal = start;
    }

    LayoutHelper findLayoutHelper(int position) {
        for (Pair<Adapter, LayoutHelper> pair : mAdapters) {
            LayoutHelper helper = pair.second;
            if (helper != null && position >= helper.getRangeStart() && position <= helper.getRangeEnd()) {
                return helper;
            }
        }
        return null;
    }

    /** The sub-adapter at a global position and the start of its range. */
    private int findIndex(int position) {
        int start = 0;
        for (int i = 0; i < mAdapters.size(); i++) {
            int count = mAdapters.get(i).first.getItemCount();
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    private int startOf(int index) {
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += mAdapters.get(i).first.getItemCount();
        }
        return start;
    }

    @Override
    public int getItemCount() {
        return mTotal;
    }

    @Override
    public int getItemViewType(int position) {
        int index = findIndex(position);
        if (index < 0) {
            return -1;
        }
        Adapter adapter = mAdapters.get(index).first;
        int subType = adapter.getItemViewType(position - startOf(index));
        // Global types here are indexes in the order they were first seen, so they differ from the
        // sub-adapter's own types even when types are shared. vlayout returns the sub-adapter's
        // type itself when types are shared, and otherwise a number paired from that type and the
        // adapter's index.
        Pair<Adapter, Integer> key = Pair.create(mHasConsistItemType ? null : adapter, subType);
        int type = mItemTypes.indexOf(key);
        if (type < 0) {
            mItemTypes.add(key);
            mCreators.add(adapter);
            type = mItemTypes.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mCreators.get(viewType).onCreateViewHolder(parent, mItemTypes.get(viewType).second);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = findIndex(position);
        if (index < 0) {
            return;
        }
        Adapter adapter = mAdapters.get(index).first;
        int local = position - startOf(index);
        adapter.onBindViewHolder(holder, local);
        adapter.onBindViewHolderWithOffset(holder, local, position);
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();

        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        }
    }
}
