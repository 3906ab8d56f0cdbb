/*
 * Single-method contract for a metric source. SamplerManager calls sample() on each tick.
 */
package com.cybetra.yami.common.cpu;

public interface Sampler {
    void sample();
}
