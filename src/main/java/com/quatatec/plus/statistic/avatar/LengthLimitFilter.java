/*
 * InputFilter that caps the text at maxLength chars. It trims typed or pasted input to the room
 * left without splitting a surrogate pair, and rejects input with a toast once the field is full.
 */
package com.quatatec.plus.statistic.avatar;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.App;

public class LengthLimitFilter implements InputFilter {

    private final int maxLength;

    public LengthLimitFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * The inflated tv_corner_toast layout must contain a TextView with id android.R.id.message,
     * which receives msg.
     */
    public void showToast(String msg) {
        Toast toast = new Toast(App.getInstance());
        toast.setView(LinearLayout.inflate(App.getInstance(), R.layout.tv_corner_toast, null));
        toast.setDuration(Toast.LENGTH_LONG);
        TextView title = toast.getView().findViewById(android.R.id.message);
        title.setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 剩余可输入长度 = 最大长度 - (原内容长度 - 被替换的内容长度)
        int keep = maxLength - (dest.length() - (dend - dstart));
        // Example: max 10, dest holds 8 chars and 2 are being replaced, so keep = 10 - (8 - 2) =
        // 4, and six typed chars are cut to four.
        if (keep <= 0) {
            ToastUtils.showToast("字数已超出");
            return "";
        } else if (keep >= end - start) {
            // null tells the framework to accept the source unchanged.
            return null;
        } else {
            keep += start;
            // Dropping a trailing high surrogate keeps an emoji whole; if that empties the kept
            // range, nothing is inserted.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    public int getMaxLength() {
        return maxLength;
    }

}
