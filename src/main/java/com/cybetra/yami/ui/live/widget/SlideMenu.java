/*
 * A two-panel drawer. Child 0, the menu, is laid out to the left of x = 0, and child 1, the
 * content, starts at x = 0. Opening means scrolling to -menuWidth and closing means scrolling to
 * 0. The Scroller animates each move over 100 ms, and computeScroll applies every step. Horizontal
 * drags are intercepted from children, followed while the finger moves, and snapped open or closed
 * on release. Each open and close posts ON_LEFT_MENU_STATUS, 1 or 0, through EventBusUtils.
 * setCanScroll(false) turns off all touch handling.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

public class SlideMenu extends FrameLayout {
    /**
     * 左面板
     */
    private View menuView;
    /**
     * 右面板
     */
    private View contentView;
    /**
     * 弹性滑动对象
     */
    private Scroller scroller;
    /**
     * 侧拉菜单宽高
     */
    private int menuHeight;
    private int menuWidth;

    /**
     * 右面板宽度
     */
    private int contentWidth;

    private float downX;
    private float downY;
    private boolean canScroll = true;


    public SlideMenu(Context context) {
        super(context);
        initScroller();
    }

    public SlideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public SlideMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller();
    }

    public SlideMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initScroller();
    }

    /*******
     * 实例化Scroller对象
     *******/
    private void initScroller() {
        scroller = new Scroller(getContext());
    }

    private void openMenu() {
        // dx is chosen so the scroll ends at -menuWidth. From scrollX -200 with menuWidth 600, dx
        // is -400. The status event is posted when the animation starts, not when it ends.
        scroller.startScroll(getScrollX(), 0, -menuWidth - getScrollX(), 0, 100);
        EventBusUtils.post("ON_LEFT_MENU_STATUS",1);
        invalidate();
    }

    public void closeMenu() {
        scroller.startScroll(getScrollX(), 0, 0 - getScrollX(), 0, 100);
        EventBusUtils.post("ON_LEFT_MENU_STATUS",0);
        invalidate();
    }

    public void toggleMenu() {
        // Only the exact open position counts as open, so a partly dragged menu is opened rather
        // than closed.
        if (getScrollX() == -menuWidth) {
            //关闭
            closeMenu();
        } else {
            //打开
            openMenu();
        }
    }

    /**************
     * scroller滑动时会回调此方法
     **********************************/
    @Override
    public void computeScroll() {
        super.computeScroll();
        //判断我的scroller是否结束
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            /*
             * 刷新界面，再次执行computeScroll()方法
             */
            invalidate();
        }
    }

    /*****************************
     * 布局加载完成 在此方法中 初始化菜单和内容对象
     ********************/
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order matters: the first declared child becomes the menu and the second the
        // content. Layout and sizing need both.
        menuView = getChildAt(0);
        contentView = getChildAt(1);
    }

    /**
     * 只有X轴滑动的距离足够大，并且Y轴滑动的距离不是很大时，认为他是横向滑动，我们夺回滑动事件的控制权
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if(!canScroll) return false;

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float deltaX = moveX - downX;

                float moveY = ev.getY();
                float deltaY = moveY - downY;

                // A move is taken as a drag when the horizontal travel is more than 50 px and more
                // than three times the vertical travel. For example, 60 px across and 15 px down
                // is intercepted, while 60 across and 25 down is not.
                if (Math.abs(deltaX) > Math.abs(deltaY)*3 && Math.abs(deltaX) > 50) {
                    System.out.println("deltaX "+deltaX + " deltaY "+deltaY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // The down position is stored here because, once a move is intercepted,
                // onTouchEvent measures from it.
                downX = ev.getX();
                downY = ev.getY();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        // Replaces the FrameLayout placement: the menu sits at negative x so it is revealed by
        // scrolling to negative scrollX. Sizes come from onSizeChanged, which runs before onLayout
        // whenever the size changes.
        super.onLayout(b, i, i1, i2, i3);
        //主界面位置：（0，0）左菜单(0-menuWidth,0)
        menuView.layout(-menuWidth, 0, 0, menuHeight);
        contentView.layout(0, 0, contentWidth, menuHeight);
    }

    @Override
    protected void onSizeChanged(int width, int higth, int oldw, int oldh) {
        super.onSizeChanged(width, higth, oldw, oldh);
        //确定左右菜单大小 宽高
        menuWidth = menuView.getMeasuredWidth();
        menuHeight = menuView.getMeasuredHeight();
        contentWidth = contentView.getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!canScroll) return false;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float deltaX = moveX - downX;
                adjustmentBorder(deltaX);
                // Resetting downX makes each move delta relative to the previous event, not to the
                // first touch.
                downX = moveX;
                break;
            case MotionEvent.ACTION_UP:
                // Release snaps to the nearer end. With menuWidth 600, scrollX -250 closes and
                // -350 opens.
                if (getScrollX() >= -menuWidth / 2) {
                    closeMenu();
                } else {
                    //打开
                    openMenu();
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture here even when no action matched.
        return true;
    }

    private void adjustmentBorder(float deltaX) {
        // A finger moving right (positive deltaX) makes scrollX more negative and reveals the
        // menu. The result is clamped to the range from -menuWidth to 0. Any value above -50 snaps
        // to 0, so from closed a move of 30 px stays at 0 while a move of 80 px reaches -80.
        int leftFingerMove = (int) (getScrollX() - deltaX);//+右滑 -左滑
        if (leftFingerMove < -menuWidth) {
            leftFingerMove = -menuWidth;
        }
        if (leftFingerMove > 0) {
            leftFingerMove = 0;
        }
        if(leftFingerMove > -50) leftFingerMove = 0;
        scrollTo(leftFingerMove, 0);
    }

    public void setCanScroll(boolean canScroll){
        this.canScroll = canScroll;
    }
}
