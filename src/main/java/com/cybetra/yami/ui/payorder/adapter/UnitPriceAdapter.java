/*
 * Lists unit prices as a single-choice checkbox list, with the choice kept in each bean's
 * isUnitPriceSelected flag. A row click checks its box, sets its flag and clears the flag on every
 * bean with a different unitPrice. It then hands the bean and its bound position to the listener
 * and rebinds every row from the flags.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.user.bean.UnitPriceNew;

public class UnitPriceAdapter extends BaseRecyclerAdapter<UnitPriceNew> {

    private UnitPriceSelectListener listener;

    public void setSelectListener(UnitPriceSelectListener listener) {
        this.listener = listener;
    }


    @Override
    protected boolean isItemClickable() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_rv;
    }


    @Override
    protected void bindView(int position, View convertView, UnitPriceNew model) {


        final LinearLayout orderSetLy  = convertView.findViewById(R.id.order_set_item_ly);
        CheckBox cb                    = convertView.findViewById(R.id.order_set_cb);

        TextViewUtils.stylePriceText(cb);



        // For example, a unitPrice of 30 is labelled "30音符".
        cb.setText(model.unitPrice + "音符");
        cb.setChecked(model.isUnitPriceSelected);


        orderSetLy.setOnClickListener(v -> {
            cb.setChecked(true);
            model.isUnitPriceSelected = true;

            for (UnitPriceNew item : data) {
                // Prices are compared as text, so equal unitPrice values stay selected together.
                if (!TextUtils.equals(model.unitPrice,item.unitPrice)) {
                    item.isUnitPriceSelected = false;
                }
            }

            if (listener != null) {
                // The position is the one captured when this row was bound.
                listener.onUnitPriceSelected(model, position);
            }
            notifyDataSetChanged();
        });



    }

    public interface UnitPriceSelectListener {
        void onUnitPriceSelected(UnitPriceNew model, int position);
    }
}
