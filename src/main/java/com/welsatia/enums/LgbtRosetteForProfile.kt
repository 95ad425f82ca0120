/*
 * Maps eight items to drawable resource ids for the profile view. The constant names ITEM_1 to
 * ITEM_8 match LgbtRosetteForProfileCart and LgbtRosetteForSelect.
 */
package com.welsatia.enums

import com.welsatia.R

enum class LgbtRosetteForProfile(val imageId: Int) {
    ITEM_1(R.drawable.pride_flag_balloon),
    ITEM_2(R.drawable.pride_flag_profile_badge),
    ITEM_3(R.drawable.pride_led_balloon),
    ITEM_4(R.drawable.pride_led_badge),
    ITEM_5(R.drawable.pride_love_profile_badge),
    ITEM_6(R.drawable.pride_heart_profile_badge),
    ITEM_7(R.drawable.pride_gift_box),
    ITEM_8(R.drawable.pride_neon_badge)
}
