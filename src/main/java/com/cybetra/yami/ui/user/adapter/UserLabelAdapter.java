/*
 * Binds label cards showing a title, an image and an optional subtitle. Each row gets a
 * UserLabelClickListener built from this adapter and its item. The listener field, set through
 * setOnLabelClickListener, is package-visible, and its interface receives the LabelBean of the
 * clicked card.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.LabelBean;

import java.util.List;

public class UserLabelAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    /**
     * Null until setOnLabelClickListener is called.
     */
    OnLabelClickListener listener;

    public UserLabelAdapter(Context context, List<LabelBean> data) {
        super(R.layout.item_label, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabelBean item) {

        TextView textView = holder.getView(R.id.title);
        TextView invite = holder.getView(R.id.invite);
        invite.setText(item.getSubtitle() + "");
        // The subtitle text is set first, and the view is then hidden when the subtitle is null or
        // empty.
        invite.setVisibility(!TextUtils.isEmpty(item.getSubtitle()) ? View.VISIBLE : View.GONE);
        ImageView imageView = holder.getView(R.id.image);

        textView.setText(item.getTitle());
        ImageLoader.loadImage(imageView, item.getImageUrl());
        // A new listener is created on each bind, so a recycled row never keeps a listener for its
        // previous item.
        holder.itemView.setOnClickListener(new UserLabelClickListener(this, item));
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(LabelBean item);
    }


}
