// Stand-in, under the name report.upload's merged copy uses, for the Facebook SDK's
// InstrumentUtility (report folder and report upload); it hands on to the real one.
package v4;

import com.facebook.GraphRequest;
import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;

import org.json.JSONArray;

public final class ReportStorage {
    public static File getReportDir() {
        return InstrumentUtility.getInstrumentReportDir();
    }

    public static void sendReports(String key, JSONArray reports, GraphRequest.Callback callback) {
        InstrumentUtility.sendReports(key, reports, callback);
    }
}
