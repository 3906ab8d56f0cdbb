/*
 * Shows a full-screen list of choices for moderating a room member and acts on the chosen one. The
 * list type read from the arguments sets the titles and the list: types 1 and 2 load reasons from
 * the server, while types 3 to 5 build duration lists locally, each entry pairing a label with an
 * action value. On commit the chosen value is written into the shared OperateMemberInfo. It is
 * then posted as ON_LIVE_BAN_MEMBER_INFO, sent as a warning request, or passed to a second type 1
 * dialog that picks a kick reason. setMemberInfo must be called before the dialog shows, since
 * both list building and commit read it.
 */
package com.cybetra.yami.ui.live.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.live.adapter.KickOutRoomAdapter;
import com.cybetra.yami.ui.live.model.KickOutReasonBean;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class KickOutRoomDialogFragment extends BaseDialogFragment {
    /**
     * Bundle key for the list type. newInstance writes it and initListener2 reads it with a
     * default of 0, which shows no title and no list.
     */
    private static final String ARG_LIST_TYPE = "SHOW_LIST_TYPE";

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.cybetra.yami.R.id.tv_sub_title)
    TextView mTvSubTitle;

    // 1 kick reason, 2 warn reason, 3 duration, 4 mute duration, 5 kick duration
    private int listType;
    private HttpRequester requestHelper;
    private OperateMemberInfo memberInfo;

    KickOutRoomAdapter adapter;

    /**
     * Index into reasonList of the chosen entry. A value of -1 means nothing is chosen, and commit
     * stops with a toast.
     */
    int selectedPosition = -1;
    /**
     * Commit reads the selected entry from this list by index, so it must hold the same entries,
     * in the same order, as the adapter shows.
     */
    List<KickOutReasonBean> reasonList = new ArrayList<>();


    public static KickOutRoomDialogFragment newInstance(int type) {
        KickOutRoomDialogFragment fragment = new KickOutRoomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_LIST_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void setMemberInfo(OperateMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_kick_out_layout;
    }

    @Override
    protected void initData() {
        requestHelper = new HttpRequester();
    }

    @Override
    protected void initView(View view) {
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new KickOutRoomAdapter();
        adapter.setOnItemClickListener(new ReasonItemClickListener(this));
        mRvList.setAdapter(adapter);
    }


    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            dismiss();
        } else if (id == R.id.tv_commit) {
            if (selectedPosition == -1) {
                ToastUtils2.show("请先选择一个选项");
                return;
            }
            // For the duration types, the entry's action value, not its position, becomes
            // memberInfo.minute. In type 3, picking the third row (7天) sends 3.
            if (listType == 3 || listType == 4) {
                memberInfo.minute = reasonList.get(selectedPosition).getActionType();
                EventBusHelper.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                dismiss();
            } else if (listType == 5) {
                if (memberInfo.loginManageLevel == 9) {
                    memberInfo.minute = reasonList.get(selectedPosition).getActionType();
                    KickOutRoomDialogFragment listDialog = newInstance(1);
                    listDialog.setMemberInfo(memberInfo);
                    listDialog.show(getFragmentManager(), "");
                } else {
                    memberInfo.minute = reasonList.get(selectedPosition).getActionType();
                    EventBusHelper.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                    dismiss();
                }
            } else if (listType == 2) {
                submitReason();
            } else if (listType == 1) {
                // Before posting, the EVENT_CLOSE_LAST_SELECT_TIME tag is broadcast so that an
                // open dialog whose closeLastSelectTime receives it dismisses itself.
                EventBusHelper.post("EVENT_CLOSE_LAST_SELECT_TIME", "");
                memberInfo.reason = reasonList.get(selectedPosition).getReason();
                EventBusHelper.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
                dismiss();
            }
        }
    }

    /**
     * Sends the warning as a request carrying the room, the acting customer, the viewed customer
     * as customerId and the chosen reason text. WarnSubmitCallback receives the result.
     */
    private void submitReason() {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("roomId", memberInfo.roomId);
        requestParams.put("loginCustomerId", memberInfo.loginCustomerId);
        requestParams.put("customerId", memberInfo.viewCustomerId);
        requestParams.put("reason", reasonList.get(selectedPosition).getReason());
        requestHelper.request(ApiClient.getApiService().warnMember(requestParams), new WarnSubmitCallback(this));
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setLayout(width, height);
            }
        }
    }

    @Override
    protected void initListener2() {
        if (getArguments() != null) {
            listType = getArguments().getInt(ARG_LIST_TYPE, 0);
        }
        switch (listType) {
            case 1:
                mTvTitle.setText("踢出房间");
                mTvSubTitle.setText("请选择踢出原因");
                fetchReasons(1);
                break;
            case 2:
                mTvTitle.setText("立即警告");
                mTvSubTitle.setText("请选择警告原因");
                fetchReasons(2);
                break;
            case 3:
                mTvTitle.setText("选择时长");
                mTvSubTitle.setText("请选择时长");
                reasonList.add(new KickOutReasonBean("永久", 5));
                reasonList.add(new KickOutReasonBean("30天", 4));
                reasonList.add(new KickOutReasonBean("7天", 3));
                reasonList.add(new KickOutReasonBean("3天", 2));
                reasonList.add(new KickOutReasonBean("1天", 1));
                adapter.setNewData(reasonList);
                break;
            case 4:
                mTvTitle.setText("房间禁言");
                mTvSubTitle.setText("请选择禁言时间");
                reasonList.add(new KickOutReasonBean("30天", 6));
                reasonList.add(new KickOutReasonBean("7天", 5));
                // In the mute list, a 3-day entry with action value 7 appears only for manage
                // level 9. Positions after it therefore shift by one between levels, while the
                // action values stay fixed.
                if (memberInfo.loginManageLevel == 9) {
                    reasonList.add(new KickOutReasonBean("3天", 7));
                }
                reasonList.add(new KickOutReasonBean("1天", 4));
                reasonList.add(new KickOutReasonBean("1小时", 3));
                reasonList.add(new KickOutReasonBean("5分钟", 2));
                reasonList.add(new KickOutReasonBean("1分钟", 1));
                adapter.setNewData(reasonList);
                break;
            case 5:
                mTvTitle.setText("踢出房间");
                mTvSubTitle.setText("请选择踢出时间");
                int arrId;
                // Level 9 reads a different string array. Each label's action value is its index
                // plus one, so the first entry sends 1.
                if (memberInfo.loginManageLevel == 9) {
                    arrId = com.cybetra.yami.R.array.chat_room_user_work_out_time_super;
                } else {
                    arrId = com.cybetra.yami.R.array.chat_room_user_work_out_time;
                }
                String[] data = context.getResources().getStringArray(arrId);
                for (int i = 0; i < data.length; i++) {
                    reasonList.add(new KickOutReasonBean(data[i], i + 1));
                }
                adapter.setNewData(reasonList);
                break;
            default:
                break;


        }
    }

    /**
     * Dismisses this dialog whenever the EVENT_CLOSE_LAST_SELECT_TIME tag arrives; the message
     * text is not used.
     */
    @Subscriber(tag = "EVENT_CLOSE_LAST_SELECT_TIME")
    public void closeLastSelectTime(String msg) {
        dismiss();
    }

    /**
     * The type passed to getReasonList is the list type: 1 for kick reasons and 2 for warning
     * reasons. ReasonListCallback handles the response.
     */
    private void fetchReasons(int type) {
        requestHelper.request(ApiClient.getApiService().getReasonList(type), new ReasonListCallback(this));
    }
}
