/*
 * Bottom-sheet dialog showing a room's earnings in tabs. newInstance stores roomId, manageLevel
 * and liveDetailId as arguments. initListener2 reads them back and requests the earnings, passing
 * all three to an EarningTabsCallback. The request uses requestHelper, which initData creates, so
 * initData has to run before initListener2. onStart pins the window to the bottom at 80% of screen
 * height, and an OpenUserCardEvent closes the dialog.
 */
package com.cybetra.yami.ui.live.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class EarningPopupView extends BaseDialogFragment {

    /**
     * 直播间id
     */
    private String roomId = "";
    private String liveDetailId = "";
    private int manageLevel;

    @BindView(R.id.slid_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager_earn)
    ViewPager mViewPager;
    /**
     * 创建一个实例对象
     */
    public static EarningPopupView newInstance(String roomId, int manageLevel, String liveDetailId) {
        EarningPopupView fragment = new EarningPopupView();
        Bundle arg = new Bundle();
        // These keys must match the ones read in initListener2. The manage level is stored under
        // "loginManageLevel".
        arg.putString("liveDetailId", liveDetailId);
        arg.putString("roomId", roomId);
        arg.putInt("loginManageLevel",manageLevel);
        fragment.setArguments(arg);
        return fragment;
    }



    private HttpRequester requestHelper;



    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_earning_list;
    }


    private void requestEarnings(String roomId, int manageLevel, String liveDetailId) {
        HashMap<String, String> params = new HashMap<>();
        // Only customerId and roomId go to the server. manageLevel and liveDetailId are handed to
        // the callback instead.
        params.put("customerId", UserUtils.getCustomerId());
        params.put("roomId", roomId);
        RequestBody body = ApiClient.createRequestBody(params);
        requestHelper.request(ApiClient.getApiService().getRoomEarnings(body),
                new EarningTabsCallback(this, roomId, manageLevel, liveDetailId));
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        requestHelper = new HttpRequester();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        // A 2000 px tall screen gives a 1600 px dialog; the cast drops any fraction.
        params.height = (int) (DensityUtils.getScreenHeight(mContext) * 0.8f);
        window.setAttributes(params);
    }

    @Override
    protected void initListener2() {
        // Missing arguments fall back to an empty string or to level 0.
        roomId = getArguments().getString("roomId", "");
        liveDetailId = getArguments().getString("liveDetailId", "");
        manageLevel =getArguments().getInt("loginManageLevel",0);
        requestEarnings(roomId, manageLevel, liveDetailId);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showUserCard(OpenUserCardEvent event) {
        dismiss();
    }
}
