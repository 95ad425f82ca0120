/*
 * Holds the card-sized drawable ids for the same eight items. Each ITEM_n has the same name as in
 * LgbtRosetteForProfile and LgbtRosetteForSelect.
 */
package com.welsatia.enums

import com.welsatia.R

enum class LgbtRosetteForProfileCart(val imageId: Int) {
    ITEM_1(R.drawable.pride_flag_card_balloon),
    ITEM_2(R.drawable.pride_flag_profile_badge_card),
    ITEM_3(R.drawable.pride_led_card_balloon),
    ITEM_4(R.drawable.pride_led_badge_card),
    ITEM_5(R.drawable.pride_love_badge_card),
    ITEM_6(R.drawable.pride_heart_badge_card),
    ITEM_7(R.drawable.pride_gift_card),
    ITEM_8(R.drawable.pride_neon_badge_card)
}
