/*
 * Ten-cell prize wheel. startSpinning starts a background thread (SpinLoopRunnable) that sleeps
 * for getInterruptTime() and then posts a FocusTickRunnable, which moves the highlight one cell on
 * the UI thread. While free-spinning, each tick waits 100 ms until ten ticks have passed, then 80
 * ms. After stopAt, each wait grows by 20 ms until it reaches 200 ms, and FocusTickRunnable then
 * stops on the cell just before the target and calls the listener. The state fields are
 * package-visible because both runnables read and write them. reset clears the listener, so
 * setGameListener must come after reset.
 */
package com.cybetra.yami.ui.user.view.luckyturn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.LuckyConfigBean;

public class LuckyMonkeyPanelView extends FrameLayout {

    /**
     * Delay in ms between ticks at the start of a spin, and the starting value of the slowdown
     * speed.
     */
    private static final int INITIAL_DELAY = 100;
    /**
     * Floor for the free-spin delay in ms.
     */
    private static final int MIN_DELAY = 80;

    private LuckyMonkeyPanelItemView               itemView1;
    private LuckyMonkeyPanelItemView               itemView2;
    private LuckyMonkeyPanelItemView               itemView3;
    private LuckyMonkeyPanelItemView               itemView4;
    private LuckyMonkeyPanelItemView               itemView5;
    private LuckyMonkeyPanelItemView               itemView6;
    private LuckyMonkeyPanelItemView               itemView7;
    private LuckyMonkeyPanelItemView               itemView8;
    private LuckyMonkeyPanelItemView               itemView9;
    private LuckyMonkeyPanelItemView               itemView10;
    /**
     * Cells in ring order: item1 is index 0 and item10 is index 9, the order the highlight moves
     * through.
     */
    LuckyMonkeyItem[]                   itemViews    = new LuckyMonkeyItem[10];
    /**
     * -1 means no cell is highlighted yet; the first tick goes to cell 0.
     */
    int                                 focusIndex   = -1;
    private int                         tickCount    = 0;
    /**
     * Cell index passed to stopAt; the spin ends on the cell before it.
     */
    int                                 targetIndex = 0;
    boolean                             spinning     = false;
    boolean                             stopping     = false;
    /**
     * currentDelay sets the tick spacing while free-spinning; currentSpeed sets it once stopping
     * is true.
     */
    private                             int currentDelay     = INITIAL_DELAY;
    int                                 currentSpeed = INITIAL_DELAY;


    OnSpinEndListener gameListener;

	public LuckyMonkeyPanelView(@NonNull Context context) {
		this(context, null);
	}

	public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.view_lucky_mokey_panel, this);
		findItemViews();
	}

	private void findItemViews() {
		itemView1 = findViewById(R.id.item1);
		itemView2 = findViewById(R.id.item2);
		itemView3 = findViewById(R.id.item3);
		itemView4 = findViewById(R.id.item4);
		itemView5 = findViewById(R.id.item5);
		itemView6 = findViewById(R.id.item6);
		itemView7 = findViewById(R.id.item7);
		itemView8 = findViewById(R.id.item8);
		itemView9 = findViewById(R.id.item9);
		itemView10 = findViewById(R.id.item10);

		itemViews[0] = itemView1;
		itemViews[1] = itemView2;
		itemViews[2] = itemView3;
		itemViews[3] = itemView4;
		itemViews[4] = itemView5;
		itemViews[5] = itemView6;
		itemViews[6] = itemView7;
		itemViews[7] = itemView8;
		itemViews[8] = itemView9;
		itemViews[9] = itemView10;
	}

	/**
	 * Clears all highlights and spin state and drops the listener. tickCount is cleared only here
	 * and not by startSpinning.
	 */
	public void reset() {
		spinning = false;
		stopping = false;
		focusIndex = -1;
		tickCount = 0;
		targetIndex = 0;
		currentDelay = INITIAL_DELAY;
		gameListener = null;
		for (LuckyMonkeyItem item : itemViews) {
			item.setFocus(false);
		}
	}

	public boolean isSpinning() {
		return spinning;
	}

	/**
	 * Each call starts a new thread. Speed and delay go back to 100 ms, but tickCount keeps its
	 * value, so a spin started without reset goes straight to 80 ms.
	 */
	public void startSpinning() {
		spinning = true;
		stopping = false;
		currentDelay = INITIAL_DELAY;
		currentSpeed = INITIAL_DELAY;
		new Thread(new SpinLoopRunnable( this)).start();
	}
	/**
	 * Called on the spin thread once before every tick.
	 */
	final long getInterruptTime() {
        tickCount++;
        if (stopping) {
            // Slowdown: starting from 100, the waits are 120, 140, 160, 180, then 200 ms for every
            // later tick, which is the speed FocusTickRunnable checks for.
            currentSpeed = currentSpeed + 20;
            if (currentSpeed > 200) {
                currentSpeed = 200;
            }
        } else {
            // True from the tenth tick on. 100 minus 100 gives 0, which is clamped to 80, and
            // every later tick clamps back to 80.
            if (tickCount / itemViews.length > 0) {
                currentDelay -= 100;
            }
            if (currentDelay < MIN_DELAY) {
                currentDelay = MIN_DELAY;
            }
        }
        return stopping ? currentSpeed : currentDelay;
    }
	/**
	 * Only sets the target and the flag. The wheel keeps turning, slows to 200 ms, and stops at
	 * the next pass before index.
	 */
	public void stopAt(int index) {
		targetIndex = index;
		stopping = true;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Clearing the flags lets the spin thread leave its loop after its current sleep and final
		// post.
		stopSpinning();
		super.onDetachedFromWindow();
	}

	public interface OnSpinEndListener {
		void onAnimationEnd();
	}

	private void stopSpinning() {
		spinning = false;
		stopping = false;
	}

	/**
	 * Fills cells in list order. A list longer than ten throws ArrayIndexOutOfBoundsException, and
	 * a shorter list leaves the remaining cells unchanged.
	 */
	public void setData(LuckyConfigBean luckyConfigBean) {
	    for (int i=0 ;i <luckyConfigBean.getBonus().size();i++){
            itemViews[i].setItemData(luckyConfigBean.getBonus().get(i));
        }
	}


	public void setGameListener(OnSpinEndListener gameListener) {
		this.gameListener = gameListener;
	}




}
