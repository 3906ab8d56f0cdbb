/*
 * Handles the fans-medal panel inside the chat input dialog: both buttons close the dialog, the
 * second one also posts ON_AUDIENCE_BOTTOM_ACTION with 0, and the switch writes the auto-wear flag
 * into the dialog's current medal info.
 */
package com.cybetra.yami.ui.live.im.view;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.live.view.FansMedalView;

class FansMedalActionListener implements FansMedalView.OnMedalChangeListener {
  final ChatInputDialog owner;

  FansMedalActionListener(ChatInputDialog owner) {
    this.owner = owner;
  }

  @Override
  public void onKnowClicked() {
    owner.dismiss();
  }

  @Override
  public void onHaveNowClicked() {
    owner.dismiss();
    EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 0);
  }

  @Override
  public void onMedalShowChanged(boolean isChecked) {
    // With no medal info loaded yet, the switch change is not recorded anywhere.
    if (owner.currentMedalInfo == null) {
      return;
    }
    owner.currentMedalInfo.setAutoWear(isChecked);
  }
}
