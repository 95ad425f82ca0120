package report.upload

import android.app.Application
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.Id3Decoder
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.Protobuf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashReportUploaderTest {
    private fun frame(id: String, body: ByteArray): ByteArray =
        id.toByteArray() + byteArrayOf(0, 0, 0, body.size.toByte(), 0, 0) + body

    @Test
    fun id3DecoderKeepsOnlyCommentFrames() {
        val frames = frame("TIT2", byteArrayOf(0) + "Title".toByteArray()) +
            frame("COMM", byteArrayOf(0) + "eng".toByteArray() + byteArrayOf(0) + "hello".toByteArray())
        val tag = "ID3".toByteArray() + byteArrayOf(4, 0, 0, 0, 0, 0, frames.size.toByte()) + frames

        val metadata = Id3Decoder(CrashReportUploader()).decode(tag, tag.size)!!

        assertEquals(1, metadata.length())
        assertEquals("hello", (metadata.get(0) as CommentFrame).text)
    }

    @Test
    fun buildRequestTagsTheField() {
        val field = CrashReportUploader.buildRequest(7, FieldDescriptor.builder("status"))
        assertEquals(7, field.getProperty(Protobuf::class.java)!!.tag)
    }

    @Test
    fun addConfigPairAddsBothConfigs() {
        val combination = SurfaceCombination()
        CrashReportUploader.addConfigPair(
            SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW, combination,
            SurfaceConfig.ConfigType.YUV, SurfaceConfig.ConfigSize.MAXIMUM,
        )
        assertEquals(
            listOf(
                SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW),
                SurfaceConfig.create(SurfaceConfig.ConfigType.YUV, SurfaceConfig.ConfigSize.MAXIMUM),
            ),
            combination.surfaceConfigList,
        )
    }

    @Test
    fun addUnsignedWrapsAround() {
        assertEquals(0u, CrashReportUploader.addUnsigned(UInt.MAX_VALUE, 1))
    }
}
