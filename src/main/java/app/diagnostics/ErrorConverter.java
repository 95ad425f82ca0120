package app.diagnostics;

import com.bugfender.sdk.h_2;
import com.bugfender.sdk.p1_2;

/**
 * Converts <code>p1_2</code> exceptions into <code>h_2</code> exceptions.
 */
public final class ErrorConverter {

    /**
     * Converts <code>p1_2</code> exceptions into <code>h_2</code> exceptions.
     *
     * @param e the <code>p1_2</code> exception to convert.
     *
     * @return the corresponding <code>h_2</code> exception
     */
    public static h_2 convert(p1_2 e) {
        try {
            switch(e.a()) {
                case -1007:
                    return new com.bugfender.sdk.j_2(e.getMessage());
                case -1004:
                    return new com.bugfender.sdk.g_2(e.getMessage());
                default:
                    return new com.bugfender.sdk.k_2(e);
            }
        }catch (Exception encodingException) {
            /**
             * Any exception thrown while converting is wrapped as well.
             */
            return new com.bugfender.sdk.l_2(encodingException);
        }
    }

}
