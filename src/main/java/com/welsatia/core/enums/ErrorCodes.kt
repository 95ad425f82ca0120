/*
 * Maps each named error case to the string code held in its text property.
 */
package com.welsatia.core.enums

enum class ErrorCodes(val text: String) {
    USER_NOT_FOUND_ERROR("E4010044"),
    WRONG_PASSWORD("E4010041"),
    USER_PROFILE_LIMIT("E422002"),
    BASE_ERROR_CODE("BASE_ERROR_CODE"),
    ACCESS_TOKEN_CODE("E401003")
}
