// Stand-in for BasePopup 2.x (razerdp.basepopup; the served 3.x differs): settings of a QuickPopup (gravity, animations, click handlers).
package razerdp.basepopup;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

public class QuickPopupConfig {
    int gravity = Gravity.CENTER;
    final SparseArray<View.OnClickListener> clicks = new SparseArray<>();
    final SparseArray<Boolean> dismissOnClick = new SparseArray<>();
    Animation showAnimation;
    Animation dismissAnimation;

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig withShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    public QuickPopupConfig withDismissAnimation(Animation dismissAnimation) {
        this.dismissAnimation = dismissAnimation;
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

    public Animation getShowAnimation() {
        return showAnimation;
    }

    public Animation getDismissAnimation() {
        return dismissAnimation;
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
