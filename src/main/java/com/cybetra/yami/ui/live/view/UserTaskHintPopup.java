/*
 * Shows a hint bubble: a layout inflated into a wrap-content PopupWindow that closes on an outside
 * touch. The content is measured once at construction, so showAtAnchor can read measured sizes
 * before anything is shown. showAtAnchor picks the horizontal offset and arrow position from the
 * text length and from how the bubble width compares with the given width. It then shows the
 * bubble above the anchor by passing a negative y offset.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DisplayUtils;

/**
 * @description：任务提示气泡，按文字长度决定偏移和箭头位置
 **/
public class UserTaskHintPopup {
    private Context context;
    private TextView hintText;
    private RelativeLayout contentLayout;
    private LinearLayout arrowView;
    private PopupWindow popupWindow;
    private String text;

    public UserTaskHintPopup(Context context, String text) {
        this.context = context;
        this.text = text;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_task_list_hint, null);

        hintText = view.findViewById(R.id.txt);
        contentLayout = view.findViewById(R.id.rl_content);
        arrowView = view.findViewById(R.id.img);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);

        hintText.setText(text);
        // A measure spec of 0 is UNSPECIFIED, so this gives the natural wrap size. Without it, the
        // measured sizes read in showAtAnchor would be 0.
        view.measure(0, 0);
    }

    public void showAtAnchor(View anchor, int xOffest, int width, int height) {
        int arrowMeasureHeight = arrowView.getMeasuredHeight();
        int arrowXOffest = DisplayUtils.dp(12);
        // This distance is passed negated to showAsDropDown, which moves the bubble up from the
        // anchor's bottom edge by the height argument plus the content and arrow heights.
        int yoff = height + contentLayout.getMeasuredHeight() + arrowMeasureHeight;
        // Despite its name, this holds the character count of the hint text.
        int txtHeight = hintText.getText().toString().length();
        int viewWidth = popupWindow.getContentView().getMeasuredWidth();

        // The arrow is 20dp by 10dp. Every branch sets its top margin to the content height so it
        // sits just below the content.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dp(20), DisplayUtils.dp(10));

        int xOffset = 0;
        // Three cases. More than 12 characters gives -20dp. 9 to 12 characters, or a bubble wider
        // than width, gives +20dp. Otherwise the three-quarter rule below applies.
        if (viewWidth > width || txtHeight > 8) {
            int margin20dp = DisplayUtils.dp(20);

            if (txtHeight > 12) {
                xOffset = -margin20dp;

                layoutParams.topMargin = contentLayout.getMeasuredHeight();
                // The arrow's left margin is width - xOffset - 12dp. With xOffset at -20dp that is
                // width + 20dp - 12dp.
                layoutParams.leftMargin = width - xOffset - arrowXOffest;
            } else {
                xOffset = margin20dp;

                layoutParams.topMargin = contentLayout.getMeasuredHeight();
                layoutParams.leftMargin = width - xOffset - arrowXOffest;
            }
        } else {
            // Example: viewWidth 80, width 100 and 5 characters give xOffset 60 and an arrow
            // margin of 60 - dp(12). The final offset is 100 - 60 = 40.
            xOffset = viewWidth * 3 / 4;
            layoutParams.topMargin = contentLayout.getMeasuredHeight();
            layoutParams.leftMargin = xOffset - arrowXOffest;
            xOffset = width - xOffset;
        }

        arrowView.setLayoutParams(layoutParams);

        // The arrow's layout params are set before showing, so the first layout already uses the
        // chosen margins.
        popupWindow.showAsDropDown(anchor, xOffset, -yoff);
    }
}
