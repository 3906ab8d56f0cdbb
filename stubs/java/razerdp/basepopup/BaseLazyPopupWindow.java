// Stand-in for BasePopup 2.x (razerdp.basepopup; not in the served 3.x): a BasePopupWindow that builds its content only when first shown.
package razerdp.basepopup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class BaseLazyPopupWindow extends BasePopupWindow {
    public BaseLazyPopupWindow(Context context) {
        super(context, true);
    }

    @Override
    public void showPopupWindow(View anchorView) {
        initView();
        super.showPopupWindow(anchorView);
    }

    // The shrunk names of another 2.x build that VoicerListFragmentMeet's filter popup uses: J() makes the
    // content view (onCreateContentView), a(id) inflates a layout (createPopupById), b(view) is told it was
    // created (onViewCreated), d(anchor) shows the popup by a view (showPopupWindow); H() runs as it shows and
    // G() before it is dismissed (true lets the dismiss go on).
    public View J() {
        return null;
    }

    @Override
    public View onCreateContentView() {
        return J();
    }

    public View a(int layoutId) {
        return createPopupById(layoutId);
    }

    public void b(@NonNull View contentView) {
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        b(contentView);
    }

    public void d(View anchorView) {
        showPopupWindow(anchorView);
    }

    public boolean G() {
        return true;
    }

    public boolean H() {
        return true;
    }

    @Override
    public boolean onBeforeDismiss() {
        return G();
    }

    @Override
    public void onShowing() {
        H();
    }
}
