/*
 * Compound view that inflates the new-message layout into itself and shows how many new messages
 * are waiting, using the count passed to setNumber.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybetra.yami.R;

public class HotRoomNewMessageView extends RelativeLayout {

    private Context context;

    private View rootView;

    TextView numberView;

    public HotRoomNewMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.msg_hot_room_new_message_view, this);
        numberView = (TextView) rootView.findViewById(R.id.tv_message_number);
    }

    public void setNumber(int number) {
        // Counts above 99 are capped, so 150 shows 99+ followed by the same suffix. Zero and
        // negative counts are printed as given, for example 0 followed by the suffix.
        if (number > 99) {
            numberView.setText("99+ 条新消息");
        } else {
            numberView.setText(number + " 条新消息");
        }
    }
}
