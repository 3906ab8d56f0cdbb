/*
 * Bottom dialog for creating a quick chat room. On setup it requests the topic list and, when a
 * location fix is cached, shows the current city. Tapping create sends the topic at
 * selectedPosition with the sameCity flag and the city name and code, then logs a click event.
 * Tapping the root area dismisses the dialog, which also releases the location helper. onResume
 * and onPause bracket page-view tracking.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AMapLocationUtils;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.adapter.CreateSlHtAdapter;
import com.cybetra.yami.ui.community.bean.SlHtBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class CreateSLRoomDialogFragment extends BaseDialogFragment {
    /**
     * Cached fix read in initListeners; when it is null the city label stays hidden and the city
     * fields are sent empty.
     */
    AMapLocation location;
    boolean sameCity;
    @BindView(R.id.cb_tc)
    CheckBox mCbCity;
    @BindView(R.id.rv_ht_list)
    RecyclerView mRvHtList;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    CreateSlHtAdapter slHtAdapter;
    List<SlHtBean> htList = new ArrayList();
    /**
     * Index into htList of the chosen topic; it starts at 0, so the first topic is used until
     * another is tapped.
     */
    int selectedPosition = 0;
    Activity activity;
    private LifecycleSubscriber httpClient;
    FragmentManager mFragmentManager;

    public static CreateSLRoomDialogFragment newInstance() {
        return new CreateSLRoomDialogFragment();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Uses the activity passed to attachHost, so attachHost must be called before dismiss.
        AMapLocationUtils.Companion.getInstance(this.activity).onDestroy((AMapLocation) null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_create_sl_room_layouy;
    }

    @Override
    protected void initData() {
        this.httpClient = new LifecycleSubscriber();
    }

    @Override
    protected void initListeners() {
        // Needs httpClient, so initData must have run before this.
        loadTopicList();
        this.location = AMapLocationUtils.Companion.getLocation();
        if (this.location != null) {
            this.mTvCity.setVisibility(View.VISIBLE);
            this.mTvCity.setText(this.location.getCity());
            return;
        }
        this.mTvCity.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_root, R.id.iv_create})
    public void onClick(View view) {
        // Taps that isQuickTap flags as too fast are ignored entirely.
        if (!CommonUtils.isQuickTap()) {
            int i = view.getId();
            if (i == R.id.iv_create) {
                List<SlHtBean> list = this.htList;
                // With no topics there is nothing to send, so only a toast is shown.
                if (list == null || list.size() <= 0) {
                    ToastUtils.show("");
                    return;
                }
                // The room request goes out before the event is built. A failure while reading the
                // topic name is logged, and the event is still tracked, just without type_name.
                createRoom();
                JSONObject jSONObject = new JSONObject();
                try {
                    if (this.htList.size() >= this.selectedPosition && this.htList.size() > 0 && this.htList.get(this.selectedPosition) != null) {
                        jSONObject.put("type_name", this.htList.get(this.selectedPosition).getTopicName());
                    }
                } catch (Exception e) {
                    LogUtils.error(e.getMessage());
                }
                TrackingHelper.trackClickEventWithExtra("create_quick_chat_room_click", "", "create_quick_chat_page", "create_quick_chat_page", jSONObject);
            } else if (i == R.id.ll_root) {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the custom theme supplies the look.
        setStyle(0, R.style.flower_dialog_style);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page tracking that onResume starts, so each visible period is measured once.
        TrackingHelper.onPageEnd("create_quick_chat_view_page", "\u521b\u5efa\u95ea\u804a\u6d4f\u89c8\u9875\u9762", "create_quick_chat_page", "create_quick_chat_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("create_quick_chat_view_page", "\u521b\u5efa\u95ea\u804a\u6d4f\u89c8\u9875\u9762", "create_quick_chat_page");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is changed in onStart, after the dialog exists; it fills the screen with
        // content anchored to the bottom.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initView(View view) {
        // Topics appear in a three-column grid, and SlHtItemClickListener updates the selection on
        // taps.
        this.mRvHtList.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.slHtAdapter = new CreateSlHtAdapter(this.context);
        this.mRvHtList.setAdapter(this.slHtAdapter);
        this.slHtAdapter.setOnItemClickListener(new SlHtItemClickListener(this));
        this.mCbCity.setOnCheckedChangeListener(new CityCheckListener(this));
    }

    private void loadTopicList() {
        // Sent with an empty parameter map; SlHtListCallback handles the reply.
        RequestBody body = HttpClientManager.toRequestBody(new HashMap<String, String>());
        this.httpClient.bindLifecycle(HttpClientManager.getApiD().getTopicList(body), new SlHtListCallback(this));
    }

    private void createRoom() {
        String cityName;
        String cityCode;
        AMapLocation aMapLocation = this.location;
        // Both fallbacks are empty strings. A null city or code from the fix is also replaced by
        // an empty string, so the map never holds null for them.
        String city = "";
        if (aMapLocation != null) {
            cityName = aMapLocation.getCity();
            cityCode = this.location.getCityCode();
        } else {
            cityCode = city;
            cityName = cityCode;
        }
        HashMap<String, String> requestParameters = new HashMap<>();
        requestParameters.put("topicId", this.htList.get(this.selectedPosition).getTopicId());
        // A true sameCity sends "1" and false sends "2".
        requestParameters.put("sameCity", this.sameCity ? "1" : "2");
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "";
        }
        requestParameters.put("cityCode", cityCode);
        if (!TextUtils.isEmpty(cityName)) {
            city = cityName;
        }
        requestParameters.put("cityName", city);
        requestParameters.put("joinType", "1");
        RequestBody body = HttpClientManager.toRequestBody(requestParameters);
        this.httpClient.bindLifecycle(HttpClientManager.getApiD().createQuickChatRoom(body), new CreateRoomCallback(this));
    }

    public void attachHost(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.mFragmentManager = fragmentManager;
    }
}
