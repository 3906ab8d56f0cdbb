/*
 * Click handler shared by CueWordAdapter rows: it reads the row position from the clicked view's
 * tag and passes it to the adapter's current item listener.
 */
package com.quatatec.plus.statistic.adapter2;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final CueWordAdapter owner;

    ItemClickListener(CueWordAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onClick(View view) {
        int position;
        // Read at click time, so a listener set after binding still receives clicks.
        if (this.owner.itemClickListener != null) {
            try {
                // A missing tag fails when unboxed and a non-Integer tag fails the cast. Either
                // exception is caught and turned into -1, so no callback fires.
                position = (Integer) view.getTag();
            } catch (Exception exception) {
                exception.printStackTrace();
                position = -1;
            }
            if (position != -1) {
                this.owner.itemClickListener.onItemClick(this.owner, view, position);
            }
        }
    }
}
