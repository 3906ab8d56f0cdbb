/*
 * Connects the picker's view fields to its layout and routes clicks on the back, album, send and
 * selection-count views to onViewClicked, each through its own debouncing listener. The
 * one-argument constructor looks views up under the activity window's decor view. unbind nulls the
 * fields and detaches the click listeners, and it may run only once: a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.cybetra.yami.ui.live.im.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ChatRoomSelectPictureActivity_ViewBinding implements Unbinder {
  private ChatRoomSelectPictureActivity target;

  /**
   * Clickable views kept so that unbind can still detach their listeners after the target's fields
   * are nulled.
   */
  private View imgBackView;

  private View llAlbumView;

  private View tvSendView;

  private View tvSelectNumberView;

  @UiThread
  public ChatRoomSelectPictureActivity_ViewBinding(ChatRoomSelectPictureActivity target) {
    // Searches the whole window, so the layout must already be set; findRequiredView fails for any
    // id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomSelectPictureActivity_ViewBinding(final ChatRoomSelectPictureActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast to its field's type, kept for unbind and given its
    // listener; the description string is what appears in the error when the id is missing or the
    // type does not match.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new ChatRoomSelectPictureBackClickListener(this, target));
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_album, "field 'llAlbum' and method 'onViewClicked'");
    target.llAlbum = Utils.castView(view, R.id.ll_album, "field 'llAlbum'", LinearLayout.class);
    llAlbumView = view;
    view.setOnClickListener(new ChatRoomSelectPictureAlbumClickListener(this, target));
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new ChatRoomSelectPictureSendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_select_number, "field 'tvSelectNumber' and method 'onViewClicked'");
    target.tvSelectNumber = Utils.castView(view, R.id.tv_select_number, "field 'tvSelectNumber'", TextView.class);
    tvSelectNumberView = view;
    view.setOnClickListener(new ChatRoomSelectPictureSelectNumberClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomSelectPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.imgBack = null;
    target.tvAlbumName = null;
    target.imgArrow = null;
    target.llAlbum = null;
    target.rlTop = null;
    target.recyclerView = null;
    target.tvSend = null;
    target.tvSelectNumber = null;

    // Removing the listeners stops the views from holding listener objects that reference the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llAlbumView.setOnClickListener(null);
    llAlbumView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvSelectNumberView.setOnClickListener(null);
    tvSelectNumberView = null;
  }
}
