/*
 * Posted to the main thread by FpsSampler.sample(). It forwards the latest fps value under "FPS",
 * flagged good only at 30 or above.
 */
package com.cybetra.yami.common.cpu;

class FpsReportTask implements Runnable {

    final FpsSampler sampler;

    FpsReportTask(FpsSampler sampler) {
        this.sampler = sampler;
    }

    @Override
    public void run() {
        int f = sampler.fps;
        // 标红
        if (f < 30) {
            sampler.listener.updateItem("FPS", String.valueOf(sampler.fps),false);
        } else {
            sampler.listener.updateItem("FPS", String.valueOf(sampler.fps),true);
        }
    }
}
