package app.model

import com.google.gson.annotations.SerializedName
import com.welsatia.data.enums.UserType
import com.welsatia.data.model.MatchConditionModel
import com.welsatia.data.model.ProfileModel

/** The signed-in account as auth/signup, auth/me and auth/utm-source return it. */
data class LoginModel(
    val uuid: String?,
    val profile: ProfileModel?,
    @SerializedName("match_condition") val matchCondition: MatchConditionModel?,
    val token: TokenModel?,
    @SerializedName("user_type") val userType: UserType?,
    val provider: String?,
    @SerializedName("is_locked") val isLocked: Boolean?,
    @SerializedName("ad_campaign") val adCampaign: String?,
    @SerializedName("pass_code") val pasCode: String?
) : BaseModel() {
    val userId: String? get() = uuid
}
