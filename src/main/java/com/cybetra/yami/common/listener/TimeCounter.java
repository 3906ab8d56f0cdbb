package com.cybetra.yami.common.listener;

/**
 * 秒数计数器
 */
public class TimeCounter {
    private long startTime;
    private CountListener listener;


    public interface CountListener {
        void countTime(long time);
    }


    public TimeCounter(CountListener listener) {
        this.listener = listener;
    }

    /**
     * 停止计时器
     *
     * @return 返回间隔的时间，单位秒
     */
    public long stop() {
        if (startTime != 0) {
            long time = (System.currentTimeMillis() - startTime) / 1000;
            if (listener != null) {
                listener.countTime(time);
            }
            startTime = 0;

            return time;
        } else {
            return 0;
        }
    }


    public void start() {
        startTime = System.currentTimeMillis();
    }

    public TimeCounter() {
    }

    /**
     * The page was hidden: the time shown so far is counted.
     */
    public void onHidden() {
        stop();
    }

    /**
     * The page is shown again: counting starts anew.
     */
    public void onShown() {
        start();
    }

    /**
     * The page is left: the time shown is counted.
     */
    public void onPageLeave() {
        stop();
    }
}
