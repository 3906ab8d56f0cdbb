/*
 * Lists time units as a single-choice checkbox list, with the choice stored in each bean's
 * isUnitTimeSelected flag. A row click checks its box and sets its flag. It then clears the flag
 * on every bean whose unitName differs, notifies the listener, and rebinds all rows so the
 * checkboxes match the flags.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.ui.user.bean.SkillExtNew;

public class SkillUnitAdapter  extends BaseRecyclerAdapter<SkillExtNew> {

    private SkillUnitSelectListener listener;

    public void setSelectListener(SkillUnitSelectListener listener) {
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
    protected void bindView(int position, View convertView, SkillExtNew model) {

        final LinearLayout orderSetLy  = convertView.findViewById(R.id.order_set_item_ly);
        CheckBox cb                    = convertView.findViewById(R.id.order_set_cb);


        cb.setText(model.unitName);
        cb.setChecked(model.isUnitTimeSelected);


        orderSetLy.setOnClickListener(v -> {
            cb.setChecked(true);
            model.isUnitTimeSelected = true;

            for (SkillExtNew item : data) {
                // Beans are matched by unitName, so duplicates of the clicked name remain
                // selected; the listener sees the flags before the redraw.
                if (!TextUtils.equals(model.unitName,item.unitName)) {
                    item.isUnitTimeSelected = false;
                }
            }

            if (listener != null) {
                listener.onUnitSelected(model);
            }
            notifyDataSetChanged();
        });



    }

    public interface SkillUnitSelectListener {
        void onUnitSelected(SkillExtNew model);
    }
}
