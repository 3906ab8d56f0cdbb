/*
 * A spacer row that binds no data: all its work happens in the constructor, which sets the height
 * of its R.id.view child once, to half the screen height minus 150dp.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.hotchat.HotChatAdapter;

public class HotChatMessageEmptyView extends HotChatBaseMsgViewNew {


    private View spacerView;

    public HotChatMessageEmptyView(@NonNull View itemView) {
        super(itemView);
        spacerView = itemView.findViewById(R.id.view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) spacerView.getLayoutParams();
        // Example: on a 2400 px screen where 150dp is 450 px, the height is 1200 − 450 = 750 px.
        // It is never recomputed on bind, and the cast requires a LinearLayout parent.
        layoutParams.height = DensityUtils.getScreenHeight(itemView.getContext()) / 2 - DensityUtils.dp2px(150);
        spacerView.setLayoutParams(layoutParams);

    }

    @Override
    public void bindMessage(Context context, BaseBean msg, HotChatAdapter.HotChatActionListener actionListener, int position) {

    }
}
