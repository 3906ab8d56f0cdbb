/*
 * Shows the skill categories of an order guide as icon-and-title rows and reports taps through an
 * optional listener. The constructor builds its own list holding the caller's non-null entries, so
 * later changes to the caller's list have no effect here. Each bind loads the icon, sets the title
 * and attaches a click handler that passes the category name, not the position, to the listener.
 */
package com.cybetra.yami.ui.chatroom.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.OrderSkillBean;

import java.util.ArrayList;
import java.util.List;

public class OrderGuideCategoryAdapter extends RecyclerView.Adapter<OrderGuideCategoryAdapter.CategoryViewHolder> {

    private List<OrderSkillBean> categories;
    private OnCategorySelectListener listener;

    /**
     * A null or empty argument leaves an empty list, and null entries are dropped. For example,
     * [A, null, B] gives two rows, A and B.
     */
    public OrderGuideCategoryAdapter(List<OrderSkillBean> categories) {
        this.categories = new ArrayList<>();
        if(categories != null && !categories.isEmpty()){
            for(OrderSkillBean bean : categories){
                if(bean != null){
                    this.categories.add(bean);
                }
            }
        }
    }

    /**
     * Can be set or replaced at any time, because the click handler reads the field when the tap
     * happens, not when the row is bound.
     */
    public void setOnCategorySelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_guide_category_layout, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Guards against an empty list. After the constructor the list is never null, so only the
        // size check can stop the bind here.
        if(categories == null || categories.size() <= 0){
            return;
        }
        OrderSkillBean category = categories.get(position);
        if(category == null){
            return;
        }
        ImageLoader.displayImage(holder.icon, category.getSkillUrl());
        holder.title.setText(category.getSkillItemName());
        // The lambda captures this row's category, so the handler is replaced on each bind and a
        // recycled row reports its current category.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategorySelected(category.getSkillItemName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when there is no list, so the RecyclerView asks for no rows at all.
        return categories != null ? categories.size() : 0;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.category_icon);
            title = itemView.findViewById(R.id.category_title);
        }
    }

    /**
     * Receives the selected category's skill item name, which may be null if the bean has none.
     */
    public interface OnCategorySelectListener {
        void onCategorySelected(String categoryName);
    }
}
