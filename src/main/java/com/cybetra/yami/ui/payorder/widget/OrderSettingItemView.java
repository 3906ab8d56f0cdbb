/*
 * Renders one skill row of the order settings screen and turns the user's picks into changes on
 * the bound CustomerSkillNewItem. bindSkillItem resolves a default service unit, price tier and
 * discount from the item's old* fields, falling back to the first entry of each list. It then
 * fills three 3-column grids and installs selection listeners. Each pick writes back to the old*
 * fields, reports keyed values to SettingChangeListener, recomputes the price text and sends a
 * change code to a known host activity. Call setUp and setOnSelectOrderListener before
 * bindSkillItem so the activity and listener are present when it runs.
 */
package com.cybetra.yami.ui.payorder.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.home.dialog.ModifySkillInfoDialog;
import com.cybetra.yami.ui.payorder.activity.OrderSettingNewActivity;
import com.cybetra.yami.ui.payorder.adapter.DiscountAdapter;
import com.cybetra.yami.ui.payorder.adapter.SkillUnitAdapter;
import com.cybetra.yami.ui.payorder.adapter.UnitPriceAdapter;
import com.cybetra.yami.ui.payorder.bean.DiscountBean;
import com.cybetra.yami.ui.user.activity.SkillCenterAndOrderSetActivity;
import com.cybetra.yami.ui.user.bean.CustomerSkillNewItem;
import com.cybetra.yami.ui.user.bean.SkillExtNew;
import com.cybetra.yami.ui.user.bean.UnitPriceNew;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderSettingItemView extends LinearLayout {

    /**
     * Currency word placed after the rounded price in priceView, followed by "/" and the service
     * unit name.
     */
    public static final String UNIT_SUFFIX = "音符";
    /**
     * Item bound by bindSkillItem; every selection overwrites its old* fields in place, so it
     * carries the current choices.
     */
    public CustomerSkillNewItem skillItem;
    public RecyclerView priceRecycler;
    private UnitPriceAdapter priceAdapter;//unit_price
    private DiscountAdapter discountAdapter;//discount
    private ImageView orderIconView;//order_icon_iv
    private TextView orderNameView;//order_name_tv
    public SettingChangeListener selectOrderListener;
    private TextView priceView;//price_tv
    private TextView discountLabelView;//discount_label_tv
    private boolean major;

    private LinearLayout timeLayout;
    public LinearLayout moreSettingLayout;
    private SkillUnitAdapter timeAdapter;

    /**
     * Service unit whose price tiers fill the price grid; null until bindSkillItem resolves a
     * unit, and stays null when the item has no units.
     */
    private SkillExtNew selectedSkillExt;
    /**
     * Position of the last chosen price tier, kept across unit switches so the same tier can be
     * reselected in the new unit.
     */
    private int selectedPriceIndex;

    private View contentLineView;
    private View contentBottomLineView;
    LinearLayout contentLayout;
    LinearLayout contentBottomLayout;
    ContentShowListener contentShowListener;
    private long targetUserId;
    private boolean enableFlag;

    AppCompatActivity activity;
    SwitchButton skillSwitch;//order_skill_sb

    /**
     * Receives each changed setting as a key made of the field name plus customerSkillId, such as
     * "oldDiscountRate" followed by the id, together with the new string value.
     */
    public interface SettingChangeListener {
        void onSettingChanged(String key, String value);
    }

    public interface ContentShowListener {
        void onContentShow(CustomerSkillNewItem item);
    }

    public String getCustomerSkillId() {
        return skillItem.customerSkillId;
    }

    /**
     * Returns the discount currently selected, because the discount listener and bindSkillItem
     * both write into oldDiscountRate.
     */
    public String getDiscountRate() {
        return skillItem.oldDiscountRate;
    }

    public String getSkillItemExtId() {
        return skillItem.oldSkillItemExtId;
    }

    public String getSkillItemId() {
        return skillItem.skillItemId;
    }

    public String getSwitchStatus() {
        return skillItem.switchStatus;
    }

    public void setContentShowListener(ContentShowListener intentShowListener) {
        this.contentShowListener = intentShowListener;
    }

    public void setIsShowContent(boolean isShowContent) {
        int resId = isShowContent ? R.drawable.return_up_iv : R.drawable.return_down_iv;
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; with empty bounds the arrow would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        discountLabelView.setCompoundDrawables(null, null, drawable, null);
        contentLayout.setVisibility(isShowContent ? VISIBLE : GONE);
    }

    public void setMajor(boolean isMajor) {
        this.major = isMajor;
    }

    public void setOnSelectOrderListener(SettingChangeListener selectOrderListener) {
        this.selectOrderListener = selectOrderListener;
    }


    public void setOrderSkillSbCheck(boolean isCheck) {
        skillSwitch.setChecked(isCheck);
    }

    public OrderSettingItemView(Context context) {
        this(context, null);
    }

    public OrderSettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Supplies the host activity, which is used to show ModifySkillInfoDialog and to route change
     * codes; the more-settings tap dereferences it, so this must run before that tap.
     */
    public void setUp(AppCompatActivity activity, long targetUserId, boolean enableFlag) {
        this.activity = activity;
        this.targetUserId = targetUserId;
        this.enableFlag = enableFlag;
    }

    /**
     * Inflates order_setting_item into this layout and wires three 3-column grids: service units,
     * price tiers and discounts. The two shorter constructors delegate here.
     */
    public OrderSettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context mContext = getContext();
        View.inflate(mContext, R.layout.order_setting_item, this);
        contentBottomLayout = findViewById(R.id.content_bottom_ly);
        orderIconView = findViewById(R.id.order_icon_iv);
        orderNameView = findViewById(R.id.order_name_tv);
        skillSwitch = findViewById(R.id.order_skill_sb);
        priceView = findViewById(R.id.price_tv);
        discountLabelView = findViewById(R.id.discount_label_tv);
        TextViewUtils.applyStyle(priceView);
        contentLineView = findViewById(R.id.content_line_view);
        contentBottomLineView = findViewById(R.id.content_bottom_line_view);
        contentLayout = findViewById(R.id.content_ly);
        timeLayout = findViewById(R.id.time_ly);
        moreSettingLayout = findViewById(R.id.llMoreSetting);

        DensityUtils.dp2px(getContext(), 12f);
        RecyclerView timeRecycler = findViewById(R.id.time_rv);
        GridLayoutManager timeLayoutManager = new GridLayoutManager(getContext(), 3);
        timeRecycler.setLayoutManager(timeLayoutManager);
        timeRecycler.setHasFixedSize(true);
        timeAdapter = new SkillUnitAdapter();
        timeRecycler.setAdapter(timeAdapter);

        priceRecycler = findViewById(R.id.price_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        priceRecycler.setLayoutManager(gridLayoutManager);
        priceRecycler.setNestedScrollingEnabled(false);
        priceRecycler.setHasFixedSize(true);
        priceAdapter = new UnitPriceAdapter();
        priceRecycler.setAdapter(priceAdapter);
        RecyclerView discountRecycler = findViewById(R.id.discount_rv);
        GridLayoutManager discountLayoutManager = new GridLayoutManager(getContext(), 3);
        discountRecycler.setLayoutManager(discountLayoutManager);
        discountRecycler.setHasFixedSize(true);
        discountAdapter = new DiscountAdapter();
        discountRecycler.setAdapter(discountAdapter);
        // Rows start collapsed, with the down arrow on the discount label.
        setIsShowContent(false);
        findViewById(R.id.price_label_ly).setOnClickListener(new OrderSettingClickListener(this));
        // Opens ModifySkillInfoDialog for the bound skill; taps before bindSkillItem are ignored.
        moreSettingLayout.setOnClickListener(v -> {
            if (skillItem != null) {
                showModifyDialog(skillItem.skillItemId);
            }
        });
    }

    private void showModifyDialog(String skillId) {
        ModifySkillInfoDialog dialog = new ModifySkillInfoDialog();
        dialog.setSkillId(skillId);
        dialog.show(activity.getSupportFragmentManager(), "ModifySkillInfoDialog");
    }

    /**
     * Shows the discounted price and the discount label from the bound item's old* strings. If
     * either string is null or not a number, the parse throws, the exception is swallowed and both
     * texts keep their previous values.
     */
    private void updatePriceText() {
        try {
            double unitPrice = Double.parseDouble(skillItem.oldSkillPrice);
            double discount = Double.parseDouble(skillItem.oldDiscountRate);
            // Rates are given in tenths, as with 折: a rate of "8.5" gives a factor of 0.85, so a
            // price of "15" becomes about 12.75.
            double actualPrice = unitPrice * (discount * 0.1);
            // Only the exact string "10" counts as full price and shows 无折扣; any other value,
            // including "10.0", is shown as the rate followed by 折.
            String finalDiscountStr = (TextUtils.equals("10", skillItem.oldDiscountRate) ? "无折扣" : (skillItem.oldDiscountRate + "折"));
            // Rounded half-up to a whole number, so 12.75 shows as 13.
            BigDecimal bigDecimal = BigDecimal.valueOf(actualPrice).setScale(0, BigDecimal.ROUND_HALF_UP);
            priceView.setText(bigDecimal + UNIT_SUFFIX + "/" + skillItem.oldServiceUnit);
            discountLabelView.setText("(" + finalDiscountStr + ")");
        } catch (Exception exception) {
        }
    }

    /**
     * 绑定档位数据
     *
     * @param skillItem
     */
    public void bindSkillItem(CustomerSkillNewItem skillItem) {
        // A null item leaves the previous binding and its listeners untouched.
        if (skillItem == null) {
            return;
        }
        this.skillItem = skillItem;
        // Cleared so a unit from an earlier item is not reused when the new item has no units.
        selectedSkillExt = null;
        //套餐选中
        timeAdapter.setSelectListener((item) -> {
            // Unit pick: records the unit name, moves the tier selection into the new unit's list,
            // refills the price grid and reports code 2002.
            selectedSkillExt = item;
            this.skillItem.oldServiceUnit = selectedSkillExt.unitName;
            List<UnitPriceNew> unitPrices = selectedSkillExt.unitPriceList;
            //重新设置档位
            if (unitPrices.size() > 0) {
                //保存上次选中档位位置
                int selectedIndex = 0;
                // Keeps the previous tier position if the new list is long enough, otherwise takes
                // the last tier; for example, index 3 with two tiers selects index 1. An empty
                // list leaves the price and ext id from the previous unit.
                if (unitPrices.size() > (selectedPriceIndex + 1)) {
                    selectedIndex = selectedPriceIndex;
                } else {
                    selectedIndex = unitPrices.size() - 1;
                }
                this.skillItem.oldSkillPrice = unitPrices.get(selectedIndex).unitPrice;
                // Sets the selected flag on the chosen tier only and reports that tier's ext id to
                // the listener.
                for (int i = 0; i < unitPrices.size(); i++) {
                    unitPrices.get(i).isUnitPriceSelected = selectedIndex == i;
                    if (selectedIndex == i) {
                        this.skillItem.oldSkillItemExtId = unitPrices.get(i).skillItemExtId;
                        if (selectOrderListener != null) {
                            selectOrderListener.onSettingChanged("oldSkillItemExtId" + this.skillItem.customerSkillId,
                                    this.skillItem.oldSkillItemExtId);
                        }
                    }
                }
            }
            priceAdapter.setData(unitPrices);
            updatePriceText();
            // Change codes sent to the host are 2002 for a unit, 2003 for a tier and 2004 for a
            // discount; other activity types receive no call.
            if (activity instanceof OrderSettingNewActivity) {
                ((OrderSettingNewActivity) activity).onSettingChanged(this, "2002");
            } else if (activity instanceof SkillCenterAndOrderSetActivity) {
                ((SkillCenterAndOrderSetActivity) activity).updateOrderSetting(this, "2002");
            }
        });
        //档位选中
        priceAdapter.setSelectListener((item, position) -> {
            // Tier pick: stores the price and ext id, reports the id and remembers the position
            // for later unit switches.
            this.skillItem.oldSkillPrice = item.unitPrice;
            this.skillItem.oldSkillItemExtId = item.skillItemExtId;
            if (selectOrderListener != null) {
                selectOrderListener.onSettingChanged("oldSkillItemExtId" + this.skillItem.customerSkillId,
                        this.skillItem.oldSkillItemExtId);
            }
            selectedPriceIndex = position;
            updatePriceText();
            if (activity instanceof OrderSettingNewActivity) {
                ((OrderSettingNewActivity) activity).onSettingChanged(this, "2003");
            } else if (activity instanceof SkillCenterAndOrderSetActivity) {
                ((SkillCenterAndOrderSetActivity) activity).updateOrderSetting(this, "2003");
            }
        });
        //折扣选中
        discountAdapter.setSelectListener((item) -> {
            // Discount pick: stores the rate string, reports it keyed by customerSkillId and
            // refreshes the price text.
            this.skillItem.oldDiscountRate = item.discount;
            if (selectOrderListener != null) {
                selectOrderListener.onSettingChanged("oldDiscountRate" + this.skillItem.customerSkillId,
                        this.skillItem.oldDiscountRate);
            }
            updatePriceText();
            if (activity instanceof OrderSettingNewActivity) {
                ((OrderSettingNewActivity) activity).onSettingChanged(this, "2004");
            } else if (activity instanceof SkillCenterAndOrderSetActivity) {
                ((SkillCenterAndOrderSetActivity) activity).updateOrderSetting(this, "2004");
            }
        });
        ImageLoader.loadWithPlaceholderAndSize(orderIconView,
                this.skillItem.icon,
                R.drawable.jdsz_jn_qgzx,
                R.drawable.jdsz_jn_qgzx);
        orderNameView.setText(skillItem.skillItemName);
        boolean isChecked = TextUtils.equals("1", this.skillItem.switchStatus);//是否开启技能 1开启
        skillSwitch.setChecked(isChecked);
        // The detail section below the header is visible only while the skill is switched on.
        contentBottomLayout.setVisibility(isChecked ? VISIBLE : GONE);
        // The service-unit row is hidden for skillType "2".
        timeLayout.setVisibility(!TextUtils.equals("2", skillItem.skillType) ? VISIBLE : GONE);
        // Attached after the initial setChecked above, so that call does not reach this new
        // listener.
        skillSwitch.setOnCheckedChangeListener(new OrderSettingCheckedListener(this));
        if (skillItem != null && skillItem.skillExtList != null && skillItem.skillExtList.size() > 0) {
            boolean isFind = false;
            List<SkillExtNew> timeUnitList = skillItem.skillExtList;
            for (SkillExtNew item : timeUnitList) {
                // Restores the saved unit by matching its name; the first unit is used when no
                // name matches.
                if (TextUtils.equals(skillItem.oldServiceUnit, item.unitName)) {
                    item.isUnitTimeSelected = true;
                    skillItem.oldServiceUnit = item.unitName;
                    this.selectedSkillExt = item;
                    isFind = true;
                    break;
                }
            }
            if (isFind == false) {
                this.selectedSkillExt = timeUnitList.get(0);
                timeUnitList.get(0).isUnitTimeSelected = true;
                skillItem.oldServiceUnit = timeUnitList.get(0).unitName;
            }
            timeAdapter.setData(skillItem.skillExtList);
        }

        // Price tiers come from the resolved unit; with no units, the price grid is not refilled.
        if (selectedSkillExt != null) {
            List<UnitPriceNew> unitPriceList = selectedSkillExt.unitPriceList;
            boolean isFind = false;
            for (int j = 0; j < unitPriceList.size(); j++) {
                UnitPriceNew priceItem = unitPriceList.get(j);
                // Restores the saved tier by matching its ext id, syncs the price to it and keeps
                // its position in selectedPriceIndex.
                if (TextUtils.equals(skillItem.oldSkillItemExtId, priceItem.skillItemExtId)) {
                    priceItem.isUnitPriceSelected = true;
                    isFind = true;
                    skillItem.oldSkillPrice = priceItem.unitPrice;
                    skillItem.oldSkillItemExtId = priceItem.skillItemExtId;
                    if (selectOrderListener != null) {
                        selectOrderListener.onSettingChanged("oldSkillItemExtId" + skillItem.customerSkillId,
                                skillItem.oldSkillItemExtId);
                    }
                    selectedPriceIndex = j;
                    break;
                }
            }
            // With no id match, the first tier is selected and its price and id are copied into
            // the item.
            if (isFind == false && unitPriceList.size() > 0) {
                unitPriceList.get(0).isUnitPriceSelected = true;
                skillItem.oldSkillPrice = unitPriceList.get(0).unitPrice;
                skillItem.oldSkillItemExtId = unitPriceList.get(0).skillItemExtId;
            }
            priceAdapter.setData(unitPriceList);
        }
        List<DiscountBean> discountBeans = new ArrayList<>();
        // Each rate string becomes a DiscountBean; the one equal to oldDiscountRate is selected,
        // otherwise the first one is.
        if (skillItem != null && skillItem.discontRateList != null && skillItem.discontRateList.size() > 0) {
            boolean isFindSelectedDiscount = false;
            for (String item : skillItem.discontRateList) {
                DiscountBean bean = new DiscountBean();
                if (TextUtils.equals(skillItem.oldDiscountRate, item)) {
                    bean.isDiscountSelected = true;
                    skillItem.oldDiscountRate = item;
                    isFindSelectedDiscount = true;
                } else {
                    bean.isDiscountSelected = false;
                }
                bean.discount = item;
                discountBeans.add(bean);
            }
            if (discountBeans.size() > 0 && !isFindSelectedDiscount) {
                discountBeans.get(0).isDiscountSelected = true;
                skillItem.oldDiscountRate = discountBeans.get(0).discount;
            }
            // Reported after the fallback, so the listener receives the rate that is actually
            // selected.
            if (selectOrderListener != null) {
                selectOrderListener.onSettingChanged("oldDiscountRate" + skillItem.customerSkillId, skillItem.oldDiscountRate);
            }
            discountAdapter.setData(discountBeans);
        }
        // Computed once, after the unit, tier and discount have all been resolved.
        updatePriceText();
    }

    public boolean isMajor() {
        return major;
    }
}
