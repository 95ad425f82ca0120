// Stands in for the ZXing one-dimensional reader base under the name barcode.oned's UPC/EAN copy
// extends. The copy keeps only the static tables and check-digit arithmetic and calls none of the
// base's members, so it holds none.
package barcode.oned;

public abstract class OneDBarcodeBase {
}
