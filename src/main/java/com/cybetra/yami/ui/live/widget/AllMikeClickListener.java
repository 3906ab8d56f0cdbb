/*
 * Handles taps on the "all" toggle of a GiftMikeUserView: it flips that toggle's enabled state,
 * restyles every row in mLineContans to match, and then reports the resulting selection. The mode
 * passed in decides whether rows show a coloured icon when all are selected. Rows are restyled
 * before the listener is told, so the view and the report always agree.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.R;

class AllMikeClickListener implements View.OnClickListener {
        final GiftMikeUserView mikeView;
        final int mode;

        AllMikeClickListener(GiftMikeUserView view, int i) {
            this.mikeView = view;
            this.mode = i;
        }

        @Override
        public void onClick(View v) {
            // Flipping comes first so the branch below reads the new state; enabled afterwards
            // means every row is selected.
            this.mikeView.tv_allmike.setEnabled(!this.mikeView.tv_allmike.isEnabled());
            if (this.mikeView.tv_allmike.isEnabled()) {
                // Row i is paired with micUsers.get(i), so micUsers must hold at least as many
                // entries as there are child rows. In mode 1 or 2, a position above 4 gets the
                // blue icon: position 5 is blue and position 4 is red.
                for (int i = 0; i < this.mikeView.mLineContans.getChildCount(); i++) {
                    View childAt = this.mikeView.mLineContans.getChildAt(i);
                    TextView tv_bg = childAt.findViewById(R.id.tv_bg);
                    TextView tv_tag = childAt.findViewById(R.id.tv_tag);
                    ImageView ivYes = childAt.findViewById(R.id.ivYes);
                    tv_bg.setEnabled(true);
                    tv_tag.setEnabled(true);
                    tv_tag.setTextColor(this.mikeView.getResources().getColor(R.color.white));
                    if (this.mode == 1 || this.mode == 2) {
                        ivYes.setImageResource(this.mikeView.micUsers.get(i).position > 4 ? R.mipmap.icon_mic_user_blue : R.mipmap.icon_mic_user_red);
                        ivYes.setVisibility(View.VISIBLE);
                    } else {
                        ivYes.setVisibility(View.GONE);
                    }
                }
            } else {
                // Deselecting hides every icon and leaves each row's text colour to
                // setItemTextColor, which is given the row index and mode.
                for (int i = 0; i < this.mikeView.mLineContans.getChildCount(); i++) {
                    View childAt = this.mikeView.mLineContans.getChildAt(i);
                    TextView tv_bg2 = childAt.findViewById(R.id.tv_bg);
                    TextView tv_tag2 = childAt.findViewById(R.id.tv_tag);
                    ImageView ivYes2 = childAt.findViewById(R.id.ivYes);
                    tv_bg2.setEnabled(false);
                    tv_tag2.setEnabled(false);
                    ivYes2.setVisibility(View.GONE);
                    this.mikeView.setItemTextColor(i, tv_tag2, this.mode);
                }
            }
            // With no listener nothing is reported. When getIsAllMike() holds, the full micUsers
            // list goes out with true; otherwise getTempMikeData() goes out with false.
            if (this.mikeView.micListener != null) {
                if (this.mikeView.getIsAllMike()) {
                    this.mikeView.micListener.onMicDataChanged(this.mikeView.micUsers, true);
                } else {
                    this.mikeView.micListener.onMicDataChanged(this.mikeView.getTempMikeData(), false);
                }
            }
        }
    }
