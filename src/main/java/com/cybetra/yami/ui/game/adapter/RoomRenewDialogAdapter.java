/*
 * Binds the renewal options in a room dialog. Each cell is sized to a third of the screen width
 * less a margin and shows the price with either "永久高级房" or a day count. The cell whose id equals
 * selectedId gets the selected background, and setSelectedId moves that highlight by redrawing
 * every cell.
 */
package com.cybetra.yami.ui.game.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.game.bean.DialogRenewConfigBean;

public class RoomRenewDialogAdapter extends BaseQuickAdapter<DialogRenewConfigBean, BaseViewHolder> {

    private String selectedId;
    public RoomRenewDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogRenewConfigBean item) {
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.mlinear);
        // The cast relies on the item layout placing mlinear inside a RelativeLayout; any other
        // parent type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        // Example: a 1080px screen at 3x density, where 20dp is 60px, gives 1020 / 3 = 340px wide
        // and 1020 / 3.37 ≈ 302px high.
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F)) / 3;
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F)) /3.37);
        linearLayout.setVerticalGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(layoutParams);
        helper.setText(R.id.tvPrice,item.getPrice());
        // isPeriod "0" shows "永久高级房"; any other value, including null, shows the period followed
        // by "天".
        if (TextUtils.equals(item.getIsPeriod(),"0")){
            helper.setText(R.id.tv_period,"永久高级房");
        }else{
            helper.setText(R.id.tv_period,item.getPeriod()+"天");
        }
        // TextUtils.equals accepts nulls, so while selectedId is null only an item with a null id
        // is highlighted.
        if (TextUtils.equals(selectedId,item.getId())){
            helper.getView(R.id.mlinear).setBackgroundResource(R.drawable.pay_view_select);
        }else{
            helper.getView(R.id.mlinear).setBackgroundResource(R.drawable.pay_view_un_select);
        }
    }

    /**
     * Redraws every cell so the previous highlight is cleared.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
