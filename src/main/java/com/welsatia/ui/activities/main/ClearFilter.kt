/*
 * Resets the stored match filter for non-subscription users by clearing country and setting gender
 * preference to both. Nothing changes if matchCondition, subscription or club is null.
 */
package com.welsatia.ui.activities.main

import com.welsatia.enums.Club
import com.welsatia.enums.Genders

internal fun MainActivity.clearFilter() {
    getLocalData().matchCondition?.let { matchCondition ->
        getLocalData().subscription?.let { subscription ->
            subscription.club?.let { club ->
                if (club == Club.NONSUBSCRIPTION.type) {
                    matchCondition.apply {
                        country = null
                        genderPreference = Genders.BOTH.text
                    }
                    getLocalData().setMatchCondition(matchCondition)
                }
            }
        }
    }
}
