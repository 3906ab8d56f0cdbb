/*
 * Lays out privilege entries as cells one third of the usable screen width, each showing an icon,
 * a title and a subtitle broken into lines of at most six characters. Entries whose state is not 1
 * are dimmed. The width is computed once in the constructor and applied in onBindItem, which, with
 * getItemLayoutId, is one of the hooks overridden from BaseRecycleAdapter.
 */
package com.cybetra.yami.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.NobleInfoBean;
import com.cybetra.yami.ui.user.bean.NobleResourceBean;
import com.cybetra.yami.ui.user.bean.PrivilegeListBean;

public class LevelPowerAdapter extends BaseRecycleAdapter<PrivilegeListBean> {

    private NobleResourceBean resourceBean;
    private NobleInfoBean infoBean;
    private int itemWidth;   //单个item 的宽

    public LevelPowerAdapter(NobleResourceBean resourceBean,NobleInfoBean infoBean) {
        this.resourceBean = resourceBean;
        this.infoBean = infoBean;
        // Computed once rather than per bind: the screen width minus 24dp, split into three
        // columns. For example, on a 1080 px wide screen where dp2px(24) gives 72, each cell is
        // (1080 - 72) / 3 = 336 px wide.
        itemWidth = (DensityUtils.getScreenWidth(App.getAppContext()) - DensityUtils.dp2px(24)) / 3;
    }

    @Override
    protected void onBindItem(int position, View itemView, PrivilegeListBean itemBean) {

        //宽度是屏宽减24dp后除3
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Applied on every bind so that freshly inflated cells, which start with the layout file's
        // width, also get the computed width.
        layoutParams.width = itemWidth;
        itemView.setLayoutParams(layoutParams);

        ImageView icon = itemView.findViewById(R.id.icon);
        ImageLoader.loadImage(icon, itemBean.icon);

        TextView title = itemView.findViewById(cn.udesk.R.id.title);
        title.setText(itemBean.title + "");

        TextView subtitle = itemView.findViewById(R.id.subtitle);
        if (!TextUtils.isEmpty(itemBean.subtitle)) {
            //每行最多6个字
            int lineSize = 0;
            // lineSize is the length divided by six, rounded up. For example, 14 characters give
            // 14 / 6 + 1 = 3 lines, while 12 give exactly 2.
            if (itemBean.subtitle.length() % 6 != 0) {
                lineSize = itemBean.subtitle.length() / 6 + 1;
            } else {
                lineSize = itemBean.subtitle.length() / 6;
            }
            // Only text longer than six characters is split. The chunks are joined with newlines
            // and the last chunk takes the remainder, so 14 characters become 6 + 6 + 2 with no
            // trailing newline.
            if (lineSize > 1) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i< lineSize;i++){
                    if (i==lineSize-1){
                        stringBuilder.append(itemBean.subtitle.substring(i*6,itemBean.subtitle.length()));
                    }else {
                        stringBuilder.append(itemBean.subtitle.substring(i*6,(i+1)*6));
                        stringBuilder.append("\n");
                    }
                }
                subtitle.setText(stringBuilder.toString() + "");
            } else {
                subtitle.setText(itemBean.subtitle + "");
            }
        } else {
            subtitle.setText("");
        }
        // State 1 draws the entry at full opacity; any other value draws the icon, title and
        // subtitle at half opacity.
        if (itemBean.state == 1){
            icon.setAlpha(1f);
            title.setAlpha(1f);
            subtitle.setAlpha(1f);
        }else {
            icon.setAlpha(0.5f);
            title.setAlpha(0.5f);
            subtitle.setAlpha(0.5f);
        }

    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.level_power_item;
    }

}
