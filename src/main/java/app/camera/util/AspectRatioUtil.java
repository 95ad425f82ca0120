/*
 * Decides whether a camera output size matches a requested aspect ratio, and orders candidate
 * ratios by how well they cover a target ratio. matchesAspectRatio accepts an exact match at once.
 * Otherwise it lets sizes at least as large as maxSize miss by less than one 16-pixel step, using
 * isWithinTolerance. AspectRatioComparator fits each ratio into a rectangle of a fixed reference
 * ratio. It ranks candidates first by whether they contain the target rectangle, then by area or
 * by overlap.
 */
package app.camera.util;

import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;

import java.util.Comparator;

import androidx.camera.core.internal.utils.SizeUtil;
import androidx.core.util.Preconditions;

public final class AspectRatioUtil {
    public static final Rational RATIO_4_3 = new Rational(4, 3);

    public static final Rational RATIO_3_4 = new Rational(3, 4);

    public static final Rational RATIO_16_9 = new Rational(16, 9);

    public static final Rational RATIO_9_16 = new Rational(9, 16);

    /**
     * Dimensions divisible by this value are the ones the tolerance checks take as exact; the
     * other dimension may differ from the ideal by less than this amount.
     */
    private static final int ALIGN16 = 16;

    public static boolean matchesAspectRatio(Size size, Rational aspectRatio, Size maxSize) {
        if (aspectRatio == null) {
            return false;
        }

        // Rational keeps reduced fractions, so 1920x1080 equals 16:9 here and returns true with no
        // tolerance check.
        if (!aspectRatio.equals(new Rational(size.getWidth(), size.getHeight()))) {
            // Approximate matching is only tried for sizes whose area is at least that of maxSize;
            // smaller sizes that do not match exactly fail.
            if (size.getWidth() * size.getHeight() < SizeUtil.getArea(maxSize)) {
                return false;
            }
            int width = size.getWidth();
            int height = size.getHeight();
            Rational flippedAspectRatio =
                    new Rational(aspectRatio.getDenominator(),
                            aspectRatio.getNumerator());

            // When both dimensions are 16-aligned, either one may be the rounded one. For
            // 1920x1088 at 16:9 the first test computes 16*1072/9 ≈ 1905.8, which lies inside
            // (1904, 1936), so the size matches.
            if (width % ALIGN16 == 0 && height % ALIGN16 == 0) {
                return isWithinTolerance(
                        Math.max(0, height - ALIGN16), width, aspectRatio)
                        || isWithinTolerance(Math.max(0, width - ALIGN16), height,
                        flippedAspectRatio);
            } else if (width % ALIGN16 == 0) {
                // Only the width is aligned, so the width implied by the given height must fall
                // within 16 of the actual width; 1280x721 at 16:9 implies 1281.8, which passes.
                return isWithinTolerance(height, width, aspectRatio);
            } else if (height % ALIGN16 == 0) {
                // Mirror case: the height implied by the width through the flipped ratio is
                // compared with the aligned height.
                return isWithinTolerance(width, height, flippedAspectRatio);
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks that ratio times width lands strictly inside (height - 16, height + 16), with the
     * lower bound floored at 0. The precondition throws IllegalArgumentException unless height is
     * a multiple of 16, and every caller above passes an aligned value there.
     */
    private static boolean isWithinTolerance(int width, int height, Rational ratio) {
        Preconditions.checkArgument(height % ALIGN16 == 0);
        double exact = (double) (ratio.getNumerator() * width)
                / ratio.getDenominator();
        return exact > Math.max(0, height - ALIGN16)
                && exact < height + ALIGN16;
    }

    /**
     * A ratio whose fitted rectangle covers the target rectangle in both dimensions sorts first,
     * and among those the smaller area wins. Among ratios that do not cover it, the larger overlap
     * with the target wins.
     */
    public static final class AspectRatioComparator
            implements Comparator<Rational> {
        private final Rational referenceRatio;
        private final RectF targetRect;

        public AspectRatioComparator(Rational targetRatio, Rational referenceRatio) {
            // Must be assigned before toRect runs on the next line, because toRect reads it; null
            // falls back to 4:3.
            this.referenceRatio = (referenceRatio != null ? referenceRatio : new Rational(4, 3));
            this.targetRect = toRect(targetRatio);
        }

        @Override
        public int compare(Rational o1, Rational o2) {
            int result;

            if (o1.equals(o2)) {
                result = 0;
            } else {

                RectF rect1 = toRect(o1);
                RectF rect2 = toRect(o2);
                RectF center = targetRect;
                boolean rect1ContainsTarget = rect1.width() >= targetRect.width()
                        && rect1.height() >= targetRect.height();
                boolean rect2ContainsTarget = rect2.width() >= targetRect.width()
                        && rect2.height() >= targetRect.height();

                // With reference 4:3 and target 16:9 (rectangle 4 x 2.25), 16:9 has area 9 and 4:3
                // has area 12, so 16:9 sorts first.
                if (rect1ContainsTarget && rect2ContainsTarget) {
                    result = (int) Math.signum(rect1.width() * rect1.height()
                            - rect2.width() * rect2.height());
                } else if (rect1ContainsTarget) {
                    result = -1;
                } else if (rect2ContainsTarget) {
                    result = 1;
                } else {
                    float area1 = overlapArea(rect1, center);
                    float area2 = overlapArea(rect2, center);
                    // Negated so that a larger overlap sorts earlier; for example 3:4 fits to 2.25
                    // x 3 and overlaps that target by 2.25 x 2.25.
                    result = -(int) Math.signum(area1 - area2);
                }
            }

            return result;
        }

        // Fits the ratio into the reference ratio's rectangle
        private RectF toRect(Rational rational) {
            RectF ret;
            if (rational.floatValue() == referenceRatio.floatValue()) {
                ret = new RectF(0, 0,
                        referenceRatio.getNumerator(),
                        referenceRatio.getDenominator());
            } else if (rational.floatValue() > referenceRatio.floatValue()) {
                ret = new RectF(0, 0,
                        referenceRatio.getNumerator(),
                        ((float) rational.getDenominator())
                                * referenceRatio.getNumerator()
                                / rational.getNumerator());
            } else {
                // Taller than the reference: keep the reference height and shrink the width, so
                // 3:4 under 4:3 becomes 2.25 x 3.
                ret = new RectF(0, 0,
                        ((float) rational.getNumerator())
                                * referenceRatio.getDenominator()
                                / rational.getDenominator(),
                        referenceRatio.getDenominator());
            }

            return ret;
        }

        /**
         * Every rectangle starts at the origin, so the overlap is simply the smaller width times
         * the smaller height.
         */
        private static float overlapArea(RectF r1, RectF r2) {
            float xOverlap = r1.width() < r2.width() ? r1.width() : r2.width();
            float yOverlap = r1.height() < r2.height() ? r1.height() : r2.height();
            return xOverlap * yOverlap;
        }
    }
}
