/*
 * Maps each sign-in method to its lowercase provider string.
 */
package com.welsatia.enums

enum class LoginProviders(val provider: String) {
    GOOGLE("google"), FACEBOOK("facebook"), PASSWORD("password")
}
