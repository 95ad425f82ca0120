/*
 * Drives the seven-day daily reward screen: on view setup it fills the day rewards from local
 * configuration and asks the view model for the current reward state, which comes back through
 * LiveData. Two observers feed that state into the day rows, the claim button and the credit line,
 * and the one bound to postedRewardLiveData also shows the reward dialog. While a reward cannot be
 * claimed yet, a one-second RewardCountdownTimer writes the remaining time onto the claim button
 * and fetches the state again when it ends. Claiming first checks email verification for password
 * logins and can offer to send a verification code instead. The dailyReward, countDownTimer and
 * timerRunning fields are shared by all these paths.
 */
package com.welsatia.ui.fragments.dailyRewards

import app.ui3.showOptionsAlert
import app.binding.StatsBinding
import app.ui3.setBottomNavVisible
import app.ui3.showAlert
import app.ui3.pad
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.welsatia.R
import com.welsatia.core.base.BaseFragment
import com.welsatia.data.model.DailyRewardModel
import com.welsatia.data.network.request.VerifyEmailRequest
import com.welsatia.enums.LoginProviders
import com.welsatia.ui.activities.main.MainActivity
import com.welsatia.ui.dialogs.dailyreward.DailyRewardDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DailyRewardsFragment : BaseFragment<StatsBinding, DailyRewardsViewModel>() {

    /**
     * Held lazily as fields so that the exact Observer instances registered in initObservers can
     * be passed to removeObserver in onDestroy.
     */
    private val rewardsObserver by lazy { Observer(::onDailyRewardUpdated) }
    private val dailyRewardObserver by lazy { Observer(::onDailyRewardLoaded) }
    private val navigationObserver by lazy { Observer(::showVerificationDialog) }

    /**
     * Set only by startCountdown. timerRunning guards both cancel calls, because reading this
     * lateinit field before the first countdown would throw UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimer: CountDownTimer
    private var timerRunning: Boolean = false

    override val viewModelClass = DailyRewardsViewModel::class

    private lateinit var mainActivity: MainActivity
    private lateinit var navController: NavController
    /**
     * The last state received from either observer. It is null until the first one arrives, and in
     * that case updateDayViews falls back to day 4.
     */
    private var dailyReward: DailyRewardModel? = null
    private var rewardAmount: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_daily_rewards
    }

    override fun initListeners() {
        binding.topIcon.setOnClickListener { navigateBack() }
        // Claims only fire while updateClaimButton leaves this button clickable.
        binding.primaryButton.setOnClickListener { claimDailyReward() }
        binding.secondaryButton.setOnClickListener { navigateToCredits() }
    }

    /**
     * Both reward observers receive the same model type; only the postedRewardLiveData path shows
     * the reward dialog and updates the stored credit.
     */
    override fun initObservers() {
        viewModel.dailyRewardLiveData.observe(viewLifecycleOwner, rewardsObserver)
        viewModel.postedRewardLiveData.observe(viewLifecycleOwner, dailyRewardObserver)
        viewModel.verificationStatus.observe(viewLifecycleOwner, navigationObserver)
    }

    override fun initView() {
        mainActivity = requireActivity() as MainActivity
        navController = mainActivity.navController

        updateCreditText()

        // Same order as textList in updateDayViews: index d-1 holds the reward text for day d.
        val listItems = arrayListOf<TextView>(
            binding.titleTwo, binding.titleFour, binding.titleSix,
            binding.valueOne, binding.valueThree, binding.valueFive, binding.valueSeven
        )

        // Applied only when the configuration lists exactly seven rewards. Each entry's day must
        // be 1 to 7, and a null day lands on index 0. Example: day 3 with reward 20 sets titleSix
        // to "+20".
        localData.configurationData?.dailyRewards?.rewards?.takeIf { it.size == 7 }?.forEach {
            listItems[(it.day ?: 1) - 1].text = "+${it.reward}"
        }
        viewModel.fetchDailyReward()
    }

    /**
     * Cleans up resources and lifecycle-aware observers when the Fragment is destroyed.
     * This includes removing LiveData observers to prevent leaks and canceling the countdown timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.run {

            // Remove LiveData observers to avoid memory leaks
            dailyRewardLiveData.removeObserver(rewardsObserver)
            postedRewardLiveData.removeObserver(dailyRewardObserver)
            verificationStatus.removeObserver(navigationObserver)

            // Cancel the countdown timer if it was started
            if (timerRunning) {
                countDownTimer.cancel()
            }
        }
        // Restores the bottom navigation that onResume hides.
        activity.setBottomNavVisible(true)
    }

    override fun onResume() {
        super.onResume()
        activity.setBottomNavVisible(false)
    }

    /**
     * Starts a countdown timer until the given new reward date.
     * If the countdown finishes, it re-fetches the daily reward using the ViewModel.
     *
     * @param newRewardDate The target date in ISO 8601 UTC format
     */
    private fun startCountdown(newRewardDate: String) {
        // The date must match this pattern exactly. parse(String) throws ParseException for any
        // other shape, including the empty string that callers pass when newRewardDate is null.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val targetTime = format.parse(newRewardDate)!!.time
        val currentTime = Date().time
        // Example: a target 90 000 ms after now gives a 90-second countdown with a tick each
        // second. A target already past gives zero or less, which CountDownTimer.start treats as
        // finished, so onFinish runs at once.
        val timeDiff = targetTime - currentTime

        // Only one countdown may run at a time
        if (timerRunning) {
            countDownTimer.cancel()
        }
        // start() returns the timer itself, so the field holds the running instance that later
        // cancels act on.
        countDownTimer = RewardCountdownTimer(timeDiff, this).start()
        timerRunning = true
    }

    /**
     * Updates the visual layout of all 7 day indicators based on the current reward day.
     * Past days show their icon and divider, the current day is highlighted and later days are tinted differently.
     */
    private fun updateDayViews() {
        val rowList = arrayListOf(
            binding.rowOne, binding.rowTwo, binding.rowThree, binding.rowFour,
            binding.rowFive, binding.rowSix, binding.rowSeven
        )
        val dividerList = arrayListOf(
            binding.dividerOne, binding.dividerTwo, binding.dividerThree, binding.dividerFour,
            binding.dividerFive, binding.dividerSix, binding.dividerSeven
        )
        val checkIconList = arrayListOf(
            binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour,
            binding.iconFive, binding.iconSix, binding.iconSeven
        )
        val textList = arrayListOf(
            binding.titleTwo, binding.titleFour, binding.titleSix,
            binding.valueOne, binding.valueThree, binding.valueFive, binding.valueSeven
        )
        val value = arrayListOf(
            binding.titleOne, binding.titleThree, binding.titleFive, binding.titleSeven,
            binding.valueTwo, binding.valueFour, binding.valueSix
        )

        // Without a loaded model, day 4 is treated as current.
        val currentDay = dailyReward?.currentDay ?: 4

        // All five lists are indexed by day minus one, so index i styles day i+1. The views in
        // value get the day label, and textList holds the reward text set in initView. Example:
        // with currentDay 3, indices 0 and 1 are past, index 2 is current and indices 3 to 6 are
        // later.
        value.forEachIndexed { index, titleView ->
            titleView.text = getString(R.string.day_one, (index + 1).toString())
            val isBeforeCurrent = (index + 1) < currentDay
            val isCurrent = (index + 1) == currentDay

            when {
                isCurrent -> {
                    rowList[index].setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.light_cyan
                        )
                    )
                    dividerList[index].visibility = View.GONE
                    checkIconList[index].visibility = View.GONE
                    textList[index].setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    value[index].setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                isBeforeCurrent -> {
                    rowList[index].setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.light_cyan
                        )
                    )
                    dividerList[index].visibility = View.VISIBLE
                    checkIconList[index].visibility = View.VISIBLE
                    textList[index].setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black_90

                        )
                    )
                    value[index].setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black_90
                        )
                    )
                }
                else -> {
                    rowList[index].setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.dark_purple
                        )
                    )
                    dividerList[index].visibility = View.GONE
                    checkIconList[index].visibility = View.GONE
                    textList[index].setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    value[index].setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
            }
        }
    }


    /**
     * Called for each verificationStatus value. True shows the "email sent" alert and then sets
     * emailVerifiedLiveData to false; false does nothing.
     */
    fun showVerificationDialog(emailVerified: Boolean) {
        if (emailVerified) {
            requireActivity().showAlert(
                getString(R.string.email_sent_for_verification),
                getString(R.string.email_sent_for_verification_msg),
                null,
                null,
                true,
                onSuccess = { }
            )
            viewModel.emailVerifiedLiveData.value = false
        }
    }

    /**
     * Stores the given reward state, refreshes the views and shows the reward dialog with the earned coins.
     */
    private fun onDailyRewardLoaded(it: DailyRewardModel) {
        this.dailyReward = it
        // A null currentCredit keeps the stored credit.
        localData.credit = it.currentCredit ?: localData.credit

        updateDayViews()
        updateClaimButton()

        val currentDay = it.currentDay ?: 1
        rewardAmount = 5
        // Picks the previous day's reward by list position: day 3 reads index 1 (the second
        // entry), and day 1 wraps to index 6 (the seventh entry). The safe call only covers a null
        // list, so the list must be long enough for that index.
        rewardAmount = when (currentDay) {
            1 -> localData.configurationData?.dailyRewards?.rewards?.get(6)?.reward ?: 0
            else -> localData.configurationData?.dailyRewards?.rewards?.get(currentDay - 2)?.reward ?: 0
        }

        // The amount is set on DailyRewardDialog's companion before the new dialog is created and
        // shown.
        DailyRewardDialog.rewardedCoin = rewardAmount
        DailyRewardDialog()
            .show(childFragmentManager)
        // updateClaimButton may already have started a timer. startCountdown cancels that timer
        // before starting this one.
        startCountdown(it.newRewardDate ?: "")
        updateCreditText()
    }

    /**
     * Stores the given reward state and refreshes the views.
     */
    private fun onDailyRewardUpdated(it: DailyRewardModel) {
        // Unlike onDailyRewardLoaded, this path leaves localData.credit alone and shows no dialog.
        this.dailyReward = it
        updateDayViews()
        updateClaimButton()
        updateCreditText()
    }

    /**
     * Begins the full daily reward claim flow.
     */
    private fun claimDailyReward() {
        // Only an explicitly false verification flag blocks the claim, so a null profile goes
        // straight to postDailyReward. Users of other login providers are never asked to verify.
        if (localData.profileData?.isEmailVerified == false && localData.userProvider == LoginProviders.PASSWORD.provider) {
            // The negative callback sends the verification code; the positive one only dismisses
            // the alert.
            mainActivity.showOptionsAlert(
                title = getString(R.string.email_not_verified),
                message = getString(R.string.email_verification_required_for_daily_reward),
                acceptText = getString(R.string.get_verification_code),
                rejectText = getString(R.string.cancel),
                color1 = ContextCompat.getColor(requireContext(), R.color.black_90),
                color2 = ContextCompat.getColor(requireContext(), R.color.black_90),
                negativeButtonTap = { this.sendVerificationCode() },
                positiveButtonTap = { /* Just dismiss */ },
                dialogType = 1
            )
        } else {
            viewModel.postDailyReward()
        }
    }

    /**
     * Initiates the email verification request by getting the user's email from stored profile data.
     */
    private fun sendVerificationCode() {
        // A missing profile or email is sent as an empty address.
        val email = localData.profileData?.email.orEmpty()
        viewModel.sendCode(VerifyEmailRequest(email))
    }

    /**
     * Navigates to the credits screen.
     */
    fun navigateToCredits() {
        navController.navigate(
            R.id.nav_to_credits,
            null,
            null
        )
    }

    /**
     * Updates the text, appearance and clickability of the bottom claim button based on whether the reward can be claimed.
     */
    private fun updateClaimButton() {
        // A null model counts as not claimable.
        if (dailyReward?.rightToReward == true) {
            binding.primaryButton.text = getString(R.string.claim_your_reward)
            binding.primaryButton.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.light_cyan
                )
            )
            binding.primaryButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.primaryButton.isClickable = true

        } else {
            // While the reward is unclaimable, the button text comes from the countdown ticks,
            // which overwrite it every second.
            startCountdown(dailyReward?.newRewardDate ?: "")

            binding.primaryButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_secondary_icon
                )
            )
            binding.primaryButton.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.white
                )
            )
            // setOnClickListener makes the view clickable, so setting isClickable false here,
            // after initListeners, is what stops the listener from firing.
            binding.primaryButton.isClickable = false
        }
    }

    private fun navigateBack() {
        navController.navigateUp()
    }

    private fun padTimeUnit(value: Long): String {
        // Values above 9 are returned as plain digits; 0 to 9 go through the pad extension with
        // "0".
        return if (value > 9) value.toString() else value.pad("0")
    }

    /**
     * Updates the displayed credit balance text in the header or display section.
     * The credit value is pulled from `localData.credit`.
     */
    @SuppressLint("StringFormatInvalid")
    private fun updateCreditText() {
        // The credit number is passed to the format string as a String, and the lint suppression
        // covers the format check on this resource.
        binding.valueEight.text = getString(
            R.string.you_ve_already_gained_credits,
            localData.credit.toString()
        )
    }

    /**
     * Nested rather than inner, so it keeps an explicit fragment reference. It ticks every 1 000
     * ms, and each tick rewrites the claim button text.
     */
    class RewardCountdownTimer(
        millis: Long,
        private val fragment: DailyRewardsFragment
    ) : CountDownTimer(millis, 1_000) {

        override fun onTick(millisUntilFinished: Long) {
            fragment.updateCountdownText(millisUntilFinished)
        }

        override fun onFinish() {
            // On expiry the state is fetched again, the same call initView makes.
            fragment.requireViewModel().fetchDailyReward()
        }
    }

    /**
     * Gives the nested timer class a method that reaches viewModel through its fragment reference.
     */
    private fun requireViewModel(): DailyRewardsViewModel = this.viewModel

    /**
     * Updates the countdown text view with remaining time until the next reward.
     * Handles formatting for days, hours, minutes, and seconds dynamically.
     *
     * @param millisUntilFinished Remaining time in milliseconds until the next reward.
     */
    private fun updateCountdownText(millisUntilFinished: Long) {
        val ONE_DAY = 24L * 60 * 60 * 1000      // ms in a day
        val ONE_HOUR = 60L * 60 * 1000           // ms in an hour
        val ONE_MINUTE = 60L * 1000              // ms in a minute

        // Example: 90 061 000 ms gives 1 day (86 400 000), 1 hour (3 600 000), 1 minute (60 000)
        // and 1 second, shown as "1:1:1:" followed by padTimeUnit(1). Only the seconds go through
        // padTimeUnit.
        val days = millisUntilFinished / ONE_DAY
        val hours = (millisUntilFinished - (days * ONE_DAY)) / ONE_HOUR
        val minutes = (millisUntilFinished - (days * ONE_DAY) - (hours * ONE_HOUR)) / ONE_MINUTE
        val seconds = (millisUntilFinished - (days * ONE_DAY) - (hours * ONE_HOUR) - (minutes * ONE_MINUTE)) / 1000

        // The first non-zero unit picks the format, and leading zero units are dropped. For
        // example, 59 000 ms has no days, hours or minutes, so it shows "0:59".
        binding.primaryButton.text = when {
            days != 0L -> activity?.getString(
                R.string.claim_your_reward_after_,
                "$days:$hours:$minutes:${padTimeUnit(seconds)}"
            )
            hours != 0L -> activity?.getString(
                R.string.claim_your_reward_after_,
                "$hours:$minutes:${padTimeUnit(seconds)}"
            )
            minutes != 0L -> activity?.getString(
                R.string.claim_your_reward_after_,
                "$minutes:${padTimeUnit(seconds)}"
            )
            seconds != 0L -> activity?.getString(
                R.string.claim_your_reward_after_,
                "0:${padTimeUnit(seconds)}"
            )

            else -> activity?.getString(R.string.claim_your_reward_after_, "0:0")
        }
    }

    /** The glue's static forms of this screen's handlers. */
    companion object {
        /**
         * Companion members can call the private sendVerificationCode, which code outside the
         * class cannot.
         */
        fun sendVerificationCode(fragment: DailyRewardsFragment) = fragment.sendVerificationCode()

        @JvmStatic fun navigateBack(fragment: DailyRewardsFragment) = fragment.navigateBack()

        /** FragmentCallbackRouter's last kind: the loaded reward's observer (dailyRewardObserver). */
        fun onDailyReward(fragment: DailyRewardsFragment, reward: DailyRewardModel) = fragment.dailyRewardObserver.onChanged(reward)
    }
}
