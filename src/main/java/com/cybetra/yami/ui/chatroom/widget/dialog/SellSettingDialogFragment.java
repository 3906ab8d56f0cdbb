/*
 * Builds a bottom dialog where the user picks a relation, a duration in days, a price grade and a
 * gift, then posts the choice for a room. At startup loadSellSetting requests the options for
 * roomId, and the response goes to a SellSettingCallback built with this fragment. bindSellSetting
 * turns a SellSettingBean into generated tag views in four containers. Click listener objects are
 * given this fragment together with an item and its index. The fields relation, resDay and gift,
 * with the three selected flags, are what updateConfirmState and submitSell read.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.SellSettingBean;

import java.util.HashMap;

import okhttp3.RequestBody;

public class SellSettingDialogFragment extends BaseDialogFragment {

    /**
     * Children of these four containers are created in code, one per item, so a child's index
     * equals its item's index in the bean's list; updateSelection relies on that.
     */
    @BindView(R.id.gx_tag_container)
    LinearLayout mGxTagContainer;
    @BindView(R.id.date_tag_container)
    LinearLayout mDateTagContainer;
    @BindView(R.id.price_tag_container)
    LinearLayout mPriceTagContainer;
    @BindView(R.id.gift_container)
    LinearLayout mGiftContainer;
    @BindView(com.huancai.shuangyu.R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Current choices read by submitSell: resDay becomes the "resDay" string, relation supplies
     * resId and gift supplies giftBaseNo.
     */
    int resDay;
    SellSettingBean.SellRelationBean relation;
    SellSettingBean.SellGiftBean gift;
    /**
     * Each flag marks one required choice, and updateConfirmState enables the confirm button only
     * when all three are true; showGifts sets giftSelected when it pre-selects the first gift.
     */
    boolean relationSelected, daySelected, giftSelected;
    private HttpRequester httpHelper;
    /**
     * Both requests read this when they are built, so setRoomId must run before the settings load
     * for that load to carry the room id.
     */
    private String roomId="";

    /**
     * The arguments Bundle stays empty; the room id is passed through setRoomId instead.
     */
    public static SellSettingDialogFragment newInstance() {
        Bundle args = new Bundle();
        SellSettingDialogFragment fragment = new SellSettingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_sell_setting_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom dialog theme must be applied here, before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is configured in onStart because the dialog and its window exist by then. It
        // sits at the bottom, spans the full width and wraps its height.
        Window win = getDialog().getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setWindowAnimations(R.style.dialog_anim_show_center);
    }

    @Override
    protected void initData() {
        // loadSellSetting and submitSell share this requester, so it must exist before either of
        // them runs.
        httpHelper = new HttpRequester();
    }
    @Override
    protected void initListener2() {
        // Options load as soon as listeners are set up, which depends on httpHelper already being
        // created in initData.
        loadSellSetting();
    }

    @Override
    protected void initView(View view) {
        mTvConfirm.setOnClickListener(new ConfirmClickListener(this));
    }

    private void loadSellSetting() {
        // Only roomId is sent, and the response is delivered to a SellSettingCallback that holds
        // this fragment.
        final HashMap<String, String> param = new HashMap<>();
        param.put("roomId", roomId);
        RequestBody requestBody = ApiClient.createRequestBody(param);
        httpHelper.request(ApiClient.getApiService().getSellSetting(requestBody), new SellSettingCallback(this));
    }

    void bindSellSetting(SellSettingBean bean) {
        // Sizes are given in dp and converted to pixels once for all tags. Relation and day tags
        // are a fixed 78 by 26 dp, with 10 dp between them.
        final int width = DensityUtils.dp2px(78), height = DensityUtils.dp2px(26), tabMarginRight = DensityUtils.dp2px(10);
        // Each section is rebuilt only when its list is non-empty. With a null or empty list, its
        // container keeps whatever children it already had.
        if (bean.getReleation() != null && bean.getReleation().size() > 0) {
            mGxTagContainer.removeAllViews();
            for (int i = 0; i < bean.getReleation().size(); i++) {
                SellSettingBean.SellRelationBean item = bean.getReleation().get(i);
                TextView tv = new TextView(context);
                tv.setText(item.getForwardName());
                tv.setTextColor(ContextCompat.getColorStateList(context, R.color.sell_setting_text_selector));
                tv.setBackgroundResource(R.drawable.bg_sell_setting_text_selector);
                tv.setTextSize(14);
                tv.setGravity(Gravity.CENTER);
                tv.setWidth(width);
                tv.setHeight(height);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = tabMarginRight;
                // The listener keeps the item and its index, which matches the child's position in
                // mGxTagContainer as used by updateSelection with flag 1.
                tv.setOnClickListener(new RelationClickListener(this, item, i));
                mGxTagContainer.addView(tv, lp);
            }
        }

        if (bean.getResDays() != null && bean.getResDays().size() > 0) {
            mDateTagContainer.removeAllViews();
            for (int i = 0; i < bean.getResDays().size(); i++) {
                // Each day value serves both as the label (7 shows as "7天") and as the value
                // handed to DayClickListener.
                int day = bean.getResDays().get(i);
                TextView tv = new TextView(context);
                tv.setText(day + "天");
                tv.setTextColor(ContextCompat.getColorStateList(context, R.color.sell_setting_text_selector));
                tv.setBackgroundResource(R.drawable.bg_sell_setting_text_selector);
                tv.setTextSize(14);
                tv.setGravity(Gravity.CENTER);
                tv.setWidth(width);
                tv.setHeight(height);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = tabMarginRight;
                tv.setOnClickListener(new DayClickListener(this, day, i));
                mDateTagContainer.addView(tv, lp);
            }
        }

        if (bean.getGrade() != null && bean.getGrade().size() > 0) {
            // Price tabs take their size from padding rather than a fixed width: 11 dp left and
            // right and 2 dp top and bottom. The same 11 dp is the gap between tabs.
            final int tabPadding = DensityUtils.dp2px(11), paddingY = DensityUtils.dp2px(2);
            mPriceTagContainer.removeAllViews();
            for (int i = 0; i < bean.getGrade().size(); i++) {
                SellSettingBean.SellGradeBean item = bean.getGrade().get(i);
                TextView tv = new TextView(context);
                tv.setText(item.getGrade());
                tv.setTextColor(ContextCompat.getColorStateList(context, R.color.sell_price_tab_text_selector));
                tv.setBackgroundResource(R.drawable.dynamic_tab_bg_selector);
                tv.setTextSize(11);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(tabPadding, paddingY, tabPadding, paddingY);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = tabPadding;
                tv.setOnClickListener(new GradeClickListener(this, i, item));
                mPriceTagContainer.addView(tv, lp);
                // The first grade is marked selected and its gifts are listed at once, so right
                // after binding the gift row matches the highlighted tab.
                if (i == 0) {
                    //默认第一个为选中状态
                    showGifts(item);
                    tv.setSelected(true);
                } else {
                    tv.setSelected(false);
                }
            }
        }
    }

    void showGifts(SellSettingBean.SellGradeBean item) {
        // Old gift cells are cleared before the guard, so a null grade, or one with no gifts,
        // leaves the row empty.
        mGiftContainer.removeAllViews();
        if (item == null || item.getGifts() == null || item.getGifts().size() <= 0) return;
        // Each gift cell is an 80 dp wide vertical column holding a 50 dp icon, the name, then the
        // price with a drawable on its left. Each cell has 6 dp padding top and bottom and 6 dp
        // between cells.
        final int itemMargin = DensityUtils.dp2px(6);
        final int width = DensityUtils.dp2px(80);
        final int iconSize = DensityUtils.dp2px(50);
        final int padding2 = DensityUtils.dp2px(2);
        for (int i = 0; i < item.getGifts().size(); i++) {
            SellSettingBean.SellGiftBean gift = item.getGifts().get(i);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackgroundResource(R.drawable.shape_sell_gift_bg_selector);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.width = width;
            lp.rightMargin = itemMargin;
            linearLayout.setPadding(0, itemMargin, 0, itemMargin);
            // The listener gets the gift and its index; that index equals the cell's position in
            // mGiftContainer, as updateSelection with flag 4 expects.
            linearLayout.setOnClickListener(new GiftClickListener(this, gift, i));
            mGiftContainer.addView(linearLayout, lp);

            LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ivLp.width = iconSize;
            ivLp.height = iconSize;
            ivLp.gravity = Gravity.CENTER_HORIZONTAL;
            ImageView iconImg = new ImageView(context);
            ImageLoader.loadImage(iconImg, gift.getStaticIcon());
            linearLayout.addView(iconImg, ivLp);

            LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvLp.gravity = Gravity.CENTER_HORIZONTAL;
            TextView tvName = new TextView(context);
            tvName.setText(gift.getGiftName());
            tvName.setTextColor(ContextCompat.getColorStateList(context, R.color.sell_price_gift_name_text_selector));
            tvName.setTextSize(11);
            tvName.setPadding(0, padding2, 0, 0);
            tvName.setGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout.addView(tvName, tvLp);

            LinearLayout.LayoutParams priceLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            priceLp.gravity = Gravity.CENTER_HORIZONTAL;
            TextView tvPrice = new TextView(context);
            tvPrice.setText(gift.getGiftPrice());
            tvPrice.setTextColor(ContextCompat.getColorStateList(context, R.color.sell_price_gift_price_text_selector));
            tvPrice.setTextSize(12);
            tvPrice.setTypeface(Typeface.DEFAULT_BOLD);
            Drawable topDrawable = getResources().getDrawable(R.mipmap.hongyinfu);
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
            tvPrice.setCompoundDrawablePadding(padding2);
            tvPrice.setGravity(Gravity.CENTER_HORIZONTAL);
            linearLayout.addView(tvPrice, priceLp);
            // Pre-selecting the first gift stores it in this.gift and sets giftSelected. Showing
            // another grade therefore replaces the chosen gift with that grade's first gift.
            if (i == 0) {
                //默认第一个为选中状态
                giftSelected = true;
                this.gift = gift;
                linearLayout.setSelected(true);
            } else {
                linearLayout.setSelected(false);
            }
        }
    }

    /**
     * For example, if a relation and a day are picked but giftSelected is false, the button stays
     * disabled.
     */
    final void updateConfirmState() {
        if (relationSelected && daySelected && giftSelected) {
            mTvConfirm.setEnabled(true);
        } else {
            mTvConfirm.setEnabled(false);
        }
    }

    /**
     * flag picks the container: 1 relation tags, 2 day tags, 3 price tabs, 4 gift cells; any other
     * flag does nothing. Only the child at index is selected and the rest are cleared, so index 2
     * among four tags selects only the third, and an out-of-range index clears them all.
     */
    void updateSelection(int index, int flag) {
        switch (flag) {
            case 1:
                for (int i = 0; i < mGxTagContainer.getChildCount(); i++) {
                    TextView tv = (TextView) mGxTagContainer.getChildAt(i);
                    tv.setSelected(i == index);
                }
                break;
            case 2:
                for (int i = 0; i < mDateTagContainer.getChildCount(); i++) {
                    TextView tv = (TextView) mDateTagContainer.getChildAt(i);
                    tv.setSelected(i == index);
                }
                break;
            case 3:
                for (int i = 0; i < mPriceTagContainer.getChildCount(); i++) {
                    TextView tv = (TextView) mPriceTagContainer.getChildAt(i);
                    tv.setSelected(i == index);
                }
                break;
            case 4:
                for (int i = 0; i < mGiftContainer.getChildCount(); i++) {
                    LinearLayout ll = (LinearLayout) mGiftContainer.getChildAt(i);
                    ll.setSelected(i == index);
                }
                break;
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * A missing relation or gift ends the call silently, with no request sent.
     */
    final void submitSell() {
        if (relation == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        HashMap param = new HashMap<>();
        param.put("roomId", roomId);//房间号
        // resDay is sent as a decimal string, so 7 becomes "7".
        param.put("resDay", resDay + "");//时长 单位：天
        param.put("resId", relation.getId());//关系ID
        param.put("giftBaseNo", gift.getGiftBaseNo());//礼物编号
        RequestBody requestBody = ApiClient.createRequestBody(param);
        // The save result goes to a SubmitSellCallback that holds this fragment.
        httpHelper.request(ApiClient.getApiService().saveSellSetting(requestBody), new SubmitSellCallback(this));
    }
}
