// Obfuscated name of a merged comparator of the Facebook SDK; kind 1, the one report.upload uses,
// orders error reports (ErrorReportData.compareTo).
package kotlin.uuid;

import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.Comparator;

public final class a_2 implements Comparator<Object> {
    public a_2(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((ErrorReportData) first).compareTo((ErrorReportData) second);
    }
}
