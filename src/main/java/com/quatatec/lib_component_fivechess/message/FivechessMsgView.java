package com.quatatec.lib_component_fivechess.message;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * A row of the five-in-a-row chat list; holders must accept a null context and a null bean.
 */
public abstract class FivechessMsgView extends RecyclerView.ViewHolder {

    public FivechessMsgView(View itemView) {
        super(itemView);
    }

    public abstract void setContent(Context context, BaseBean bean);
}
