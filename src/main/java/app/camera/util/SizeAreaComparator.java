/*
 * Orders sizes by pixel area, ascending by default or descending when reverse is true.
 */
package app.camera.util;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator<Size> {
    private boolean reverse;
    public SizeAreaComparator() {
        this(false);
    }
    public SizeAreaComparator(boolean reverse) {
        this.reverse = reverse;
    }
    @Override
    public final int compare(Size o1, Size o2) {
        // Areas are computed as long so large dimensions cannot overflow int; 1920x1080 against
        // 1280x720 gives 1, or -1 when reversed.
        int result = Long.signum(
                (long) o1.getWidth() * o1.getHeight()
                        - (long) o2.getWidth() * o2.getHeight());
        return (reverse) ? -result : result;
    }
}
