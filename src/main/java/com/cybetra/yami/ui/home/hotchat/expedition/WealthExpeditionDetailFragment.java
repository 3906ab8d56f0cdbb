/*
 * Centered dialog that shows one sent treasure: the sender's avatar and nickname, a tail number,
 * totals and a list of receive records. openWithSendNo passes the send number in the arguments and
 * initArguments reads it. initListeners asks TreasureSendDetailPresenter to load that number. The
 * presenter answers through onSendDetail, which fills the header views and hands receiveList to
 * the adapter built in initView.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.plus.statistic.treasurecontract.TreasureSendDetailContract;
import com.quatatec.plus.statistic.treasure.TreasureSendDetailPresenter;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.home.bean.TreasureDetailBean;

public class WealthExpeditionDetailFragment extends BaseDialogFragment<TreasureSendDetailPresenter> implements TreasureSendDetailContract.View {

    private static final String PARAMS_SEND_NO_KEY = "params_send_no";
    private String sendNo;
    @BindView(R.id.user_icon_iv)
    RadiusImageView mUserIconIv;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.expedition_end_number_tv)
    TextView mEndNumberTv;
    @BindView(R.id.expedition_detail_desc_tv)
    TextView mExpeditionDetailDescTv;
    @BindView(R.id.expedition_detail_rv)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter adapter;

    public static void openWithSendNo(Fragment fragment, String sendNo) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_SEND_NO_KEY, sendNo);
        WealthExpeditionDetailFragment dialog = new WealthExpeditionDetailFragment();
        dialog.setArguments(bundle);
        dialog.show(fragment.getChildFragmentManager(), "");
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments != null) {
            // A missing key gives an empty string, while null arguments leave sendNo null; either
            // value is still passed to loadSendDetail.
            sendNo = arguments.getString(PARAMS_SEND_NO_KEY, "");
        }
    }

    @Override
    protected void initData() {
        // Attaching registers this fragment as the view that the presenter reports onSendDetail
        // to.
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        presenter.loadSendDetail(sendNo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weath_expedition_detail;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the bottom sheets, this one is centered, as wide as the screen and as tall as its
        // content, with a scale animation.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(
                com.cybetra.yami.common.utils.ScreenUtils.getScreenWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_scale_anim);
    }

    @OnClick(com.huancai.shuangyu.R.id.ivClose)
    public void onViewClicked(View view) {
        if (view.getId() == com.huancai.shuangyu.R.id.ivClose) {
            dismiss();
        }
    }


    @Override
    protected void initView(View contentView) {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // onSendDetail fills this adapter, so initView must have run before a result is delivered.
        adapter = new TreasureDetailAdapter(this, R.layout.item_expedition_detail);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onSendDetail(TreasureDetailBean treasureDetailBean) {
        // A null bean is ignored, leaving the views as the layout defines them.
        if (treasureDetailBean != null) {
            ImageLoader.loadWithPlaceholder(mUserIconIv, treasureDetailBean.treasureHeadPortraitUrl, R.mipmap.icon_man);
            mNickNameTv.setText(treasureDetailBean.treasureNickName);
            mEndNumberTv.setText("探险尾号:" + treasureDetailBean.devilSign);
            // With treasureNum 5 and drawNum 3 this reads "5个宝藏，已探险3次".
            mExpeditionDetailDescTv.setText(treasureDetailBean.treasureNum + "个宝藏，已探险" + treasureDetailBean.drawNum + "次");
            adapter.setNewData(treasureDetailBean.receiveList);
        }
    }
}
