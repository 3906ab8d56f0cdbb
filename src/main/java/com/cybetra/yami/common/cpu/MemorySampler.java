/*
 * Reports this process's memory use. sample() posts a MemoryReportTask to the main thread, and
 * that task calls getUsedMemoryMb(), which queries ActivityManager for the process's PSS. The
 * class also offers helpers for the heap limit and for device total memory read from
 * /proc/meminfo.
 */
package com.cybetra.yami.common.cpu;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.cybetra.yami.ui.app.App;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemorySampler extends MetricSampler {
    private static final String USED_MEMORY_KEY = "used_memory";
    private static final String MAX_MEMORY_KEY = "max_memory";
    private Handler handler = new Handler(Looper.getMainLooper());
    MetricListener listener;

    private long getMaxMemoryMb(){
        // Shifting by 20 converts bytes to whole megabytes. For example, 268435456 >> 20 is 256.
        return Runtime.getRuntime().maxMemory() >> 20;
    }

    final long getUsedMemoryMb() {
        MemorySnapshot snapshot = getProcessMemory(getPid());
        // totalPss is in kilobytes, so integer division gives megabytes. For example, 150000
        // becomes 146.
        return snapshot.totalPss / 1024;
    }


    public MemorySampler(MetricListener listener) {
        super(listener);
        this.listener = listener;
    }

    public String readTotalMemory() {
        String num = "";
        DecimalFormat fmt = new DecimalFormat("#.##");
        RandomAccessFile ram = null;
        try {
            ram = new RandomAccessFile("/proc/meminfo", "r");
            String firstMemInfoLine = ram.readLine();
            // The loop keeps the last run of digits on the MemTotal line, which is the kilobyte
            // count.
            Matcher matcher = Pattern.compile("(\\d+)").matcher(firstMemInfoLine);
            while (matcher.find()) {
                num = matcher.group(1);
            }
            ram.close();
            // The "#.##" format prints up to two decimals, and a whole kilobyte count prints with
            // none. An IOException makes the method return an empty string instead.
            return fmt.format(Double.parseDouble(num)) + " KB";
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ram != null) {
                try {
                    ram.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }




    public static int getPid() {
        return Process.myPid();
    }


    @Override
    public void sample() {
        if (listener == null) {
            return;
        }
        // Posting to the main thread means the ActivityManager query and the listener call both
        // run there.
        handler.post(new MemoryReportTask(this));
    }



    public static MemorySnapshot getProcessMemory(int pid) {
        // Asks ActivityManager for the Debug.MemoryInfo of the single pid requested, using the App
        // instance as the context.
        Debug.MemoryInfo info = ((ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE))
                .getProcessMemoryInfo(new int[]{pid})[0];

        MemorySnapshot snapshot = new MemorySnapshot();
        snapshot.totalPss = info.getTotalPss();
        snapshot.dalvikPss = info.dalvikPss;
        snapshot.nativePss = info.nativePss;
        snapshot.otherPss = info.otherPss;
        return snapshot;
    }


    /**
     * PSS figures in kilobytes, copied from Debug.MemoryInfo.
     */
    public static class MemorySnapshot {
        public int totalPss;
        public int dalvikPss;
        public int nativePss;
        public int otherPss;
    }
}
