/*
 * Shows package gifts in items sized three to a screen width and lets the user pick a count for
 * each, from 0 up to the gift's remainNum, stored in the gift's currentNum. The minus, add and
 * refresh buttons change the count in place. Tapping the icon, name or price opens
 * PromiseInputDialogActivity with remainNum as its max. That tap remembers the gift and its row
 * views in fields, so a later setCurrentNum call writes the dialog's result back to that row.
 * After each change, updateItemViews redraws the row and, when asked, sums every gift's count and
 * price and reports the totals to the listener.
 */
package com.cybetra.yami.ui.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.view.fragment.promise.PromiseInputDialogActivity;
import com.cybetra.yami.ui.home.bean.GiftInfoBean;

import java.util.List;

/**
 * 俺的包裹列表 适配
 */
public class PromisePackageListAdapter extends BaseRecycleAdapter<GiftInfoBean> {

    /**
     * Used both to start the dialog activity and to cast for the transition, so it must be an
     * Activity.
     */
    private Context context;

    private int itemWidth;

    //最后修改的那个数据
    private GiftInfoBean selectedGift;
    /**
     * Views of the row whose dialog was last opened; openInputDialog sets them and setCurrentNum
     * reads them.
     */
    private ProgressBar progressBar;
    private TextView numberText;
    private ImageView minusView;
    private ImageView addView;
    private ImageView refreshView;
    private ImageView itemBgView;

    private OnTotalChangedListener totalListener;

    /**
     * Does nothing until a dialog has been opened. The value is stored without clamping and relies
     * on the max given to the dialog.
     */
    public void setCurrentNum(int currentNum) {
        if (null != selectedGift) {
            selectedGift.currentNum = currentNum;
            updateItemViews(progressBar, numberText, minusView, addView, refreshView, itemBgView, selectedGift, true);
        }
    }

    public PromisePackageListAdapter(Context context) {
        this.context = context;
        // Screen width minus 24dp, split into three columns: a 1080px screen at density 3 gives
        // (1080 - 72) / 3 = 336px per item.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(24)) / 3;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_promise_package;
    }

    @Override
    protected void onBindItem(int position, View view, GiftInfoBean gift) {
        ConstraintLayout layParent = view.findViewById(R.id.lay_parent);
        ViewGroup.LayoutParams layParent_ViewGroup = layParent.getLayoutParams();
        layParent_ViewGroup.width = itemWidth;
        layParent.setLayoutParams(layParent_ViewGroup);
        ImageView minus = view.findViewById(R.id.minus);
        ImageView add = view.findViewById(R.id.add);
        TextView number = view.findViewById(R.id.number);
        ProgressBar progressBar = view.findViewById(com.libalum.R.id.progress);
        ImageView refresh = view.findViewById(R.id.refresh);
        ImageView item_bg = view.findViewById(R.id.item_bg);
        // Totals are recomputed only when the last row binds, so binding the whole list reports
        // them once.
        updateItemViews(progressBar, number, minus, add, refresh, item_bg, gift, (position == getItemCount() - 1));
        // Each listener captures this row's views and gift, so a click updates only its own row
        // before the totals are recomputed.
        minus.setOnClickListener(v -> decrementNum(gift, progressBar, number, minus, add, refresh, item_bg, v));
        add.setOnClickListener(v -> {
            // Stops at remainNum; updateItemViews also disables the button at that count.
            if (gift.currentNum < gift.remainNum) {
                gift.currentNum++;
                updateItemViews(progressBar, number, minus, add, refresh, item_bg, gift, true);
            }
        });
        // Resets only this gift's count to 0, then reports new totals.
        refresh.setOnClickListener(v -> {
            gift.currentNum = 0;
            updateItemViews(progressBar, number, minus, add, refresh, item_bg, gift, true);
        });
        ImageLoader.loadImage((ImageView) view.findViewById(R.id.gift), gift.staticIcon);
        ((TextView) view.findViewById(R.id.name)).setText(gift.giftName + "");
        ((TextView) view.findViewById(R.id.price)).setText(gift.giftPrice + "");
        // refreshItem only forwards to openInputDialog, so icon, name and price taps behave the
        // same.
        view.findViewById(R.id.gift).setOnClickListener(v -> refreshItem(progressBar, number, minus, add, refresh, item_bg, gift, v));
        view.findViewById(R.id.name).setOnClickListener(v -> openInputDialog(progressBar, number, minus, add, refresh, item_bg, gift));
        view.findViewById(R.id.price).setOnClickListener(v -> openInputDialog(progressBar, number, minus, add, refresh, item_bg, gift));
    }

    /**
     * 减
     */
    public void decrementNum(GiftInfoBean gift, ProgressBar progressBar, TextView numberText, ImageView minusView, ImageView addView, ImageView refreshView, ImageView itemBgView, View view) {
        int currentNum = gift.currentNum;
        if (currentNum > 0) {
            gift.currentNum--;
            updateItemViews(progressBar, numberText, minusView, addView, refreshView, itemBgView, gift, true);
        }
    }

    /**
     * 点击礼物图标，弹出输入dialog
     */
    public void refreshItem(ProgressBar progressBar, TextView numberText, ImageView minusView, ImageView addView, ImageView refreshView, ImageView itemBgView, GiftInfoBean gift, View view) {
        openInputDialog(progressBar, numberText, minusView, addView, refreshView, itemBgView, gift);
    }

    /**
     * 弹出输入dialog
     */
    private void openInputDialog(ProgressBar progressBar, TextView numberText, ImageView minusView, ImageView addView, ImageView refreshView, ImageView itemBgView, GiftInfoBean gift) {
        // Remembered so that setCurrentNum can update this row when the dialog returns a value; a
        // later tap on another row replaces them.
        this.progressBar = progressBar;
        this.numberText = numberText;
        this.minusView = minusView;
        this.addView = addView;
        this.refreshView = refreshView;
        this.itemBgView = itemBgView;
        this.selectedGift = gift;
        Intent intent = new Intent(context, PromiseInputDialogActivity.class);
        intent.putExtra("max", gift.remainNum);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.pickerview_dialog_scale_in, R.anim.pickerview_dialog_scale_out);
    }

    /**
     * 修改控件状态，{@param updateTotals}参数是判断是否要刷新总礼物数和钻石数
     */
    private void updateItemViews(ProgressBar progressBar, TextView numberText, ImageView minusView, ImageView addView, ImageView refreshView, ImageView itemBgView, GiftInfoBean gift, boolean updateTotals) {
        // At 0 the minus button is disabled and dimmed, the refresh button hidden and the
        // unselected background shown; at remainNum the add button is disabled. For example,
        // currentNum 2 of remainNum 5 shows "2/5" with progress 2 of 5.
        if (gift.currentNum <= 0) {                 //减按钮
            minusView.setClickable(false);
            minusView.setAlpha(0.5f);
            refreshView.setVisibility(View.GONE);
            itemBgView.setImageResource(R.drawable.icon_promise_package_item_unselect_bg);
        } else {
            minusView.setClickable(true);
            minusView.setAlpha(1.0f);
            refreshView.setVisibility(View.VISIBLE);
            itemBgView.setImageResource(R.drawable.icon_promise_package_item_select_bg);
        }
        if (gift.currentNum >= gift.remainNum) {    //加按钮
            addView.setClickable(false);
            addView.setAlpha(0.5f);
        } else {
            addView.setClickable(true);
            addView.setAlpha(1.0f);
        }
        progressBar.setMax(gift.remainNum);
        progressBar.setProgress(gift.currentNum);
        numberText.setText(gift.currentNum + "/" + gift.remainNum);

        // Totals cover every gift, not just this row: counts of 2 at price 10 and 1 at price 50
        // give 3 gifts and 70 diamonds.
        List<GiftInfoBean> gifts = getData();  //刷新总礼物数和钻石数
        if (updateTotals && null != gifts && gifts.size() > 0) {
            int totalDiamond = 0;
            int totalGifts = 0;
            for (GiftInfoBean g : gifts) {
                totalGifts += g.currentNum;
                totalDiamond += g.currentNum * g.giftPrice;
            }
            if (null != totalListener) {
                totalListener.onTotalChanged(totalGifts, totalDiamond);
            }
        }
    }


    public void setTotalListener(OnTotalChangedListener totalListener) {
        this.totalListener = totalListener;
    }

    /**
     * Receives the total selected gift count and the total price of the selection.
     */
    public interface OnTotalChangedListener {
        void onTotalChanged(int gift, int diamond);
    }
}
