/*
 * Popup where a room picks a danmaku price tier. The constructor binds views, wires the confirm
 * button and requests the room's price list with a DanmuPriceListCallback. renderPriceItems builds
 * one framed, bold price box per entry and takes selectedId from the checked entry. Confirm posts
 * roomId, customerId and selectedId through setDanmuPrice. Item taps go to a
 * DanmuPriceItemClickListener, which is given the popup, the item and its index.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybetra.yami.R;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.live.model.DanmuPriceBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class DanmuPriceSettingPopWindow extends BasePopupWindow {

  @BindView(R.id.ll_container)
  LinearLayout mLlContainer;
  @BindView(com.huancai.shuangyu.R.id.tv_confirm)
  TextView mTvConfirm;

  /**
   * Zero means nothing is chosen yet, and renderPriceItems then falls back to the first item.
   */
  int selectedId;
  private HttpRequester requestHelper;
  private String roomId = "";
  Context context;


  public DanmuPriceSettingPopWindow(@NonNull Context context, String roomId) {
    super(context);
    // Binding has to come before initListeners, which dereferences mTvConfirm.
    ButterKnife.bind(this, getContentView());
    this.context = context;
    initListeners();
    // requestHelper and roomId are set before requestPriceList, which uses both.
    requestHelper = new HttpRequester();
    this.roomId = roomId;
    requestPriceList();
  }

  private void requestPriceList() {

    HashMap<String, String> params = new HashMap<>();
    params.put("roomId", roomId);
    RequestBody body = ApiClient.createRequestBody(params);
    requestHelper.request(ApiClient.getApiService().getDanmuPriceList(body), new DanmuPriceListCallback(this));
  }

  private void initListeners() {
    mTvConfirm.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            submitDanmuPrice();
          }
        });
  }

  final void submitDanmuPrice() {
    HashMap<String, String> params = new HashMap<>();
    params.put("roomId", roomId);
    params.put("customerId", UserUtils.getCustomerId());
    // Sent as text, so id 7 becomes "7". Before any list is rendered it is "0".
    params.put("id", "" + selectedId);
    RequestBody body = ApiClient.createRequestBody(params);
    requestHelper.request(ApiClient.getApiService().setDanmuPrice(body), new DanmuPriceSubmitCallback(this));
  }

  @Override
  public View onCreateContentView() {
    return createPopupById(R.layout.pop_danmu_price_setting_layout);
  }

  @Override
  public void onDismiss() {
    super.onDismiss();
  }

  void renderPriceItems(List<DanmuPriceBean> items) {
    int margin = DensityUtils.dp2px(6);
    int leftMgr = DensityUtils.dp2px(4);


    for (int i = 0, length = items.size(); i < length; i++) {
      DanmuPriceBean item = items.get(i);
      FrameLayout layout = new FrameLayout(context);
      layout.setBackgroundResource(
          item.isCheckState() ? R.drawable.shape_danmu_price_item_select
              : R.drawable.shape_danmu_price_item_unselect);
      // If several items are checked, the last one in the list wins.
      if (item.isCheckState()) {
        selectedId = item.getId();
      }
      // Each box is 90 by 30 dp with a 6 dp margin on both sides, so neighbouring boxes sit 12 dp
      // apart.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          DensityUtils.dp2px(90), DensityUtils.dp2px(30));
      layoutParams.setMargins(margin, 0, margin, 0);
      // Boxes are appended and never removed, so a second call adds another full set next to the
      // existing ones.
      mLlContainer.addView(layout, layoutParams);
      FrameLayout.LayoutParams priceParams = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      priceParams.gravity = Gravity.CENTER;
      TextView priceView = new TextView(context);
      priceView.setText(item.getAmount());
      if (item.isCheckState()) {
        priceView.setTextColor(context.getResources().getColor(R.color.white));
      } else {
        priceView.setTextColor(context.getResources().getColor(R.color.color_331B28));
      }
      priceView.setTextSize(13);
      priceView.setTypeface(Typeface.DEFAULT_BOLD);
      priceView.setCompoundDrawablesWithIntrinsicBounds(
          context.getResources().getDrawable(R.mipmap.ic_danmu_red_yf), null,
          null, null);
      priceView.setCompoundDrawablePadding(leftMgr);
      layout.addView(priceView, priceParams);
      layout.setOnClickListener(new DanmuPriceItemClickListener(this, item, i));
    }
    // Example: ids 3, 7 and 9 with none checked give selectedId 3, and the first box gets the
    // selected background.
    if (selectedId == 0 && !items.isEmpty()) {
      selectedId = items.get(0).getId();
      if (mLlContainer.getChildCount() > 0) {
        mLlContainer.getChildAt(0).setBackgroundResource(R.drawable.shape_danmu_price_item_select);
      }
    }
  }
}
