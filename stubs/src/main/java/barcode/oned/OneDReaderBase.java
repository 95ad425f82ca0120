// Stands in for the ZXing one-dimensional reader base that barcode.oned's Ean13Base extends: the
// real com.google.zxing.oned.OneDReader plus the code-length query its subclass answers.
package barcode.oned;

import com.google.zxing.oned.OneDReader;

public abstract class OneDReaderBase extends OneDReader {
    public abstract int getCodeLength();
}
