package com.welsatia.app

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseAppTest {
    @Test
    fun applicationStartsFromTheManifest() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        assertSame(app, BaseApp.context)
        assertNotNull(GlobalContext.getOrNull())
    }
}
