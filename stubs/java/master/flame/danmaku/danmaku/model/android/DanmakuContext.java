// Stand-in for the bullet-comment renderer's (master.flame.danmaku; not served; a renderer) settings, under the
// shrunk names its callers use: create (a()), the item factory (A), the settings the callers make (kept, not acted on:
// nothing is drawn) and the view stuffer that fills each item's views.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import h.a.a.b.a.d_2;

public class DanmakuContext {

    /** Makes items. */
    public static class Factory {
        /** A new item of the type. */
        public d_2 a(int type) {
            return new d_2(type);
        }
    }

    public final Factory A = new Factory();

    private final Map<Integer, Integer> maxLines = new HashMap<>();
    private final Map<Integer, Boolean> overlapping = new HashMap<>();
    private int maxOnScreen;
    private float scrollSpeed = 1f;
    private boolean duplicateMerging;
    private int margin;
    private k_2<?> stuffer;

    /** Creates the settings. */
    public static DanmakuContext a() {
        return new DanmakuContext();
    }

    /** Most lines per item type. */
    public DanmakuContext b(Map<Integer, Integer> maxLines) {
        this.maxLines.clear();
        if (maxLines != null) {
            this.maxLines.putAll(maxLines);
        }
        return this;
    }

    /** Whether items of a type may overlap. */
    public DanmakuContext a(Map<Integer, Boolean> overlapping) {
        this.overlapping.clear();
        if (overlapping != null) {
            this.overlapping.putAll(overlapping);
        }
        return this;
    }

    /** Most items on screen. */
    public DanmakuContext c(int maxOnScreen) {
        this.maxOnScreen = maxOnScreen;
        return this;
    }

    /** Scroll speed factor. */
    public DanmakuContext c(float scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
        return this;
    }

    /** Whether equal items are merged. */
    public DanmakuContext d(boolean duplicateMerging) {
        this.duplicateMerging = duplicateMerging;
        return this;
    }

    /** Margin between items, in pixels. */
    public DanmakuContext a(int margin) {
        this.margin = margin;
        return this;
    }

    /** The view stuffer that fills each item's views; the second argument (a proxy) is not used here. */
    public DanmakuContext a(k_2<?> stuffer, Object proxy) {
        this.stuffer = stuffer;
        return this;
    }

    public k_2<?> getStuffer() {
        return stuffer;
    }
}
