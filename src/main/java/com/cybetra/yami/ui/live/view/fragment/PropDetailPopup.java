/*
 * Builds a QuickPopup, shows it at the anchor view, and then fills its name, count, total, expiry
 * and icon from the prop and its detail. The popup is shown before its fields are set, so each
 * view is looked up in the content that is already shown; the popup is returned to the caller.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.model.PropDetailBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;

import razerdp.widget.QuickPopup;

/**
 * The detail popup of the selected prop of the gift panels, shown at the prop detail button.
 */
class PropDetailPopup {

    static QuickPopup show(Context context, View anchor, GiftListBean prop, PropDetailBean data) {
        // The content is dialog_prop_detail placed TOP|LEFT; the show and dismiss animations both
        // come from createDefaultAnimation, with true and false.
        QuickPopup popup = razerdp.basepopup.QuickPopupBuilder.with(context)
                .contentView(R.layout.dialog_prop_detail)
                .config(new razerdp.basepopup.QuickPopupConfig()
                        .gravity(Gravity.TOP | Gravity.LEFT)
                        .withShowAnimation(com.quatatec.plus.statistic.anim.PopupAnimationUtils.createDefaultAnimation(true))
                        .withDismissAnimation(com.quatatec.plus.statistic.anim.PopupAnimationUtils.createDefaultAnimation(false)))
                .show(anchor);
        // These ids belong to dialog_prop_detail; the name and icon come from the prop, and the
        // count, total and expiry come from data.
        TextView propName = (TextView) popup.findViewById(R.id.tv_propname);
        TextView count = (TextView) popup.findViewById(R.id.tv_count);
        TextView amountTotal = (TextView) popup.findViewById(R.id.tv_amountotal);
        ImageView giftImage = (ImageView) popup.findViewById(R.id.msg_iv_gift);
        TextView invalidTime = (TextView) popup.findViewById(R.id.tv_invidtime);
        propName.setText(prop.giftName);
        amountTotal.setText(data.remainAmounts + "");
        // Counts above 999 show as "x999+".
        count.setText(NumberFormatUtils.parseIntSafe(data.remainNum) > 999 ? "x999+" : "x" + data.remainNum);
        // invalidDateStr is shown as given, after the fixed label.
        invalidTime.setText("到期：" + data.invalidDateStr);
        // The image comes from the prop's staticIcon, not from the detail data.
        ImageLoader2.load(giftImage, prop.staticIcon);
        return popup;
    }
}
