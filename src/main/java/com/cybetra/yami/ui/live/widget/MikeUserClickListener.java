/*
 * Handles a tap on one mic-user row in the gift target list. It flips the enabled state of the
 * row's two buttons, updates the text colour and mic icon to match, and enables tv_allmike only
 * when getIsAllMike is true. It then reports the selection to micListener.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.R;

class MikeUserClickListener implements View.OnClickListener {
    final GiftMikeUserView view;
    final TextView firstButton;
    final TextView secondButton;
    final int mikeType;
    final ImageView iconView;
    final int position;

    MikeUserClickListener(GiftMikeUserView giftMikeUserView, TextView textView, TextView textView2, int i, ImageView imageView, int i2) {
        this.view = giftMikeUserView;
        this.firstButton = textView;
        this.secondButton = textView2;
        this.mikeType = i;
        this.iconView = imageView;
        this.position = i2;
    }

    @Override
    public void onClick(View v) {
        // Both buttons flip together, so each tap swaps them; whether the row counts as selected
        // is read back from secondButton.
        firstButton.setEnabled(!firstButton.isEnabled());
        secondButton.setEnabled(!secondButton.isEnabled());

        if (secondButton.isEnabled()) {
            secondButton.setTextColor(view.getResources().getColor(R.color.white));
            if (mikeType == 1 || mikeType == 2) {
                // For types 1 and 2 the icon depends on the user's seat: a position above 4 gives
                // the blue icon, 4 or less the red one.
                iconView.setImageResource(view.micUsers.get(position).position > 4 ? R.mipmap.icon_mic_user_blue : R.mipmap.icon_mic_user_red);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
        } else {
            iconView.setVisibility(View.GONE);
            // A deselected row gets its text colour from the view, by position and type.
            view.setItemTextColor(position, secondButton, mikeType);
        }


        if (view.getIsAllMike()) {
            view.tv_allmike.setEnabled(true);
        } else {
            view.tv_allmike.setEnabled(false);
        }

        if (view.micListener != null) {
            // When all users are selected the full micUsers list goes out with true; otherwise
            // getTempMikeData goes out with false.
            if (view.getIsAllMike()) {
                view.micListener.onMicDataChanged(view.micUsers, true);
            } else {
                view.micListener.onMicDataChanged(view.getTempMikeData(), false);
            }
        }
    }
}
