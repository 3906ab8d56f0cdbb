/*
 * Connects AcousticActivity to its layout. The constructor looks up each required view by id,
 * casts it, stores it in the activity's field, and attaches click listeners to seven views,
 * keeping references to those views. unbind clears the activity's fields and those listeners; it
 * must run only once, since a second call throws.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.widget.FadeInTextView;

public class AcousticActivity_ViewBinding implements Unbinder {
  private AcousticActivity target;

  private View viewClose;

  private View viewSend2;

  private View viewSend;

  private View viewReceive;

  private View viewMyMessage;

  private View viewUserPolicy;

  private View viewBack;

  @UiThread
  public AcousticActivity_ViewBinding(AcousticActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcousticActivity_ViewBinding(final AcousticActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing or the view has another type.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEditText'", EditText.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mlottieAnim = Utils.findRequiredViewAsType(source, R.id.lottie_anim, "field 'mlottieAnim'", LottieAnimationView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'mLayout1'", ConstraintLayout.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'mLayout2'", ConstraintLayout.class);
    View view;
    // Views that both fill a field and take clicks are found first, then cast, then kept in a
    // field so unbind can remove their listener.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, com.huancai.shuangyu.R.id.close, "field 'mClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new BindCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.send2, "field 'mSend2' and method 'onClick'");
    target.mSend2 = Utils.castView(view, R.id.send2, "field 'mSend2'", TextView.class);
    viewSend2 = view;
    view.setOnClickListener(new BindSend2ClickListener(this, target));
    target.mPaopao = Utils.findRequiredViewAsType(source, R.id.paopao, "field 'mPaopao'", ImageView.class);
    target.lay_fish = Utils.findRequiredViewAsType(source, R.id.lay_fish, "field 'lay_fish'", LinearLayout.class);
    target.tvSendnote = Utils.findRequiredViewAsType(source, R.id.tvSendnote, "field 'tvSendnote'", TextView.class);
    target.fadeInTextView = Utils.findRequiredViewAsType(source, R.id.tips, "field 'fadeInTextView'", FadeInTextView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new BindSendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.receive, "field 'receive' and method 'onClick'");
    target.receive = Utils.castView(view, R.id.receive, "field 'receive'", TextView.class);
    viewReceive = view;
    view.setOnClickListener(new BindReceiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.my_message, "field 'my_message' and method 'onClick'");
    target.my_message = Utils.castView(view, R.id.my_message, "field 'my_message'", TextView.class);
    viewMyMessage = view;
    view.setOnClickListener(new BindMyMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_policy, "field 'user_policy' and method 'onClick'");
    target.user_policy = Utils.castView(view, R.id.user_policy, "field 'user_policy'", TextView.class);
    viewUserPolicy = view;
    view.setOnClickListener(new BindUserPolicyClickListener(this, target));
    // The back view only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, io.rong.imlib.R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new BindBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AcousticActivity target = this.target;
    // Clearing target first makes a second call fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor set on the activity.
    target.mEditText = null;
    target.mNumber = null;
    target.mlottieAnim = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mClose = null;
    target.mSend2 = null;
    target.mPaopao = null;
    target.lay_fish = null;
    target.tvSendnote = null;
    target.fadeInTextView = null;
    target.send = null;
    target.receive = null;
    target.my_message = null;
    target.user_policy = null;

    // Detaches each listener the constructor attached, then drops the view reference.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSend2.setOnClickListener(null);
    viewSend2 = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewReceive.setOnClickListener(null);
    viewReceive = null;
    viewMyMessage.setOnClickListener(null);
    viewMyMessage = null;
    viewUserPolicy.setOnClickListener(null);
    viewUserPolicy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
