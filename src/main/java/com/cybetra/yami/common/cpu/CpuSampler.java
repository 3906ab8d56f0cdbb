/*
 * Measures this process's CPU usage as a percentage and reports it to a MetricListener on each
 * sample() call. On Android O and later it runs `top` once and reads this process's row. On older
 * versions it compares counters in /proc/stat and /proc/<pid>/stat against the previous call's
 * values. The first stat-based call only records a baseline.
 */
package com.cybetra.yami.common.cpu;

import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.cybetra.yami.common.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class CpuSampler extends MetricSampler{
    private static final String TAG = "CPUSampler";
    /**
     * Kept here because the MetricSampler constructor does not store the listener.
     */
    private MetricListener listener;
    private static final String RATE_KEY = "cpu_rate";
    private float cpuRate;
    private static final int GOOD_THRESHOLD = 50;
    /**
     * Opened once and then rewound with seek(0) on later calls, so each read sees the kernel's
     * current counters without reopening the file.
     */
    private RandomAccessFile procStatFile;
    private RandomAccessFile selfStatFile;
    private int sampleCount;

    public CpuSampler(MetricListener listener) {
        super(listener);
        this.listener = listener;
    }

    /**
     * The result is cached in cpuRate for sample(). An exception thrown here leaves the previous
     * value in place.
     */
    private void updateRate(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cpuRate = readRateFromTop();
        }else {
            cpuRate = readRateFromStat();
        }
    }

    /**
     * Both stay null until the first stat-based read, which marks the call as a baseline that
     * returns 0.
     */
    private Long lastTotalTime;
    private Long lastProcessTime;

    private float readRateFromStat(){
        float rate = 0;
        try {
            if(procStatFile == null || selfStatFile == null){
                procStatFile = new RandomAccessFile("/proc/stat", "r");
                selfStatFile = new RandomAccessFile("/proc/" + Process.myPid() + "/stat", "r");
            }else {
                procStatFile.seek(0);
                selfStatFile.seek(0);
            }
            // Only the first line of each file is read: the aggregate "cpu" line and this
            // process's single stat line.
            String stime = procStatFile.readLine();
            String stime2 = selfStatFile.readLine();

            // The aggregate line has two spaces after "cpu", so split(" ") leaves an empty token
            // at index 1. That is why the seven counters, user through softirq, sit at indices 2
            // to 8.
            String[] s = stime.split(" ");

            long totalTime = Long.parseLong(s[2]) + Long.parseLong(s[3])
                    + Long.parseLong(s[4]) + Long.parseLong(s[5]) + Long.parseLong(s[6])
                    + Long.parseLong(s[7]) + Long.parseLong(s[8]);


            String[] times2 = stime2.split(" ");
            // Indices 13 and 14 are the process's user and system tick counts, fields 14 and 15 of
            // the stat line.
            long processTime = Long.parseLong(times2[13]) + Long.parseLong(times2[14]);

            if (lastTotalTime == null && lastProcessTime == null) {
                lastTotalTime = totalTime;
                lastProcessTime = processTime;
                rate = 0;
                return rate;
            }

            long total = totalTime - lastTotalTime;
            long process = processTime - lastProcessTime;

            // Usage is the process delta over the system delta. For example, 50 process ticks out
            // of 1000 total gives 5.0.
            float cpu = (process * 1.0f) / (total * 1.0f) * 100;

            rate = cpu;
            lastTotalTime = totalTime;
            lastProcessTime = processTime;
        } catch (Exception e) {
            // On failure rate is still 0 and the baselines are not advanced, so the next
            // successful call measures from the older snapshot.
            LogUtils.log("getCPUData fail: " + e.toString());
        }
        return rate;
    }

    private float readRateFromTop(){

        java.lang.Process process = null;
        try {
            float cpuValue = 0;
            process = Runtime.getRuntime().exec("top -n 1");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            int cpuIndex = -1;
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                line = line.trim();
                if (TextUtils.isEmpty(line)) {
                    continue;
                }
                // A line containing "CPU" is treated as the column header; its column index is
                // remembered and the line itself is skipped.
                int tempIndex = findCpuColumn(line);
                if (tempIndex != -1) {
                    cpuIndex = tempIndex;
                    continue;
                }
                // Process rows are only parsed once a header has set cpuIndex. Rows are matched by
                // their leading pid.
                if (line.startsWith(String.valueOf(Process.myPid())) && cpuIndex != -1) {
                    String[] param = line.split("\\s+");
                    if (param.length <= cpuIndex) {
                        continue;
                    }
                    String cpu = param[cpuIndex];
                    if (cpu.endsWith("%")) {
                        cpu = cpu.substring(0, cpu.lastIndexOf("%"));
                    }
                    // `top` reports per-core percentages, so dividing by the core count scales the
                    // value to the whole device. For example, "12.0%" on 4 cores gives 3.0.
                    cpuValue = Float.parseFloat(cpu) / Runtime.getRuntime().availableProcessors();
                    return cpuValue;
                }
            }
        } catch (IOException e) {
            // Only IOException is caught here. A NumberFormatException from parseFloat propagates
            // to sample(), which catches it and skips that report.
            e.printStackTrace();
        } finally {
            // Destroying the process in finally ends `top` even when the matching row was found
            // early and the method returned.
            if (process != null) {
                process.destroy();
            }
        }
        return 0;
    }

    @Override
    public void sample() {
        try {
            updateRate();
            if (listener != null) {
                // The threshold marks readings below 50 as good. For example, 12.5 is reported as
                // "12.5%" with good set to true.
                listener.updateItem(RATE_KEY,cpuRate+"%",cpuRate<GOOD_THRESHOLD);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first whitespace-separated token containing "CPU", such as "%CPU",
     * or -1 when the line has none.
     */
    private int findCpuColumn(String line) {
        if (line.contains("CPU")) {
            String[] param = line.split("\\s+");
            for (int i = 0; i < param.length; i++) {
                if (param[i].contains("CPU")) {
                    return i;
                }
            }
        }
        return -1;
    }

}
