/*
 * Binds gift rows in a BaseQuickAdapter list. Each PersonalGiftBean shows its static icon and a
 * label made of its name and total count, using a holder that looks up its two views once per
 * inflated row.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.PersonalGiftBean;

public class PersonalGiftListAdapter extends BaseQuickAdapter<PersonalGiftBean, PersonalGiftListAdapter.GiftViewHolder> {

    public PersonalGiftListAdapter(Context context) {
        // Every row uses the single item_personal_gift layout.
        super(R.layout.item_personal_gift);
    }

    @Override
    protected void convert(GiftViewHolder holder, PersonalGiftBean bean) {
        ImageLoader2.load(holder.giftImage, bean.staticIcon);
        // Name and total are joined by an asterisk, so giftName "Rose" with totalNum 3 reads
        // "Rose*3".
        holder.giftNameText.setText(bean.giftName + "*" + bean.totalNum);
    }

    /**
     * Finds the icon and label views once so that convert only sets their content.
     */
    static class GiftViewHolder extends BaseViewHolder {

        ImageView giftImage;

        TextView giftNameText;

        public GiftViewHolder(View itemView) {
            super(itemView);
            this.giftImage = itemView.findViewById(R.id.img_gift);
            this.giftNameText = itemView.findViewById(R.id.txt_gift_name);
        }
    }
}
