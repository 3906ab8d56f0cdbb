/*
 * Renders coupons in a RecyclerView: the last entry is drawn as a footer with an unuse button, and
 * every other entry as a coupon card. Each card is sized from the screen width and filled
 * according to couponType. Its label and tint follow the adapter-wide status string, with "1" and
 * "2" giving the same look. Taps on a card's use button and on the footer's unuse button go to the
 * package's click listener classes. Those classes read coupons and clickListener from here and
 * call onUse or onUnuse on the OnCouponClickListener.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class UseCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-visible so the click listener classes can read it; setCoupons swaps in the caller's
     * list without notifying.
     */
    List<CouponBean> coupons = new ArrayList<>();
    Activity activity;
    /**
     * Applies to every card: "1" and "2" select the same tint and their own fixed labels, and any
     * other value, including null, uses the active look.
     */
    String status;

    public enum ITEM_TYPE {
        ITEM_TYPE_NORMAL,
        ITEM_TYPE_FOOTER,
    }

    public UseCouponAdapter(Activity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    /**
     * Read at click time by the listener classes, so it may be set after binding; while it is
     * null, taps do nothing.
     */
    OnCouponClickListener clickListener;

    public void setClickListener(OnCouponClickListener listener) {
        this.clickListener = listener;
    }

    private OnCouponSelectListener selectListener;

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, so the last entry in coupons is never drawn as a
        // card. With one coupon, the list shows only the footer; an empty list shows nothing.
        if (position == coupons.size() - 1) {
            return ITEM_TYPE.ITEM_TYPE_FOOTER.ordinal();
        }
        return ITEM_TYPE.ITEM_TYPE_NORMAL.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CouponViewHolder) {
            CouponBean coupon = coupons.get(position);
            CouponViewHolder viewHolder = (CouponViewHolder) holder;
            LinearLayout.LayoutParams cardLayoutParams1 = (LinearLayout.LayoutParams) viewHolder.itemLayout.getLayoutParams();
            // The two parts of a card share the screen width minus a 12dp inset in the ratio
            // 312:764, which sums to 1076. For a 1080px screen with a 36px inset, the widths are
            // 1044*312/1076 = 302 and 1044*764/1076 = 741.
            cardLayoutParams1.width = (DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 12.0F)) * 312 / 1076;
            // Heights keep the 303:312 and 303:764 ratios, so both parts come out equally tall.
            // With the widths above, 302*303/312 = 293 and 741*303/764 = 293.
            cardLayoutParams1.height = cardLayoutParams1.width * 303 / 312;
            viewHolder.itemLayout.setLayoutParams(cardLayoutParams1);
            LinearLayout.LayoutParams cardLayoutParams2 = (LinearLayout.LayoutParams) viewHolder.itemLayout2.getLayoutParams();
            cardLayoutParams2.width = (DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 12.0F)) * 764 / 1076;
            cardLayoutParams2.height = cardLayoutParams2.width * 303 / 764;
            viewHolder.itemLayout2.setLayoutParams(cardLayoutParams2);
            // Appending "" turns a null name into the text "null" rather than passing null to
            // setText.
            viewHolder.couponNameView.setText(coupon.skillItemName+"");
            viewHolder.timesView.setText(AuthSession.formatDate(coupon.startTime) + "-" + AuthSession.formatDate(coupon.endTime));
            // couponType 1 shows couponPrice in the discount block. Type 2 shows the deduction
            // with a minimum spend: fullPrice 100 and couponDeductPrice 10 give "满100音符可用" and
            // "满减10音符". Any other type shows couponPrice as a straight reduction and hides the
            // minimum-spend line.
            if (coupon.couponType == 1) {//折扣券
                viewHolder.couponDescView.setText(coupon.couponPrice + "折优惠券");
                viewHolder.discountLayout.setVisibility(View.VISIBLE);
                viewHolder.reduceLayout.setVisibility(View.GONE);
                viewHolder.discountView.setText(coupon.couponPrice);
            } else if (coupon.couponType == 2) {//满减券
                viewHolder.discountLayout.setVisibility(View.GONE);
                viewHolder.reduceLayout.setVisibility(View.VISIBLE);
                viewHolder.mjDescView.setVisibility(View.VISIBLE);
                viewHolder.mjDescView.setText("满" + coupon.fullPrice + "音符可用");
                viewHolder.priceView.setText(coupon.couponDeductPrice);
                viewHolder.couponDescView.setText("满减" + coupon.couponDeductPrice + "音符");
            } else {//立减
                viewHolder.discountLayout.setVisibility(View.GONE);
                viewHolder.reduceLayout.setVisibility(View.VISIBLE);
                viewHolder.mjDescView.setVisibility(View.GONE);
                viewHolder.priceView.setText(coupon.couponPrice);
                viewHolder.couponDescView.setText("立减" + coupon.couponPrice + "音符");
            }
            // The label and tint come from the adapter status, not the coupon; timeMark matters
            // only when status is neither "1" nor "2".
            applyLabelImage(coupon.timeMark, status, viewHolder.kgqIcon);
            applyCouponTint(status, viewHolder.couponNameView,
                    viewHolder.useButtonLayout, viewHolder.coinIcon,
                    viewHolder.priceView, viewHolder.mjDescView, viewHolder.discountView, viewHolder.discountDescView);
            //点击使用优惠券
            viewHolder.useButtonLayout.setOnClickListener(new CouponClickListener(this, coupon));
            // Tapping use reports this bound position and coupon to OnCouponClickListener.onUse.
            viewHolder.useButtonLayout.setOnClickListener(new UseCouponClickListener(this, position, coupon));
        } else {
            // Any holder that is not a card is the footer, which onCreateViewHolder creates for
            // the last position.
            UseCouponAdapter.UnuseFooterViewHolder viewHolder = (UseCouponAdapter.UnuseFooterViewHolder) holder;
            // The unuse button reports the footer's position and the list entry at that position
            // to onUnuse.
            viewHolder.unuseButton.setOnClickListener(new UnuseCouponClickListener(this, position));
        }
    }

    //创建视图
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer type is the ordinal that getItemViewType returns for the last position; all
        // other types get the coupon card layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_FOOTER.ordinal()) {
            //加载底部布局
            View renovationFootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_couponfoot, parent, false);
            return new UnuseFooterViewHolder(renovationFootView);
        }

        View renovationHeadView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_couponnew2, parent, false);
        return new CouponViewHolder(renovationHeadView);

    }

    public void setOnItemClickListener(OnCouponSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * Holds a card's child views, looked up once per holder; onBindViewHolder sizes itemLayout and
     * itemLayout2 and fills the rest.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {

        public RadiusTextView couponNameView;
        public LinearLayout reduceLayout;
        public LinearLayout discountLayout;
        public TextView timesView;
        public TextView mjDescView;
        public TextView discountView;
        public TextView priceView;
        public TextView discountDescView;
        public TextView couponDescView;
        public RelativeLayout itemLayout;
        public RelativeLayout itemLayout2;
        public RelativeLayout useButtonLayout;
        public ImageView kgqIcon;
        public ImageView coinIcon;

        public CouponViewHolder(View itemView) {
            super(itemView);

            couponNameView = (RadiusTextView) itemView.findViewById(R.id.tv_couponname);
            reduceLayout = (LinearLayout) itemView.findViewById(R.id.line_jian);
            discountLayout = (LinearLayout) itemView.findViewById(R.id.line_zhe);
            timesView = (TextView) itemView.findViewById(R.id.tv_times);
            mjDescView = (TextView) itemView.findViewById(R.id.tv_mjdesc);
            discountView = (TextView) itemView.findViewById(R.id.tv_zhe);
            priceView = (TextView) itemView.findViewById(R.id.tv_prices);
            discountDescView = (TextView) itemView.findViewById(R.id.tv_zhedes);
            couponDescView = (TextView) itemView.findViewById(R.id.tv_coupondesc);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rel_item);
            itemLayout2 = (RelativeLayout) itemView.findViewById(R.id.rel_item2);
            useButtonLayout = (RelativeLayout) itemView.findViewById(R.id.rel_use);
            kgqIcon = (ImageView) itemView.findViewById(R.id.iv_kgq);
            coinIcon = (ImageView) itemView.findViewById(R.id.iv_jinbi);

        }
    }

    public class UnuseFooterViewHolder extends RecyclerView.ViewHolder {

        public RadiusTextView unuseButton;

        public UnuseFooterViewHolder(View itemView) {
            super(itemView);
            unuseButton = (RadiusTextView) itemView.findViewById(R.id.btn_unuse);
        }
    }

    public interface OnCouponSelectListener {
        void onSelect(CouponBean couponBean, int pos);
    }

    /**
     * onUse receives a card's position and coupon; onUnuse receives the footer's position and the
     * list entry at that position.
     */
    public interface OnCouponClickListener {
        void onUse(int pos, CouponBean couponBean);

        void onUnuse(int pos, CouponBean couponBean);
    }

    /**
     * Status "1" and "2" set identical text colours and the disabled button background; any other
     * status uses the active colours. mjDescView gets the same colour in every case.
     */
    public void applyTextColors(String status, TextView couponNameView, TextView discountView, TextView couponDescView, TextView mjDescView, RelativeLayout relUse) {
        if (TextUtils.equals("1", status)) {
            couponNameView.setTextColor(activity.getResources().getColor(R.color.color_B2B2B2));
            discountView.setTextColor(activity.getResources().getColor(R.color.color_B2B2B2));
            couponDescView.setTextColor(activity.getResources().getColor(R.color.color_B2B2B2));
            mjDescView.setTextColor(activity.getResources().getColor(R.color.color_B2B2B2));
            relUse.setBackgroundResource(R.mipmap.yhj_btn_disable);
        } else if (TextUtils.equals("2", status)) {
            couponNameView.setTextColor(activity.getResources().getColor(R.color.color_B2B2B2));
            discountView.setTextColor(activity.getResources().getColor(R.color.color_B2B2B2));
            couponDescView.setTextColor(activity.getResources().getColor(R.color.color_B2B2B2));
            mjDescView.setTextColor(activity.getResources().getColor(R.color.color_B2B2B2));
            relUse.setBackgroundResource(R.mipmap.yhj_btn_disable);
        } else {
            couponNameView.setTextColor(activity.getResources().getColor(R.color.color_262626));
            discountView.setTextColor(activity.getResources().getColor(R.color.color_727375));
            couponDescView.setTextColor(activity.getResources().getColor(R.color.color_FF2B26));
            mjDescView.setTextColor(activity.getResources().getColor(R.color.color_B2B2B2));
            relUse.setBackgroundResource(R.mipmap.yhj_btn);
        }
    }

    /**
     * Status takes precedence: "1" and "2" each pick a fixed label. Otherwise timeMark 1 picks one
     * label and any other timeMark picks the default one.
     */
    public void applyLabelImage(int timeMark, String status, ImageView kgqIcon) {
        if (TextUtils.equals("1", status)) {
            kgqIcon.setImageResource(R.mipmap.ysy_label);
        } else if (TextUtils.equals("2", status)) {
            kgqIcon.setImageResource(R.mipmap.ygq_label);
        } else if (timeMark == 1) {
            kgqIcon.setImageResource(R.mipmap.kgq_label);
        } else {
            kgqIcon.setImageResource(R.mipmap.new_label);
        }
    }

    /**
     * Status "1" and "2" tint the button, name background, coin icon and amount texts identically;
     * any other status uses the active resources, with mjDescView in a colour of its own.
     */
    public void applyCouponTint(String status, RadiusTextView couponNameView, RelativeLayout useButtonLayout, ImageView coinIcon, TextView priceView, TextView mjDescView,
                                TextView discountView, TextView discountDescView) {
        if (TextUtils.equals("1", status)) {
            useButtonLayout.setBackgroundResource(R.mipmap.qsu_btngray);
            couponNameView.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.color_D9DADD));
            coinIcon.setImageResource(R.mipmap.yinfu_icongray);
            priceView.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            mjDescView.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            discountView.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            discountDescView.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
        } else if (TextUtils.equals("2", status)) {
            useButtonLayout.setBackgroundResource(R.mipmap.qsu_btngray);
            couponNameView.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.color_D9DADD));
            coinIcon.setImageResource(R.mipmap.yinfu_icongray);
            priceView.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            mjDescView.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            discountView.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            discountDescView.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
        } else {
            useButtonLayout.setBackgroundResource(R.mipmap.qsu_btn);
            couponNameView.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.color_99DD56F8));
            coinIcon.setImageResource(R.mipmap.yinfu_icon);
            priceView.setTextColor(activity.getResources().getColor(R.color.color_ff5d00));
            discountView.setTextColor(activity.getResources().getColor(R.color.color_ff5d00));
            discountDescView.setTextColor(activity.getResources().getColor(R.color.color_ff5d00));
            mjDescView.setTextColor(activity.getResources().getColor(R.color.color_727375));
        }
    }
}
