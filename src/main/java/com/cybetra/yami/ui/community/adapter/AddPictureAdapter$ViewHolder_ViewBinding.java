/*
 * Fills the picture, delete and body fields of a photo row's holder from the inflated row when the
 * holder is built. unbind nulls all three fields so the holder no longer keeps the row's views.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;

public class AddPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPictureAdapter.ViewHolder target;

  @UiThread
  public AddPictureAdapter$ViewHolder_ViewBinding(AddPictureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The same img_picture id is bound here as a RadiusImageView, while the add-more row binds it
    // as a plain ImageView.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", RadiusImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPictureAdapter.ViewHolder target = this.target;
    // unbind may run once per binding; a repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPicture = null;
    target.imgDelete = null;
    target.rlBody = null;
  }
}
