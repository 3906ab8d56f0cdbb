/*
 * Plain RecyclerView view holder that only wraps the given item view; its finalize override just
 * defers to the superclass.
 */
package com.cybetra.yami.common.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseVLayoutViewHolder extends RecyclerView.ViewHolder{
    public BaseVLayoutViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
