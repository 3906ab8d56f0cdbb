/*
 * Shows a prize dialog after several draws in a row: the FlowerLuckyGiftBean and draw count travel
 * through the argument bundle, and initListeners reads them back to fill a three-column grid. The
 * first gift with waterFlowerType 3 is lifted out of the grid into a separate highlighted row. The
 * open button posts EVENT_RECEIVE_CONTINUE_OPEN_FLOWER carrying the stored count and then
 * dismisses; close only dismisses.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.chatroomadapters.FlowerMultiAwardAdapter;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.others.MaxHeightRecyclerView;
import com.cybetra.yami.ui.chatroom.model.FlowerLuckyGiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 花雨游戏中连续开奖弹出中奖弹框.
 */
public class FlowerMultiAwardFragment extends BaseDialogFragment {

  //连续开奖的次数
  private int playCount;
  private FlowerMultiAwardAdapter adapter;
  private FlowerLuckyGiftBean luckyGiftBean;
  @BindView(R.id.rv_award) MaxHeightRecyclerView mRvAward;
  @BindView(R.id.rl_luckest) RelativeLayout mRlLuckest;
  @BindView(R.id.iv_luckest) ImageView mIvLuckest;
  @BindView(R.id.tv_luckest) TextView mTvLuckest;

  /**
   * The bean goes in with putSerializable, so it is rebuilt from the bundle rather than held by
   * reference; count becomes playCount.
   */
  public static FlowerMultiAwardFragment newInstance(FlowerLuckyGiftBean bean , int count) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("FlowerLuckyGiftBean",bean);
    bundle.putInt("playCount",count);
    FlowerMultiAwardFragment fragment = new FlowerMultiAwardFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.flower_multi_award_layout;
  }

  @Override protected void initView(View view) {
    adapter = new FlowerMultiAwardAdapter();
    mRvAward.setLayoutManager(new GridLayoutManager(context,3));
    mRvAward.setAdapter(adapter);
  }

  @Override protected void initData() {

  }

  @Override protected void initListeners() {

    // Without arguments, or with a null bean or empty gift list, the grid stays empty and the
    // luckiest row keeps its layout visibility.
    if (getArguments() != null){
      playCount = getArguments().getInt("playCount");
      luckyGiftBean = (FlowerLuckyGiftBean)getArguments().getSerializable("FlowerLuckyGiftBean");

      if (luckyGiftBean != null){
        List<FlowerLuckyGiftBean.FlowerLuckyGift> gifts = luckyGiftBean.getGifts();
        if (gifts != null && gifts.size() > 0){

          // Only the first type-3 gift is highlighted; the break leaves any later ones in the
          // grid.
          int luckiestIndex = -1;
          for (int i=0;i<gifts.size();i++){
            //waterFlowerType 为 3 表示最幸运
            if (gifts.get(i).getWaterFlowerType() == 3){
              mRlLuckest.setVisibility(View.VISIBLE);
              bindLuckest(gifts.get(i));
              luckiestIndex = i;
              break;
            }
          }

          if (luckiestIndex >= 0){
            // The list is copied before removal so the bean's own list is untouched; for gifts [A,
            // B(type 3), C] the row shows B and the grid gets [A, C].
            gifts = new ArrayList<>(gifts);
            gifts.remove(luckiestIndex);
          }

          adapter.setNewData(gifts);
        }
      }
    }
  }

  private void bindLuckest(FlowerLuckyGiftBean.FlowerLuckyGift gift){
    ImageLoader.loadImage(mIvLuckest,gift.getGiftIconUrl());
    // A prize named P with prizeNum 2 is shown as "P x2".
    mTvLuckest.setText(gift.getPrizeName() + " x" + gift.getPrizeNum());
  }

  @OnClick({ R.id.tv_close, R.id.tv_open}) public void onClick(View view) {
    // Rapid repeat taps are dropped here on top of the debouncing listeners.
    if (CommonUtils.isQuickTap()) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_close:
        dismiss();
        break;
      case R.id.tv_open:
        EventBusUtils.post("EVENT_RECEIVE_CONTINUE_OPEN_FLOWER",playCount);
        dismiss();
        break;
      default:
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.common_dialog_style_trans_bg);
  }

  @Override public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    // Width is 236/375 of the screen width, multiplied before the integer division: for 1080 px,
    // 1080 × 236 / 375 = 679 px; height follows the content.
    window.setLayout(DensityUtils.getScreenWidth(context) * 236 / 375, LinearLayout.LayoutParams.WRAP_CONTENT);
  }

}
