/*
 * Fills each row of a union list with the union name, a join date and a role badge chosen from the
 * member's identity, through BaseQuickAdapter's convert callback on a recycled holder. The quit
 * button is registered as a child click target. The owner of the adapter therefore handles
 * quitting through the library's child-click listener, not in this class.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.user.bean.MyUnionBean;

public class QuitUnionAdapter extends BaseQuickAdapter<MyUnionBean.UnionBean, BaseViewHolder> {
    private Context mContext;

    public QuitUnionAdapter(Context context) {
        super(R.layout.item_my_union_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyUnionBean.UnionBean item) {
        holder.setText(R.id.tv_union_name, item.getUnionName());
        ImageView ivRole = holder.getView(R.id.iv_role);
        TextView tvRole = holder.getView(R.id.tv_role);
        // modifyTime is turned into a string, formatted by DateUtils, and the join suffix is
        // appended.
        holder.setText(R.id.tv_date, DateUtils.formatDate(String.valueOf(item.getModifyTime())) + "加入");
        ImageView ivRoleBig = holder.getView(R.id.iv_role_big);
        RelativeLayout rlRoot = holder.getView(R.id.rl_root);
        // Identities 1, 2 and 3 each set the small icon, the large icon, the row background and
        // the role label together. There is no default branch, so any other identity leaves these
        // views as an earlier bind of the same holder left them.
        switch (item.getIdentity()) {
            case 1: //主播
                ivRole.setImageResource(R.mipmap.icon_user_label_anchor);
                ivRoleBig.setImageResource(R.drawable.ic_achor_union);
                rlRoot.setBackgroundResource(R.drawable.shape_achor_union_bg);
                tvRole.setText("主播");
                break;
            case 2: // pp
                ivRole.setImageResource(R.mipmap.icon_user_is_pp);
                ivRoleBig.setImageResource(R.drawable.ic_pp_union);
                rlRoot.setBackgroundResource(R.drawable.shape_pp_union_bg);
                tvRole.setText("陪陪");
                break;
            case 3://声优
                ivRole.setImageResource(R.mipmap.icon_vip_no_padding);
                ivRoleBig.setImageResource(R.drawable.ic_voicer_union);
                rlRoot.setBackgroundResource(R.drawable.shape_voicer_union_bg);
                tvRole.setText("声优");
                break;
        }
        holder.addOnClickListener(R.id.tv_quit);
    }
}
