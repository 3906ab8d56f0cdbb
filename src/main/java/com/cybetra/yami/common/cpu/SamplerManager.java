/*
 * Owns the samplers and runs them on each SamplerThread tick. The constructor registers FPS,
 * memory and CPU samplers, all reporting to one listener. onTick calls them in insertion order on
 * the sampler thread, so a slow sampler delays the ones after it.
 */
package com.cybetra.yami.common.cpu;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class SamplerManager implements SamplerThread.TickCallback {
    private List<Sampler> samplers = new ArrayList<>();

    public SamplerManager(MetricListener listener) {

        // The FPS sampler relies on Choreographer, which exists only from API 16 (Jelly Bean).
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            samplers.add(new FpsSampler(listener));
        }
        samplers.add(new MemorySampler(listener));
        samplers.add(new CpuSampler(listener));
    }

    @Override
    public void onTick() {
        if (samplers == null) {
            return;
        }
        for (Sampler sampler : samplers) {
            sampler.sample();
        }
    }

    /**
     * A null sampler is ignored. Otherwise the first matching entry is removed.
     */
    public void removeSampler(Sampler sampler){
        if(sampler == null){
            return;
        }
        samplers.remove(sampler);
    }

    public void addSampler(Sampler sampler){
        if(sampler == null){
            return;
        }
        samplers.add(sampler);
    }
}
