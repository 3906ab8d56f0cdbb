// Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe; old support library only, and its
// com.yanzhenjie:loading is not served): a RecyclerView whose rows slide left to show the right-hand buttons that the
// SwipeMenuCreator gives; a click on one goes to the SwipeMenuItemClickListener.
package com.yanzhenjie.recyclerview.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private boolean mSwipeItemMenuEnabled = true;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        mSwipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        mSwipeMenuItemClickListener = listener;
    }

    /** Whether rows can be slid open (open ones close when it is turned off). */
    public void setSwipeItemMenuEnabled(boolean enabled) {
        mSwipeItemMenuEnabled = enabled;
        if (!enabled) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof SwipeMenuLayout) {
                    ((SwipeMenuLayout) getChildAt(i)).smoothClose();
                }
            }
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(Adapter adapter) {
        if (adapter != null && mSwipeMenuCreator != null) {
            adapter = new Wrapper(adapter);
        }
        super.setAdapter(adapter);
    }

    /** Puts each row of the real adapter into a SwipeMenuLayout with its menu; the row keeps its own holder. */
    private final class Wrapper<VH extends ViewHolder> extends Adapter<VH> {
        private final Adapter<VH> inner;

        Wrapper(Adapter<VH> inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = inner.onCreateViewHolder(parent, viewType);
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            mSwipeMenuCreator.onCreateMenu(left, right, viewType);
            // Items the creator adds to the left menu are dropped here, and a row with no
            // right-hand items is left unwrapped with no swipe at all; the library also shows the
            // left menu when a row is swiped right, so every bridge made here carries
            // RIGHT_DIRECTION and never the library's left direction.
            if (!right.hasMenuItems()) {
                return holder;
            }
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), holder, right.getMenuItems());
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width,
                    lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
            try {
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, layout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot wrap the row in its swipe menu", e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            if (holder.itemView instanceof SwipeMenuLayout) {
                ((SwipeMenuLayout) holder.itemView).close();
            }
            inner.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
            inner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull VH holder) {
            inner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull VH holder) {
            inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull VH holder) {
            inner.onViewRecycled(holder);
        }
    }

    /** A row: its content, and the menu buttons laid out to the right of it, shown by scrolling left. */
    final class SwipeMenuLayout extends ViewGroup {
        private final View content;
        private final LinearLayout menu;
        private final ViewHolder holder;
        private final int touchSlop;
        private float downX;
        private float downY;
        private int startScroll;
        private boolean dragging;
        private ValueAnimator animator;

        SwipeMenuLayout(Context context, ViewHolder holder, List<SwipeMenuItem> items) {
            super(context);
            this.holder = holder;
            this.content = holder.itemView;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            addView(content);
            menu = new LinearLayout(context);
            menu.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setText(item.text);
                button.setTextColor(item.textColor);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
                button.setBackgroundColor(item.backgroundColor);
                final int index = i;
                button.setOnClickListener(v -> {
                    if (mSwipeMenuItemClickListener != null) {
                        mSwipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(this,
                                SwipeMenuBridge.RIGHT_DIRECTION, index, this.holder.getAdapterPosition()));
                    }
                });
                menu.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
            }
            addView(menu);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            int height = content.getMeasuredHeight();
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }

        private int menuWidth() {
            return menu.getMeasuredWidth();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!mSwipeItemMenuEnabled) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    startScroll = getScrollX();
                    dragging = false;
                    if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        dragging = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        int x = (int) (startScroll - (event.getX() - downX));
                        scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        if (getScrollX() > menuWidth() / 2) {
                            smoothTo(menuWidth());
                        } else {
                            smoothClose();
                        }
                    } else {
                        smoothClose();
                    }
                    dragging = false;
                    return true;
                default:
                    return true;
            }
        }

        void close() {
            if (animator != null) {
                animator.cancel();
            }
            scrollTo(0, 0);
        }

        void smoothClose() {
            smoothTo(0);
        }

        private void smoothTo(int x) {
            if (animator != null) {
                animator.cancel();
            }
            animator = ValueAnimator.ofInt(getScrollX(), x);
            animator.setDuration(200);
            animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
            animator.start();
        }
    }
}
