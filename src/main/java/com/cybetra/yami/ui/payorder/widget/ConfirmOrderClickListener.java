/*
 * Closes the given dialog first and then, if the owning VoiceOrderDialog has a selected skill,
 * requests an order preview with the same arguments as ConfirmDismissClickListener; the two differ
 * only in dismissing before rather than after the request.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.view.View;

import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class ConfirmOrderClickListener extends DebouncedClickListener {
    final VoiceOrderDialog owner;
    final BaseCenterDialog dialog;

    ConfirmOrderClickListener(VoiceOrderDialog owner, BaseCenterDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View view) {
        dialog.dismiss();
        // Without a selected skill the click only closes the dialog; the count and the
        // price-plus-unit text are passed as strings.
        if (owner.selectedSkill != null)
            owner.requestOrderPreview(
                    owner.orderBean.serviceId,
                    owner.selectedSkill.skillItemName,
                    owner.orderCount + "",
                    owner.selectedSkill.discontPrice + "" + owner.selectedSkill.serviceUnit);
    }
}
