/*
 * A bottom-sheet dialog where the user picks a treasure amount and one or two tail digits, then
 * submits them through the presenter. initData attaches the view, asks the presenter for config
 * and fills a digit grid, while initView builds one tappable box per denomination and selects the
 * first. When onConfigLoaded gets a "200" result, it sorts the comma-separated denominations
 * numerically, stores them and rebuilds the boxes. The current choice lives in amount, tailCount
 * and selectedTails; the send click joins the sorted tails and the presenter reports back through
 * onSendSuccess or onSendError.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.libalum.shortvideo.util.DpUtils;
import com.garrolia.pick.core.util.MessageToast;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.garrolia.pick.core.widget.radius.RadiusDelegate;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.ui.chatroom.model.TreasureModel;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;
import com.cybetra.yami.ui.home.hotchat.expedition.contract.ExpeditionContract;
import com.cybetra.yami.ui.home.hotchat.expedition.presenter.ExpeditionSendPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class WealthExpeditionSendOldFragment extends BaseDialogFragment<ExpeditionSendPresenter> implements ExpeditionContract.SendView {

    /**
     * Amounts are kept as strings. initView fills in 1000, 2000, 5000 and 10000 only while this
     * list is empty, and onConfigLoaded replaces its contents when the server list parses to at
     * least one entry.
     */
    public List<String> denominations = new ArrayList<>();
    @BindView(com.huancai.shuangyu.R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.expedition_count_tv)
    TextView expeditionCountTv;
    @BindView(R.id.countHint)
    TextView countHint;
    @BindView(R.id.countContainer)
    LinearLayout countContainer;
    @BindView(R.id.tailHint)
    TextView tailHint;
    @BindView(R.id.tvTailCount1)
    TextView tvTailCount1;
    @BindView(R.id.tvTailCount2)
    TextView tvTailCount2;
    @BindView(R.id.tailNumberHint)
    TextView tailNumberHint;
    @BindView(R.id.tailNumberList)
    RecyclerView tailNumberList;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Holds the two count toggles in order; selectTailCount finds the chosen one by reference.
     */
    ArrayList<TextView> tailCountViews;
    /**
     * Raw list of the digit strings "1" to "9" followed by "0", handed to the grid adapter.
     */
    ArrayList tailNumbers = new ArrayList();
    BaseQuickAdapter adapter;
    /**
     * Is 1 or 2, and must be set before selectTailCount runs, because that method reads it to
     * reset the label and selectedTails.
     */
    int tailCount = 1;
    /**
     * The initial "200" is replaced by the first denomination as soon as initView runs.
     */
    String amount = "200";
    /**
     * Digits sent with the treasure; selectTailCount resets it to ["1"] or ["1","2"], and the send
     * click sorts it in place.
     */
    LinkedList<String> selectedTails = new LinkedList<>();
    /**
     * Runs parallel to the children of countContainer; each item is a LinearLayout with the box
     * ImageView at index 0 and a RadiusTextView at index 1.
     */
    private List<LinearLayout> amountViews = new ArrayList<>();


    /**
     * 设置高亮度选项
     */
    final void highlightAmount(String pre) {
        // Each box is matched by comparing its displayed text with pre, so pre must equal a
        // denomination string exactly. Any exception, for example a null pre or a child of another
        // type, ends the loop silently and leaves the later boxes as they were.
        try {
            for (LinearLayout view : amountViews) {
                ImageView childAt = (ImageView) view.getChildAt(0);
                RadiusTextView text = (RadiusTextView) view.getChildAt(1);
                RadiusDelegate delegate = text.getDelegate();
                if (pre.equals(text.getText().toString())) {
                    setBoxImage(childAt, pre, true);
                    // parseColor reads eight hex digits as AARRGGBB, so the selected box uses
                    // alpha 0x94 and the others 0x40 over the same base colour.
                    delegate.setBackgroundColor(Color.parseColor("#946F3000"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.img_red_icon_s);
                    text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    setBoxImage(childAt, text.getText().toString(), false);
                    delegate.setBackgroundColor(Color.parseColor("#406F3000"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.img_red_icon_n);
                    text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Takes no arguments; all state comes from the presenter's config call.
     */
    public static WealthExpeditionSendOldFragment newInstance() {
        return new WealthExpeditionSendOldFragment();
    }

    @Override
    protected void initData() {
        // The view is attached before loadConfig so the presenter has a target for onConfigLoaded.
        presenter.attachView(this);
        presenter.loadConfig();
        // Seven columns lay the ten digits out as a row of 7 and a row of 3.
        tailNumberList.setLayoutManager(new GridLayoutManager(context, 7));
        tailNumberList.setAdapter(adapter = new SendOldTailNumberAdapter(this, R.layout.item_expedition_send_old));
        for (int i = 1; i < 10; i++) {
            tailNumbers.add(i + "");
        }
        // "0" is added after the loop, so the grid order is 1 to 9, then 0.
        tailNumbers.add("0");
        adapter.setNewData(tailNumbers);
        tailCountViews = new ArrayList<>();
        tailCountViews.add(tvTailCount1);
        tailCountViews.add(tvTailCount2);
        // This must follow the adapter and tailCountViews setup, because selectTailCount walks
        // tailCountViews and notifies the adapter. With the default tailCount of 1, it leaves
        // selectedTails as ["1"].
        selectTailCount(tvTailCount1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventTracker.trackPage("setting_treasure_adventure_view_page", "进入投放宝藏探险页", "setting_treasure_adventure_page");
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        EventTracker.trackPage("setting_treasure_adventure_view_page", "进入投放宝藏探险页", "treasure_adventure_entrance_page", "setting_treasure_adventure_page");
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so gravity and animation are applied here: the
        // sheet sits at the bottom and uses the action-sheet animation.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    /**
     * ivClose takes its id from a different R class than the other four ids.
     */
    @OnClick({com.huancai.shuangyu.R.id.ivClose, R.id.tvTailCount1, R.id.tvTailCount2, R.id.tv_send, R.id.ivSendDetail})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case com.huancai.shuangyu.R.id.ivClose:
                dismiss();
                break;
            case R.id.ivSendDetail:
                WealthExpeditionDefiniteFragment.openFromFragment(getParentFragment());
                EventTracker.trackClick("detail_setting_treasure_adventure_click", "点击投放宝藏页明细", "treasure_adventure_entrance_page", "setting_treasure_adventure_page");
                break;
            case R.id.tv_send:
                // If the real-name check intercepts, the click returns before sending or tracking.
                if (RealNameDialogUtils.shouldIntercept(context))
                    return;
                String tails = "";
                // Sorting mutates selectedTails, so the tracked content_figures also shows sorted
                // order. For example, ["7","3"] is sent as "37".
                Collections.sort(selectedTails);
                for (String tail : selectedTails) {
                    tails += tail;
                }
                presenter.sendTreasure(amount, tails);
                // The tracked count uses the two-entry form unless exactly one tail is selected.
                String tail = "['1','2']";
                if (selectedTails.size() == 1) {
                    tail = "['1']";
                }


                EventTracker.trackClick("submit_setting_treasure_adventure_click", "点击投放宝藏探险确定"
                        , "treasure_adventure_entrance_page", "setting_treasure_adventure_page", NSMap.create()
                                .put("content_amount", amount)
                                .put("content_numbers", tail)
                                .put("content_figures", selectedTails
                                        .toString()).get());
                break;
            case R.id.tvTailCount1:
                // tailCount is assigned first because selectTailCount reads it to reset the tails.
                tailCount = 1;
                selectTailCount(tvTailCount1);
                EventTracker.trackClick("option_numbers_setting_treasure_adventure_click",
                        "选择投放宝藏探险尾号个数",
                        "treasure_adventure_entrance_page", "setting_treasure_adventure_page",
                        NSMap.create().put("content_title", "['1']").get());
                break;
            case R.id.tvTailCount2:
                tailCount = 2;
                selectTailCount(tvTailCount2);
                EventTracker.trackClick("option_numbers_setting_treasure_adventure_click",
                        "选择投放宝藏探险尾号个数",
                        "treasure_adventure_entrance_page", "setting_treasure_adventure_page",
                        NSMap.create().put("content_title", "['1','2']").get());
                break;
        }
    }

    @Override
    protected void initView(View view) {
        // Each box is a third of a 3.5 split of the screen width, so about three and a half boxes
        // fit. On a 1080 px screen, 1080 / 3.5 = 308.57, which is cast to 308 px.
        float width = DensityUtils.getScreenWidth(context);
        width = width / 3.5f;
        if (denominations.size() == 0) {
            denominations.add("1000");
            denominations.add("2000");
            denominations.add("5000");
            denominations.add("10000");
        }
        // Each rebuild resets amount to the first denomination, so a config reload drops the
        // user's earlier choice.
        if (denominations.size() > 0) {
            amount = denominations.get(0);
        }
        for (int i = 0; i < denominations.size(); i++) {

            String key = denominations.get(i);
            // The item is inflated with no root, so it has no layout params until addView gives it
            // default LinearLayout params; that is why the cast below comes after addView.
            LinearLayout item = (LinearLayout) View.inflate(context, R.layout.item_wealth_wxpedition_send_layout_old, null);
            // Only the first box starts with the selected image, which matches amount being set to
            // the first denomination.
            setBoxImage((ImageView) item.getChildAt(0), key, i == 0);
            TextView tv = (TextView) item.getChildAt(1);
            tv.setText(key);
            item.setOnClickListener(new SendOldAmountClickListener(this, key));

            countContainer.addView(item);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
            params.width = (int) (width);
            item.setLayoutParams(params);
            amountViews.add(item);
        }
        // amount can be empty here only if the first denomination is an empty string.
        if (!TextUtils.isEmpty(amount)) {
            highlightAmount(amount);
        }
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
    }

    /**
     * The chosen toggle gets the bitmap background and dark text, and the other gets a stroke
     * outline and yellow text. The label, tail reset and adapter refresh run on every pass, but
     * their outcome depends only on tailCount.
     */
    private void selectTailCount(TextView tailCountTv) {
        for (TextView tv : tailCountViews) {
            if (tv == tailCountTv) {
                tv.setBackgroundResource(R.mipmap.icon_wealth_end_num_bg_old);
                tv.setTextColor(context.getResources().getColor(R.color.color_262626));
            } else {
                tv.setBackground(GradientUtils.createStrokeDrawable("#00000000", "#FFD514", 1, DpUtils.dp2px(context, 6)));
                tv.setTextColor(context.getResources().getColor(R.color.color_FFD514));
            }
            // A tailCount of 1 gives a label of 10 expeditions with tails ["1"]; any other value
            // gives 5 expeditions with ["1","2"].
            if (tailCount == 1) {
                expeditionCountTv.setText("探险10次");
                selectedTails.clear();
                selectedTails.add("1");
            } else {
                expeditionCountTv.setText("探险5次");
                selectedTails.clear();
                selectedTails.add("1");
                selectedTails.add("2");
            }
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

    }

    private void setBoxImage(ImageView img, String key, boolean isSelected) {
        // The key must parse as an integer. Integer.valueOf throws on anything else, and numbers
        // other than the four listed get the level-1 images.
        switch (Integer.valueOf(key)) {
            case 1000:
                if (isSelected) {
                    img.setImageResource(R.mipmap.icon_box_select_level1_old);
                } else {
                    img.setImageResource(R.mipmap.icon_box_unselect_level1);
                }
                break;
            case 2000:
                if (isSelected) {
                    img.setImageResource(R.mipmap.icon_box_select_level2_old);
                } else {
                    img.setImageResource(R.mipmap.icon_box_unselect_level2);
                }
                break;
            case 5000:
                if (isSelected) {
                    img.setImageResource(R.mipmap.icon_box_select_level3_old);
                } else {
                    img.setImageResource(R.mipmap.icon_box_unselect_level3);
                }
                break;
            case 10000:
                if (isSelected) {
                    img.setImageResource(R.mipmap.icon_box_select_level4_old);
                } else {
                    img.setImageResource(R.mipmap.icon_box_unselect_level4);
                }
                break;
            default:
                if (isSelected) {
                    img.setImageResource(R.mipmap.icon_box_select_level1_old);
                } else {
                    img.setImageResource(R.mipmap.icon_box_unselect_level1);
                }
                break;
        }


    }

    @Override
    protected void initListener2() {

    }

    @Override
    public void onSendSuccess(TreasureModel walletModel) {
        MessageToast.show("宝藏投放成功");
        EventBusHelper.post("update_treasure_list");
        dismiss();
    }

    @Override
    public void onSendError(double err, String failMsg) {
        // err is a double compared against integer codes. 204 opens the balance dialog, and 2405
        // shows the server message and reloads config, which rebuilds the amount boxes through
        // onConfigLoaded.
        if (err == 204) {
            BalanceNotEnoughFragment.show(this, "setting_treasure_adventure_page");
        } else if (err == 2405) {
            MessageToast.show(failMsg);
            presenter.loadConfig();
        } else if (err == AppConfig.CODE_REAL_NAME_REQUIRED) {
            RealNameDialogUtils.showRealNameDialog(getActivity(), getChildFragmentManager(), "根据国家相关规定，您必须进行实名认证才能进行游玩哦~");
        } else if (err == AppConfig.CODE_REAL_NAME_REVIEWING) {//实名认证审核中
            ToastUtils.showShort("当前实名认证审核中");
        } else if (err == AppConfig.CODE_REAL_NAME_REJECTED) {
            RealNameDialogUtils.showRealNameDialog(getActivity(), getChildFragmentManager(), "很抱歉，您的实名认证未通过，请您重新进行实名认证。");
        } else if (err == AppConfig.CODE_UNDER_AGE) {
            RealNameDialogUtils.showUnderAgeDialog(getActivity(), getChildFragmentManager(), "根据国家相关规定，未满18周岁未成年人不能进行游玩。");
        } else {
            // Codes with no branch show the server message, or a generic failure text when it is
            // empty.
            ToastUtils.showShort(TextUtils.isEmpty(failMsg) ? "宝藏投放失败" : failMsg);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wealth_expedition_send_old;
    }


    @Override
    public void onConfigLoaded(TreasureConfigBean resp) {
        // Any result code other than "200" leaves the current boxes and amount untouched.
        if (TextUtils.equals(resp.resultCode, "200")) {
            try {
                String denominationsStr = resp.denominations;
                if (!TextUtils.isEmpty(denominationsStr)) {
                    String[] denominations = denominationsStr.split(",");
                    //升序排列
                    Arrays.sort(denominations, (o1, o2) -> {
                        try {
                            int first = Integer.parseInt(o1);
                            int second = Integer.parseInt(o2);
                            return first - second;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    });
                    List<String> denominationsTemp = new ArrayList<>(Arrays.asList(denominations));
                    // The stored list is replaced only when parsing produced entries.
                    if (denominationsTemp.size() > 0) {
                        this.denominations.clear();
                        this.denominations.addAll(denominationsTemp);
                        countContainer.removeAllViews();
                    }
                }
            } catch (Exception e) {

            }
            // The rebuild runs whether or not parsing succeeded; on failure, the boxes are rebuilt
            // from the previous list. initView does not use its argument, so null is passed.
            countContainer.removeAllViews();
            amountViews.clear();
            initView(null);
        }
    }
}
