/*
 * A load-more footer for SmartRefreshLayout whose whole display is one ImageView inflated from a
 * layout resource. onStartAnimator puts a frame animation in that view and starts it. onFinish
 * puts the same drawable resource back and stops it. Every other callback is empty or returns a
 * fixed value, so the footer ignores dragging, colors, state changes and the no-more-data flag.
 */
package com.cybetra.yami.common.widget.recycleview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cybetra.yami.R;

public class DefindFooter extends FrameLayout implements RefreshFooter {

    /**
     * Kept only to reach resources in the animation callbacks.
     */
    private Context context;
    private ImageView imageView;

    public DefindFooter(@NonNull Context context) {
        this(context, null);
    }

    public DefindFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefindFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the layout with this view as parent, so its views become children of the footer.
     * R.id.img is looked up there.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.component_footer, this);
        imageView = rootView.findViewById(R.id.img);

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

        // The drawable is fetched again on each start rather than held in a field.
        AnimationDrawable animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.refresh_loading_down);
        imageView.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * Loads the drawable again, sets it on the view and stops it. It returns 0 to the layout.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        AnimationDrawable animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.refresh_loading_down);
        imageView.setImageDrawable(animationDrawable);
        animationDrawable.stop();

        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }


    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Always SpinnerStyle.Translate, whatever style the layout uses elsewhere.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    /**
     * Returns false, the same for either value of noMoreData.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }
}
