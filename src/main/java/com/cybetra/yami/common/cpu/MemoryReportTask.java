/*
 * Runs on the main thread. It measures the process's total PSS in megabytes and reports it under
 * "used_memory", always marked good.
 */
package com.cybetra.yami.common.cpu;

class MemoryReportTask implements Runnable {

    final MemorySampler sampler;
    MemoryReportTask(MemorySampler sampler){
        this.sampler = sampler;
    }

    @Override
    public void run() {
        sampler.listener.updateItem("used_memory", sampler.getUsedMemoryMb()+"M",true);
    }
}
