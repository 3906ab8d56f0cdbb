/*
 * Handles the switcher's control messages: 201 shows the next view, 202 hides the progress layout,
 * sets the assist and type texts and restarts the carousel, and 203 posts a refresh event on the
 * event bus.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

class ViewSwitcherMessageCallback implements Handler.Callback {
    final CustomViewSwitcher switcher;

    ViewSwitcherMessageCallback(CustomViewSwitcher customViewSwitcher) {
        this.switcher = customViewSwitcher;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Other codes are ignored; returning false still lets the Handler's own handleMessage run.
        switch (msg.what) {
            case 201:
                // 201 does nothing while viewSwitcher is null.
                if (switcher.viewSwitcher != null) {
                    switcher.viewSwitcher.showNext();
                }
                break;
            case 202:
                //关闭进度条
                switcher.progressLayout.setVisibility(View.GONE);
                switcher.assistText.setText("助力上榜");

                //显示赛事类型
                switcher.typeName.setVisibility(View.VISIBLE);
                switcher.typeName.setText("娱乐赛");

                //重启轮播
                switcher.restartLoop();
                break;
            case 203:
                //刷新赛事
                EventBusUtils.post("RECEIVE_REFRESH_BISAI_API", "");
                break;
        }
        return false;
    }
}
