/*
 * Holds the selection-state drawable ids for the eight items. Each ITEM_n has the same name as in
 * LgbtRosetteForProfile and LgbtRosetteForProfileCart.
 */
package com.welsatia.enums

import com.welsatia.R

enum class LgbtRosetteForSelect(val imageId: Int) {
    ITEM_1(R.drawable.pride_flag_balloon_select),
    ITEM_2(R.drawable.pride_flag_profile_badge_select),
    ITEM_3(R.drawable.pride_led_balloon_select),
    ITEM_4(R.drawable.pride_led_badge_select),
    ITEM_5(R.drawable.pride_love_badge_select),
    ITEM_6(R.drawable.pride_heart_badge_select),
    ITEM_7(R.drawable.pride_gift_select),
    ITEM_8(R.drawable.pride_neon_badge_select)
}
