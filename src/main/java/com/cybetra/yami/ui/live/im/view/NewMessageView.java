/*
 * Small banner with a new-message count and a down arrow, inflated from its layout in the
 * constructor, which also looks up both child views.
 */
package com.cybetra.yami.ui.live.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetra.yami.R;

public class NewMessageView extends RelativeLayout {
    private Context context;
    TextView numberText;
    ImageView downArrow;
    private View rootView;

    public NewMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.msg_new_message_view, this);
        numberText = rootView.findViewById(R.id.tv_message_number);
        downArrow = rootView.findViewById(R.id.img_down);
    }

    /**
     * Writes the count followed by a fixed suffix, capped at 99: 150 shows as "99+", while 99
     * shows as 99. Zero and negative numbers are printed as given.
     */
    public void setNumber(int number) {
        if (number > 99) {
            numberText.setText("99+ 条新消息");
        } else {
            numberText.setText(number + " 条新消息");
        }
    }
}
