// Stand-in for BasePopup 2.x (razerdp.basepopup; not in the served 3.x): a BasePopupWindow that builds its content only when first shown.
package razerdp.basepopup;

import android.content.Context;
import android.view.View;

public abstract class BaseLazyPopupWindow extends BasePopupWindow {
    public BaseLazyPopupWindow(Context context) {
        super(context, true);
    }

    @Override
    public void showPopupWindow(View anchorView) {
        initView();
        super.showPopupWindow(anchorView);
    }
}
