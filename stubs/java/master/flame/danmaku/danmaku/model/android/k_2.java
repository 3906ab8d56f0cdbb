// Stand-in for the bullet-comment renderer's (master.flame.danmaku; not served; a renderer) view stuffer, under the
// shrunk names its callers use: it makes a view holder for an item's type (a(int)) and fills it from the item
// (a(int, holder, item)). k_2.a_2 is the view holder. Written from the callers; nothing is drawn.
package master.flame.danmaku.danmaku.model.android;

import android.view.View;

import h.a.a.b.a.d_2;

public abstract class k_2<VH extends k_2.a_2> {

    /** Makes a view holder for items of this type. */
    public abstract VH a(int viewType);

    /** Fills the holder from the item. */
    public abstract void a(int viewType, VH holder, d_2 danmaku);

    public static class a_2 {
        public final View itemView;

        public a_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
