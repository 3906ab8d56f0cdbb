/*
 * Watches the title input of EditRoomTitleDialog and switches its text paint between fake bold and
 * regular as the content changes; only onTextChanged does work, the other two callbacks are empty.
 */
package com.cybetra.yami.ui.home.dialog;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;

class EditRoomTitleTextWatcher implements TextWatcher {
  final EditRoomTitleDialog dialog;

  EditRoomTitleTextWatcher(EditRoomTitleDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // An empty field, for example after the last character is deleted, draws in regular weight;
    // any text at all turns fake bold on. A null paint is skipped.
    if (TextUtils.isEmpty(s.toString())) {
      TextPaint paint = dialog.mEidtText.getPaint();
      if (paint != null) paint.setFakeBoldText(false);
    } else {
      TextPaint paint = dialog.mEidtText.getPaint();
      if (paint != null) paint.setFakeBoldText(true);
    }
  }
}
