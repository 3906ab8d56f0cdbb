/*
 * Fills one list row for each expedition record. Each row shows the sender's nickname, the
 * devilSign text, the expedition, lucky and failure amounts, and the receive time split into a
 * date line and a time line.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.TreasureActioneDefiniteOuterModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 *
 * 探险播报记录
 *
 */
class ExpeditionRecordAdapter
    extends
    BaseQuickAdapter<TreasureActioneDefiniteOuterModel.TreasureActioneDefiniteVO, BaseViewHolder> {
  final WealthExpeditionActionDefinite owner;

  ExpeditionRecordAdapter(WealthExpeditionActionDefinite owner, int layoutResId) {
    super(layoutResId);
    this.owner=owner;
  }

  @Override
  protected void convert(BaseViewHolder helper,
      TreasureActioneDefiniteOuterModel.TreasureActioneDefiniteVO item) {

        String nick = item.sendNickName;

        // Nicknames longer than four characters are cut to four plus an ellipsis, so "abcdefg"
        // becomes "abcd...". A null name is shown as an empty string below.
        if(!TextUtils.isEmpty(nick)&&nick.length()>4){
            nick=nick.substring(0,4)+"...";
        }

        // receiveTime is formatted as epoch milliseconds in the device locale. The lucky line
        // shows only when luckyAmounts is above zero and the failure line only when treasureResult
        // equals 2. The divider becomes invisible, still taking its space, on the last row.
        helper
                .setText(R.id.nick_name_tv, nick==null ? "":nick)
                .setText(R.id.end_number_tv, item.devilSign)
                .setText(R.id.expedition_amounts_tv, "探险金额:+" + item.amount + "音符")
                .setText(R.id.lucky_number_tv, "幸运奖励:+" + item.luckyAmounts + "音符")
                .setText(R.id.failed_number_tv, "探险失败:-" + item.treasureAmounts + "音符")
                .setText(R.id.publish_time_date_tv,TimeUtils.millis2String(item.receiveTime,new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
                .setText(R.id.publish_time_detail_tv,TimeUtils.millis2String(item.receiveTime,new SimpleDateFormat("HH:mm:ss", Locale.getDefault())))
                .setGone(R.id.lucky_number_tv,item.luckyAmounts>0)
                .setGone(R.id.failed_number_tv,item.treasureResult==2)
						.setVisible(R.id.spit_line_view,helper.getAdapterPosition()!=getData().size()-1);
      }
}
