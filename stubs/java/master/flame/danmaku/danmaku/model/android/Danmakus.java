// Stand-in for the bullet-comment renderer's (master.flame.danmaku; not served; a renderer) item collection; b() is
// the shrunk name its callers use for the items.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import h.a.a.b.a.d_2;

public class Danmakus {
    private final List<d_2> items = new ArrayList<>();

    public void add(d_2 danmaku) {
        items.add(danmaku);
    }

    /** The items. */
    public Collection<d_2> b() {
        return items;
    }
}
