package com.welsatia.data

import androidx.test.core.app.ApplicationProvider
import app.model.TokenModel
import app.session.PreferencesStore
import com.welsatia.data.datasource.KotPrefShared
import com.welsatia.data.enums.VerificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    // Koin's global context outlives each test's application.
    @After
    fun stopGraph() = stopKoin()

    @Test
    fun storedValuesReadBackUnderTheNamesCallersUse() {
        val store = PreferencesStore(ApplicationProvider.getApplicationContext())
        assertEquals(VerificationType.SMS, store.getIntegration())
        store.tokenData = TokenModel("access", "refresh", "2099-01-01T00:00:00Z", null)
        assertEquals("access", store.token)
        store.credit = 7
        assertEquals(7, store.getCoinBalance())

        KotPrefShared.balance = "12"
        assertEquals("12", KotPrefShared.monetiseUserCurrentBalance2)
        KotPrefShared.isUserPhotoIsDeleted = true
        assertTrue(KotPrefShared.userPhotoIsDeleted)
        KotPrefShared.userPhotoDeletedUrl = "u"
        assertEquals("u", KotPrefShared.deletedPhotoMessage)
    }
}
