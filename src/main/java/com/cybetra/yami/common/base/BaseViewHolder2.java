/*
 * A RecyclerView holder that adds nothing to its base; finalize just calls the superclass.
 */
package com.cybetra.yami.common.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
