/*
 * Bottom dialog where the user picks an amount and one or two tail digits, then places a treasure
 * expedition through the presenter. initData attaches the view and asks for the config, and
 * onTreasureConfig rebuilds the amount row by calling initView again. selectedAmount holds the
 * amount choice and highlightAmount shows it. tailCount and selectedTails hold the tail choice,
 * which onViewClicked joins into the devilSign string on send. Presenter callbacks close the
 * dialog on success, open the balance page for one error code, or reload the config for another.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.widget.radius.RadiusDelegate;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.plus.statistic.treasurecontract.TreasureLaunchContract;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.treasure.TreasureActionPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.model.TreasureModel;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * 进入投放宝藏探险页
 *
 */
public class WealthExpeditionSendFragment extends BaseDialogFragment<TreasureActionPresenter>
        implements TreasureLaunchContract.View {

    @BindView(R.id.ivExpeditionBg)
    ImageView ivExpeditionBg;//背景图
    @BindView(com.huancai.shuangyu.R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.expedition_count_tv)
    TextView expeditionCountTv;//探险次数文案
    @BindView(R.id.expedition_desc_title_tv)
    TextView expeditionDescTitleTv;//探险说明标题
    @BindView(R.id.countHint)
    TextView countHint;//投放金额提示文案
    @BindView(R.id.countContainer)
    LinearLayout countContainer;//投放金额
    @BindView(R.id.tailHint)
    TextView tailHint;//投放尾号文案
    @BindView(R.id.tvTailCount1)
    TextView tvTailCount1;//投放尾号个数1个

    @BindView(R.id.tvTailCount2)
    TextView tvTailCount2;//投放尾号个数2个
    @BindView(R.id.tailNumberHint)
    TextView tailNumberHint;//尾号声明
    @BindView(R.id.tailNumberList)
    RecyclerView tailNumberList;//0-9尾号列表
    @BindView(R.id.tv_send)
    TextView tvSend;//投放按钮
    BaseQuickAdapter numberAdapter;//数字适配器
    /**
     * The two tail-count buttons, in order, so selectTailCount can style the chosen one and reset
     * the other. The list is filled in initData before the first selectTailCount call.
     */
    ArrayList<TextView> tailCountViews;

    /**
     * Amount options as strings, sorted ascending when they come from the config. If the list is
     * still empty when initView runs, four defaults are added.
     */
    public List<String> denominations = new ArrayList<>();
    /**
     * Icons chosen by position in initView. Positions past the fourth reuse the last entry, so the
     * sixth amount (index 5) gets index 3.
     */
    public int[] levelIcons = {
            R.mipmap.icon_box_select_level1,
            R.mipmap.icon_box_select_level2,
            R.mipmap.icon_box_select_level3,
            R.mipmap.icon_box_select_level4
    };

    public static WealthExpeditionSendFragment newInstance() {
        return new WealthExpeditionSendFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wealth_expedition_send;
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Digits shown in the grid, built once in initData as "1" through "9" and then "0".
     */
    ArrayList tailNumbers = new ArrayList<>();
    int tailCount = 1;//默认选择尾号个数
    /**
     * initView replaces this with the first denomination every time it runs, so 200 stays only
     * until the amount row is built.
     */
    String selectedAmount = "200";

    /**
     * Chosen tail digits. selectTailCount resets them to "1", or to "1" and "2", depending on
     * tailCount, and send joins them after sorting.
     */
    LinkedList<String> selectedTails = new LinkedList<>();

    @Override
    protected void initData() {
        // The view is attached before the config request so the presenter's onTreasureConfig
        // callback has a view to reach.
        presenter.attachView(this);
        presenter.loadTreasureConfig();
        // Seven columns place the ten digits in two rows: seven, then three.
        tailNumberList.setLayoutManager(new GridLayoutManager(context, 7));
        tailNumberList.setAdapter(numberAdapter =
                new NumberTagAdapter(this, R.layout.item_expedition_send));

        //0-9的数字列表
        for (int i = 1; i < 10; i++) {
            tailNumbers.add(i + "");
        }
        // Zero is appended after nine, giving ten entries.
        tailNumbers.add("0");
        numberAdapter.setNewData(tailNumbers);

        tailCountViews = new ArrayList();
        tailCountViews.add(tvTailCount1);
        tailCountViews.add(tvTailCount2);
        // Applies the default one-digit choice. It must come after tailCountViews is filled, or
        // the styling loop would find no buttons.
        selectTailCount(tvTailCount1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This page-start event is paired with the page-end event sent in onDestroyView.
        TrackingHelper.onPageStart("setting_treasure_adventure_view_page",
                "进入投放宝藏探险页", "setting_treasure_adventure_page");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        TrackingHelper.onPageEnd("setting_treasure_adventure_view_page",
                "进入投放宝藏探险页", "treasure_adventure_entrance_page",
                "setting_treasure_adventure_page");
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the window to the bottom at full width and a fixed height of 492dp, converted to
        // pixels for the device.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        int height = DensityUtils.dp2px(492);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }

    @OnClick({com.huancai.shuangyu.R.id.ivClose, R.id.tvTailCount1, R.id.tvTailCount2, R.id.tv_send, R.id.ivSendDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.huancai.shuangyu.R.id.ivClose:
                dismiss();
                break;
            case R.id.tvTailCount1://尾号1个
                // tailCount must be set before selectTailCount, which reads it to choose the count
                // label and the default tail set.
                tailCount = 1;
                selectTailCount(tvTailCount1);
                TrackingHelper.trackClickEventWithMap("option_numbers_setting_treasure_adventure_click",
                        "选择投放宝藏探险尾号个数",
                        "treasure_adventure_entrance_page",
                        "setting_treasure_adventure_page",
                        NSMap.create().put("content_title", "['1']").get());
                break;
            case R.id.tvTailCount2://尾号2个
                tailCount = 2;
                selectTailCount(tvTailCount2);
                TrackingHelper.trackClickEventWithMap("option_numbers_setting_treasure_adventure_click",
                        "选择投放宝藏探险尾号个数",
                        "treasure_adventure_entrance_page",
                        "setting_treasure_adventure_page",
                        NSMap.create().put("content_title", "['1','2']").get());
                break;
            case R.id.tv_send:
                // Without a bound phone, the bind-phone dialog opens and nothing is sent or
                // tracked.
                if (!AuthSession.isPhoneBound()) {
                    DialogUtils.showBindPhoneDialog(getActivity());
                    return;
                }

                // The strings sort character by character. Each tail is one digit, so this matches
                // numeric order: selected "7" and "2" give devilSign "27".
                Collections.sort(selectedTails);//尾号升序排序

                String devilSign = "";
                for (String string : selectedTails) {
                    devilSign = devilSign + string;
                }

                //投放：金额、尾号
                presenter.sendTreasure(selectedAmount, devilSign);

                // Tracking reports "['1']" for exactly one tail and "['1','2']" for any other
                // size, zero included.
                String count = "['1','2']";
                if (selectedTails.size() == 1) {
                    count = "['1']";
                }

                TrackingHelper.trackClickEventWithMap("submit_setting_treasure_adventure_click",
                        "点击投放宝藏探险确定",
                        "treasure_adventure_entrance_page",
                        "setting_treasure_adventure_page",
                        NSMap.create().put("content_amount", selectedAmount)
                                .put("content_numbers", count).put("content_figures", selectedTails.toString()).get());

                break;
            case R.id.ivSendDetail:
                // Opens the detail page from the parent fragment, not from this dialog.
                WealthExpeditionDefiniteFragment.openFromFragment(getParentFragment());
                TrackingHelper.trackClickEvent("detail_setting_treasure_adventure_click",
                        "点击投放宝藏页明细",
                        "treasure_adventure_entrance_page",
                        "setting_treasure_adventure_page");
                break;
        }
    }

    /**
     * Gives the chosen button the mini button image and the other a stroked, filled drawable. It
     * then sets the label to 10 expeditions for one tail or 5 for two, and resets selectedTails to
     * the matching default. The label and reset run inside the loop, once per button, with the
     * same result each time.
     */
    private void selectTailCount(TextView treasureCount) {
        for (TextView textView : tailCountViews) {
            if (textView == treasureCount) {
                textView.setBackgroundResource(R.mipmap.icon_wexpedition_btn_mini);
            } else {
                textView.setBackground(DrawableUtils.createStrokeAndSolidDrawable("#FFF9CA", "#DDA758", 1,
                        DisplayUtils.dp2px(context, 4)));
            }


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

            // The adapter is refreshed after selectedTails is reset, so the grid rows are rebound.
            if (numberAdapter != null) {
                numberAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
    }

    @Override
    protected void initView(View view) {
        // Each amount item takes screen width / 3.5, so about three and a half fit in the row. For
        // example, 1080px gives 308px per item. Runs at view creation and again from
        // onTreasureConfig with a null view.
        float width = DensityUtils.getScreenWidth(context) / 3.5f;
        // Four fixed amounts are used when no config has filled the list. After a config that
        // yields entries, this branch is skipped.
        if (denominations.size() == 0) {
            denominations.add("1000");
            denominations.add("2000");
            denominations.add("5000");
            denominations.add("10000");
        }
        // The first, smallest amount becomes the selection on every rebuild, so a config reload
        // drops the user's earlier choice.
        if (denominations.size() > 0) {
            selectedAmount = denominations.get(0);
        }

        for (int i = 0; i < denominations.size(); i++) {
            String amount = denominations.get(i);
            int iconRid = levelIcons[Math.min(i, levelIcons.length - 1)];
            // The item layout must have the icon at child 0 and the amount text at child 1,
            // because highlightAmount casts child 1 to RadiusTextView.
            LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.item_wealth_wxpedition_send_layout, null);
            ImageView icon = (ImageView) linearLayout.getChildAt(0);
            icon.setImageResource(iconRid);
            TextView count = (TextView) linearLayout.getChildAt(1);
            count.setText(amount);
            linearLayout.setOnClickListener(new AmountClickListener(this, amount));
            // An item inflated without a parent gets its layout params only when it is added, so
            // the width is set after addView.
            countContainer.addView(linearLayout);
            //设置子view宽度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.width = (int) width;
            linearLayout.setLayoutParams(layoutParams);
            // Recorded so highlightAmount can restyle every item.
            amountViews.add(linearLayout);
        }

        if (!TextUtils.isEmpty(selectedAmount)) {
            highlightAmount(selectedAmount);
        }
    }

    /**
     * Maps the amount text to level icons: 1000, 2000, 5000 and 10000 map to levels one to four,
     * and any other number maps to level one. Non-numeric text throws NumberFormatException, which
     * the catch in highlightAmount absorbs.
     */
    private void setLevelIcon(ImageView icon, String amount, boolean selected) {
        switch (Integer.valueOf(amount)) {
            case 1000:
                if (selected) {
                    icon.setImageResource(R.mipmap.icon_box_select_level1);
                } else {
                    icon.setImageResource(R.mipmap.icon_box_unselect_level1);
                }
                break;
            case 2000:
                if (selected) {
                    icon.setImageResource(R.mipmap.icon_box_select_level2);
                } else {
                    icon.setImageResource(R.mipmap.icon_box_unselect_level2);
                }
                break;
            case 5000:
                if (selected) {
                    icon.setImageResource(R.mipmap.icon_box_select_level3);
                } else {
                    icon.setImageResource(R.mipmap.icon_box_unselect_level3);
                }
                break;
            case 10000:
                if (selected) {
                    icon.setImageResource(R.mipmap.icon_box_select_level4);
                } else {
                    icon.setImageResource(R.mipmap.icon_box_unselect_level4);
                }
                break;
            default:
                if (selected) {
                    icon.setImageResource(R.mipmap.icon_box_select_level1);
                } else {
                    icon.setImageResource(R.mipmap.icon_box_unselect_level1);
                }
                break;
        }
    }

    /**
     * Marks the item whose text equals amount as selected, with the selected icon, the stronger
     * background and img_red_icon_s, and all others as unselected. The catch sits outside the
     * loop, so an exception such as a failed cast ends the pass at that item.
     */
    final void highlightAmount(String amount) {
        try {
            for (LinearLayout linearLayout : amountViews) {
                ImageView icon = (ImageView) linearLayout.getChildAt(0);
                RadiusTextView radiusBtn = (RadiusTextView) linearLayout.getChildAt(1);
                RadiusDelegate delegate = radiusBtn.getDelegate();
                Drawable drawable;
                if (amount.equals(radiusBtn.getText().toString())) {
                    setLevelIcon(icon, amount, true);
                    delegate.setBackgroundColor(Color.parseColor("#946F3000"));
                    drawable = getResources().getDrawable(R.mipmap.img_red_icon_s);
                } else {
                    setLevelIcon(icon, radiusBtn.getText().toString(), false);
                    delegate.setBackgroundColor(Color.parseColor("#406F3000"));
                    drawable = getResources().getDrawable(R.mipmap.img_red_icon_n);
                }
                radiusBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Amount items in display order. They are cleared together with countContainer before each
     * rebuild so both stay in step.
     */
    private List<LinearLayout> amountViews = new ArrayList<>();

    @Override
    public void onTreasureResult(TreasureModel treasureModel) {
        ToastUtils.showToast("宝藏投放成功");

        // Posts "update_treasure_list" so subscribers can refresh before the dialog closes.
        EventBusUtils.post("update_treasure_list");
        dismiss();
    }

    @Override
    public void onTreasureError(double code, String message) {
        // code is a double compared with whole numbers. 204 opens the balance page tagged with
        // this page name, 2405 shows the server message and reloads the config, and any other code
        // shows the message or a default failure text.
        if (code == 204) {
            //余额不足
            BalanceNotEnoughFragment.show(this, "setting_treasure_adventure_page");
        } else if (code == 2405) {
            ToastUtils.showToast(message);
            presenter.loadTreasureConfig();
        } else {
            com.blankj.utilcode.util.ToastUtils.showLong(TextUtils.isEmpty(message) ? "宝藏投放失败" : message);
        }
    }

    @Override
    public void onTreasureConfig(TreasureConfigBean bean) {
        // Only a resultCode of "200" rebuilds the amounts. Any other result leaves the current row
        // as it is.
        if (TextUtils.equals(bean.resultCode, "200")) {
            try {
                String denominations = bean.denominations;
                if (!TextUtils.isEmpty(denominations)) {
                    // Sorted numerically, so "5000,1000,2000" becomes 1000, 2000, 5000. A pair
                    // where either value fails to parse compares as equal.
                    String[] split = denominations.split(",");
                    //大小排序
                    Arrays.sort(split, (o1, o2) -> {
                        try {
                            int left = Integer.parseInt(o1);
                            int right = Integer.parseInt(o2);
                            return left - right;
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        return 0;
                    });
                    List list = new ArrayList(Arrays.asList(split));

                    // An empty split, for example from ",", keeps the previous denominations.
                    if (list.size() > 0) {
                        this.denominations.clear();
                        this.denominations.addAll(list);
                    }
                }
            } catch (Exception e) {
            }
            // Runs even when parsing failed. Both the container and amountViews are cleared before
            // initView appends items again; skipping either would duplicate items or leave stale
            // entries.
            countContainer.removeAllViews();
            amountViews.clear();
            initView(null);
        }
    }
}
