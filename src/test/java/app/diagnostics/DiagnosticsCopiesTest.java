package app.diagnostics;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.bugfender.sdk.r_2;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Bugfender copies in app/diagnostics, on real input. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosticsCopiesTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void nameUuidIsVersion5AndFreshEachCall() {
        UUID source = UUID.fromString("6ba7b810-9dad-11d1-80b4-00c04fd430c8");
        UUID first = UuidUtils.createNameUuid(source);
        assertEquals(5, first.version());
        assertEquals(2, first.variant());
        assertNotEquals(first, UuidUtils.createNameUuid(source));
    }

    @Test
    public void collectViewsReturnsLeavesAndPrunesIgnoredTags() {
        LinearLayout root = new LinearLayout(context);
        TextView text = new TextView(context);
        LinearLayout ignored = new LinearLayout(context);
        ignored.setTag("private");
        ignored.addView(new Button(context));
        ListView list = new ListView(context);
        root.addView(text);
        root.addView(ignored);
        root.addView(list);
        assertEquals(Arrays.asList(text, list),
                new ViewCollector(Collections.singletonList("private")).collectViews(root));
    }

    @Test
    public void memoryAndConnectivitySnapshot() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4_000_000_000L;
        info.availMem = 1_500_000_000L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        assertEquals(2_500_000_000L, new MemoryStats(context).getUsedMemory());

        NetworkChecker checker = new NetworkChecker(context);
        assertTrue(checker.isConnected());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(checker.isConnected());
    }

    @Test
    public void longStackTraceIsCutToTheByteBudget() {
        char[] chars = new char[70_000];
        Arrays.fill(chars, 'a');
        String cut = TextTruncator.truncate(new String(chars));
        assertTrue(cut.endsWith("…"));
        assertTrue(cut.getBytes(StandardCharsets.UTF_8).length <= 64512);
        assertTrue(cut.getBytes(StandardCharsets.UTF_8).length > 64500);
    }

    @Test
    public void crashReportCarriesTheStackTrace() throws Exception {
        CrashReport.Builder builder = new CrashReport.Builder();
        builder.setThrowable(new IllegalStateException("boom"));
        JSONObject json = new JSONObject(new CrashReport(builder).toJson());
        assertTrue(json.getString("message").startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(json.getString("title").trim().startsWith("at app.diagnostics.DiagnosticsCopiesTest"));
    }

    @Test
    public void issueUrlHoldsTheKeyHashAndIssueId() {
        String url = new IssueUrlBuilder("app-key", "https://dashboard.example").buildIssueUrl("42").toString();
        assertTrue(url, url.matches("https://dashboard\\.example/intent/[0-9a-f]{10}/issue/42"));
    }

    @Test
    public void seekBarTrackerLogsChangesAndKeepsTheAppListener() {
        SeekBar seekBar = new SeekBar(context);
        int[] seen = {-1};
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) { seen[0] = progress; }
            @Override public void onStartTrackingTouch(SeekBar sb) {}
            @Override public void onStopTrackingTouch(SeekBar sb) {}
        });
        r_2 events = new r_2();
        new SeekBarTracker(events, true, false).attach(seekBar);
        seekBar.setProgress(7);
        assertEquals(7, seen[0]);
        assertEquals(Collections.singletonList("OnProgressChanged in SeekBar with { id: -1, progress: 7 }"), events.b());
    }
}
