/*
 * Click handler that closes the gift list activity.
 */
package com.cybetra.yami.ui.user.activity

import android.view.View

class GiftListBackClickListener(val activity: GiftListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }


}
