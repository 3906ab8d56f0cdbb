/*
 * Base class for samplers. Its constructor accepts a listener but stores nothing, so each subclass
 * keeps its own reference.
 */
package com.cybetra.yami.common.cpu;

public abstract class MetricSampler implements Sampler {

    public MetricSampler(MetricListener listener){

    }
}
