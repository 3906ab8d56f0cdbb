package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.i;
import com.yanzhenjie.recyclerview.swipe.k;

class PrivateChatSwipeCreator implements k {
    final PrivateChatFragment fragment;

    PrivateChatSwipeCreator(PrivateChatFragment privateChatFragment) {
        this.fragment = privateChatFragment;
    }

    @Override
    public void a(i swipeLeftMenu, i swipeRightMenu, int i) {
        // Without a context the row gets no swipe menu.
        if (fragment.context == null) {
            return;
        }
        // 110dp converted to pixels for the current density, for example 330px at density 3.0.
        int dp2Px = DensityUtils.dp2px(fragment.context, 110.0f);
        SwipeMenuItem back = new SwipeMenuItem(fragment.getContext())
                .b(fragment.getContext().getResources().getColor(R.color.red))
                .a("移除")
                .h(fragment.getContext().getResources().getColor(R.color.white)).l(dp2Px).d(-1);
        // Only the right menu receives an item; the left menu is left untouched.
        swipeRightMenu.a(back);
    }
}
