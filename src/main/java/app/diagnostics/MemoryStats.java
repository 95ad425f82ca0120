/*
 * Reports device memory from one ActivityManager.MemoryInfo snapshot, taken when the MemoryStats
 * is constructed. ActivityMemory fills the availableMemory and totalMemory fields declared in
 * MemoryBase. The getters read those fields without refreshing them, so a new MemoryStats is
 * needed for current figures.
 */
package app.diagnostics;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryStats {

    private ActivityMemory info;

    public static abstract class MemoryBase {

        protected long availableMemory;
        protected Context context;
        protected long totalMemory;

        public MemoryBase(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            this.context = context;
        }
    }

    public static final class ActivityMemory extends MemoryBase {

        public ActivityMemory(Context context) {
            super(context);
            ActivityManager activityManager = (ActivityManager) this.context.getSystemService("activity");
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);
            this.availableMemory = mi.availMem;
            this.totalMemory = mi.totalMem;
        }
    }

    public MemoryStats(Context context) {
        this.info = new ActivityMemory(context);
    }

    public final long getAvailableMemory() {
        return this.info.availableMemory;
    }

    public final long getTotalMemory() {
        return this.info.totalMemory;
    }

    /**
     * Computed as total minus available, in bytes; for example, 4,000,000,000 total and
     * 1,500,000,000 available give 2,500,000,000.
     */
    public final long getUsedMemory() {
        MemoryBase m = this.info;
        return m.totalMemory - m.availableMemory;
    }
}
