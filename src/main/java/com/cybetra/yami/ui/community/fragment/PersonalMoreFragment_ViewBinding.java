/*
 * Connects PersonalMoreFragment's two view fields to the views with ids flowTopic and ll_tags in
 * the given root, and clears them again on unbind.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;

public class PersonalMoreFragment_ViewBinding implements Unbinder {
  private PersonalMoreFragment target;

  @UiThread
  public PersonalMoreFragment_ViewBinding(PersonalMoreFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or has another type, so a layout without these views fails at
    // bind time.
    target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.flowTopic, "field 'mTagFlow'", TagFlowLayout.class);
    target.mLlTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'mLlTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalMoreFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlow = null;
    target.mLlTags = null;
  }
}
