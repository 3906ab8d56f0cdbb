/*
 * Opens RecordAndRankFragment in the audience fragment's child fragment manager, under
 * rankFragmentTag and with argument 1. It does nothing when CommonUtils.isRepeatedWithin(1000L)
 * returns true.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.fragment.RecordAndRankFragment;

class AudienceShowDialogClickA implements View.OnClickListener{
 final AudienceFragment fragment;

 AudienceShowDialogClickA(AudienceFragment fragment) {
   this.fragment = fragment;
 }

 @Override
 public void onClick(android.view.View v) {
   if (CommonUtils.isRepeatedWithin(1000L)) return;
   RecordAndRankFragment.show(fragment.getChildFragmentManager(),
            fragment.rankFragmentTag, 1);
 }
}
