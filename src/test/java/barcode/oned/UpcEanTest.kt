package barcode.oned

import com.google.zxing.FormatException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UpcEanTest {
    @Test
    fun checkDigitOfARealEan13() {
        // EAN-13 4006381333931: the first twelve digits give check digit 1.
        assertEquals(1, UpcEanCommon.computeChecksum("400638133393"))
        assertTrue(UpcEanCommon.checkChecksum("4006381333931"))
        assertFalse(UpcEanCommon.checkChecksum("4006381333932"))
    }

    @Test(expected = FormatException::class)
    fun nonDigitFailsTheChecksum() {
        UpcEanCommon.computeChecksum("40063813339X")
    }

    @Test
    fun upcEExpandsToUpcA() {
        assertEquals("012345000065", UpcEConverter.convertToUpcE("01234565"))
        assertEquals("012000003455", UpcEConverter.convertToUpcE("01234505"))
    }
}
