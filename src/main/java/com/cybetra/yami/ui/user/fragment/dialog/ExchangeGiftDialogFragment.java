/*
 * Shows a dialog that exchanges a product for the current user or, when exchangeType is 2 and a
 * recipient is supplied, exchanges it and gives it to that recipient. initView reads the product,
 * mode and recipient from the arguments, fills the views and attaches a keyboard watcher and a
 * text watcher. The minus and plus buttons keep count between 1 and 999. The exchange tap sends
 * product id, count, buyer id and receiver id to the presenter's saveSwitch. showSwitchState, the
 * SwitchView callback, confirms the result, posts a success event, messages the recipient when
 * gifting, and dismisses. onResume and onPause bracket page-view tracking for the current mode.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrolia.pick.im.model.FollowLightMessageBean;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.plus.statistic.contract3.SwitchContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.presenter4.PurchasePresenter;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.listener.KeyboardHeightWatcher;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.view.LastInputEditText;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.cybetra.yami.ui.user.bean.ProductListBean;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeGiftDialogFragment extends BaseDialogFragment<PurchasePresenter> implements SwitchContract.SwitchView {

    public static final String DATA_KEY = "DATA";
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.img_delete)
    ImageView img_delete;
    @BindView(R.id.etv_num)
    LastInputEditText etv_num;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.ll_send)
    LinearLayout mLlSend;
    @BindView(R.id.iv_user_avatar)
    CircleImageView mIvUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    /**
     * Read from the "ProductBean" argument; stays null when the arguments are missing.
     */
    private ProductListBean.ProductBean productBean;
    /**
     * Read only when exchangeType is 2, so it is null in plain exchange mode.
     */
    private AttentionAndFansBean attentionAndFans;
    /**
     * Quantity to exchange; starts at 1 and is rewritten to the input field by refreshCountView.
     */
    int count = 1;
    /**
     * Taken from arguments with a default of 1; only the value 2 selects the give flow, and every
     * other value uses the exchange-only branches.
     */
    private int exchangeType;// 2: 兑换并赠送

    /**
     * Returns quietly when the activity is gone or destroyed, or when no input method service is
     * available, so it can be called while the dialog is being torn down.
     */
    private void hideKeyboard() {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(etv_num.getWindowToken(), 0);
    }

    /**
     * Syncs count from the typed text before a step. Integer parsing is tried first, then float
     * truncation ("2.7" gives 2), and anything unparsable gives 0. The result is clamped: below 1
     * becomes 0 and above 999 becomes 999, so "1500" becomes 999. Empty text also gives 0.
     */
    final void updateCountFromInput() {
        if (etv_num != null) {
            String string = etv_num.getText().toString();
            if (TextUtils.isEmpty(string) || TextUtils.isEmpty("0")) {
                count = 0;
            } else {
                try {
                    count = Integer.parseInt(string);
                } catch (Exception e) {
                    try {
                        count = (int) Float.parseFloat(string);
                    } catch (Exception e2) {
                        count = 0;
                    }
                }
                if (count < 1) {
                    count = 0;
                } else if (count > 999) {
                    count = 999;
                }
            }
            // Writes the normalised value back, replacing what the user typed.
            refreshCountView();
        }
    }

    /**
     * productBean must be non-null here. The total is price times count, so price 10 and count 3
     * shows 30.
     */
    final void updateDescText() {
        mTvDesc.setText("确认兑换" + productBean.getPname() + count + "个？一共要花费" + productBean.getPrice() * count + "猫爪");
    }

    /**
     * Does nothing unless the exchange was a gift. A gift needs attentionAndFans to be non-null.
     */
    private void sendGiftMessage(boolean isSendGift) {
        if (isSendGift) {
            FollowLightMessageBean giftEffect = new FollowLightMessageBean();
            giftEffect.setBizType("1");
            giftEffect.setGiftIcon(productBean.getPicon());
            giftEffect.setGiftName(productBean.getPname());
            // The quantity is sent as text with a unit suffix, not as a number.
            giftEffect.setGiftNum(count + "个");
            giftEffect.setSendUserName(AuthSession.getNickName());
            giftEffect.setTargetUserName(attentionAndFans.nickName);
            // The text body is a fixed notice string; the gift details travel only in the JSON
            // extra built from giftEffect.
            String contentStr = "你有一条新消息，请升级后查看!";

            // Addressed to the recipient's customerId, with no completion callback.
            ImMessageSender.sendMessage(ImMessageSender.buildTextMessageWithExtra(attentionAndFans.customerId, contentStr, GsonUtils.toJson(giftEffect)), null);
        }
    }

    /**
     * Shows count as plain decimal text in the input field.
     */
    private void refreshCountView() {
        etv_num.setText(count + "");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Registers this fragment as the presenter's view before any exchange tap can call
        // saveSwitch.
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange_gift_layout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is hidden before super.onDismiss, while etv_num still has a window token.
        hideKeyboard();
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ids here must match the onPageStart pair in onResume for the same mode.
        if (exchangeType == 2) {
            TrackingHelper.onPageEnd("give_pop_page_view_page", "赠送弹窗页面浏览", "give_pop_page", "give_pop_page");
        } else {
            TrackingHelper.onPageEnd("exchange_pop_page_view_page", "兑换弹窗页面浏览", "exchange_pop_page", "exchange_pop_page");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (exchangeType == 2) {
            TrackingHelper.onPageStart("give_pop_page_view_page", "赠送弹窗页面浏览", "give_pop_page");
        } else {
            TrackingHelper.onPageStart("exchange_pop_page_view_page", "兑换弹窗页面浏览", "exchange_pop_page");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setAttributes(window.getAttributes());
        // The width is 78.67% of the screen, so a 1080 px screen gives 849 px. The height wraps
        // the content.
        getDialog().getWindow().setLayout((int) (DensityUtils.getScreenWidth(context) * 0.78666670f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.img_delete, R.id.img_add, R.id.tv_exchange, com.huancai.shuangyu.R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Debounces rapid taps across all four buttons.
        if (CommonUtils.isQuickTap()) {
            return;
        }

        switch (view.getId()) {
            case R.id.img_delete:
                // Re-reads the typed text first, so the step starts from what is shown. Text "5"
                // gives 4, and text "0" gives 0, then -1, then the floor of 1.
                updateCountFromInput();
                count--;
                if (count <= 1) {
                    count = 1;
                }
                refreshCountView();
                break;
            case R.id.img_add:
                // Text "999" goes to 1000 and is capped back to 999. Empty text goes from 0 to 1.
                updateCountFromInput();
                count++;
                if (count > 999) {
                    count = 999;
                }
                refreshCountView();
                break;
            case R.id.tv_exchange:
                // Without a product there is nothing to exchange, so the tap is ignored.
                if (productBean == null) {
                    return;
                }
                hideKeyboard();
                //兑换商品
                presenter.saveSwitch(productBean.getId(), count, AuthSession.getCustomerId(),
                        exchangeType == 2 && attentionAndFans != null ? attentionAndFans.customerId : AuthSession.getCustomerId());
                // The receiver is the chosen user only in mode 2 with a recipient. Otherwise it is
                // the current user's own id, so mode 2 without a recipient exchanges to self.
                if (exchangeType == 2) {
                    // The click event records name, count and total price. anchor_user_id is added
                    // only when a recipient exists.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("good_name", productBean.getPname());
                        jsonObject.put("type_exchange", count);
                        jsonObject.put("cat_ear_number", productBean.getPrice() * count);
                        if (attentionAndFans != null) {
                            jsonObject.put("anchor_user_id", attentionAndFans.customerId);
                        }
                    } catch (JSONException e) {
                        // A JSON failure is only printed, and the event is still sent with
                        // whatever was put before it.
                        e.printStackTrace();
                    }
                    TrackingHelper.trackClickEventWithExtra("give_button_click", "赠送按钮点击", "give_pop_page", "give_pop_page", jsonObject);
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("good_name", productBean.getPname());
                        jsonObject.put("type_exchange", count);
                        jsonObject.put("cat_ear_number", productBean.getPrice() * count);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TrackingHelper.trackClickEventWithExtra("exchange_button_click", "兑换按钮点击", "exchange_pop_page", "exchange_pop_page", jsonObject);
                }
                break;
            case com.huancai.shuangyu.R.id.tv_cancel:
                // The cancel event is logged under the page of the current mode before the dialog
                // closes.
                if (exchangeType == 2) {
                    TrackingHelper.trackClickEvent("cancel_button_click", "取消按钮点击", "give_pop_page", "give_pop_page");
                } else {
                    TrackingHelper.trackClickEvent("cancel_button_click", "取消按钮点击", "exchange_pop_page", "exchange_pop_page");
                }
                dismiss();
                break;
        }
    }

    @Override
    public void showSwitchState(boolean isSendGift) {
        // The toast and the message branch both follow the isSendGift flag passed in, not
        // exchangeType.
        if (isSendGift) {
            ToastUtils.showToast("赠送成功");
        } else {
            ToastUtils.showToast("兑换成功");
        }
        // Broadcasts success with an empty payload so other screens can react.
        EventBusUtils.post("SP_EXCHANGE_PRODUCT_SUCCESS", "");
        sendGiftMessage(isSendGift);
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the click event, this records the unit price as a string, not price times
            // count.
            jsonObject.put("cat_ear_number", productBean.getPrice() + "");
            jsonObject.put("good_name", productBean.getPname());
            // isSendGift being true requires attentionAndFans to be non-null, or this throws a
            // NullPointerException outside the JSONException catch.
            String type = isSendGift ? "兑换给" + attentionAndFans.customerId : "兑换给自己";
            jsonObject.put("type_exchange", type);
        } catch (JSONException e) {
        }
        TrackingHelper.trackClickEventWithExtra("exchange_button_click", "兑换按钮点击", "shop_page", "shop_page", jsonObject);
        dismiss();
    }

    @Override
    protected void initView(View rootView) {
        // All argument-driven setup is skipped when the fragment was created without arguments.
        if (getArguments() != null) {
            exchangeType = getArguments().getInt("exchangeType", 1);
            productBean = (ProductListBean.ProductBean) getArguments().getSerializable("ProductBean");
            if (exchangeType == 2) {
                attentionAndFans = (AttentionAndFansBean) getArguments().getSerializable("attentionAndFansBean");
            }

            if (productBean != null) {
                ImageLoader.loadWithPlaceholders(iv_img, productBean.getPicon(), 0, 0);
                mTvProductName.setText(productBean.getPname());
                tv_price.setText(String.valueOf(productBean.getPrice()));
                // Initial text for a count of 1; updateDescText below rewrites it with the current
                // count.
                mTvDesc.setText("确认兑换" + productBean.getPname() + 1 + "个？一共要花费" + productBean.getPrice() + "猫爪");
            }
            // The send section and the "兑换并赠送" label need both mode 2 and a recipient; otherwise
            // the plain exchange layout is shown.
            if (attentionAndFans != null && exchangeType == 2) {
                mLlSend.setVisibility(View.VISIBLE);
                ImageLoader.load(mIvUserAvatar, attentionAndFans.headPortraitUrl);
                mTvUserName.setText(attentionAndFans.nickName);
                tv_exchange.setText("兑换并赠送");
            } else {
                mLlSend.setVisibility(View.GONE);
                tv_exchange.setText("兑换");
            }

        }

        // Puts the starting count of 1 into the field before the text watcher is attached.
        refreshCountView();
        updateDescText();

        KeyboardHeightWatcher.attach(getActivity(), new ExchangeGiftCallbackListener(this));
        etv_num.addTextChangedListener(new ExchangeGiftTextWatcher(this));
    }

    /**
     * Builds the exchange dialog without a recipient; the mode is stored as given.
     */
    public static ExchangeGiftDialogFragment newInstance(ProductListBean.ProductBean productBean, int exchangeType) {
        Bundle args = new Bundle();
        args.putSerializable("ProductBean", productBean);
        args.putInt("exchangeType", exchangeType);

        ExchangeGiftDialogFragment fragment = new ExchangeGiftDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The recipient is stored, but initView reads it back only when exchangeType is 2.
     */
    public static ExchangeGiftDialogFragment newInstance(ProductListBean.ProductBean productBean, AttentionAndFansBean attentionBean, int exchangeType) {
        Bundle args = new Bundle();
        args.putSerializable("ProductBean", productBean);
        args.putSerializable("attentionAndFansBean", attentionBean);
        args.putInt("exchangeType", exchangeType);

        ExchangeGiftDialogFragment fragment = new ExchangeGiftDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
