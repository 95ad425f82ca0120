/*
 * Maps each notification kind to the string in text. Several call values are short words, for
 * example ACTIVITY_CALL holds "call" and ACTIVITIES_MISSED_CALL holds "missed".
 */
package com.welsatia.enums

/**
 * The JVM getter of text is renamed to textValue. Without this, the property getter and the
 * explicit getText() below would have the same JVM signature, and the class would not compile.
 */
enum class NotificationType (@get:JvmName("textValue") val text : String){
    MESSAGE("message"),
    PROFILE_VISIT("profileVisit"),
    FAVORITE("favorite"),
    REMOVE_PHOTO ("removePhoto"),
    MISSED_CALL("missedCall"),
    GIFT("gift"),
    ACTIVITY_CALL("call"),
    INCOMING_CALL("incoming"),
    OUTGOING_CALL("outgoing"),
    ACTIVITIES_MISSED_CALL("missed"),
    DIRECT_CALL_START("direct_call_start"),
    DIRECT_CALL_KILL("direct_call_kill"),
    USER_STATUS("userType"),
    GENDER("gender"),
    FULL_NAME("fullName"),
    MISSING_PROFILE_INFO("missingProfileInformation"),
    GIFT_CREDIT("giftCredit"),
    DAILY_REWARD("dailyReward"),
    CUSTOMER_SUPPORT("customerSupport"),
    CREDIT("credit"),
    STORY_LIKE("storyLike"),
    FAVORITE_ONLINE("favoriteOnline");

    /** The text in the getter form the notification rows call. */
    fun getText() = text
}
