/*
 * Fills each list row's tv_name text with a UserPermissionBean's permissionName. The text colour
 * follows the bean's isSelect flag: selected rows get the darker colour and the rest get the grey
 * one.
 */
package com.cybetra.yami.ui.live.view;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserPermissionBean;

class IdentityPermissionAdapter extends BaseQuickAdapter<UserPermissionBean, BaseViewHolder> {
    final IdentityManagerPopupView owner;

    IdentityPermissionAdapter(IdentityManagerPopupView identityManagerPopupView, int type) {
        // BaseQuickAdapter takes this int as the layout resource id for each row.
        super(type);
        this.owner = identityManagerPopupView;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserPermissionBean userPermissionBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_name);
        textView.setText(userPermissionBean.permissionName);
        // Both branches set a colour because BaseQuickAdapter recycles holders. Without the else,
        // a reused row would keep the colour left by its earlier item.
        if (userPermissionBean.isSelect) {
            textView.setTextColor(this.mContext.getResources().getColor(R.color.color_262626));
        } else {
            textView.setTextColor(this.mContext.getResources().getColor(R.color.color_AEB0B3));
        }
    }
}
