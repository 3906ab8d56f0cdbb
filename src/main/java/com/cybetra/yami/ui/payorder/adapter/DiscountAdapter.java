/*
 * Renders discount options as a single-choice checkbox list, with the choice stored on each bean's
 * isDiscountSelected flag. A row click checks its box at once and sets its bean's flag. It then
 * clears the flag on every bean with a different discount value and notifies the listener. Last,
 * it redraws all rows so each checkbox is re-set from its bean.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.ui.payorder.bean.DiscountBean;

public class DiscountAdapter extends BaseRecyclerAdapter<DiscountBean> {

    private DiscountSelectListener listener;

    public void setSelectListener(DiscountSelectListener listener) {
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
    protected void bindView(int position, View convertView, DiscountBean model) {


        final LinearLayout orderSetLy  = convertView.findViewById(R.id.order_set_item_ly);
        CheckBox cb                    = convertView.findViewById(R.id.order_set_cb);



        // A discount of "10" gets a fixed no-discount label; any other value, say "8.5", is shown
        // as "8.5折".
        if (TextUtils.equals("10", model.discount)) {
            cb.setText("无折扣");
        }else {
            cb.setText(model.discount + "折");
        }
        cb.setChecked(model.isDiscountSelected);


        orderSetLy.setOnClickListener(v -> {
            cb.setChecked(true);
            model.isDiscountSelected = true;

            for (DiscountBean item : data) {
                // Beans are matched by discount text, not identity, so two rows with the same
                // value both stay selected; the listener runs before the redraw and sees the
                // updated flags.
                if (!TextUtils.equals(model.discount,item.discount)) {
                    item.isDiscountSelected = false;
                }
            }

            if (listener != null) {
                listener.onDiscountSelected(model);
            }
            notifyDataSetChanged();
        });



    }

    public interface DiscountSelectListener {
        void onDiscountSelected(DiscountBean model);
    }
}
