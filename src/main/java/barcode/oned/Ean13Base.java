/*
 * Fixes the code length reported by its subclasses at 9.
 */
package barcode.oned;

public abstract class Ean13Base extends OneDReaderBase {

    @Override
    public final int getCodeLength() {
        return 9;
    }

}
