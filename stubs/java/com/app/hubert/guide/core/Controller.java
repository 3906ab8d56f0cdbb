// Stand-in for NewbieGuide (com.app.hubert.guide; not served): shows a guide's pages one by one over the activity: a
// dimmed layer with holes over the highlighted views, the page's layout on top and each area's relative guide beside
// it; a tap (or a click on a closing id) goes to the next page or removes the guide. Unless alwaysShow, a label is
// shown only showCounts times.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.LinkedHashMap;
import java.util.Map;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences prefs;
    private GuideLayout current;
    private int pageIndex;

    Controller(Builder builder) {
        this.builder = builder;
        prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        if (current != null || builder.guidePages.isEmpty()) {
            return;
        }
        int shown = builder.label == null ? 0 : prefs.getInt(builder.label, 0);
        if (!builder.alwaysShow && shown >= builder.showCounts) {
            return;
        }
        if (builder.label != null) {
            prefs.edit().putInt(builder.label, shown + 1).apply();
        }
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    public void showPage(int position) {
        if (position < 0 || position >= builder.guidePages.size()) {
            return;
        }
        detach();
        pageIndex = position;
        // A page shows at once in this stub, unlike NewbieGuide, which plays the page's enter
        // animation when the page appears.
        current = new GuideLayout(builder.activity, builder.guidePages.get(position));
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(current,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void next() {
        if (pageIndex < builder.guidePages.size() - 1) {
            showPage(pageIndex + 1);
        } else {
            remove();
        }
    }

    private void detach() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    public void remove() {
        if (current == null) {
            return;
        }
        // The guide is taken down at once in this stub, unlike NewbieGuide, which first plays the
        // page's exit animation.
        detach();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    private final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final Map<View, GuidePage.Area> relativeViews = new LinkedHashMap<>();

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.getLayoutResId() != 0) {
                View view = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
                addView(view);
                for (int id : page.getClickToDismissIds()) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(v -> next());
                    }
                }
                if (page.getOnLayoutInflatedListener() != null) {
                    page.getOnLayoutInflatedListener().onLayoutInflated(view, Controller.this);
                }
            }
            for (GuidePage.Area area : page.getAreas()) {
                RelativeGuide guide = area.options == null ? null : area.options.relativeGuide;
                if (guide != null && guide.layout != 0) {
                    View view = LayoutInflater.from(context).inflate(guide.layout, this, false);
                    addView(view);
                    relativeViews.put(view, area);
                }
            }
        }

        /** Puts each relative guide's layout beside its area, on the side its gravity names. */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            for (Map.Entry<View, GuidePage.Area> entry : relativeViews.entrySet()) {
                View view = entry.getKey();
                RectF r = bounds(entry.getValue());
                int w = view.getMeasuredWidth();
                int h = view.getMeasuredHeight();
                int x = (int) r.left;
                int y = (int) r.top;
                switch (entry.getValue().options.relativeGuide.gravity) {
                    case Gravity.LEFT:
                        x = (int) r.left - w;
                        break;
                    case Gravity.RIGHT:
                        x = (int) r.right;
                        break;
                    case Gravity.TOP:
                        y = (int) r.top - h;
                        break;
                    default:
                        y = (int) r.bottom;
                }
                view.layout(x, y, x + w, y + h);
            }
        }

        private RectF bounds(GuidePage.Area area) {
            int[] self = new int[2];
            int[] loc = new int[2];
            getLocationInWindow(self);
            area.view.getLocationInWindow(loc);
            rect.set(loc[0] - self[0] - area.padding, loc[1] - self[1] - area.padding,
                    loc[0] - self[0] + area.view.getWidth() + area.padding,
                    loc[1] - self[1] + area.view.getHeight() + area.padding);
            return rect;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.getBackgroundColor());
            for (GuidePage.Area area : page.getAreas()) {
                RectF r = bounds(area);
                switch (area.shape) {
                    case CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                        break;
                    case OVAL:
                        canvas.drawOval(r, clear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(r, area.round, area.round, clear);
                        break;
                    default:
                        canvas.drawRect(r, clear);
                }
                if (area.options != null && area.options.onHighlightDrewListener != null) {
                    area.options.onHighlightDrewListener.onHighlightDrew(canvas, new RectF(r));
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (GuidePage.Area area : page.getAreas()) {
                if (area.options != null && area.options.onClickListener != null
                        && bounds(area).contains(event.getX(), event.getY())) {
                    area.options.onClickListener.onClick(area.view);
                    return true;
                }
            }
            if (page.isEverywhereCancelable()) {
                next();
            }
            return true;
        }
    }
}
