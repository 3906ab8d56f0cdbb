// Stand-in for the bullet-comment renderer's (master.flame.danmaku; not served; a renderer) base danmaku item, under
// the shrunk name its callers use: one comment with its payload (q), its priority (z), its live flag (K) and its time.
// Written from the callers (CustomDanmakuView, MeetDanmakuView); nothing is drawn.
package h.a.a.b.a;

public class d_2 {
    /** The item's type, as asked of the factory. */
    private final int type;
    /** The payload the caller hands over (its message bean). */
    public Object q;
    /** The priority the caller sets. */
    public int z;
    /** Whether the item comes from a live feed. */
    public boolean K;
    private long time;

    public d_2(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** Sets the time the item is shown at. */
    public void c(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
