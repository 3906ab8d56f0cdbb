/*
 * Long-press popup for a comment that offers reply, report and delete actions. The constructor
 * inflates the layout, fixes the height at 57dp and connects each of the three rows to the
 * matching MenuClickListener callback. Callers set the listener and call setMenuType before
 * showAbove, which places the popup over the anchor view. The transparent background and
 * outside-touchable setting let a touch outside the popup close it.
 */
package com.cybetra.yami.ui.community.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.cybetra.yami.R;

public class CommentMenuDialog extends PopupWindow {

    private final ViewGroup contentView;
    /**
     * These rows are LinearLayouts in the inflated layout, and setMenuType shows or hides them.
     */
    private final LinearLayout replyView;
    private final LinearLayout reportView;
    private final LinearLayout deleteView;

    /**
     * These values are passed to setMenuType. TYPE_SELF shows delete and TYPE_OTHER shows report.
     * TYPE_GUEST has no branch there, so it leaves delete and report as they were.
     */
    public static final int TYPE_SELF = 1;
    public static final int TYPE_OTHER = 2;
    public static final int TYPE_GUEST = 3;

    public interface MenuClickListener{

        void onReport();

        void onDelete();

        void onReply();
    }

    private int menuType;
    private MenuClickListener menuClickListener;

    public CommentMenuDialog(Context context) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is fixed here so that showAbove can subtract getHeight() from the anchor's
        // top before the popup has ever been measured.
        setHeight(SizeUtils.dp2px(57.0F));
        contentView = (ViewGroup) View.inflate(context, getLayoutId(), null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        replyView = contentView.findViewById(R.id.tv_menu_reply);
        reportView = contentView.findViewById(R.id.tv_menu_report);
        deleteView = contentView.findViewById(R.id.tv_menu_del);
        // Each row handler does nothing, and leaves the popup open, until a listener is set. When
        // a listener is set, the handler calls it first and then dismisses the popup.
        replyView.setOnClickListener(view -> {
            if(menuClickListener != null){
                menuClickListener.onReply();
                dismiss();
            }
        });
        deleteView.setOnClickListener(view -> {
            if(menuClickListener != null){
                menuClickListener.onDelete();
                dismiss();
            }
        });
        reportView.setOnClickListener(view -> {
            if(menuClickListener != null){
                menuClickListener.onReport();
                dismiss();
            }
        });
    }

    /**
     * Shows the menu above the anchor view, horizontally centered on it.
     */
    public void showAbove(View v) {
        // The popup's bottom sits on the anchor's top, and its left edge sits half of an assumed
        // 110dp width to the left of the anchor's centre. For example, if 110dp is 330px and the
        // anchor has left 100 and width 60, x = 100 - 165 + 30 = -35, which is clamped to 0.
        int[] a = new int[2];
        v.getLocationOnScreen(a);
        int dialogWidth = SizeUtils.dp2px(110.0F);
        int y = a[1] - getHeight();
        int x = a[0] - dialogWidth / 2 + v.getWidth() / 2;
        super.showAtLocation(v, Gravity.NO_GRAVITY, Math.max(x, 0), y);
    }

    public void setMenuClickListener(MenuClickListener listener){
        this.menuClickListener = listener;
    }

    /**
     * Reply is made visible on every call. The switch then shows exactly one of delete or report
     * for the self and other types.
     */
    public void setMenuType(int type){
        replyView.setVisibility(View.VISIBLE);
        menuType = type;
        switch (menuType){
            case TYPE_SELF:
                deleteView.setVisibility(View.VISIBLE);
                reportView.setVisibility(View.GONE);
                break;
            case TYPE_OTHER:
                reportView.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.GONE);
                break;
        }
    }

    private int getLayoutId(){
        return R.layout.comment_long_click_menu_dialog;
    }

}
