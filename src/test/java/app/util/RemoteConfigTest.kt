/*
 * Loads the default remote config values through Initializer and checks the flags RemoteConfig
 * reports for a user who has not paid. Free user, rewarded ads, premium page and module info are
 * on, and the premium prompt is off.
 */
package app.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import core.Initializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun flagsAreReadFromTheDefaultsAndAnUnpaidUser() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The flags below are read from the values set up here.
        Initializer(context).init(RemoteConfig.defaultValues())

        assertEquals(
            listOf(true, true, true, false, true),
            listOf(
                RemoteConfig.isFreeUser(context),
                RemoteConfig.isRewardedEnabled(context),
                RemoteConfig.isPremiumPageEnabled(context),
                RemoteConfig.shouldShowPremiumPrompt(context),
                RemoteConfig.isDialogModuleInfoEnabled(context)
            )
        )
    }
}
