/*
 * An immutable value holding three integer codes for a data space (standard, transfer and range),
 * with value equality, hashing and a readable string. VideoEncoderDataSpace builds its shared
 * constants from this class.
 */
package app.media;

import util.StringBuilders;

final class DataSpaceImpl extends VideoEncoderDataSpace {

    private final int standard;

    private final int transfer;

    private final int range;

    DataSpaceImpl(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    @Override
    public int getStandard() {
        return standard;
    }

    @Override
    public int getTransfer() {
        return transfer;
    }

    @Override
    public int getRange() {
        return range;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes through the three getters, so any VideoEncoderDataSpace with the same
        // codes compares equal, not only another DataSpaceImpl.
        if (o instanceof VideoEncoderDataSpace) {
            VideoEncoderDataSpace that = (VideoEncoderDataSpace) o;
            return this.standard == that.getStandard()
                    && this.transfer == that.getTransfer()
                    && this.range == that.getRange();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XORed in after the running value is multiplied by 1000003, and int
        // overflow simply wraps. For BT709 the first step gives 1000003 ^ 1 = 1000002, because
        // 1000003 is odd and XOR with 1 clears its lowest bit.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.standard;
        h$ *= 1000003;
        h$ ^= this.transfer;
        h$ *= 1000003;
        h$ ^= this.range;
        return h$;
    }

    @Override
    public String toString() {
        // StringBuilders.appendAndBuild receives the builder, the range value and an empty string
        // to finish the text.
        return StringBuilders.appendAndBuild(new StringBuilder("VideoEncoderDataSpace{standard=").append(standard)
                .append(", transfer=").append(transfer).append(", range="), range, "");
    }
}
