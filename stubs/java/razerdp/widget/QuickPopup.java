// Stand-in for BasePopup 2.x (razerdp.widget; the served 3.x differs): the popup a QuickPopupBuilder makes: its layout with the configured clicks.
package razerdp.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupConfig;

public class QuickPopup extends BasePopupWindow {
    public QuickPopup(Context context, int layoutId, QuickPopupConfig config) {
        super(context, true);
        setPopupGravity(config.getGravity());
        setShowAnimation(config.getShowAnimation());
        setDismissAnimation(config.getDismissAnimation());
        setContentView(layoutId);
        SparseArray<View.OnClickListener> clicks = config.getClickListeners();
        for (int i = 0; i < clicks.size(); i++) {
            final int viewId = clicks.keyAt(i);
            final View.OnClickListener listener = clicks.valueAt(i);
            View view = findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    if (config.isDismissOnClick(viewId)) {
                        dismiss();
                    }
                });
            }
        }
    }

    /** A member of another version's API (the wish gift panels call it in onResume); what it did no call shows: does nothing here. */
    public void b() {
    }
}
