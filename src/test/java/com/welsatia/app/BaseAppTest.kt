package com.welsatia.app

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseAppTest {
    // Robolectric makes a new BaseApp for each test, but Koin's global context outlives it.
    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun applicationStartsFromTheManifest() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        assertSame(app, BaseApp.context)
        assertNotNull(GlobalContext.getOrNull())
    }
}
