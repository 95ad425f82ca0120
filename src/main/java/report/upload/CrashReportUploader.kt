/*
 * Joins an ID3 frame predicate, a listener-set event and a feature-manager callback in one class.
 * When the feature is enabled, onCompleted reads the report files and keeps the ones
 * ErrorReportData marks valid. It sorts them, puts at most 1000 into a JSON array and sends them
 * under error_reports. The companion helpers share no state with an instance.
 */
package report.upload

import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceCombination

import androidx.media3.common.util.ListenerSet

import com.facebook.internal.FeatureManager

import com.facebook.FacebookSdk

import com.google.firebase.encoders.proto.AtProtobuf

import kotlin.uuid.a_2

import androidx.media3.extractor.metadata.id3.Id3Decoder

import g1.b_2 as AnalyticsListener

import com.google.firebase.encoders.FieldDescriptor as EventBuilder

import app.dialog.AppEventsUtility

import com.facebook.internal.instrument.InstrumentUtility

import com.facebook.internal.instrument.errorreport.ErrorReportData
import z4.ErrorReportCallback
import z4.ErrorReportFilter

import java.io.File

import org.json.JSONArray

class CrashReportUploader : Id3Decoder.FramePredicate, ListenerSet.Event<Any?>,
  FeatureManager.Callback {

    // Accepts COMM and MLLT tags; with flag 2 only the first three characters have to match
    override fun evaluate(flag: Int, c1: Int, c2: Int, c3: Int, c4: Int): Boolean {
        // For example, flag 2 with the characters C, O, M, X passes, while any other flag also
        // needs the fourth character to match.
        return (c1 == 'C'.code && c2 == 'O'.code && c3 == 'M'.code && (c4 == 'M'.code || flag == 2)) ||
                (c1 == 'M'.code && c2 == 'L'.code && c3 == 'L'.code && (c4 == 'T'.code || flag == 2))
    }

    override fun onCompleted(enabled: Boolean) {
        // Nothing is read or sent when disabled, when app events aren't logged automatically, or
        // when restricted.
        if (!enabled || !FacebookSdk.getAutoLogAppEventsEnabled() || AppEventsUtility.isRestricted()) {
            return
        }
        var reports: Array<File> = arrayOf<File>()
        val listDir = InstrumentUtility.getInstrumentReportDir()
        // A null report directory leaves the array empty, so nothing is collected and an empty
        // JSON array is still sent.
        listDir?.let { reports = it.listFiles(ErrorReportFilter()) }
        val validReports = mutableListOf<ErrorReportData>()
        for (f in reports) {
            val report = ErrorReportData(f)
            if (report.isValid) {
                validReports.add(report)
            }
        }
        // Sorting comes before truncation, so the comparator decides which reports fall within the
        // first 1000.
        validReports.sortWith(a_2(1))
        val limit = 1000
        val array = JSONArray()
        var index = 0
        while (index < validReports.size && index < limit) {
            array.put(validReports[index])
            index++
        }
        // The callback receives every valid report, including any beyond the 1000 placed in the
        // array.
        InstrumentUtility.sendReports("error_reports", array, ErrorReportCallback(validReports))
    }

    /**
     * The only effect is the cast, which throws ClassCastException if the listener is not an
     * AnalyticsListener; the class that is read is discarded.
     */
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).javaClass
    }

    companion object {
        /**
         * toUInt keeps the bits, so a negative offset subtracts modulo 2^32: 5u plus -1 adds
         * 4294967295u and gives 4u.
         */
        @JvmStatic
        fun addUnsigned(uint: UInt, signed: Int): UInt = uint + signed.toUInt()

        /**
         * Tags a new AtProtobuf annotation with status, attaches it to the builder and returns the
         * built descriptor.
         */
        @JvmStatic
        fun buildRequest(status: Int, builder: EventBuilder.Builder): EventBuilder {
            val analyticsEvent = AtProtobuf()
            analyticsEvent.tag(status)
            builder.withProperty(analyticsEvent.build())
            return builder.build()
        }

        @JvmStatic
        fun addConfigPair(type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize, list: SurfaceCombination, second: SurfaceConfig.ConfigType, value: SurfaceConfig.ConfigSize) {
            // Appends two configs in order, first (type, size) and then (second, value), so the
            // argument order fixes their position in the combination.
            list.addSurfaceConfig(SurfaceConfig.create(type, size))
            list.addSurfaceConfig(SurfaceConfig.create(second, value))
        }
    }
}
