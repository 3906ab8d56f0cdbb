/*
 * Horizontal pager that also drags its whole content sideways to reveal a menu area as wide as the
 * screen on its left, with menuState 1 meaning closed and 0 meaning open. The constructor takes
 * ViewPager's private Scroller by reflection, so the animations that openMenu and closeMenu start
 * are driven by ViewPager's own computeScroll after invalidate. onInterceptTouchEvent decides
 * whether a drag belongs to the menu, and onTouchEvent moves the content with scrollTo and snaps
 * it fully open or closed on release. setCanScroll turns all of this off, and setDrawerShow
 * changes which drags are left to child views.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.utils.DensityUtils;

import java.lang.reflect.Field;

public class ChatViewPager extends ViewPager {

    private int menuState;//开关状态
    private int maxOffset;//菜单宽度偏移量
    private float downX;
    private Scroller mScroller;
    private boolean drawerShown = false;
    private boolean canScroll = true;

    public ChatViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ChatViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        menuState = 1;// 默认关闭
        // An open menu has scrollX equal to minus this value.
        maxOffset = DensityUtils.getScreenWidth(getContext()); //得到x方向的偏移量
        try {
            // getClass is the runtime class, so this reaches ViewPager only while ChatViewPager is
            // not subclassed further; a deeper subclass would look for the field on ChatViewPager
            // and end in the catch.
            Class aClass = getClass().getSuperclass();
            Field mScroller = aClass.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            this.mScroller = (Scroller) mScroller.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void openMenu() {
        menuState = 0;
        // dx is chosen so the scroll ends at -maxOffset from wherever it is now; at -200 with a
        // width of 1080 it scrolls by -880 over 350 ms.
        mScroller.startScroll(getScrollX(), 0, -maxOffset - getScrollX(), 0, 350);
        invalidate();
    }

    /* 关闭菜单 */
    public void closeMenu() {
        menuState = 1;
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 350);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();//获取按下时的X坐标
                break;
            case MotionEvent.ACTION_MOVE:
                float downMoveDeltaX = ev.getX() - downX;//按下时与移动的距离
                if (Math.abs(downMoveDeltaX) > 5) {//移动距离大于5像素才认为真的开始移动
                    //menuState为1表示菜单是收起的.当菜单收起时,手指向左移动,不拦截事件
                    if (menuState == 1 && downMoveDeltaX < 0) {
                        return false;
                    } else if (drawerShown && menuState == 1) { //用作当viewpager最上层的fragment有菜单打开时的事件拦截
                        // Only rightward moves reach this branch, because leftward ones with the
                        // menu closed already returned above; while drawerShown is set they go to
                        // the children instead of opening the menu.
                        if (downMoveDeltaX > 0) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                    // Any other drag past 5 px, for example one in either direction with the menu
                    // open, is taken over so that onTouchEvent moves the menu.
                    return true;//拦截事件
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveOffsetX = moveX - downX;//移动时与按下的距离
                int scrollX = (int) (getScrollX() - moveOffsetX);//这个方法的参数是偏移量,所以要用减法,向右滚动,X值是负数
                // Clamp to [-maxOffset, 0], so the content never goes past the fully open menu or
                // to the right of its rest position.
                if (scrollX < -maxOffset) {
                    scrollX = -maxOffset;
                }
                if (scrollX > 0) {
                    scrollX = 0;
                }
                // Positions in the 50 px dead zone snap to 0 without updating downX, so the drag
                // keeps adding up from the last applied point: from rest, a 30 px move stays at 0,
                // and a further 30 px applies -60.
                if (scrollX > -50 && scrollX < 0){
                    scrollTo(0, 0);
                    break;
                }
                scrollTo(scrollX, 0);//scrollTo(int x, int y)是让View从(0,0)位置开始滚动到(x,y)位置
                // downX is reset on every applied move, so each step applies only the delta since
                // the last applied event.
                downX = moveX;//有一种阶梯式移动的感觉
                break;

            case MotionEvent.ACTION_UP:
                // Release snaps to the nearer end; with a width of 1080, scrollX -540 closes and
                // -541 opens.
                if (getScrollX() >= -maxOffset / 2) {
                    closeMenu();
                } else {
                    openMenu();
                }
                break;
        }
        // Returning true without calling super means ViewPager's own drag paging never runs
        // through this method while canScroll is true.
        return true;//消费掉事件
    }

    public void setCanScroll(boolean canScroll){
        this.canScroll = canScroll;
    }

    public void setDrawerShow(boolean drawerShow){
        this.drawerShown = drawerShow;
    }

}
