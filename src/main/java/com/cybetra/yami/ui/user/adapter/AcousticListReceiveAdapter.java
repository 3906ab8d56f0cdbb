/*
 * Binds received notes with BaseQuickAdapter. Each row shows the note time, the sender's nickname
 * in the content view, the note text in the pickUpTime view, and the sender's avatar, with the
 * default user drawable as fallback.
 */
package com.cybetra.yami.ui.user.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.AcousticListItemBean;

public class AcousticListReceiveAdapter extends BaseQuickAdapter<AcousticListItemBean, BaseViewHolder> {

    public AcousticListReceiveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcousticListItemBean item) {
        helper.setText(R.id.takeNoteTime, item.getTakeNoteTime());
        TextView pickUpTime = helper.getView(R.id.pickUpTime);
        LinearLayout chatLinear = helper.getView(R.id.chatLinear);
        helper.setText(cn.udesk.R.id.content, item.getNickName());

        pickUpTime.setText(item.getContent());
        DynamicImageView ivHead = helper.getView(R.id.iv_head);
        ivHead.loadImage(item.getHeadPortraitUrl(), R.drawable.iv_default_user);
        // Registers chatLinear as a child click target, so taps go to the adapter's item-child
        // click listener rather than to a listener held here.
        helper.addOnClickListener(R.id.chatLinear);
    }
}
