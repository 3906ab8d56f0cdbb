/*
 * Shows a small popup of copy, delete and recall actions above an anchor view. setMode picks which
 * items are visible and remembers the mode, which showMenu uses to size and center the popup, so
 * setMode should come before showMenu. Each item click calls the matching MenuClickListener method
 * and dismisses the popup.
 */
package com.cybetra.yami.ui.msg.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.cybetra.yami.R;

/**
 * 气泡菜单
 */
public class MenuDialog extends PopupWindow {

    /**
     * Mode values for setMode; showMenu only tells MODE_SHOW_ALL (three item widths) apart from
     * the rest.
     */
    public static final int MODE_HIDE_ALL = 0;
    public static final int MODE_COPY = 1;
    public static final int MODE_RECALL = 2;
    public static final int MODE_SHOW_ALL = 3;


    /**
     * 菜单项点击监听
     */
    public interface MenuClickListener {
        void onDelete();

        void onRecall();

        void onCopy();
    }

    private final ViewGroup contentView;
    private MenuClickListener menuClickListener;
    private int mode;
    private final View copyView;
    private final View deleteView;
    private final View recallView;

    /**
     * Sets a fixed 37dp height, which showMenu subtracts to place the popup above the anchor, then
     * inflates the layout and wires the three item views.
     */
    public MenuDialog(Context context) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(SizeUtils.dp2px(37F));


        contentView = (ViewGroup) View.inflate(context, getLayoutId(), null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        copyView = contentView.findViewById(R.id.msg_tv_menu_dialog_copy);
        deleteView = contentView.findViewById(R.id.msg_tv_menu_dialog_del);
        recallView = contentView.findViewById(R.id.msg_tv_menu_dialog_recall);
        // With no listener set, a click does nothing and the popup stays open.
        copyView.setOnClickListener(view -> {
            if (menuClickListener != null) {
                menuClickListener.onCopy();
                dismiss();
            }
        });
        deleteView.setOnClickListener(view -> {
            if (menuClickListener != null) {
                menuClickListener.onDelete();
                dismiss();
            }
        });
        recallView.setOnClickListener(view -> {
            if (menuClickListener != null) {
                menuClickListener.onRecall();
                dismiss();
            }
        });


    }

    /**
     * Centers the popup horizontally on the anchor with its bottom at the anchor's top. Example at
     * density 1: mode COPY gives w = 56*2 - 4 = 108; an anchor at (100, 500) with width 200 gives
     * x = 100 - 54 + 100 = 146 and y = 500 - 37 = 463.
     */
    public void showMenu(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int itemWidth = SizeUtils.dp2px(56F);


        int w = mode == MODE_SHOW_ALL ? (itemWidth * 3) : itemWidth * 2 - SizeUtils.dp2px(4F);
        int x = location[0] - w / 2 + anchor.getWidth() / 2;
        int y1 = location[1]  - getHeight();
        // x is clamped at 0 so an anchor near the left edge does not push the popup past it.
        showAtLocation(anchor, Gravity.NO_GRAVITY,Math.max(x,0),y1);
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Only HIDE_ALL hides anything, and it leaves delete showing; COPY and RECALL just reveal
     * their item plus view1 or view2, so they add to what earlier calls left visible, e.g.
     * HIDE_ALL then RECALL shows delete and recall.
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case MODE_HIDE_ALL:
                copyView.setVisibility(View.GONE);
                contentView.findViewById(R.id.view1).setVisibility(View.GONE);
                recallView.setVisibility(View.GONE);
                contentView.findViewById(R.id.view2).setVisibility(View.GONE);
                break;
            case MODE_COPY:
                copyView.setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.view1).setVisibility(View.VISIBLE);
                break;
            case MODE_RECALL:
                recallView.setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.view2).setVisibility(View.VISIBLE);
                break;
            case MODE_SHOW_ALL:
                // Makes every child of the root's first child visible, which requires that child
                // to be a ViewGroup.
                ViewGroup lLContainer = (ViewGroup) contentView.getChildAt(0);
                for (int i = 0; i < lLContainer.getChildCount(); i++) {
                    lLContainer.getChildAt(i).setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    private int getLayoutId() {
        return R.layout.msg_long_click_menu_dialog;
    }

}
