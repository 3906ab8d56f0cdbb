/*
 * Binds coupon rows through BaseRecyclerAdapter. convert sizes the two halves of each card from
 * the screen width, then fills in the name, validity dates and amounts according to the coupon
 * type. It then calls setLabelImage and applyStyle, both keyed on the status string shared by the
 * whole list. Status "1" and "2" gray the card and each picks its own label; any other status
 * keeps the normal colors and lets the item's timeMark choose the label. A tap on the use button
 * goes to a CouponUseClickListener built with this adapter and the row's item.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

public class CouponAdapter extends BaseRecyclerAdapter<CouponBean> {

    Activity activity;
    /**
     * One status for the whole list, applied to every row by setLabelImage and applyStyle.
     */
    String status;

    public CouponAdapter(Activity activity,String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_couponnew2;
    }

    @Override
    protected void convert(final int position, View convertView, final CouponBean item) {
        RadiusTextView tv_couponname = convertView.findViewById(R.id.tv_couponname);

        LinearLayout line_jian = convertView.findViewById(R.id.line_jian);
        LinearLayout line_zhe = convertView.findViewById(R.id.line_zhe);
        LinearLayout line_types = convertView.findViewById(R.id.line_types);
        LinearLayout line_yf = convertView.findViewById(R.id.line_yf);
        TextView tv_times = convertView.findViewById(R.id.tv_times);
        TextView tv_mjdesc = convertView.findViewById(R.id.tv_mjdesc);
        TextView tv_zhe= convertView.findViewById(R.id.tv_zhe);
        TextView tv_prices= convertView.findViewById(R.id.tv_prices);
        TextView tv_zhedes= convertView.findViewById(R.id.tv_zhedes);
        TextView tv_coupondesc= convertView.findViewById(R.id.tv_coupondesc);

        RelativeLayout rel_item= convertView.findViewById(R.id.rel_item);
        RelativeLayout rel_item2= convertView.findViewById(R.id.rel_item2);
        ImageView iv_kgq= convertView.findViewById(R.id.iv_kgq);
        ImageView iv_jinbi= convertView.findViewById(R.id.iv_jinbi);
        RelativeLayout rel_use= convertView.findViewById(R.id.rel_use);

        // 按设计稿比例（312:764，高303）分配左右两块的宽高
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rel_item.getLayoutParams();
        // 312 + 764 = 1076, so the two blocks split the screen width less 12dp. For example, with
        // a 1080px screen and 12dp at 36px, the left width is 1044*312/1076 = 302 after integer
        // division, and its height is 302*303/312 = 293.
        layoutParams.width = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 12.0F)) * 312 / 1076;
        layoutParams.height = layoutParams.width*303/312;
        rel_item.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rel_item2.getLayoutParams();
        // The right block uses the same split: 1044*764/1076 = 741 wide and 741*303/764 = 293
        // high, so both blocks come out at nearly the same height. Multiplying before dividing
        // keeps the integer rounding to a single step.
        layoutParams2.width = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 12.0F)) * 764 / 1076;
        layoutParams2.height = layoutParams2.width*303/764;
        rel_item2.setLayoutParams(layoutParams2);

        // 设置金额字体
        TextViewUtils.setPriceTypeface(tv_zhe);
        TextViewUtils.setPriceTypeface(tv_prices);

        // String concatenation turns a null name into the text "null".
        tv_couponname.setText("" + item.skillItemName);

        tv_times.setText(DateUtils.formatDate(item.startTime)+" ~ "+DateUtils.formatDate(item.endTime));

        // type 1 折扣券，2 满减券，其他为立减券
        int type = item.couponType;
        // Every branch sets both line_zhe and line_jian, so a recycled row never keeps the block
        // shown for a previous coupon type.
        if(type==1){
            // For a discount coupon, couponPrice feeds the description while couponDeductPrice is
            // the large number shown.
            tv_coupondesc.setText(item.couponPrice+"折优惠券");
            line_zhe.setVisibility(View.VISIBLE);
            line_jian.setVisibility(View.GONE);
            tv_zhe.setText(item.couponDeductPrice);
        }else if(type==2){
            line_zhe.setVisibility(View.GONE);
            line_jian.setVisibility(View.VISIBLE);
            tv_mjdesc.setVisibility(View.VISIBLE);
            // fullPrice is the threshold and couponDeductPrice the amount taken off; both appear
            // in the texts here.
            tv_mjdesc.setText("满"+item.fullPrice+"音符可用");
            tv_prices.setText(item.couponDeductPrice);

            tv_coupondesc.setText("满减"+item.couponDeductPrice+"音符");
        }else{
            line_zhe.setVisibility(View.GONE);
            line_jian.setVisibility(View.VISIBLE);
            tv_mjdesc.setVisibility(View.GONE);
            // Other types show couponPrice as the amount and hide the threshold line.
            tv_prices.setText(item.couponPrice);

            tv_coupondesc.setText("立减"+item.couponPrice+"音符");
        }

        // 状态标签
        setLabelImage(item.timeMark, status,iv_kgq);

        //设置颜色
        applyStyle(status, tv_couponname, rel_use,iv_jinbi,tv_prices,tv_mjdesc,tv_zhe,tv_zhedes,item.backColor);

        // Set on every bind, replacing the listener left from the row's previous item.
        rel_use.setOnClickListener(new CouponUseClickListener(this,item));
    }

    /**
     * 状态标签：status 为 1、2 时显示对应标签；否则 timemark 为 -1 隐藏，1 为快过期，其他为最新
     */
    public void setLabelImage(int timemark, String status, ImageView iv_new) {
        // The checks run in order, so status wins over timemark: status "2" with timemark 1 shows
        // ygq_label, not kgq_label. TextUtils.equals treats null as unequal to "1", so a null
        // status falls through to the timemark checks.
        if (TextUtils.equals("1", status)) {
            iv_new.setVisibility(View.VISIBLE);
            iv_new.setImageResource(R.mipmap.ysy_label);
        }else
        if (TextUtils.equals("2", status)) {
            iv_new.setVisibility(View.VISIBLE);
            iv_new.setImageResource(R.mipmap.ygq_label);
        }else
        if (timemark==-1) {
            iv_new.setVisibility(View.GONE);
        }else {
            // Any timemark other than -1 and 1, such as 0, gets new_label.
            if(timemark==1){
                //快过期
                iv_new.setVisibility(View.VISIBLE);
                iv_new.setImageResource(R.mipmap.kgq_label);
            }else{
                //最新
                iv_new.setVisibility(View.VISIBLE);
                iv_new.setImageResource(R.mipmap.new_label);
            }

        }
    }

    /**
     * 动态设置样式
     */
    public void applyStyle(String status, RadiusTextView tv_couponname, RelativeLayout rel_use, ImageView iv_jinbi, TextView tv_prices, TextView tv_mjdesc, TextView tv_zhe, TextView tv_zhedes, String backColor) {
        // Status "1" and "2" set the same gray button, icon, text colors and name background; only
        // the order of the calls differs.
        if (TextUtils.equals("1", status)) {
            // 状态1：按钮背景、图标、文字和名称背景置灰
            rel_use.setBackgroundResource(R.mipmap.qsu_btngray);
            iv_jinbi.setImageResource(R.mipmap.yinfu_icongray);

            tv_prices.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));

            tv_mjdesc.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            tv_zhe.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            tv_zhedes.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));

            tv_couponname.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.color_D9DADD));
        } else if (TextUtils.equals("2", status)) {
            // 状态2：同样置灰
            rel_use.setBackgroundResource(R.mipmap.qsu_btngray);
            tv_couponname.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.color_D9DADD));
            iv_jinbi.setImageResource(R.mipmap.yinfu_icongray);

            tv_prices.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));

            tv_mjdesc.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            tv_zhe.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
            tv_zhedes.setTextColor(activity.getResources().getColor(R.color.color_D9DADD));
        } else {
            // 正常：默认按钮、图标和文字颜色，名称背景取 backColor
            rel_use.setBackgroundResource(R.mipmap.qsu_btn);
            iv_jinbi.setImageResource(R.mipmap.yinfu_icon);

            // In the normal case tv_mjdesc gets color_727375, while the price and discount texts
            // share color_ff5d00.
            tv_prices.setTextColor(activity.getResources().getColor(R.color.color_ff5d00));

            tv_zhe.setTextColor(activity.getResources().getColor(R.color.color_ff5d00));
            tv_zhedes.setTextColor(activity.getResources().getColor(R.color.color_ff5d00));

            tv_mjdesc.setTextColor(activity.getResources().getColor(R.color.color_727375));
            // A null or empty backColor falls back to color_99DD56F8. Any other value must be a
            // string that Color.parseColor accepts, such as "#RRGGBB", or it throws
            // IllegalArgumentException.
            if(TextUtils.isEmpty(backColor)){
                tv_couponname.getDelegate().setBackgroundColor(activity.getResources().getColor(R.color.color_99DD56F8));
            }else{
                tv_couponname.getDelegate().setBackgroundColor(Color.parseColor(backColor));
            }
        }
    }
}
