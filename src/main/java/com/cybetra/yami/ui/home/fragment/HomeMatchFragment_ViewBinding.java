/*
 * Assigns HomeMatchFragment's three bound view fields from an inflated layout and clears them on
 * unbind. Each lookup is by id with a type cast, and a missing or mistyped view throws with the
 * quoted field name. The vHomeRobot id comes from a different R class than the other two ids.
 * unbind nulls the fields once and throws if called again.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.widget.HomeRobotView;

public class HomeMatchFragment_ViewBinding implements Unbinder {
    private HomeMatchFragment target;

    @UiThread
    public HomeMatchFragment_ViewBinding(HomeMatchFragment target, View source) {
        this.target = target;

        target.mRvConfig = Utils.findRequiredViewAsType(source, R.id.rv_config, "field 'mRvConfig'", RecyclerView.class);
        target.vHomeRobot = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.vHomeRobot, "field 'vHomeRobot'", HomeRobotView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMatchFragment homeMatchFragment = this.target;
        if (homeMatchFragment != null) {
            this.target = null;
            homeMatchFragment.mRvConfig = null;
            homeMatchFragment.vHomeRobot = null;
            homeMatchFragment.mTvCity = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
