// Stand-in for BasePopup 2.x (razerdp.basepopup; the served 3.x differs): settings of a QuickPopup (gravity, click handlers).
package razerdp.basepopup;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

public class QuickPopupConfig {
    int gravity = Gravity.CENTER;
    final SparseArray<View.OnClickListener> clicks = new SparseArray<>();
    final SparseArray<Boolean> dismissOnClick = new SparseArray<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener) {
        return withClick(viewId, listener, false);
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clicks.put(viewId, listener);
        dismissOnClick.put(viewId, dismissWhenClick);
        return this;
    }

    public int getGravity() {
        return gravity;
    }

    public SparseArray<View.OnClickListener> getClickListeners() {
        return clicks;
    }

    public boolean isDismissOnClick(int viewId) {
        return Boolean.TRUE.equals(dismissOnClick.get(viewId));
    }
}
