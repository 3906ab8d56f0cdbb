/*
 * Holds a Context and exposes onStateClick, a state-click hook that takes no action of its own.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;

public class OrderStateClickListener {
    private Context context;
    public OrderStateClickListener(Context context){
        this.context = context;
    }

    public void onStateClick(){
    }

}
