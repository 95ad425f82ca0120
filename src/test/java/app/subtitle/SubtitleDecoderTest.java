package app.subtitle;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.text.Cue;
import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The media3 subtitle decoder copy, run on media3's own decode thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubtitleDecoderTest {
    /** One cue holding the sample's text, shown from 0 to 1000 us of the sample. */
    private static final class TextDecoder extends SubtitleDecoder {
        TextDecoder() {
            super(new SubtitleInputBuffer[1], new SubtitleOutputBuffer[1]);
        }

        @Override
        protected SubtitleInputBuffer createInputBuffer() {
            return new SubtitleInputBuffer();
        }

        @Override
        protected DecoderException createUnexpectedDecodeException(Throwable error) {
            return new SubtitleDecoderException(error);
        }

        @Override
        public String getName() {
            return "text";
        }

        @Override
        protected Subtitle decodeSubtitles(byte[] bytes, int length, boolean reset) {
            List<Cue> cues = Collections.singletonList(
                    new Cue.Builder().setText(new String(bytes, 0, length, StandardCharsets.UTF_8)).build());
            return new Subtitle() {
                @Override public int getNextEventTimeIndex(long timeUs) {
                    return timeUs < 0 ? 0 : timeUs < 1000 ? 1 : -1;
                }

                @Override public long getEventTime(int index) {
                    return index * 1000L;
                }

                @Override public List<Cue> getCues(long timeUs) {
                    return timeUs >= 0 && timeUs < 1000 ? cues : Collections.emptyList();
                }

                @Override public int getEventTimeCount() {
                    return 2;
                }
            };
        }
    }

    @Test
    public void decodedSubtitleIsShiftedToTheSampleTime() throws Exception {
        TextDecoder decoder = new TextDecoder();
        SubtitleInputBuffer input = (SubtitleInputBuffer) decoder.dequeueInputBuffer();
        byte[] text = "hello".getBytes(StandardCharsets.UTF_8);
        input.ensureSpaceForWrite(text.length);
        input.data.put(text);
        input.flip();
        input.timeUs = 5000;
        input.subsampleOffsetUs = Long.MAX_VALUE;
        decoder.queueInputBuffer(input);
        SubtitleEventBuffer output = null;
        for (int i = 0; i < 200 && output == null; i++) {
            output = (SubtitleEventBuffer) decoder.dequeueOutputBuffer();
            Thread.sleep(10);
        }
        assertEquals(6000, output.getEventTime(1));
        assertEquals(0, output.getNextEventTimeIndex(4000));
        assertEquals("hello", output.getCues(5500).get(0).text.toString());
        assertTrue(output.getCues(6500).isEmpty());
        output.release();
        decoder.release();
    }
}
