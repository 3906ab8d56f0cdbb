/*
 * Lists the mic-seat occupants a gift can go to as a row of selectable items and reports the
 * selection to a listener. setData filters and orders the seats into micUsers, inflates one item
 * per bean with child index equal to its micUsers index, and enables items whose customerId
 * appears in the ids from setSelectItem, so setSelectItem must come before setData to take effect.
 * getIsAllMike and getTempMikeData read the selection back from each item's enabled background.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

import java.util.ArrayList;
import java.util.List;

public class GiftMikeUserView extends LinearLayout {

    View rootView;
    @BindView(R.id.line_contans)
    LinearLayout mLineContans;
    @BindView(R.id.rel_allmike)
    RelativeLayout rel_allmike;
    @BindView(R.id.tv_allmike)
    TextView tv_allmike;
    /**
     * Shown seat beans in display order; getTempMikeData depends on index i here matching child i
     * of mLineContans.
     */
    List<CRMicListBean> micUsers = new ArrayList<>();
    private final Context context;
    /**
     * Buffer returned by getTempMikeData; it is cleared and refilled on each call, so a list
     * returned earlier changes with it.
     */
    List<CRMicListBean> selectedMicUsers = new ArrayList<>();
    OnMicDataChangeListener micListener;
    /**
     * Ids to preselect, read only while setData builds items; null or empty preselects nothing.
     */
    List<String> selectedCustomerIds;

    public GiftMikeUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_giftmikeuser, this);
        ButterKnife.bind(this, rootView);
    }

    /**
     * True only when every item's background is enabled and there is not exactly one item; with no
     * items the loop never runs and the result is true.
     */
    public boolean getIsAllMike() {
        boolean isAllMike = true;
        for (int i = 0; i < mLineContans.getChildCount(); i++) {
            View view = mLineContans.getChildAt(i);
            TextView tv_bg = view.findViewById(R.id.tv_bg);
            if (!tv_bg.isEnabled()) {
                isAllMike = false;
            }
        }
        if (mLineContans.getChildCount() == 1)
            isAllMike = false;
        return isAllMike;
    }

    /**
     * Collects the bean for each child whose background is enabled, mapping child i to micUsers i.
     */
    public List<CRMicListBean> getTempMikeData() {
        selectedMicUsers.clear();
        for (int i = 0; i < mLineContans.getChildCount(); i++) {
            View view = mLineContans.getChildAt(i);
            TextView tv_bg = view.findViewById(R.id.tv_bg);
            if (tv_bg.isEnabled()) {
                selectedMicUsers.add(micUsers.get(i));
            }
        }

        return selectedMicUsers;
    }

    /**
     * @param mikes1 各种模式各自所有麦序
     * @param type   送礼模式
     */
    public void setData(List<CRMicListBean> mikes1, int type, boolean hasHost) {
        // Null or empty input returns before micUsers is cleared, so the items already shown and
        // their selection stay as they were.
        if (mikes1 == null)
            return;
        if (mikes1.size() == 0)
            return;
        micUsers.clear();
        // Type 3 reads indices 9 and 10 directly, so its list needs at least 11 entries or get
        // throws IndexOutOfBoundsException; in every mode, empty seats and the signed-in user's
        // seat are skipped.
        if (type == 3) {

            // 司仪、新郎、新娘排在最前
            if (!TextUtils.isEmpty(mikes1.get(0).customerId) && !TextUtils.equals(mikes1.get(0).customerId, AuthSession.getCustomerId())) {
                micUsers.add(mikes1.get(0));
            }
            if (!TextUtils.isEmpty(mikes1.get(9).customerId) && !TextUtils.equals(mikes1.get(9).customerId, AuthSession.getCustomerId())) {
                // The flags and fixed positions 9 and 10 send these two beans to the 新郎 and 新娘
                // branches when items are built, not to the numbered-seat labels.
                mikes1.get(9).isXl = true;
                mikes1.get(9).position = 9;
                micUsers.add(mikes1.get(9));
            }
            if (!TextUtils.isEmpty(mikes1.get(10).customerId) && !TextUtils.equals(mikes1.get(10).customerId, AuthSession.getCustomerId())) {
                mikes1.get(10).isXn = true;
                mikes1.get(10).position = 10;
                micUsers.add(mikes1.get(10));
            }
            for (int i = 0; i < mikes1.size(); i++) {
                if (!TextUtils.isEmpty(mikes1.get(i).customerId) && !TextUtils.equals(mikes1.get(i).customerId, AuthSession.getCustomerId()) && i != 0 && i != 9 && i != 10) {
                    CRMicListBean micBean;
                    micBean = mikes1.get(i);
                    // Other seats get position i + 1, so slot 3 becomes position 4, which the
                    // type-3 label step shows as 3麦.
                    micBean.position = i + 1;
                    micUsers.add(micBean);
                }
            }

        } else {
            for (int i = 0; i < mikes1.size(); i++) {
                if (!TextUtils.isEmpty(mikes1.get(i).customerId) && !TextUtils.equals(mikes1.get(i).customerId, AuthSession.getCustomerId())) {
                    CRMicListBean micBean;
                    micBean = mikes1.get(i);
                    // With hasHost the stored position is one-based (slot 2 becomes 3); otherwise
                    // it equals the slot index, so slot 0 keeps position 0.
                    micBean.position = hasHost ? i + 1 : i;
                    micUsers.add(micBean);
                }
            }
        }
        // Each bean's hasHost is false when seat 0 is empty and otherwise the inverse of the
        // parameter: hasHost=false with seat 0 occupied gives bean.hasHost=true, so that bean at
        // position 0 is tagged 主持, or 司仪 in type 3. These writes, like the position writes above,
        // change the caller's own bean objects.
        for (CRMicListBean listBean : micUsers) {
            if (TextUtils.isEmpty(mikes1.get(0).customerId)) {
                listBean.hasHost = false;
            } else {
                listBean.hasHost = !hasHost;
            }
        }
        // Rebuilding from scratch keeps child indexes aligned with micUsers.
        mLineContans.removeAllViews();

        for (int i = 0; i < micUsers.size(); i++) {
            // Inflated without a parent; the LayoutParams passed to addView below decide its size.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_giftmikeuser_item, null);
            TextView tv_bg = view.findViewById(R.id.tv_bg);
            TextView tv_tag = view.findViewById(R.id.tv_tag);
            DynamicImageView iv_head = view.findViewById(R.id.iv_head);
            ImageView ivYes = view.findViewById(R.id.ivYes);
            iv_head.loadImage(micUsers.get(i).headPortraitUrl);
            if (micUsers.get(i).hasHost && micUsers.get(i).position == 0) {
                if (type != 3) {
                    tv_tag.setText("主持");
                } else {
                    tv_tag.setText("司仪");
                    tv_tag.setTextColor(R.drawable.shape_text_siyi_selector);
                    tv_tag.setBackgroundResource(R.drawable.shape_siyi_tag_bg_selector);
                }
                if (type == 1 || type == 2) {
                    tv_bg.setBackgroundResource(R.drawable.shape_bordor_select_user_red);
                } else if (type == 3) {
                    tv_bg.setBackgroundResource(R.drawable.shape_border_selector_siyi);
                }
            } else {
                if (type == 0) {
                    tv_tag.setText(micUsers.get(i).position + "麦");
                    tv_tag.setTextColor(R.drawable.select_text_user_color);
                    tv_bg.setBackgroundResource(R.drawable.btn_user_bac);
                    tv_tag.setBackgroundResource(R.drawable.btn_user_bg);
                } else {
                    if (type == 1) {
                        // Type 1 numbers seats per side: positions 1 to 4 keep their number on
                        // red, and higher ones drop by 4 on blue, so position 6 reads 2麦.
                        tv_tag.setText((micUsers.get(i).position > 4 ? micUsers.get(i).position - 4 : micUsers.get(i).position) + "麦");
                        tv_bg.setBackgroundResource(micUsers.get(i).position > 4 ? R.drawable.shape_bordor_select_user_blue : R.drawable.shape_bordor_select_user_red);
                        tv_tag.setTextColor(R.drawable.select_text_user_color);
                        tv_tag.setBackgroundResource(micUsers.get(i).position <= 4 ? R.drawable.btn_user_bg : R.drawable.btn_user_bg_blue);
                    } else if (type == 2) {
                        // Type 2 keeps the raw position in the label and only switches to blue
                        // styling above 4.
                        tv_tag.setText(micUsers.get(i).position + "麦");
                        tv_bg.setBackgroundResource(micUsers.get(i).position <= 4 ? R.drawable.shape_bordor_select_user_red : R.drawable.shape_bordor_select_user_blue);
                        tv_tag.setTextColor(micUsers.get(i).position <= 4 ? R.drawable.select_text_user_color : R.drawable.select_text_user_color_blue);
                        tv_tag.setBackgroundResource(micUsers.get(i).position <= 4 ? R.drawable.btn_user_bg : R.drawable.btn_user_bg_blue);
                    } else if (type == 3) {
                        if (micUsers.get(i).isXl) {
                            tv_tag.setText("新郎");
                            tv_bg.setBackgroundResource(R.drawable.shape_wedding_blue_selector);
                            tv_tag.setTextColor(R.drawable.select_text_user_color_blue);
                            tv_tag.setBackgroundResource(R.drawable.btn_user_bg_blue);
                        } else if (micUsers.get(i).isXn) {
                            tv_tag.setText("新娘");
                            tv_bg.setBackgroundResource(R.drawable.shape_wedding_red_selector);
                            tv_tag.setTextColor(R.drawable.select_wedding_text_color_red);
                            tv_tag.setBackgroundResource(R.drawable.select_wedding_tag_red);
                        } else {
                            // Numbered type-3 seats: position 8 (slot 7) shows 8-5=3麦 on red, and
                            // position 4 (slot 3) shows 4-1=3麦 on blue.
                            tv_tag.setText((micUsers.get(i).position > 5 ? micUsers.get(i).position - 5 : (micUsers.get(i).position - 1)) + "麦");
                            tv_tag.setTextColor(micUsers.get(i).position > 5 ? R.drawable.select_wedding_text_color_red : R.drawable.select_text_user_color_blue);
                            tv_bg.setBackgroundResource(micUsers.get(i).position > 5 ? R.drawable.shape_wedding_red_selector : R.drawable.shape_wedding_blue_selector);
                            tv_tag.setBackgroundResource(micUsers.get(i).position > 5 ? R.drawable.select_wedding_tag_red : R.drawable.btn_user_bg_blue);
                        }
                    }
                }
            }
            // Preselected items are enabled with white tag text, plus a tick icon in types 1 and 2
            // whose colour follows the same above-4 side split; every other item is disabled and
            // coloured by setItemTextColor.
            if (selectedCustomerIds != null && selectedCustomerIds.size() > 0) {
                if (selectedCustomerIds.contains(micUsers.get(i).customerId)) {
                    tv_bg.setEnabled(true);
                    tv_tag.setEnabled(true);
                    tv_tag.setTextColor(getResources().getColor(R.color.white));
                    if (type == 1 || type == 2) {
                        ivYes.setImageResource(micUsers.get(i).position > 4 ? R.mipmap.icon_mic_user_blue : R.mipmap.icon_mic_user_red);
                        ivYes.setVisibility(View.VISIBLE);
                    } else {
                        ivYes.setVisibility(View.GONE);
                    }
                } else {
                    tv_bg.setEnabled(false);
                    tv_tag.setEnabled(false);
                    ivYes.setVisibility(View.GONE);
                    setItemTextColor(i, tv_tag, type);
                }
            } else {
                tv_bg.setEnabled(false);
                tv_tag.setEnabled(false);
                ivYes.setVisibility(View.GONE);
                setItemTextColor(i, tv_tag, type);
            }
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 12);
            mLineContans.addView(view, layoutParams);

            view.setOnClickListener(new MikeUserClickListener(this, tv_bg, tv_tag, type, ivYes, i));
        }
        // Nothing is reported without a listener; otherwise it gets all of micUsers when
        // getIsAllMike holds, else the enabled subset from getTempMikeData, and tv_allmike's
        // enabled state follows the same test.
        if (micListener != null) {
            if (getIsAllMike()) {
                tv_allmike.setEnabled(true);
                micListener.onMicDataChanged(micUsers, true);
            } else {
                tv_allmike.setEnabled(false);
                micListener.onMicDataChanged(getTempMikeData(), false);
            }
        }

        // Rebound on each setData that gets past the empty checks, so the handler holds the
        // current mode.
        rel_allmike.setOnClickListener(new AllMikeClickListener(this, type));
    }

    public void setSelectItem(List<String> customerIds) {
        // Only stores the ids; items are not restyled until the next setData.
        selectedCustomerIds = customerIds;

    }

    public void setmOnChildSelectListener(OnMicDataChangeListener onChildSelectListener) {
        this.micListener = onChildSelectListener;
    }

    /**
     * Picks the tag colour for an item that is not selected, from the mode and the bean's
     * position.
     */
    final void setItemTextColor(int i, TextView tv_tag, int type) {
        if (type == 0) {
            tv_tag.setTextColor(getResources().getColor(R.color.color_FF5976));
        } else if (type == 1) {
            tv_tag.setTextColor(micUsers.get(i).position > 4 ? getResources().getColor(R.color.color_5EB5FF) : getResources().getColor(R.color.color_FF5976));
        } else if (type == 2) {
            tv_tag.setTextColor(micUsers.get(i).position > 4 ? getResources().getColor(R.color.color_5EB5FF) : getResources().getColor(R.color.color_FF5976));

        } else if (type == 3) {
            // In mode 3, position 0 gets its own colour, up to 5 is blue, and above 5 is red.
            if (micUsers.get(i).position == 0) {
                tv_tag.setTextColor(getResources().getColor(R.color.color_D8862E));
            } else if (micUsers.get(i).position <= 5) {
                tv_tag.setTextColor(getResources().getColor(R.color.color_5EB5FF));
            } else if (micUsers.get(i).position >= 5) {
                if (micUsers.get(i).isXl) {
                    tv_tag.setTextColor(getResources().getColor(R.color.color_5EB5FF));
                } else if (micUsers.get(i).isXn) {
                    tv_tag.setTextColor(getResources().getColor(R.color.color_FF5976));
                } else {
                    tv_tag.setTextColor(getResources().getColor(R.color.color_FF5976));
                }
            }
        }
    }

    public interface OnMicDataChangeListener {
        public void onMicDataChanged(List<CRMicListBean> mikes, boolean isAll);
    }
}
