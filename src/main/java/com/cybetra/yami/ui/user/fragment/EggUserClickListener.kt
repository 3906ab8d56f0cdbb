/*
 * Opens a ranked user's home page on tap. This happens only when the owning fragment shows the
 * non-egg ranking.
 */
package com.cybetra.yami.ui.user.fragment

import android.text.TextUtils
import android.view.View
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity
import com.cybetra.yami.ui.live.model.EggUserBean

class EggUserClickListener (private val adapter: EggRankAdapter, private val user: EggUserBean?) : View.OnClickListener {
            override fun onClick(v: View) {
                // egg ranks are not clickable; other ranks open the user's home page
                if (!adapter.fragment.isEgg) {
                    // A null or empty userCustomerId makes the tap do nothing.
                    if (!TextUtils.isEmpty(user!!.userCustomerId)) {
                        PersonalHomePageActivity.start(adapter.adapterContext, user!!.userCustomerId!!, -1)
                    }
                }
            }
        }
