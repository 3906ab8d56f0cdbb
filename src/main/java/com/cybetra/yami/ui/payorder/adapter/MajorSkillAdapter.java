/*
 * Shows skill items as a single-choice checkbox list for picking one, with the choice held in each
 * item's isMajor flag. Clicking a row checks its box, sets its flag and clears the flag on every
 * item whose skillItemName differs. It then notifies the listener and rebinds all rows so their
 * checkboxes follow the flags.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;

public class MajorSkillAdapter extends BaseRecyclerAdapter<CustomerSkillNewItem> {

    private MajorSkillSelectListener listener;

    public void setSelectListener(MajorSkillSelectListener listener) {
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
    protected void bindView(int position, View convertView, CustomerSkillNewItem model) {


        final LinearLayout orderSetLy  = convertView.findViewById(R.id.order_set_item_ly);
        CheckBox cb                    = convertView.findViewById(R.id.order_set_cb);



        //服务类型名称
        cb.setText(model.skillItemName);
        cb.setChecked(model.isMajor);


        orderSetLy.setOnClickListener(v -> {
            cb.setChecked(true);
            model.isMajor = true;

            for (CustomerSkillNewItem item : data) {
                // Comparison is by name, so items sharing a skillItemName keep isMajor together; a
                // null name equals only another null.
                if (!TextUtils.equals(model.skillItemName,item.skillItemName)) {
                    item.isMajor = false;
                }
            }

            if (listener != null) {
                listener.onSkillSelected(model);
            }
            notifyDataSetChanged();
        });



    }

    public interface MajorSkillSelectListener {
        void onSkillSelected(CustomerSkillNewItem model);
    }
}
