/*
 * Shows queued items one at a time on a BarrageView. addItem and addItems append to pendingItems
 * and submit a PushTask to a single background thread. That task posts MSG_SHOW_NEXT messages to a
 * DisplayHandler on the main looper, sleeping interval * 20 ms between posts. Each message takes
 * the head of the queue, rebinds a cached view of that item's type (or inflates a new one) and
 * adds it to the view; the item is re-queued unless repeat is 1. setBarrageView must run before
 * items are added, because otherwise repeatCount is 0 and PushTask posts nothing; destroy ends the
 * loops, clears the queue and drops pending messages.
 */
package com.quatatec.plus.statistic.barrage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.quatatec.plus.statistic.typed.TypedItem;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.barragephoto.ui.BarrageView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BarrageAdapter<T extends TypedItem> implements View.OnClickListener {

    private final static int MSG_SHOW_NEXT = 1;
    /**
     * Read by the PushTask loops on the worker thread and set only by destroy.
     */
    private AtomicBoolean stopped = new AtomicBoolean(false);
    private ExecutorService executor;
    private BarrageView barrageView;
    private OnHolderClickListener<T> clickListener;
    private Set<Integer> types;
    private long interval;
    private int repeatCount;
    private Context context;
    /**
     * FIFO queue of items waiting to be shown: callers append to it, and DisplayHandler removes
     * the head and may put it back at the tail.
     */
    private LinkedList<T> pendingItems;
    private DisplayHandler<T> handler;

    public BarrageAdapter(OnHolderClickListener<T> clickListener, Context context) {
        // Bound to the main looper, so showItem and the view calls run on the UI thread even
        // though messages are posted from the worker thread.
        this.handler = new DisplayHandler<>(Looper.getMainLooper(), this);
        // PushTasks run one after another; with repeat -1 the first task loops until stopped, so
        // tasks submitted later wait behind it.
        this.executor = Executors.newSingleThreadExecutor();
        this.clickListener = clickListener;
        this.types = new HashSet<>();
        this.context = context;
        this.pendingItems = new LinkedList<>();
    }

    @Override
    public void onClick(View v) {
        // The holder is only present on views inflated by createViewHolder, which set this tag;
        // other views give no callback.
        BarrageViewHolder holder = (BarrageViewHolder) v.getTag(R.id.barrage_view_holder);
        if (holder != null && clickListener != null) {
            clickListener.onHolderClick(holder, (T) holder.data);
        }
    }

    public Set<Integer> getTypes() {
        return this.types;
    }

    @LayoutRes
    public abstract int getLayoutId(T item);

    public void setClickListener(OnHolderClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setBarrageView(BarrageView barrageView) {
        this.barrageView = barrageView;
        // Both values are copied once here, so later changes on the view are not seen by this
        // adapter.
        this.interval = barrageView.getInterval();
        this.repeatCount = barrageView.getRepeat();
    }

    private void showItem(T item, View reuseView) {

        int layoutRes = getLayoutId(item);
        BarrageViewHolder holder;

        //复用View的逻辑
        if (reuseView != null) {
            // A cached view is reused only if it carries a holder tag; otherwise a new view is
            // inflated from this item's layout.
            holder = (BarrageViewHolder) reuseView.getTag(R.id.barrage_view_holder);
        } else {
            holder = null;
        }
        if (holder == null) {
            holder = createViewHolder(context, layoutRes);
            // The set records each type that needed a fresh inflation; repeated types collapse
            // into one entry.
            types.add(item.getType());
        }
        bindItem(holder, item);
        if (barrageView != null) {
            // Failures while adding are printed and swallowed, so one bad item does not stop later
            // messages.
            try {
                barrageView.addBarrageItem(holder.getView());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private BarrageViewHolder<T> createViewHolder(Context context, int layoutRes) {
        View convertView = LayoutInflater.from(context).inflate(layoutRes, null);
        BarrageViewHolder<T> holder = onCreateViewHolder(convertView, layoutRes);
        convertView.setTag(R.id.barrage_view_holder, holder);
        // Clicks on every inflated view are routed to this adapter's onClick, which looks up the
        // holder from the tag.
        convertView.setOnClickListener(this);
        return holder;
    }

    private void bindItem(BarrageViewHolder<T> holder, T item) {
        // A null item leaves the holder showing its previous data.
        if (item == null) return;
        holder.bind(item);
    }

    public void addItem(T data) {
        // Each call submits its own PushTask that posts one message per repeat round.
        if (data == null || pendingItems == null || executor == null) return;
        pendingItems.add(data);
        executor.submit(new PushTask(1));
    }

    public void addItems(List<T> toAdd) {
        if (toAdd == null || toAdd.size() == 0) {
            return;
        }
        int len = toAdd.size();
        // Example: with repeat 2, adding 3 items posts 3 messages twice, for 6 in total. Each
        // message shows whatever is at the head of the queue, which may include items added
        // earlier.
        pendingItems.addAll(toAdd);
        executor.submit(new PushTask(len));
    }

    public void destroy() {
        // Retries the compare-and-set until the flag reads true.
        while (stopped != null && !stopped.get()) {
            stopped.compareAndSet(false, true);
        }
        if (pendingItems != null) {
            pendingItems.clear();
        }
        if (executor != null && !executor.isShutdown()) {
            // Interrupts the worker, so its sleep in pushMessages throws and the method returns.
            executor.shutdownNow();
        }
        if (handler != null) {
            // A null token removes every queued MSG_SHOW_NEXT, so nothing more is shown after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        barrageView = null;
    }

/*
 *
 * pushMessages
 */

    private void pushMessages(int len) {
        // Posts len messages and also sleeps after the last one. Example: interval 50 gives a 1000
        // ms gap between posts.
        for (int i = 0; i < len; i++) {
            if (handler != null) {
                handler.sendEmptyMessage(MSG_SHOW_NEXT);
            }
            try {
                Thread.sleep(interval * 20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the bounded loop in PushTask sees it and stops.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public abstract static class BarrageViewHolder<T> {
        /**
         * The item this holder last bound, which onClick passes to the listener.
         */
        public T data;
        private View itemView;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        View getView() {
            return itemView;
        }

        void bind(T data) {
            this.data = data;
            bindData(data);
        }

        protected abstract void bindData(T data);

    }

    public static class DisplayHandler<T extends TypedItem> extends Handler {
        /**
         * A weak reference, so queued messages do not keep the adapter alive.
         */
        private WeakReference<BarrageAdapter> ref;

        DisplayHandler(Looper looper, BarrageAdapter owner) {
            super(looper);
            this.ref = new WeakReference<BarrageAdapter>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SHOW_NEXT) {
                try {
                    // The message is ignored if the adapter was collected, the queue is missing or
                    // empty.
                    if (ref == null || ref.get() == null || ref.get().pendingItems == null || ref.get().pendingItems.isEmpty()) {
                        return;
                    }
                    TypedItem item = (TypedItem) ref.get().pendingItems.remove();
                    if (item != null && ref.get().barrageView != null) {
                        View reuseView = ref.get().barrageView.getCacheView(item.getType());
                        ref.get().showItem(item, reuseView);
                        // 非单次播放时放回队尾循环展示
                        if (ref.get().repeatCount != 1) {
                            ref.get().pendingItems.addLast(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

/*
 * PushTask
 */

    public class PushTask implements Runnable {
        private int count;

        PushTask(int c) {
            count = c;
        }

        @Override
        public void run() {
            // With repeat -1 the task posts in rounds until stopped; 0 and other negative values
            // post nothing.
            if (repeatCount == -1 || repeatCount <= 0) {
                if (repeatCount == -1) {
                    while (!stopped.get()) {
                        pushMessages(count);
                    }
                }
                return;
            }
            // Example: repeat 3 and count 2 post 6 messages, unless the task is stopped or
            // interrupted first.
            for (int i = 0; i < repeatCount && !stopped.get() && !Thread.currentThread().isInterrupted(); i++) {
                pushMessages(count);
            }
        }
    }

    /**
     * Subclasses build their holder around the freshly inflated view; the layout id tells which
     * layout it came from.
     */
    protected abstract BarrageViewHolder<T> onCreateViewHolder(View convertView, int layoutRes);
}
