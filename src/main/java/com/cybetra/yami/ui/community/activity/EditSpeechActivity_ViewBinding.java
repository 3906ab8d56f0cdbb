/*
 * Connects EditSpeechActivity's fields to views found under one root view. Each required view is
 * looked up by id, cast to its field type and stored. The seven clickable views also keep a
 * clickViewN reference, so that unbind can later detach their listeners. The constructor needs the
 * layout to exist already, and unbind may run only once, after which the activity is no longer
 * held.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.ui.AddPictureView;
import com.cybetra.yami.ui.community.ui.EmojiView;
import com.cybetra.yami.ui.community.ui.RecordView;
import com.cybetra.yami.ui.community.ui.SubmitVideoView;
import com.cybetra.yami.ui.community.ui.SubmitVoice;
import com.quatatec.lib_component_common.textUtilsLib.RichEditText;

/**
 * Finds the required views of EditSpeechActivity, assigns its fields and wires its seven click targets to
 * onViewClicked (through EditSpeechViewClickListener1..7). unbind reverses all of it.
 */
public class EditSpeechActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then finds null and throws.
   */
  private EditSpeechActivity target;
  /**
   * Views that got click listeners, kept only so unbind can clear them; each number matches its
   * EditSpeechViewClickListener number, not the order of binding (ll_add_emoji is 6, tv_submit is
   * 5).
   */
  private View clickView1;
  private View clickView2;
  private View clickView3;
  private View clickView4;
  private View clickView5;
  private View clickView6;
  private View clickView7;

  @UiThread
  public EditSpeechActivity_ViewBinding(EditSpeechActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSpeechActivity_ViewBinding(EditSpeechActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is not
    // under source, so a layout lacking any of these ids fails here rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws when the found view is not an ImageView; the same uncast view is what gets
    // the listener.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    clickView1 = view;
    // The listener holds both this binding and the activity.
    view.setOnClickListener(new EditSpeechViewClickListener1(this, target));
    // findRequiredViewAsType does the lookup and the cast in one step, for views that get no click
    // handler.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", RichEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_emoji, "field 'll_add_emoji' and method 'onViewClicked'");
    target.ll_add_emoji = Utils.castView(view, R.id.ll_add_emoji, "field 'll_add_emoji'", LinearLayout.class);
    clickView6 = view;
    view.setOnClickListener(new EditSpeechViewClickListener6(this, target));
    target.viewEmoji = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.view_emoji, "field 'viewEmoji'", EmojiView.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.huancai.shuangyu.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    clickView5 = view;
    view.setOnClickListener(new EditSpeechViewClickListener5(this, target));
    target.viewSubmitVoice = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.view_submit_voice, "field 'viewSubmitVoice'", SubmitVoice.class);
    target.viewSubmitVideo = Utils.findRequiredViewAsType(source, R.id.view_submit_video, "field 'viewSubmitVideo'", SubmitVideoView.class);
    target.viewRecord = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.view_record, "field 'viewRecord'", RecordView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_picture, "field 'llAddPicture' and method 'onViewClicked'");
    target.llAddPicture = Utils.castView(view, R.id.ll_add_picture, "field 'llAddPicture'", LinearLayout.class);
    clickView2 = view;
    view.setOnClickListener(new EditSpeechViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_voice, "field 'llAddVoice' and method 'onViewClicked'");
    target.llAddVoice = Utils.castView(view, R.id.ll_add_voice, "field 'llAddVoice'", LinearLayout.class);
    clickView3 = view;
    view.setOnClickListener(new EditSpeechViewClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_video, "field 'llAddVideo' and method 'onViewClicked'");
    target.llAddVideo = Utils.castView(view, R.id.ll_add_video, "field 'llAddVideo'", LinearLayout.class);
    clickView4 = view;
    view.setOnClickListener(new EditSpeechViewClickListener4(this, target));
    target.llChoseType = Utils.findRequiredViewAsType(source, R.id.ll_chose_type, "field 'llChoseType'", LinearLayout.class);
    // viewLine is stored as a plain View, so no cast can fail here.
    target.viewLine = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.viewLine, "field 'viewLine'");
    target.viewAddPicture = Utils.findRequiredViewAsType(source, R.id.view_add_picture, "field 'viewAddPicture'", AddPictureView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tvRange, "field 'tvRange'", TextView.class);
    target.atTa = Utils.findRequiredViewAsType(source, R.id.atTa, "field 'atTa'", TextView.class);
    target.tvAddTopic = Utils.findRequiredViewAsType(source, R.id.tvAddTopic, "field 'tvAddTopic'", TextView.class);
    target.llTopicList = Utils.findRequiredViewAsType(source, R.id.llTopicList, "field 'llTopicList'", LinearLayout.class);
    target.hsvTopicList = Utils.findRequiredViewAsType(source, R.id.hsvTopicList, "field 'hsvTopicList'", HorizontalScrollView.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_close, "field 'mImageClose' and method 'onViewClicked'");
    target.mImageClose = Utils.castView(view, R.id.image_close, "field 'mImageClose'", ImageView.class);
    clickView7 = view;
    // After this line all seven clickViewN are non-null, which unbind relies on when it clears
    // them without checks.
    view.setOnClickListener(new EditSpeechViewClickListener7(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSpeechActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before any field is touched.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds these views.
    target.imgBack = null;
    target.etContent = null;
    target.ll_add_emoji = null;
    target.viewEmoji = null;
    target.tvSubmit = null;
    target.viewSubmitVoice = null;
    target.viewSubmitVideo = null;
    target.viewRecord = null;
    target.llAddPicture = null;
    target.llAddVoice = null;
    target.llAddVideo = null;
    target.llChoseType = null;
    target.viewLine = null;
    target.viewAddPicture = null;
    target.tvLocation = null;
    target.tvRange = null;
    target.atTa = null;
    target.tvAddTopic = null;
    target.llTopicList = null;
    target.hsvTopicList = null;
    target.mImageIcon = null;
    target.mTextName = null;
    target.mImageClose = null;

    // Removing each listener drops the view's reference to the listener, which itself holds this
    // binding and the activity.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
    clickView6.setOnClickListener(null);
    clickView6 = null;
    clickView7.setOnClickListener(null);
    clickView7 = null;
  }
}
