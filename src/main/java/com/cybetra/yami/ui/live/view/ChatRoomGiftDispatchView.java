/*
 * Plays gift-combo animations for a chat room. addGifts takes a batch of GiftQueueItem and does
 * one of three things: refreshes the running combo count, queues the batch behind a skin-replace
 * animation, or starts it at once. Starting a batch runs prepareBatch, then buildGiftViews, which
 * adds one inflated frame per gift plus a flying icon as the last child, then startFlight.
 * updateCount and playReplaceAnimations post one GiftDispatchTask per frame, and the last frame's
 * task calls dispatchNextBatch, which pulls the next queued batch or, when none is left, shows all
 * counts and clears animating. Frame index i must match currentGifts index i, and all delayed work
 * shares one Handler.
 */
package com.cybetra.yami.ui.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.quatatec.lib_component_common.im.GiftQueueItem;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.widget.NumView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChatRoomGiftDispatchView extends FrameLayout {

    /**
     * Created lazily, on the calling thread's looper, by whichever method first needs it;
     * release() sets it to null and the next use builds a new one.
     */
    private Handler handler;


    /**
     * True from prepareBatch until dispatchNextBatch finds giftQueue empty; while true, addGifts
     * queues new batches instead of starting them.
     */
    private boolean animating;
    //拿到连击控件的坐标
    private List<PointF> localViewPoints = new ArrayList<>();
    //拿到头像的坐标
    private PointF pointFHead = new PointF();
    //待发送队列
    List<List<GiftQueueItem>> giftQueue = new LinkedList<>();
    //正在数字连击动画的队列
    private List<GiftQueueItem> currentGifts = new LinkedList<>();
    //正在数字连击动画的任务，会根据接到的新礼物，刷新里面的对象的数字，然后结束动画
    private List<Runnable> pendingRunnables = new ArrayList<>();
    /**
     * Used to inflate frames, load icons and convert dp; release() sets it to null.
     */
    private Context context;
    //下一次礼物的序号
    private int queueIndex = 0;
    //连击超时时间
    private long delayMillis = 1600;
    //当前的礼物的key
    String currentKey = "";

    //连击动画执行中
    boolean replaying;
    //连麦模式，为1时大数字使用小字号
    private int linkMicMode;
    /**
     * Latest hit index shown, set by addGifts and again at the end of updateCount.
     */
    public int giftCount;
    /**
     * Set by updateCount and cleared when the last frame's scale animation ends; while set, a
     * newer gift is queued without starting playReplaceAnimations.
     */
    boolean numAnimating;
    //top 3监听
    public CheckTopListener checkTopListener;

    public void setLinkMicMode(int linkMicMode) {
        this.linkMicMode = linkMicMode;
    }

    /**
     * Copies the given points into the existing list, so later changes to the caller's list are
     * not seen, though the PointF objects are shared; null just empties it.
     */
    public void setLocalViewPoints(List<PointF> localViewPoints) {
        this.localViewPoints.clear();
        if (localViewPoints != null) {
            this.localViewPoints.addAll(localViewPoints);
        }
    }

    public void setOnCheckTopListener(CheckTopListener checkTopListener) {
        this.checkTopListener = checkTopListener;
    }

    /**
     * Stores the caller's PointF itself, not a copy.
     */
    public void setPointFHead(PointF pointFHead) {
        this.pointFHead = pointFHead;
    }

    public ChatRoomGiftDispatchView(Context context) {
        this(context, null);
    }

    public ChatRoomGiftDispatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomGiftDispatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        this.context = context;
    }

    private void init() {

    }

    /**
     * Replaces all children with one component_gift_dispatch frame per gift, then the flying icon;
     * an empty list returns before anything is removed.
     */
    private void buildGiftViews(PointF pFGift, List<GiftQueueItem> gifts) {
        if (gifts.size() == 0) {
            return;
        }
        // 56dp icon; width / 2 is passed to startFlight as imgWH.
        int width = DisplayUtils.dp2px(context, 56);
        int height = width;
        PointF pointB = gifts.get(0).startPoint;

        removeAllViews();

        ImageView imgFly = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                width,
                height
        );
        imgFly.setLayoutParams(layoutParams);
        if (ImageLoader2.isContextAlive(context)) {
            GlideArms.with(context).load(gifts.get(0).staticIcon).into(imgFly);
        }
        imgFly.setVisibility(INVISIBLE);
        for (int i = 0; i < gifts.size(); i++) {
            FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.component_gift_dispatch, null);

            ViewGroup.LayoutParams layoutStatic = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            frameLayout.setLayoutParams(layoutStatic);
            //礼物图标
            ImageView img = frameLayout.findViewById(R.id.img);

            if (ImageLoader2.isContextAlive(context)) {
                // Every frame loads the first gift's staticIcon, so all receivers in a batch show
                // the same icon.
                GlideArms.with(context).load(gifts.get(0).staticIcon).into(img);
            }
            // Kept invisible here; animateGifts later sets each frame's first child visible as it
            // moves.
            img.setVisibility(INVISIBLE);
            addView(frameLayout);
        }


        // Added after the frames, so getChildAt(i) for i below gifts.size() is a gift frame.
        addView(imgFly);
        startFlight(imgFly, width / 2, pointB, gifts);
    }

    /**
     * 添加一组礼物连击数据
     *
     * @param gifts 第一个为队头，里面的礼物会一同播放
     */
    public void addGifts(List<GiftQueueItem> gifts) {
        if (gifts == null || gifts.size() == 0) {
            return;
        }
        GiftQueueItem gift = gifts.get(0);
        //为了刷新数字，然后不加入队列
        if (animating && currentKey.equals(gift.hitMsgNo) && !replaying) {
            // Same combo key during a running batch that is not replaying: only the counter is
            // refreshed, e.g. hitIndex 5 shows 5 and restarts the combo timeout.
            giftCount = gift.hitIndex;
            updateCount(giftCount);
            return;
        }
        //如果正在连击，然来的礼物创建时间比较久，则执行加载后续皮肤动画
        if (currentGifts.size() > 0 && currentGifts.get(0).createTime < gift.createTime && animating && !replaying) {
            // A newer gift while the current number is still scaling skips the replace animation;
            // either way the batch is queued for dispatchNextBatch.
            if (!numAnimating){
                playReplaceAnimations(gift.createTime);
            }
            giftQueue.add(gifts);
            return;
        }
        // Idle: the batch is appended and the queue head is taken, which is this batch when the
        // queue was empty.
        if (!animating) {
            giftQueue.add(gifts);
            prepareBatch(gift);

            currentGifts.clear();
            currentGifts.addAll(giftQueue.remove(queueIndex));

            PointF pFGift = gift.startPoint;
            buildGiftViews(pFGift, currentGifts);
        } else {
            // Any other batch arriving mid-animation waits its turn, including one with the
            // current key while replaying.
            giftQueue.add(gifts);
        }


    }

    /**
     * 拿到连击控件的坐标
     */
    public PointF getLocalViewPoint(int position) {

        // Any position from size upward gets a fresh (0, 0) point instead of throwing.
        if (position < localViewPoints.size()) {
            return localViewPoints.get(position);
        } else {
            return new PointF();
        }
    }

    /**
     * Restarts the combo timeout. It cancels every pending GiftDispatchTask, hides frames whose
     * receiver fails the top-3 check, writes the count into each frame's NumView (child 1) with a
     * pop scale, and posts a new fade task per frame after delayMillis. Only the last frame's task
     * advances the queue, so another hit within delayMillis keeps the batch on screen.
     */
    final synchronized void updateCount(int count) {
        numAnimating = true;
        if (handler == null) {
            handler = new Handler();
        }

        for (Runnable runnable : pendingRunnables) {
            handler.removeCallbacks(runnable);
        }

        pendingRunnables.clear();

        // 判断是否是TOP3
        if (checkTopListener != null){
            for (int i = 0; i < currentGifts.size(); i++) {
                GiftQueueItem gift = currentGifts.get(i);
                if (!checkTopListener.shouldShow(gift.receiver.receiveUid,gift.micNumber)){
                    FrameLayout child = (FrameLayout) getChildAt(i);
                    child.setVisibility(GONE);
                }
            }
        }

        for (int i = 0; i < currentGifts.size(); i++) {
            FrameLayout child = (FrameLayout) getChildAt(i);
            NumView numView = (NumView) child.getChildAt(1);

            ObjectAnimator numAlaph = ObjectAnimator.ofFloat(child, "alpha", 1f, 0);
            numAlaph.setDuration(100);
            // In link-mic mode large counts use a smaller text size: count 1000 with linkMicMode 1
            // uses 14, while count 999, or any count in mode 0, uses 18.
            if (linkMicMode == 1 && count > 999) {
                numView.setData(count + "",14);
            } else {
                numView.setData(count + "",18);
            }

            GiftDispatchTask task = new GiftDispatchTask(numAlaph, i == currentGifts.size() - 1);
            pendingRunnables.add(task);

            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.2f, 1.0f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.2f, 1.0f);

            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(numView, scaleX, scaleY);
            objectAnimator.start();
            // numAnimating is cleared only by the last frame's animator.
            if (i == currentGifts.size() - 1) {
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        numAnimating = false;
                    }
                });
            }
            numView.setVisibility(VISIBLE);

            handler.postDelayed(task, delayMillis);

        }

        this.giftCount = count;
    }

    /**
     * 播放皮肤更换动画
     */
    public void playReplaceAnimations(long time) {
        // Cancels the pending combo timeout, hides each number and plays the one-shot
        // ani_gift_replace frame animation on each icon; after 360 ms each frame fades and the
        // last frame's task moves on to the queued batch.
        if (handler == null) {
            handler = new Handler();
        }

        for (Runnable runnable : pendingRunnables) {
            handler.removeCallbacks(runnable);
        }

        pendingRunnables.clear();

        for (int i = 0; i < currentGifts.size(); i++) {
            FrameLayout child = (FrameLayout) getChildAt(i);
            NumView numView = (NumView) child.getChildAt(1);
            numView.setVisibility(INVISIBLE);
            ImageView img = (ImageView) child.findViewById(R.id.img);
            img.setImageResource(R.drawable.ani_gift_replace);
            // The cast requires ani_gift_replace to be an animation-list drawable.
            AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
            animationDrawable.setOneShot(true);
            animationDrawable.start();


            ObjectAnimator numAlaph = ObjectAnimator.ofFloat(child, "alpha", 1f, 0);
            numAlaph.setDuration(100);
            GiftDispatchTask task = new GiftDispatchTask(numAlaph, i == currentGifts.size() - 1);
            pendingRunnables.add(task);
            handler.postDelayed(task, 360);

        }
    }

    /**
     * Delayed step that ends one frame's display by starting its 100 ms fade and, for the batch's
     * last frame only, advancing the queue. Instances are kept in pendingRunnables so a new hit
     * can cancel them.
     */
    private class GiftDispatchTask implements Runnable {

        private ObjectAnimator objectAnimator;
        //代表是否要发动任务队列
        private boolean nextBatch;

        public GiftDispatchTask(ObjectAnimator numAlaph, boolean nextBatch) {
            this.objectAnimator = numAlaph;
            this.nextBatch = nextBatch;
        }

        @Override
        public void run() {
            objectAnimator.start();
            if (nextBatch) {
                dispatchNextBatch();
            }
        }

        /**
         * With nothing queued, it shows all counts and clears animating. Otherwise it takes the
         * oldest batch, resets state through prepareBatch with its first item (queueIndex is 0
         * after every prepareBatch) and rebuilds the views.
         */
        public void dispatchNextBatch(){
            if (giftQueue.size() == 0) {
                //没有待发送礼物了
                showAllCounts();
                animating = false;
                return;
            }
            List<GiftQueueItem> gifts = giftQueue.remove(0);
            currentGifts.clear();
            currentGifts.addAll(gifts);
            if (currentGifts.size() > 0) {
                GiftQueueItem gift = currentGifts.get(queueIndex);
                prepareBatch(gift);
                //构建当前礼物
                buildGiftViews(gift.startPoint, gifts);
            }
        }
    }

    /**
     * Moves the flying icon from the view's origin to pointC over 100 ms, then posts
     * GiftFadeOutRunnable with that point 600 ms later. Gifts from a mic end up and left of
     * startPoint by imgWH. Other gifts end at the horizontal centre minus imgWH, at the same
     * height; e.g. a 1080 px screen and imgWH 84 give x 456.
     */
    private void startFlight(ImageView imgFly, int imgWH, PointF pointB, List<GiftQueueItem> gifts) {
        if (handler == null) {
            handler = new Handler();
        }
        if (gifts == null || gifts.size() == 0) {
            return;
        }
        //终点
        PointF pointC = new PointF();


        GiftQueueItem gift = gifts.get(0);
        if (gift.fromMic) {
            Path path = new Path();
            path.moveTo(pointB.x - imgWH, pointB.y - imgWH);
            pointC.set(pointB.x - imgWH, pointB.y - imgWH);

            // On KitKat or older the method returns here, before any animation starts or
            // GiftFadeOutRunnable is posted.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
                return;
            }
        } else {
            Path path = new Path();
            path.moveTo((DensityUtils.getScreenWidth(context) / 2 - imgWH), pointB.y - imgWH);
            pointC.set(DensityUtils.getScreenWidth(context) / 2 - imgWH, pointB.y - imgWH);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT ){
                return;
            }
        }

        ObjectAnimator propertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imgFly,
                PropertyValuesHolder.ofFloat("translationX", 0, pointC.x),
                PropertyValuesHolder.ofFloat("translationY", 0, pointC.y)
        );

        propertyValuesHolder.setDuration(100);
        propertyValuesHolder.start();
        propertyValuesHolder.addListener(new GiftScaleAnimatorListener(this,imgFly));

        handler.postDelayed(new GiftFadeOutRunnable(this,imgFly,pointC,gifts), 600);
    }

    //让所有礼物的数字显示出来
    private void showAllCounts() {
        if (handler == null) {
            handler = new Handler();
        }

        // Drops remaining tasks so none of them advances the queue again.
        for (Runnable runnable : pendingRunnables) {
            handler.removeCallbacks(runnable);
        }

        pendingRunnables.clear();

        // Makes every number visible and fades each frame out over 100 ms, with no delay.
        for (int i = 0; i < currentGifts.size(); i++) {
            FrameLayout child = (FrameLayout) getChildAt(i);
            NumView numView = (NumView) child.getChildAt(1);
            numView.setVisibility(VISIBLE);
            ObjectAnimator numAlaph = ObjectAnimator.ofFloat(child, "alpha", 1f, 0);
            numAlaph.setDuration(100);

            numAlaph.start();

        }
    }

    //飞到自己得在上面画出
    final void animateGifts(PointF toPoint, List<GiftQueueItem> gifts) {
        if (handler == null) {
            handler = new Handler();
        }

        // Moves each gift's frame from toPoint to the gift's endPoint, offset up and left by half
        // the icon width, shrinking it to 0.8 over 300 ms, and posts GiftRotateRunnable at 300 ms.
        // Gifts whose endPoint equals toPoint are skipped, and a missing frame stops the loop.
        for (int i = 0; i < gifts.size(); i++) {
            GiftQueueItem giftQueueItem = gifts.get(i);
            PointF fromPoint = gifts.get(i).endPoint;
            if (fromPoint.x == toPoint.x && toPoint.y == fromPoint.y) continue;

            if (getChildAt(i) == null) {
                return;
            }
            FrameLayout child = (FrameLayout) getChildAt(i);
            ImageView imageView = (ImageView) child.getChildAt(0);
            imageView.setVisibility(View.VISIBLE);
            //画出聚集轨迹
            Path path = new Path();
            path.moveTo(toPoint.x, toPoint.y);
            path.lineTo(fromPoint.x - imageView.getWidth() / 2, fromPoint.y - imageView.getWidth() / 2);
            //拿到礼物当前的坐标
            // 平移动画
            PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX",
                    toPoint.x,
                    fromPoint.x - imageView.getWidth() / 2);
            PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY",
                    toPoint.y,
                    fromPoint.y - imageView.getWidth() / 2);

            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(child,
                    translationX, translationY);
            anim.setInterpolator(new LinearInterpolator());


            // 透明度动画
            ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f).setDuration(300);

            // 缩放动画
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(child, scaleX, scaleY);

            AnimatorSet animatorSet = new AnimatorSet();
            anim.setDuration(300);
            animatorSet.play(anim).with(objectAnimator);
            handler.postDelayed(new GiftRotateRunnable(this,imageView), 300);


            // Only the frame at the last index of currentGifts gets GiftAnimationEndListener,
            // keyed by that gift's hitMsgNo.
            if (i == currentGifts.size() - 1) {
                String key = giftQueueItem.hitMsgNo;
                animatorSet.addListener(new GiftAnimationEndListener(this,key));
            }

            animatorSet.start();
        }


    }

    /**
     * Marks a batch as running and replaying and takes its hitMsgNo as currentKey. keepTime
     * becomes the combo timeout only when above 200 ms: keepTime 150 keeps the previous
     * delayMillis, while 3000 sets 3000.
     */
    private void prepareBatch(GiftQueueItem gift) {
        queueIndex = 0;
        animating = true;
        replaying = true;
        if (gift.keepTime > 200) {
            delayMillis = gift.keepTime;
        }
        currentKey = gift.hitMsgNo;
    }

    /**
     * Clears both queues and pending tasks, removes every callback and message from the handler,
     * and drops handler and context.
     */
    public void release() {
        giftQueue.clear();
        currentGifts.clear();
        pendingRunnables.clear();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        context = null;
    }

    /**
     * updateCount passes the receiver uid and the gift's micNumber; false hides that receiver's
     * frame.
     */
    public interface CheckTopListener{
        boolean shouldShow(String receiveUid,int sendUid);
    }
}
