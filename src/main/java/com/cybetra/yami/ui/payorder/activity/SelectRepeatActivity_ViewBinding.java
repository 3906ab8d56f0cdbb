/*
 * View binding for the repeat-day picker in the style of Butter Knife: the constructor finds a
 * text and an icon view for each weekday, plus the title bar, and stores them in the activity's
 * fields. It then gives each weekday row its own debounced listener that calls the activity's
 * OnClick. It keeps the row views so that unbind can remove those listeners, clear the activity's
 * fields and drop its target. Build it after the activity's layout is set, and unbind it only
 * once.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class SelectRepeatActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as released.
     */
    private SelectRepeatActivity target;

    /**
     * Row views are kept only so that unbind can remove the click listeners they were given.
     */
    private View mondayView;

    private View thursdayView;

    private View wednesdayView;

    private View tuesdayView;

    private View fridayView;

    private View saturdayView;

    private View sundayView;

    @UiThread
    public SelectRepeatActivity_ViewBinding(SelectRepeatActivity target) {
        // Binds against the window's decor view, so each id is searched in the whole window; the
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectRepeatActivity_ViewBinding(final SelectRepeatActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message, so a layout that drops a view fails at bind time.
        target.mMondayTv = Utils.findRequiredViewAsType(source, R.id.monday_tv, "field 'mMondayTv'", TextView.class);
        target.mMondayIv = Utils.findRequiredViewAsType(source, R.id.monday_iv, "field 'mMondayIv'", ImageView.class);
        target.mTuesdayTv = Utils.findRequiredViewAsType(source, R.id.tuesday_tv, "field 'mTuesdayTv'", TextView.class);
        target.mTuesdayIv = Utils.findRequiredViewAsType(source, R.id.tuesday_iv, "field 'mTuesdayIv'", ImageView.class);
        target.mWednesdayTv = Utils.findRequiredViewAsType(source, R.id.wednesday_tv, "field 'mWednesdayTv'", TextView.class);
        target.mWednesdayIv = Utils.findRequiredViewAsType(source, R.id.wednesday_iv, "field 'mWednesdayIv'", ImageView.class);
        target.mThursdayTv = Utils.findRequiredViewAsType(source, R.id.thursday_tv, "field 'mThursdayTv'", TextView.class);
        target.mThursdayIv = Utils.findRequiredViewAsType(source, R.id.thursday_iv, "field 'mThursdayIv'", ImageView.class);
        target.mFridayTv = Utils.findRequiredViewAsType(source, R.id.friday_tv, "field 'mFridayTv'", TextView.class);
        target.mFridayIv = Utils.findRequiredViewAsType(source, R.id.friday_iv, "field 'mFridayIv'", ImageView.class);
        target.mSaturdayTv = Utils.findRequiredViewAsType(source, R.id.saturday_tv, "field 'mSaturdayTv'", TextView.class);
        target.mSaturdayIv = Utils.findRequiredViewAsType(source, R.id.saturday_iv, "field 'mSaturdayIv'", ImageView.class);
        target.mSundayTv = Utils.findRequiredViewAsType(source, R.id.sunday_tv, "field 'mSundayTv'", TextView.class);
        target.mSundayIv = Utils.findRequiredViewAsType(source, R.id.sunday_iv, "field 'mSundayIv'", ImageView.class);
        // This id comes from a different R class than the weekday ids.
        target.mTitleBar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        // The whole row is the click target, not its text or icon; the description string appears
        // only in the error if the row is missing.
        view = Utils.findRequiredView(source, R.id.monday_ly, "method 'OnClick'");
        mondayView = view;
        view.setOnClickListener(new MondayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tuesday_ly, "method 'OnClick'");
        tuesdayView = view;
        view.setOnClickListener(new TuesdayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.wednesday_ly, "method 'OnClick'");
        wednesdayView = view;
        view.setOnClickListener(new WednesdayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.thursday_ly, "method 'OnClick'");
        thursdayView = view;
        view.setOnClickListener(new ThursdayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.friday_ly, "method 'OnClick'");
        fridayView = view;
        view.setOnClickListener(new FridayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.saturday_ly, "method 'OnClick'");
        saturdayView = view;
        view.setOnClickListener(new SaturdayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sunday_ly, "method 'OnClick'");
        sundayView = view;
        view.setOnClickListener(new SundayClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectRepeatActivity target = this.target;
        // A second unbind throws instead of running on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the other steps, so the binding counts as released even if a later line
        // throws.
        this.target = null;

        target.mMondayTv = null;
        target.mMondayIv = null;
        target.mTuesdayTv = null;
        target.mTuesdayIv = null;
        target.mWednesdayTv = null;
        target.mWednesdayIv = null;
        target.mThursdayTv = null;
        target.mThursdayIv = null;
        target.mFridayTv = null;
        target.mFridayIv = null;
        target.mSaturdayTv = null;
        target.mSaturdayIv = null;
        target.mSundayTv = null;
        target.mSundayIv = null;
        target.mTitleBar = null;

        // Each listener holds both the activity and this binding; removing it drops those
        // references from the row views.
        mondayView.setOnClickListener(null);
        mondayView = null;
        tuesdayView.setOnClickListener(null);
        tuesdayView = null;
        wednesdayView.setOnClickListener(null);
        wednesdayView = null;
        thursdayView.setOnClickListener(null);
        thursdayView = null;
        fridayView.setOnClickListener(null);
        fridayView = null;
        saturdayView.setOnClickListener(null);
        saturdayView = null;
        sundayView.setOnClickListener(null);
        sundayView = null;
    }
}
