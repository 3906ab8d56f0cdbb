/*
 * Lays out home-page match entries as image cells, each a quarter of the screen width less 48dp
 * and 1.2 times as tall, with the size computed once in the constructor. Each cell's click goes to
 * HomeFunctionClickListener with its module. handleMatchClick checks the login state, forwards the
 * match type to the SelectionListener and then records a tracking event for that type.
 */
package com.cybetra.yami.ui.home.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.contract4.SelectionListener;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.model.SyHomeConfigModule;
import com.cybetra.yami.ui.user.activity.LoginActivity;

public class HomeMatchConfigAdapter extends BaseQuickAdapter<SyHomeConfigModule, BaseViewHolder> {
    Activity mContext;
    private int itemWidth;
    private int itemHeight;

    public HomeMatchConfigAdapter(Activity context) {
        super(R.layout.item_home_match_config_layout);
        this.mContext = context;
        // For example, a 1080px screen at density 3 gives (1080 - 144) / 4 = 234px wide and
        // (int)(234 * 1.2) = 280px tall.
        itemWidth = (DensityUtils.getScreenWidth(mContext) -  DensityUtils.dp2px(48)) / 4;
        itemHeight = (int) (itemWidth * 1.2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SyHomeConfigModule item) {

        ImageView bgImageView = helper.getView(R.id.iv_bg);
        // The cast requires the image's parent to be a LinearLayout. The params are changed in
        // place on every bind, so recycled cells keep the same size.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bgImageView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        ImageLoader.loadImage(bgImageView, item.iconUrl);


        bgImageView.setOnClickListener(new HomeFunctionClickListener(this,item));
    }

    /**
     * A logged-in user with type 0 sees a toast and the method returns before tracking. A
     * logged-out user is sent to login, and the type is still tracked below. With no listener set,
     * nothing is forwarded but the event is still tracked. Types outside 1 to 6 are not tracked.
     */
    void handleMatchClick(int type) {
        if (AuthSession.hasCustomerId()) {
            if (type == 0){
                ToastUtils.show("");
                return;
            } else if (listener != null) {
                listener.onPositionSelected(type);
            }
        } else {
            LoginActivity.launchLoginIfNeeded(mContext);
        }
        // Cases 2, 3, 5 and 6 send the same event id with an empty label. Only cases 1 and 4 carry
        // a label.
        switch (type) {
            case 1: {
                TrackingHelper.trackClickEvent("draw_fast_matching_click", "你画我猜快速匹配点击",  "home_page", "home_draw_page");
                break;
            }
            case 2: {
                TrackingHelper.trackClickEvent("undercover_fast_matching_click", "",  "home_page", "home_draw_page");
                break;
            }
            case 3: {
                TrackingHelper.trackClickEvent("undercover_fast_matching_click", "",  "home_page", "home_draw_page");
                break;
            }
            case 4: {
                TrackingHelper.trackClickEvent("undercover_fast_matching_click", "你说我猜快速匹配点击",  "home_page", "home_draw_page");
                break;
            }
            case 5: {
                TrackingHelper.trackClickEvent("undercover_fast_matching_click", "",  "home_page", "home_draw_page");
                break;
            }
            case 6: {
                TrackingHelper.trackClickEvent("undercover_fast_matching_click", "",  "home_page", "home_draw_page");
                break;
            }
        }
    }

    SelectionListener listener;

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

}
