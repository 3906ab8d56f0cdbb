// Stand-in for the bullet-comment renderer's (master.flame.danmaku; not served; a renderer) parser base, under the
// shrunk name its callers use: a view being prepared asks it once for the items to start with.
// Written from the callers (CustomDanmakuView, MeetDanmakuView).
package h.a.a.b.b;

import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class a_2 {
    /** The items to start with. */
    protected abstract Danmakus a();

    public Danmakus parse() {
        Danmakus danmakus = a();
        return danmakus != null ? danmakus : new Danmakus();
    }
}
