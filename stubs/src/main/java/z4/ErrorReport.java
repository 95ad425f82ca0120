// Stand-in, under the name report.upload's merged copy uses, for the Facebook SDK's ErrorReportData
// (one saved error report); it hands on to the real one, whose isValid Kotlin reads as a property.
package z4;

import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.io.File;

public final class ErrorReport {
    public final ErrorReportData data;

    public ErrorReport(File file) {
        data = new ErrorReportData(file);
    }

    public boolean isValid() {
        return data.isValid();
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
