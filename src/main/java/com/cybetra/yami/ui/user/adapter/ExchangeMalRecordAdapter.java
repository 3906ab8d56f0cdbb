/*
 * Binds ExchangeRecord entries to item_exchange_mall_record rows. Each row shows the strategy
 * name, one 24dp icon per gained item in lay_image, one text line per supplied item in lay_text,
 * and the creation time as year.month.day. Both containers are cleared and rebuilt on every bind,
 * and hidden when their list is null or empty. Without this, reused rows would keep children from
 * another record.
 */
package com.cybetra.yami.ui.user.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huancai.shuangyu.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.ExchangeRecord;

import java.text.SimpleDateFormat;

public class ExchangeMalRecordAdapter extends BaseRecycleAdapter<ExchangeRecord> {

    /**
     * One formatter is shared by every bind of this adapter; it produces dot-separated year, month
     * and day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    @Override
    protected void onBindItem(int position, View convertView, ExchangeRecord itemData) {
        ((TextView) convertView.findViewById(R.id.name)).setText("" + itemData.strategyName);
        LinearLayout lay_image = (LinearLayout) convertView.findViewById(R.id.lay_image);
        if (itemData.recordGainList != null && itemData.recordGainList.size() > 0) {
            lay_image.setVisibility(View.VISIBLE);
            lay_image.removeAllViews();

            for (int n = 0; n < itemData.recordGainList.size(); n++) {
                View inflate = View.inflate(convertView.getContext(), com.cybetra.yami.R.layout.item_exchange_mall_record_image, null);
                // The same URL is passed as the source for both the static image view and the SVGA
                // view of the inflated tile.
                HeadFrameLoader.loadImageOrSvga(convertView.getContext(), itemData.recordGainList.get(n).propImgUrl, itemData.recordGainList.get(n).propImgUrl,
                        (ImageView) inflate.findViewById(com.cybetra.yami.R.id.image), (SVGAImageView) inflate.findViewById(com.cybetra.yami.R.id.svg_image));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(24), DensityUtils.dp2px(24));
                // The last icon gets no right margin, so three icons take 3 × 24dp plus 2 × 6dp,
                // which is 84dp.
                if (n == (itemData.recordGainList.size() - 1)) {
                    params.rightMargin = 0;
                } else {
                    params.rightMargin = DensityUtils.dp2px(6);
                }
                lay_image.addView(inflate, params);

            }


        } else {
            lay_image.setVisibility(View.GONE);
        }

        LinearLayout lay_text = (LinearLayout) convertView.findViewById(com.cybetra.yami.R.id.lay_text);
        if (itemData.recordSupplyList != null && itemData.recordSupplyList.size() > 0) {
            lay_text.setVisibility(View.VISIBLE);
            lay_text.removeAllViews();
            for (int a = 0; a < itemData.recordSupplyList.size(); a++) {
                // Each supplied item becomes a new 12sp text line reading name*count, with its
                // color set in code rather than in a layout.
                TextView textView = new TextView(convertView.getContext());
                textView.setTextColor(Color.parseColor("#E6FFFFFF"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setText(itemData.recordSupplyList.get(a).propBaseName + "*" + itemData.recordSupplyList.get(a).propNum);
                lay_text.addView(textView);
            }
        } else {
            lay_text.setVisibility(View.GONE);
        }

        ((TextView) convertView.findViewById(com.cybetra.yami.R.id.time)).setText("" + dateFormat.format(itemData.createTime));

    }

    @Override
    protected int getItemLayoutId() {
        return com.cybetra.yami.R.layout.item_exchange_mall_record;
    }
}
