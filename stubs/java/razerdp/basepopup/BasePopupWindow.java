// Stand-in for BasePopup 2.x (razerdp.basepopup; the served 3.x has no onCreateContentView()/BaseLazyPopupWindow):
// a popup over the activity's window that shows its content view (from onCreateContentView() or setContentView())
// over a dimmed background, at a gravity or next to an anchor view, with its show/dismiss animations.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private final int mWidth0;
    private final int mHeight0;
    private PopupWindow mPopupWindow;
    private FrameLayout mRoot;
    private View mContentView;
    private int mWidth;
    private int mHeight;
    private int mPopupGravity = Gravity.CENTER;
    private int mBackgroundColor = Color.parseColor("#8f000000");
    private boolean mOutSideDismiss = true;
    private OnDismissListener mOnDismissListener;
    private boolean mDismissing;
    private Animation mShowAnimation;
    private Animation mDismissAnimation;
    private int mOffsetY;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    public BasePopupWindow(Context context, boolean delayInit) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, delayInit);
    }

    public BasePopupWindow(Context context, int width, int height, boolean delayInit) {
        mContext = context;
        mWidth0 = mWidth = width;
        mHeight0 = mHeight = height;
        if (!delayInit) {
            initView();
        }
    }

    /** Builds the content (once): onCreateContentView(), unless setContentView() gave it already. */
    void initView() {
        if (mPopupWindow != null) {
            return;
        }
        mRoot = new FrameLayout(mContext);
        mRoot.setOnClickListener(v -> {
            if (mOutSideDismiss) {
                dismiss();
            }
        });
        mPopupWindow = new PopupWindow(mRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(this);
        if (mContentView == null) {
            View content = onCreateContentView();
            if (content != null) {
                setContentView(content);
            }
        } else {
            attachContent();
        }
    }

    /** Called when the popup is done with for good (the library calls it when its host goes away); subclasses release what they hold. */
    public void onDestroy() {
    }

    /** The content view; may return null when the subclass calls setContentView() instead. */
    public View onCreateContentView() {
        // Returning null here is a stub default: in BasePopup 2.x every subclass must implement
        // onCreateContentView(), so a subclass that does not override it gets no content until it
        // calls setContentView().
        return null;
    }

    public void setContentView(int layoutId) {
        setContentView(createPopupById(layoutId));
    }

    public void setContentView(View view) {
        mContentView = view;
        if (mPopupWindow == null) {
            initView();
            return;
        }
        attachContent();
    }

    private void attachContent() {
        mRoot.removeAllViews();
        if (mContentView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        int width = mWidth0 != ViewGroup.LayoutParams.WRAP_CONTENT || lp == null ? mWidth : lp.width;
        int height = mHeight0 != ViewGroup.LayoutParams.WRAP_CONTENT || lp == null ? mHeight : lp.height;
        mContentView.setClickable(true);
        mRoot.addView(mContentView, new FrameLayout.LayoutParams(width, height, mPopupGravity));
        onViewCreated(mContentView);
    }

    public void onViewCreated(@NonNull View contentView) {
    }

    /** Called when the popup has just been shown, before its show animation starts. */
    public void onShowing() {
    }

    public View createPopupById(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : (T) mContentView.findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    public View getContentView() {
        return mContentView;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animator onCreateShowAnimator() {
        return null;
    }

    protected Animator onCreateDismissAnimator() {
        return null;
    }

    // ---- settings ----

    public BasePopupWindow setPopupGravity(int gravity) {
        mPopupGravity = gravity;
        updateContentParams();
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation showAnimation) {
        mShowAnimation = showAnimation;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation dismissAnimation) {
        mDismissAnimation = dismissAnimation;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        return this;
    }

    /** Shrunk setters of another build (RecommendPopup calls o(true), n(false), h(false)); which option each sets is not shown: no-ops. */
    public BasePopupWindow o(boolean enable) {
        return this;
    }

    public BasePopupWindow n(boolean enable) {
        return this;
    }

    public BasePopupWindow h(boolean enable) {
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        mWidth = width;
        updateContentParams();
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        mHeight = height;
        updateContentParams();
        return this;
    }

    private void updateContentParams() {
        if (mContentView != null && mContentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
            lp.gravity = mPopupGravity;
            if (mWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
                lp.width = mWidth;
            }
            if (mHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
                lp.height = mHeight;
            }
            mContentView.setLayoutParams(lp);
        }
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    // ---- show and dismiss ----

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void showPopupWindow() {
        showPopupWindow((View) null);
    }

    public void showPopupWindow(View anchorView) {
        initView();
        if (isShowing() || mContentView == null) {
            return;
        }
        View parent = windowView();
        if (parent == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        if (anchorView != null) {
            int[] anchor = new int[2];
            anchorView.getLocationOnScreen(anchor);
            lp.gravity = Gravity.TOP | Gravity.START;
            // An anchored popup always starts at the anchor's left edge, and its only vertical
            // choices are above the anchor (TOP gravity) or below it. BasePopup instead places an
            // anchored popup left of, right of or centred on the anchor, following the popup
            // gravity.
            lp.leftMargin = anchor[0];
            lp.topMargin = (mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP
                    ? Math.max(0, anchor[1] - mContentView.getMeasuredHeight())
                    : anchor[1] + anchorView.getHeight();
            lp.topMargin += mOffsetY;
        } else {
            lp.gravity = mPopupGravity;
            lp.leftMargin = 0;
            lp.topMargin = mOffsetY;
        }
        mContentView.setLayoutParams(lp);
        mRoot.setBackgroundColor(mBackgroundColor);
        mDismissing = false;
        mPopupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        onShowing();
        Animation animation = onCreateShowAnimation();
        if (animation == null) {
            animation = mShowAnimation;
        }
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
        Animator animator = onCreateShowAnimator();
        if (animator != null) {
            animator.setTarget(mContentView);
            animator.start();
        }
    }

    public void update() {
        if (mPopupWindow != null && isShowing()) {
            mPopupWindow.update();
        }
    }

    private View windowView() {
        Context context = mContext;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return null;
            }
            return activity.getWindow().getDecorView();
        }
        return null;
    }

    /** Dismisses after onBeforeDismiss() agrees, playing the dismiss animation first. */
    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean animateDismiss) {
        if (!isShowing() || mDismissing || !onBeforeDismiss()
                || (mOnDismissListener != null && !mOnDismissListener.onBeforeDismiss())) {
            return;
        }
        Animation animation = animateDismiss ? onCreateDismissAnimation() : null;
        if (animateDismiss && animation == null) {
            animation = mDismissAnimation;
        }
        Animator animator = animateDismiss ? onCreateDismissAnimator() : null;
        if (animation == null && animator == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        if (animator != null) {
            animator.setTarget(mContentView);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    mPopupWindow.dismiss();
                }
            });
            animator.start();
        } else {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    mContentView.post(mPopupWindow::dismiss);
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            mContentView.startAnimation(animation);
        }
    }

    public boolean onBeforeDismiss() {
        return true;
    }

    @Override
    public void onDismiss() {
        mDismissing = false;
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }
}
