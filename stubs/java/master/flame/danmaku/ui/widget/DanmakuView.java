// Stand-in for the bullet-comment renderer's (master.flame.danmaku; not served; a renderer) view, under the shrunk
// names its callers use: prepared with a parser and settings (a(parser, context)), it keeps the items added to it
// (a(item)), has the settings' view stuffer make and fill each item's views, and tells its callback when it is
// prepared and when an item is shown. It draws nothing of its own, so no item lies under a touch point.
// Written from the callers (CustomDanmakuView, MeetDanmakuView).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import h.a.a.b.a.d_2;
import h.a.a.b.b.a_2;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.k_2;

public class DanmakuView extends View {

    /** Told when the view is prepared and when an item is shown. */
    public interface Callback {
        void prepared();

        void danmakuShown(d_2 danmaku);
    }

    /** Told when items are tapped; true when it took the tap. */
    public interface OnDanmakuClickListener {
        boolean onDanmakuClick(Danmakus danmakus);
    }

    private final List<d_2> items = new ArrayList<>();
    private Callback callback;
    private OnDanmakuClickListener onDanmakuClickListener;
    private DanmakuContext danmakuContext;
    private boolean drawingCache;
    private boolean showFps;
    private boolean prepared;
    private long startTime = -1;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether to draw through a cache (kept; nothing is drawn). */
    public void c(boolean drawingCache) {
        this.drawingCache = drawingCache;
    }

    /** Whether to show the frame rate (kept; nothing is drawn). */
    public void a(boolean showFps) {
        this.showFps = showFps;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        this.onDanmakuClickListener = listener;
    }

    public OnDanmakuClickListener getOnDanmakuClickListener() {
        return onDanmakuClickListener;
    }

    /** Prepares the view: keeps the settings, takes the parser's items and tells the callback. */
    public void a(a_2 parser, DanmakuContext danmakuContext) {
        this.danmakuContext = danmakuContext;
        items.clear();
        if (parser != null) {
            for (d_2 danmaku : parser.parse().b()) {
                a(danmaku);
            }
        }
        prepared = true;
        if (callback != null) {
            callback.prepared();
        }
    }

    /** Starts the clock items are timed by. */
    public void start() {
        startTime = SystemClock.uptimeMillis();
    }

    /** Milliseconds since start(), 0 before it. */
    public long getCurrentTime() {
        return startTime < 0 ? 0 : SystemClock.uptimeMillis() - startTime;
    }

    /** Adds an item: the settings' stuffer makes and fills its views, and the callback is told it is shown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(d_2 danmaku) {
        items.add(danmaku);
        k_2 stuffer = danmakuContext != null ? danmakuContext.getStuffer() : null;
        if (stuffer != null) {
            k_2.a_2 holder = stuffer.a(danmaku.getType());
            stuffer.a(danmaku.getType(), holder, danmaku);
        }
        if (callback != null) {
            callback.danmakuShown(danmaku);
        }
    }

    /** The items under a point: none, as nothing is drawn. */
    public Danmakus getDanmakusAt(float x, float y) {
        return new Danmakus();
    }

    /** Drops the items and stops. */
    public void release() {
        items.clear();
        prepared = false;
        startTime = -1;
    }
}
