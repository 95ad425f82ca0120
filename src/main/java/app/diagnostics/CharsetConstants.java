/*
 * Exposes one shared UTF-8 Charset, resolved once when the class is initialized.
 */
package app.diagnostics;

import java.nio.charset.Charset;

public final class CharsetConstants {

    public static final Charset CHARSET = Charset.forName("UTF-8");
}
