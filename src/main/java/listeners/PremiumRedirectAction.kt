/*
 * Decides where the premium entry screen sends the user once a redirect callback fires. It acts
 * only while the fragment is attached and showing its own destination. It then either navigates
 * straight to the premium screen or picks between that screen and a trial dialog using a
 * configured probability.
 */
package listeners

import com.welsatia.R
import com.welsatia.enums.DisplayPremiumClubPageType
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialDialog
import com.welsatia.ui.fragments.mtcpubplus.MtcpubPlusFragment
import app.core.WeightedRandom

class PremiumRedirectAction(
    val fragment: MtcpubPlusFragment,
    val isTrialAllowed: Boolean
) : (Boolean) -> Unit {
    override fun invoke(shouldRedirect: Boolean) {
        // If the fragment is detached or another destination is current, the call does nothing.
        if (fragment.isAdded && fragment.navController.currentDestination?.id == R.id.matchPubPlusScreenFragment) {
            if (shouldRedirect && !isTrialAllowed) {
                // A null configuration, club or config anywhere in the chain skips both navigation
                // and the dialog.
                fragment.localData.getConfigurationData()?.club?.config?.let { config ->
                    when (
                        config.androidTrialProbability.let { probability ->
                            when {
                                // Bounds short-circuit the random draw: 0 or below always gives
                                // premium, and 100 or above always gives the trial dialog. Values
                                // in between go through WeightedRandom, where a sample of 0 means
                                // premium.
                                probability <= 0 -> DisplayPremiumClubPageType.PREMIUM_CLUB
                                probability >= 100 -> DisplayPremiumClubPageType.TRIAL_CLUB_MONTHLY
                                WeightedRandom(probability).sample() == 0 -> DisplayPremiumClubPageType.PREMIUM_CLUB
                                else -> DisplayPremiumClubPageType.TRIAL_CLUB_MONTHLY
                            }
                        }
                    ) {
                        DisplayPremiumClubPageType.PREMIUM_CLUB -> {
                            fragment.navController
                                .navigate(R.id.matchPubPremiumScreenFragment, null, null)
                        }

                        DisplayPremiumClubPageType.TRIAL_CLUB_MONTHLY -> {
                            val dialog = SpecialOfferWithTrialDialog()
                            dialog.show(fragment.childFragmentManager)
                        }
                    }
                }
            } else {
                fragment.navController
                    .navigate(
                        R.id.matchPubPremiumScreenFragment, null, null
                    )
            }
        }
    }
}
