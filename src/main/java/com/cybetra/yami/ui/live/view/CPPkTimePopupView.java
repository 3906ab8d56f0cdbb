/*
 * Popup that offers three fixed durations of 5, 10 and 15 minutes, plus a cancel button. The
 * constructor marks the option whose text matches the passed minutes. Tapping an option stores its
 * value and dismisses, so callers read getMinutes after dismissal, while cancel keeps the earlier
 * value.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cybetra.yami.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class    CPPkTimePopupView extends BasePopupWindow {

    int minutes = 0;
    List<View> menuViews = new ArrayList<>();
    /**
     * Indexed in step with menuViews: the first menu view maps to 5, the second to 10 and the
     * third to 15.
     */
    int[] minuteOptions = new int[]{5,10,15};
    public CPPkTimePopupView(@NonNull Context context, int minutes) {
        super(context);
        initMenus(context,minutes);
    }
    private void initMenus(Context context,int minutes){
        this.minutes = minutes;
        menuViews.add(findViewById(R.id.tv_menu_1));
        menuViews.add(findViewById(R.id.tv_menu_2));
        menuViews.add(findViewById(R.id.tv_menu_3));
        for (int i=0;i<menuViews.size();i++) {
            TextView view = (TextView) menuViews.get(i);
            // Copied into an effectively final local so each lambda captures its own iteration's
            // index.
            int i1 = i;
            view.setOnClickListener(v -> {
                this.minutes = minuteOptions[i1];
                dismiss();
            });
            // The constructor argument decides selection, not a later tap: with 10, a menu is
            // selected only if its text is exactly "10分钟".
            view.setSelected(TextUtils.equals(view.getText(), minutes + "分钟"));
        }
        findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> {dismiss();});


    }

    public int getMinutes(){
        return this.minutes;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_cp_pk_time);
    }
}
