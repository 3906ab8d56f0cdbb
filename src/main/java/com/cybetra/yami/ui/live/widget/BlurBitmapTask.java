/*
 * Builds the share image for ScreenShareDialog in the background. Off the UI thread it captures
 * the given layout and merges that capture with the supplied bitmap, or uses the bitmap alone if
 * the capture is null, and stores the results on the dialog. Back on the UI thread it shows the
 * image and opens the dialog, but only while the top activity is a live or audience screen that is
 * not finishing.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.LinearLayout;

import com.jess.arms.integration.AppManager;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;

class BlurBitmapTask extends AsyncTask<Void, Void, Bitmap> {
  final ScreenShareDialog owner;

  final LinearLayout layout;

  final Bitmap bitmap;

  BlurBitmapTask(ScreenShareDialog owner, LinearLayout layout, Bitmap bitmap) {
      this.owner = owner;
      this.layout = layout;
      this.bitmap = bitmap;
  }

  @Override
  protected Bitmap doInBackground(Void... voids) {
    owner.screenBitmap = owner.captureLayout(layout);
    if (owner.screenBitmap != null) {
        owner.bitmap = owner.mergeBitmaps(bitmap, owner.screenBitmap);
    } else {
        owner.bitmap = bitmap;
    }
    return owner.bitmap;
  }

  @Override
  protected void onPostExecute(Bitmap bitmap) {
    if (bitmap != null) {
        owner.screenImage.setImageBitmap(bitmap);
        Activity activity = null;
        AppManager appManager = App.getInstance() != null ? App.getInstance().getAppComponent().appManager() : null;
        if (appManager != null)
            activity = appManager.getTopActivity();

        if (activity == null)
            return;

        // The empty branches act as an allow-list: only these two activity types fall through, and
        // any other top activity returns without showing the dialog.
        if ((activity instanceof AudienceActivity)) {
        } else if ((activity instanceof LiveActivity)) {
        } else
            return;

        if (activity.isFinishing())
            return;

        owner.show();
        owner.showIfAllowed();
    }
  }
}
