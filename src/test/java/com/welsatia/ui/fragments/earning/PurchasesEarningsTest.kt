package com.welsatia.ui.fragments.earning

import com.welsatia.JobSetUp
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.revenuecat.purchases.Store
import com.welsatia.R
import com.welsatia.StartApp
import com.welsatia.StartApp.Device
import com.welsatia.server.StubServer
import com.welsatia.shown
import com.welsatia.tab
import com.welsatia.texts
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.buycoin.BuyCoinDialog
import com.welsatia.ui.dialogs.dailyreward.DailyRewardDialog
import com.welsatia.ui.dialogs.warningPaymentRequest.DialogWarningPaymentRequest
import com.welsatia.ui.dialogs.customalert.DynamicAlertDialog
import com.welsatia.ui.fragments.addbankaccount.AddBankAccountFragment
import com.welsatia.data.model.DocumentViewerContent
import com.welsatia.ui.fragments.balance.BalanceFragment
import com.welsatia.ui.fragments.dailyRewards.DailyRewardsFragment
import com.welsatia.ui.fragments.documentViewer.DocumentViewerDialog
import com.welsatia.ui.fragments.earncredits.EarnCreditsFragment
import com.welsatia.ui.fragments.paymentmethods.PaymentMethodsFragment
import com.welsatia.ui.fragments.premium.PremiumFragment
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialDialog
import com.welsatia.ui.fragments.profile.profilemain.ProfileFragment
import com.welsatia.ui.fragments.settings.SettingsFragment
import com.welsatia.ui.fragments.videocall.videocallmain.VideoCallFragment
import com.welsatia.ui.fragments.videocall.videocallmain.btnCredit
import com.welsatia.ui.fragments.videocall.videocallmain.btnRewards
import com.welsatia.ui.fragments.videocall.videocallmain.lytCredit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Purchases, the daily reward and affiliate earnings, from the launcher with a seeded user signed in. */
@RunWith(RobolectricTestRunner::class)
class PurchasesEarningsTest : JobSetUp() {
    private fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { text in it }

    private fun earnings(uuid: String) = server.state().earnings(uuid)

    @Test
    fun job119_creditsBoughtUnpaidChangeNothingAndAPaidPurchaseRaisesTheBalance() {
        val main = signIn("anna")
        shown<VideoCallFragment>(main).binding.lytCredit.btnCredit.performClick()
        val dialog = shown<BuyCoinDialog>(main)
        val list = dialog.binding.recyclerView
        // A user outside the club is offered its subscriptions beside the coins.
        Device.runUntil { (list.adapter?.itemCount ?: 0) == 4 }
        assertTrue(texts(row(list, 0)).any { "€4.99" in it })
        fun buyFirst() = clickable(row(list, 0)).performClick()
        // The store holds the payment as pending: nothing reaches the server.
        buyFirst()
        Device.runUntil(3_000) { false }
        assertEquals(0, earnings("u-anna").get("credit").asInt)
        // The test pays: the store hands over the purchase's token, which the server verifies.
        server.state().storePurchase(Store.pay("com.welsatia.coin_2000"), "com.welsatia.coin_2000")
        buyFirst()
        Device.runUntil { earnings("u-anna").get("credit").asInt == 2000 }
        assertEquals(2000, earnings("u-anna").get("credit").asInt)
    }

    @Test
    fun job120_theClubsPackagesShow_anUnpaidSubscriptionLeavesTheUserOutside_aPaidOneMakesAMember() {
        val main = signIn("tom")
        tab(main, R.id.navigation_profile)
        fun packages() = shown<PremiumFragment>(main).binding.recyclerView.also { list ->
            Device.runUntil { texts(list).any { "€7.99" in it } }
        }
        shown<ProfileFragment>(main).binding.buttonFirst.performClick()
        assertTrue(texts(packages()).any { "€7.99" in it })
        clickable(row(packages(), 0)).performClick()
        Device.runUntil(3_000) { false }
        assertEquals("non-subscription", earnings("u-tom").get("club").asString)
        // The test pays: the store completes the purchase and tells the server of it.
        shown<PremiumFragment>(main).binding.closeButton.performClick()
        shown<ProfileFragment>(main).binding.buttonFirst.performClick()
        Store.pay("com.welsatia.weekly500")
        clickable(row(packages(), 0)).performClick()
        server.state().storeSubscription("u-tom", "com.welsatia.weekly500")
        // The premium page closes on the club it fetched, and the profile shows the member's club.
        val club = { shown<ProfileFragment>(main).binding.constraintThird.visibility }
        Device.runUntil { club() == View.VISIBLE }
        assertEquals(View.VISIBLE, club())
        assertEquals("classic", earnings("u-tom").get("club").asString)
        assertEquals(500, earnings("u-tom").get("credit").asInt)
    }

    @Test
    fun job122_aUserWhoNeverBoughtIsOfferedTheTrialWhichStaysUnpaid() {
        // The trial's share of the offers (android_trial_probability) at 100: every eligible user sees it.
        server.state().clubConfig("android_trial_probability", 100)
        val main = signIn("tom")
        tab(main, R.id.id_0578)
        val trial = shown<SpecialOfferWithTrialDialog>(main)
        Device.runUntil { "€19.99" in trial.binding.priceText.text }
        assertTrue("€19.99" in trial.binding.priceText.text)
        trial.binding.buyButton.performClick()
        Device.runUntil(3_000) { false }
        assertEquals("non-subscription", earnings("u-tom").get("club").asString)
    }

    @Test
    fun job123_theDailyRewardIsCreditedOnceADay() {
        server.state().emailVerified("u-lea", true)
        val main = signIn("lea")
        // Below config's min_coin (50) the home screen offers the reward.
        val home = shown<VideoCallFragment>(main).binding.btnRewards
        Device.runUntil { home.visibility == View.VISIBLE }
        home.performClick()
        val rewards = shown<DailyRewardsFragment>(main)
        val claim = rewards.binding.primaryButton
        Device.runUntil { claim.text == main.getString(R.string.claim_your_reward) }
        claim.performClick()
        shown<DailyRewardDialog>(main)
        Device.runUntil { earnings("u-lea").get("credit").asInt == 5 }
        assertEquals(1, earnings("u-lea").get("rewardDay").asInt)
        // A second claim the same day is refused.
        claim.performClick()
        Device.runUntil(3_000) { false }
        assertEquals(5, earnings("u-lea").get("credit").asInt)
        assertEquals(1, earnings("u-lea").get("rewardDay").asInt)
    }

    private fun earning(main: MainActivity): EarningFragment {
        tab(main, R.id.navigation_profile)
        shown<ProfileFragment>(main).binding.cardSecond.performClick()
        shown<SettingsFragment>(main).binding.captionFive.performClick()
        return shown(main)
    }

    private fun fields(view: View, into: MutableList<EditText> = mutableListOf()): List<EditText> {
        if (view is EditText) into += view
        if (view is ViewGroup) for (i in 0 until view.childCount) fields(view.getChildAt(i), into)
        return into
    }

    private fun row(list: RecyclerView, position: Int): View {
        Device.runUntil { (list.adapter?.itemCount ?: 0) > position }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickable(view: View): View {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return clickable(view.getChildAt(i)) }
        error("nothing to tap in $view")
    }

    private fun accounts() = earnings("u-marc").getAsJsonArray("bankAccounts")

    @Test
    fun job128_job129_aPayoutAccountNeedsItsRequiredFieldsAndIsEditedAndDeleted() {
        val main = signIn("marc")
        earning(main).binding.sectionLayout.performClick()
        row(shown<PaymentMethodsFragment>(main).binding.list, 0).performClick()
        var form = shown<AddBankAccountFragment>(main)
        form.binding.nameInput.setText("Savings")
        val (holder, iban) = fields(form.binding.optionsLayout)
        holder.setText("Marc Vidal")
        // The IBAN is required: the form refuses to send it empty.
        form.binding.saveButton.performClick()
        shown<DynamicAlertDialog>(main).binding.endLabel.performClick()
        assertEquals(0, accounts().size())
        iban.setText("ES9121000418450200051332")
        form.binding.saveButton.performClick()
        Device.runUntil { accounts().size() == 1 }
        assertEquals("ES9121000418450200051332", accounts()[0].asJsonObject.getAsJsonObject("payload").get("iban").asString)
        // A saved form goes back to the payment methods by itself; back again, the earnings screen lists the account.
        shown<PaymentMethodsFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        row(shown<EarningFragment>(main).binding.primaryList, 0).performClick()
        form = shown(main)
        Device.runUntil { fields(form.binding.optionsLayout).firstOrNull()?.text?.toString() == "Marc Vidal" }
        form.binding.nameInput.setText("Main savings")
        form.binding.saveButton.performClick()
        Device.runUntil { accounts()[0].asJsonObject.get("name").asString == "Main savings" }
        assertEquals("Main savings", accounts()[0].asJsonObject.get("name").asString)
        row(shown<EarningFragment>(main).binding.primaryList, 0).performClick()
        form = shown(main)
        form.binding.titleText.performClick()
        shown<DynamicAlertDialog>(main).binding.endLabel.performClick()
        Device.runUntil { accounts().size() == 0 }
        assertEquals(0, accounts().size())
    }

    @Test
    fun job124_theRewardsScreenExplainsEarningCreditsAndOffersToBuyThem() {
        val main = signIn("lea")
        val home = shown<VideoCallFragment>(main).binding.btnRewards
        Device.runUntil { home.visibility == View.VISIBLE }
        home.performClick()
        shown<DailyRewardsFragment>(main).binding.secondaryButton.performClick()
        shown<EarnCreditsFragment>(main).binding.primaryText.performClick()
        shown<PremiumFragment>(main)
    }

    @Test
    fun job126_job130_theAffiliateSeesHisBalanceAndOpensHisEarningsDashboard() {
        val main = signIn("marc")
        tab(main, R.id.navigation_profile)
        val profile = shown<ProfileFragment>(main)
        Device.runUntil { shows(main, "$420,50") }
        profile.binding.constraintFirst.performClick()
        val dashboard = shown<DocumentViewerDialog>(main)
        val url = dashboard.requireArguments().getParcelable<DocumentViewerContent>("data")!!.documentUrl
        assertTrue(java.net.URL(url).readText().contains("420,50"))
        dashboard.binding.image.performClick()
        profile.binding.cardSecond.performClick()
        shown<SettingsFragment>(main).binding.badgeText.performClick()
        val balance = shown<BalanceFragment>(main)
        Device.runUntil { balance.binding.subtitleView.text == ",50" }
        assertEquals("$420", balance.binding.titleView.text.toString())
        // The how-to opens the same dashboard.
        balance.binding.header.icon.performClick()
        assertEquals(url, shown<DocumentViewerDialog>(main).requireArguments().getParcelable<DocumentViewerContent>("data")!!.documentUrl)
    }

    @Test
    fun job126_aUserWhoIsNoAffiliateTapsTheBalanceScreensHowToAndNothingOpens() {
        val main = signIn("anna")
        tab(main, R.id.navigation_profile)
        shown<ProfileFragment>(main).binding.cardSecond.performClick()
        shown<SettingsFragment>(main).binding.badgeText.performClick()
        val balance = shown<BalanceFragment>(main)
        // Only an affiliate's balance is fetched: there is no dashboard to open.
        balance.binding.header.icon.performClick()
        Device.runUntil(1_000) { false }
        assertTrue(balance.isResumed)
        assertTrue(balance.childFragmentManager.fragments.none { it is DocumentViewerDialog })
    }

    @Test
    fun job127_earningsShowTheirTransactionsAndAPayoutBelowTheThresholdIsRefused() {
        val main = signIn("marc")
        val earning = earning(main)
        // The transactions and the balance come in two answers, in either order.
        Device.runUntil { (earning.binding.secondaryList.adapter?.itemCount ?: 0) == 2 && shows(main, "$420") }
        assertEquals(2, earning.binding.secondaryList.adapter!!.itemCount)
        assertTrue(shows(main, "$420"))
        earning.binding.statusText.performClick()
        shown<DialogWarningPaymentRequest>(main)
        assertEquals(2, earnings("u-marc").getAsJsonArray("transactions").size())
    }
}
