/*
 * Shows one vlayout cell holding a two-column grid of LeisureHutsMoreBean items. The grid shows
 * four items at first, and a "more" control expands it to the full list. setHutsList stores the
 * list, marks the cell for a rebuild and restores a count of one cell; clearItems sets the count
 * to zero and keeps the list. onBindViewHolder builds a new inner adapter only when needsBind is
 * set or the grid has none yet, then clears needsBind. New data therefore reaches a built cell
 * only through setHutsList.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean;

import java.util.List;

public class HomeGameRoomListAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    private static final int ITEM_TYPE_LIST = 666668;

    private Context context;

    public HomeGameRoomListAdapter(Context context) {
        this.context = context;
    }

    // Set when new data arrives so the next bind fills the inner list once
    private boolean needsBind = false;
    /**
     * The section has one cell while it holds data and none after clearItems; setHutsList sets the
     * count back to one.
     */
    private int itemCount = 1;
    /**
     * Held by reference: the four-item preview is a subList view of this same list.
     */
    List<LeisureHutsMoreBean> hutsList;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void clearItems() {
        itemCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_LIST;
    }

    public void setHutsList(List<LeisureHutsMoreBean> list) {
        // A null list is ignored, keeping the previous list and item count.
        if (list == null) {
            return;
        }
        needsBind = true;
        itemCount = 1;
        this.hutsList = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == ITEM_TYPE_LIST) {
            View headView = LayoutInflater.from(context).inflate(R.layout.adapter_home_game_room_list, parent, false);
            return new BaseVLayoutViewHolder(headView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        // Later binds of the same cell, for example on scroll, return here. This keeps the grid
        // from being rebuilt and an expanded list from collapsing back to four. A new cell, whose
        // grid has no adapter yet, is built.
        if (hutsList == null) return;
        if (holder == null) return;
        RecyclerView first_recyview = holder.itemView.findViewById(R.id.first_recyview);
        if (!needsBind && first_recyview.getAdapter() != null) return;
        needsBind = false;
        // A new layout manager and inner adapter replace any from an earlier build, so new data
        // also collapses an expanded grid.
        first_recyview.setLayoutManager(new GridLayoutManager(context, 2));
        HomeBoardGameRoomListAdapter homeBoardGameRoomListAdapter = new HomeBoardGameRoomListAdapter(R.layout.adapter_home_board_game_room_list);
        first_recyview.setAdapter(homeBoardGameRoomListAdapter);

        LinearLayout ll_more = holder.itemView.findViewById(R.id.lay_more);
        TextView more = holder.itemView.findViewById(R.id.more);
        ImageView arrow = holder.itemView.findViewById(com.huancai.shuangyu.R.id.arrow);

        if (hutsList != null && hutsList.size() > 0) {
            // More than four items show the first four plus the expander. For example, six items
            // show items 0 to 3 through subList(0, 4). A tap on lay_more loads all six and hides
            // the text and arrow, while lay_more itself stays visible.
            if (hutsList.size() > 4) {
                homeBoardGameRoomListAdapter.setNewData(hutsList.subList(0, 4));
                ll_more.setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);
                arrow.setVisibility(View.VISIBLE);
                ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        homeBoardGameRoomListAdapter.setNewData(hutsList);
                        more.setVisibility(View.GONE);
                        arrow.setVisibility(View.GONE);
                    }
                });
            } else {
                homeBoardGameRoomListAdapter.setNewData(hutsList);
                ll_more.setVisibility(View.GONE);
            }
        } else {
            // An empty list clears the grid and hides the expander.
            homeBoardGameRoomListAdapter.setNewData(null);
            ll_more.setVisibility(View.GONE);
        }
    }

}
