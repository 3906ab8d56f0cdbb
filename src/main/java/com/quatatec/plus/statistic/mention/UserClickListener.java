/*
 * Called with the clicked view and user model when a user mention span is tapped.
 */
package com.quatatec.plus.statistic.mention;

import android.view.View;

import com.quatatec.lib_component_common.textUtilsLib.model.UserModel;

public interface UserClickListener {
    void onUserClick(View widget, UserModel userModel);
}
