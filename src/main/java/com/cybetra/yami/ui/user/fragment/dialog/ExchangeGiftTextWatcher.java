/*
 * Keeps the fragment's count in step with the number typed in etv_num, and recomputes the
 * description text after each non-empty edit.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class ExchangeGiftTextWatcher
  implements TextWatcher
{
  final ExchangeGiftDialogFragment fragment;

  ExchangeGiftTextWatcher(ExchangeGiftDialogFragment paramExchangeGiftDialogFragment)
  {
    fragment = paramExchangeGiftDialogFragment;
  }

  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    // Empty text sets count to 0 and returns before updateDescText is called.
    if (TextUtils.isEmpty(fragment.etv_num.getText().toString()))
    {
      fragment.count = 0;
      return;
    }
    // Parses the text as a decimal int. Text outside the int range makes Integer.valueOf throw
    // NumberFormatException.
    fragment.count = Integer.valueOf(fragment.etv_num.getText().toString());
    fragment.updateDescText();
  }

  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}

  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
