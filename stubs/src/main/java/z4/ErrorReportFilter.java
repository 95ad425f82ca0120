// Stand-in for the Facebook SDK's error-report file filter (an internal lambda of
// ErrorReportHandler): it accepts the files the SDK writes, "error_log_<timestamp>.json".
package z4;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorReportFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.matches("^" + InstrumentUtility.ERROR_REPORT_PREFIX + "[0-9]+\\.json$");
    }
}
