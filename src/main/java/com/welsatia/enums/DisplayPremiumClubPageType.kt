package com.welsatia.enums

/** Which page the club offer opens: the premium screen or the monthly trial dialog. */
enum class DisplayPremiumClubPageType {
    PREMIUM_CLUB,
    TRIAL_CLUB_MONTHLY,
}
