/*
 * Keeps session values such as the token, user id, credit and cached models in one encrypted
 * SharedPreferences file, storing numbers, flags and strings directly and each model as Gson JSON
 * under a fixed key. The master key and the preferences are both lazy: the first read or write
 * opens the file through the companion's createEncryptedPrefs, which reads masterKey and so builds
 * the key first. Every write goes through an editor and apply(), so later reads see the change at
 * once while the disk write happens asynchronously. Most members after the core getters and
 * setters are other names that forward to them, so several names share one key.
 */
package app.session

import app.model.TokenModel
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.welsatia.data.enums.UserType
import com.welsatia.data.enums.VerificationType
import com.welsatia.data.model.ClubSubscriptionModel
import com.welsatia.enums.Club
import com.welsatia.data.model.ConfigModel
import com.welsatia.data.model.FacebookDeeplinkModel
import com.welsatia.data.model.FavoritedCountModel
import com.welsatia.data.model.LiveChatModel
import com.welsatia.data.model.MatchConditionModel
import com.welsatia.data.model.ProfileModel
import com.welsatia.data.model.SpecialOfferModel

class PreferencesStore(applicationContext: Context) {
    /**
     * Kept so the companion factories can read it through pref.context when the lazy key and
     * preferences are first built.
     */
    private val context = applicationContext
    private val masterKey: MasterKey by lazy { createMasterKey(this) }
    /**
     * Opening the file reads masterKey, so the first use of preferences also builds the key;
     * lazy's default synchronised mode makes concurrent first callers share one instance.
     */
    private val preferences: SharedPreferences by lazy { createEncryptedPrefs(this) }

    /**
     * Every member reads and writes through here, so the encrypted file is opened on the first
     * access rather than when the store is constructed.
     */
    private fun prefs(): SharedPreferences {
        return preferences
    }

    /**
     * These three flags read false until something sets them, and clearAll returns them to false.
     */
    fun isShowSurvey() = prefs().getBoolean("is_show_survey", false)
    fun isUserLocked() = prefs().getBoolean("isUserLocked", false)
    fun isUserOnPhotoUpload() = prefs().getBoolean("is_user_on_photo_upload", false)
    /*1---Clear all --*/
    fun clearAll() {
        // Removes every key in the file, so afterwards isFirstRun reads true again, the stored
        // numbers read 0 and each stored model reads null.
        prefs().edit()
            .clear()
            .apply()
        prefs().edit()
            .remove("profileData")
            .apply()
    }

    /*1---Active Alias--*/
    fun getActiveAlias(): String? {
        // Returns null when no alias is stored; setActiveAlias(null) removes the key, so that also
        // reads as null.
        return prefs().getString("activeAlias", null)

    }

    fun setActiveAlias(pref: String?) {
        prefs().edit()
            .putString("activeAlias", pref)
            .apply()
    }

    /*1---Configuration Data--*/
    fun getConfigurationData(): ConfigModel? {
        // An unset key gives the default empty string, which Gson parses to null, so the result is
        // null both before any save and after setConfigurationData(null).
        val configModel: ConfigModel? =
            Gson().fromJson(
                prefs().getString("configurationData", ""),
                ConfigModel::class.java
            ) as ConfigModel?
        return configModel
    }

    fun setConfigurationData(pref: ConfigModel?) {
        // Gson writes a null model as the text null, which the getter parses back to null.
        prefs().edit()
            .putString("configurationData", Gson().toJson(pref))
            .apply()
    }

    /*1---Credit--*/
    fun getCredit(): Int {
        // Reads 0 until a credit is saved; credit, credits, coins, balance and the getCoin-style
        // functions below all read this one key.
        return prefs().getInt("credit", 0)
    }

    fun setCredit(pref: Int) {
        prefs().edit()
            .putInt("credit", pref)
            .apply()
    }

    /*1---Dismissed Banner Ids--*/
    fun getDismissedBannerIds(): Set<String> {
        // Ids are kept as one |-joined string; for example a||b splits into a, an empty piece and
        // b, and the filter leaves {a, b}.
        val raw = prefs().getString("dismissed_banners", "") ?: ""
        return if (raw.isBlank()) emptySet() else raw.split("|").filter { it.isNotBlank() }.toSet()
    }

    fun setDismissedBannerIds(pref: Set<String>) {
        // An id that itself contains | comes back split: saving {x|y} stores x|y, which reads back
        // as {x, y}; an empty set stores an empty string and reads back as an empty set.
        prefs()
            .edit()
            .putString("dismissed_banners", pref.joinToString("|"))
            .apply()
    }

    /*1---FacebookDeeplink--*/
    fun setFacebookDeeplinkModel(pref: FacebookDeeplinkModel?) {
        prefs()
            .edit()
            .putString("facebookDeepLinkModel", Gson().toJson(pref))
            .apply()
    }

    /*1---Favorited--*/
    fun getFavoritedCountModel(): FavoritedCountModel? {
        // Reads the key favotitedCountModel, spelled exactly as setFavoritedCountModel writes it,
        // so the two strings must stay identical.
        return Gson().fromJson(
            prefs().getString("favotitedCountModel", ""),
            FavoritedCountModel::class.java
        ) as FavoritedCountModel?
    }

    fun setFavoritedCountModel(pref: FavoritedCountModel?) {
        prefs().edit()
            .putString("favotitedCountModel", Gson().toJson(pref))
            .apply()
    }

    /*1---isFirstRun--*/
    val isFirstRun: Boolean
        get() = prefs().getBoolean("isfirstrun", true)

    /*1---LiveChat--*/
    fun getLiveChatModel() = Gson().fromJson(
        prefs().getString("liveChatData", ""),
        LiveChatModel::class.java
    ) as LiveChatModel?

    fun setLiveChatModel(pref: LiveChatModel?) {
        // getLiveChatModel parses this JSON back, and an unset key or a saved null reads as null.
        prefs()
            .edit()
            .putString("liveChatData", Gson().toJson(pref))
            .apply()
    }

    /*1---MatchCondition--*/
    fun getMatchConditionModel(): MatchConditionModel? {
        return Gson().fromJson(
            prefs().getString("matchConditionData", ""),
            MatchConditionModel::class.java
        ) as MatchConditionModel?
    }

    fun setMatchConditionModel(pref: MatchConditionModel?) {
        prefs()
            .edit()
            .putString("matchConditionData", Gson().toJson(pref))
            .apply()
    }

    /*1---Direct Call Min Coin--*/
    fun getDirectCallMinCoin(): Int {
        // Reads 0 when unset; directCallPrice reads this key, while callCreditLimit reads the
        // configuration's field instead.
        return prefs().getInt("direct_call_min_coin", 0)
    }

    fun setDirectCallMinCoin(pref: Int) {
        prefs().edit()
            .putInt("direct_call_min_coin", pref)
            .apply()
    }


    /*1---Profile--*/
    fun getProfileClubData(): ClubSubscriptionModel? {
        // Both club getters and isPremium go through here; an unset key or a saved null reads as
        // null, and isPremium is then false.
        return Gson().fromJson(
            prefs().getString("profileClubData", ""),
            ClubSubscriptionModel::class.java
        ) as ClubSubscriptionModel?
    }

    fun setProfileClubData(pref: ClubSubscriptionModel?) {
        prefs().edit()
            .putString("profileClubData", Gson().toJson(pref))
            .apply()
    }

    /**
     * profileData, profile, getProfile and the other profile names all read this one key.
     */
    fun getProfileData(): ProfileModel? {
        return Gson().fromJson(
            prefs().getString("profileData", ""),
            ProfileModel::class.java
        ) as ProfileModel?
    }

    fun setProfileData(pref: ProfileModel?) {
        prefs().edit()
            .putString("profileData", Gson().toJson(pref))
            .apply()
    }

    //1--Reference--
    fun getReference(): String {
        // A missing key reads as an empty string; the !! can only throw if a null string was
        // stored, and no member here writes null under reference.
        return prefs().getString("reference", "")!!
    }

    fun setReference(pref: String) {
        prefs().edit()
            .putString("reference", pref)
            .apply()
    }

    /*1---Seed--*/
    fun getSeed(): String {
        // The concatenation turns the nullable result into a String without !!, and a missing key
        // reads as an empty string through the default.
        return prefs().getString("seed", "") + ""
    }

    fun setSeed(pref: String) {
        prefs().edit()
            .putString("seed", pref)
            .apply()
    }

    /**
     * After this isFirstRun reads false, until clearAll removes the key and it reads true again.
     */
    fun markFirstRunDone() {
        prefs().edit()
            .putBoolean("isfirstrun", false)
            .apply()
    }

    /**
     * Only ever sets true; nothing here sets it back to false, so the flag stays on until
     * clearAll.
     */
    fun setShowSurvey() {
        prefs().edit()
            .putBoolean("is_show_survey", true)
            .apply()

    }

    /*1---special offer model--*/
    fun setSpecialOfferModel(pref: SpecialOfferModel?) {
        prefs()
            .edit()
            .putString("special_offer_parameters", Gson().toJson(pref))
            .apply()
    }

    /*1---Token Data--*/
    fun getTokenData(): TokenModel? = Gson().fromJson(
        prefs().getString("tokenData", ""),
        TokenModel::class.java
    ) as TokenModel?

    fun setTokenData(pref: TokenModel?) {
        // The token property reads accessToken from the model saved here.
        prefs()
            .edit()
            .putString("tokenData", Gson().toJson(pref))
            .apply()
    }

    /*1---Ad Campaign--*/
    fun getAdCampaign() = prefs().getString("ad_campaign", null)

    /**
     * Passing null to putString removes the key, so getAdCampaign then returns null.
     */
    fun setAdCampaign(pref: String?) {
        prefs()
            .edit()
            .putString("ad_campaign", pref)
            .apply()
    }

    /*1---USER_ID--*/
    fun getUserId() = prefs().getString("userId", "")

    /**
     * A null user id removes the key, and getUserId then returns an empty string from its default
     * rather than null.
     */
    fun setUserId(pref: String?) {
        prefs()
            .edit()
            .putString("userId", pref)
            .apply()
    }

    /*1---User Load Story--*/
    fun isUserLoadStory() = prefs().getBoolean("is_user_load_story", false)

    /**
     * setStoryUploaded writes through here too, so both names share is_user_load_story.
     */
    fun setUserLoadStory(pref: Boolean) {
        prefs()
            .edit()
            .putBoolean("is_user_load_story", pref)
            .apply()
    }

    /** The same flag under the name the story camera sets it by. */
    fun setStoryUploaded(pref: Boolean) = setUserLoadStory(pref)

    /** Whether the stories last shown were blurred for this user (the story viewer records it). */
    fun setBlurred(pref: Boolean) = prefs().edit().putBoolean("is_stories_blurred", pref).apply()

    /*1---send play integrity flag--*/
    fun isSendPlayIntegrity() = prefs().getBoolean("is_send_play_integrity", false)

    /**
     * One-way: isSendPlayIntegrity turns true and only clearAll turns it back to false.
     */
    fun markPlayIntegritySent() {
        prefs()
            .edit()
            .putBoolean("is_send_play_integrity", true)
            .apply()
    }

    /*1---is user locked--*/
    fun setUserLocked(isUserLocked: Boolean) {
        // isUserLocked, the isUserLocked property, saveIsLocked and setIsLocked all share the
        // isUserLocked key.
        prefs()
            .edit()
            .putBoolean("isUserLocked", isUserLocked)
            .apply()
    }

    /*1---Photo upload status--*/
    fun setUserOnPhotoUpload(photoUploadStatus: Boolean) {
        // isPhotoUploadScreenOpened reads and writes this same flag.
        prefs()
            .edit()
            .putBoolean("is_user_on_photo_upload", photoUploadStatus)
            .apply()
    }

    /*1---Passcode--*/
    fun getPassCode() = prefs().getString("passCode", null)

    /**
     * A null passcode removes the key, so getPassCode and passCode then return null.
     */
    fun setPassCode(pref: String?) {
        prefs()
            .edit()
            .putString("passCode", pref)
            .apply()
    }

    /**
     * Reads an empty string both when never set and after setUserProvider(null), which removes the
     * key.
     */
    fun getUserProvider() = prefs().getString("userProvider", "")

    fun setUserProvider(pref: String?) {
        prefs()
            .edit()
            .putString("userProvider", pref)
            .apply()
    }

    /**
     * An unset key passes 0 to UserType.fromType; setUserType stores the enum's type number, which
     * this maps back.
     */
    fun getUserType() = UserType.fromType(prefs().getInt("user_type", 0))

    fun setUserType(pref: UserType) {
        prefs()
            .edit()
            .putInt("user_type", pref.type)
            .apply()
    }

    /**
     * Same rule as getReference: an empty string when missing, and only
     * setVerificationDeepLinkPath, which takes a non-null String, writes this key.
     */
    fun getVerificationDeepLinkPath(): String {
        return prefs().getString("verification_deep_link_path", "")!!
    }

    fun setVerificationDeepLinkPath(pref: String) {
        prefs().edit()
            .putString("verification_deep_link_path", pref)
            .apply()
    }

    /**
     * valueOf throws IllegalArgumentException if the stored text names no VerificationType
     * constant.
     */
    fun getIntegration(): VerificationType {
        // setIntegration stores the constant's name, so it round-trips; unset reads as SMS
        // (the "otp" integration).
        return VerificationType.valueOf(prefs().getString("integration", VerificationType.SMS.name)!!)
    }

    fun setIntegration(pref: VerificationType) {
        // Storing the name rather than the ordinal keeps the saved value readable if the constants
        // are reordered.
        prefs().edit()
            .putString("integration", pref.name)
            .apply()
    }



    // The same values under the property forms and other names that callers use.
    var profileData: ProfileModel?
        @JvmName("profileDataProperty") get() = getProfileData()
        @JvmName("profileDataProperty") set(value) = setProfileData(value)
    /**
     * profile reads and writes the same profileData key as profileData.
     */
    var profile: ProfileModel?
        @JvmName("profileProperty") get() = getProfileData()
        @JvmName("profileProperty") set(value) = setProfileData(value)
    var tokenData: TokenModel?
        @JvmName("tokenDataProperty") get() = getTokenData()
        @JvmName("tokenDataProperty") set(value) = setTokenData(value)
    /** The access token, as the socket requests send it. */
    val token: String
        /**
         * An empty string when no token data is stored or its accessToken is null, so callers
         * never get null here.
         */
        @JvmName("tokenProperty") get() = getTokenData()?.accessToken.orEmpty()
    var userId: String?
        @JvmName("userIdProperty") get() = getUserId()
        @JvmName("userIdProperty") set(value) = setUserId(value)
    var userType: UserType
        @JvmName("userTypeProperty") get() = getUserType()
        @JvmName("userTypeProperty") set(value) = setUserType(value)
    var matchConditionModel: MatchConditionModel?
        @JvmName("matchConditionModelProperty") get() = getMatchConditionModel()
        @JvmName("matchConditionModelProperty") set(value) = setMatchConditionModel(value)
    var passCode: String?
        @JvmName("passCodeProperty") get() = getPassCode()
        @JvmName("passCodeProperty") set(value) = setPassCode(value)
    var adCampaign: String?
        @JvmName("adCampaignProperty") get() = getAdCampaign()
        @JvmName("adCampaignProperty") set(value) = setAdCampaign(value)
    var userProvider: String?
        @JvmName("userProviderProperty") get() = getUserProvider()
        @JvmName("userProviderProperty") set(value) = setUserProvider(value)
    var isUserLocked: Boolean
        /**
         * isUserLocked() with parentheses calls the function, not this property's getter, so the
         * getter does not recurse.
         */
        @JvmName("isUserLockedProperty") get() = isUserLocked()
        @JvmName("isUserLockedProperty") set(value) = setUserLocked(value)
    var configurationData: ConfigModel?
        @JvmName("configurationDataProperty") get() = getConfigurationData()
        @JvmName("configurationDataProperty") set(value) = setConfigurationData(value)
    val config: ConfigModel?
        @JvmName("configProperty") get() = getConfigurationData()
    var profileClubData: ClubSubscriptionModel?
        @JvmName("profileClubDataProperty") get() = getProfileClubData()
        @JvmName("profileClubDataProperty") set(value) = setProfileClubData(value)
    val clubSubscription: ClubSubscriptionModel?
        @JvmName("clubSubscriptionProperty") get() = getProfileClubData()
    var credit: Int
        @JvmName("creditProperty") get() = getCredit()
        @JvmName("creditProperty") set(value) = setCredit(value)
    /**
     * credits, coins and balance are read-only names for the credit key; only credit and the
     * credit setters can write it.
     */
    val credits: Int
        @JvmName("creditsProperty") get() = getCredit()
    val coins: Int
        @JvmName("coinsProperty") get() = getCredit()
    val balance: Int
        @JvmName("balanceProperty") get() = getCredit()
    var reference: String
        @JvmName("referenceProperty") get() = getReference()
        @JvmName("referenceProperty") set(value) = setReference(value)
    var seed: String
        @JvmName("seedProperty") get() = getSeed()
        @JvmName("seedProperty") set(value) = setSeed(value)
    var verificationDeepLinkPath: String
        @JvmName("verificationDeepLinkPathProperty") get() = getVerificationDeepLinkPath()
        @JvmName("verificationDeepLinkPathProperty") set(value) = setVerificationDeepLinkPath(value)
    var liveChatModel: LiveChatModel?
        @JvmName("liveChatModelProperty") get() = getLiveChatModel()
        @JvmName("liveChatModelProperty") set(value) = setLiveChatModel(value)
    /**
     * These one-line functions forward unchanged under other names; for example setRudid writes
     * the seed key and onPromoTriac writes the verification deep-link path.
     */
    fun getProfile() = getProfileData()
    fun saveProfile(pref: ProfileModel?) = setProfileData(pref)
    fun getConfig() = getConfigurationData()
    fun getClubSubscription() = getProfileClubData()
    fun getBalance() = getCredit()
    fun getCoin() = getCredit()
    fun getCoinBalance() = getCredit()
    fun setFirstRunDone() = markFirstRunDone()
    fun setRudid(pref: String) = setSeed(pref)
    fun onPromoTriac(pref: String) = setVerificationDeepLinkPath(pref)
    fun setFavoritedCount(pref: FavoritedCountModel?) = setFavoritedCountModel(pref)
    fun saveLiveChatModel(pref: LiveChatModel?) = setLiveChatModel(pref)
    /**
     * clear and clearData both call clearAll, so either one wipes every key, session values and
     * flags alike.
     */
    fun clear() = clearAll()
    fun clearData() = clearAll()
    fun getCointsState() = getCredit()
    fun getSelectedUserType() = getUserType()
    /**
     * getGiftsInfoData returns the whole configuration model, the same as getConfig and
     * getConfigModel.
     */
    fun getGiftsInfoData() = getConfigurationData()
    /**
     * uuid is read-only and reads the userId key.
     */
    val uuid: String? @JvmName("uuidProperty") get() = getUserId()
    fun getConfigModel() = getConfigurationData()
    val configModel: ConfigModel? @JvmName("configModelProperty") get() = getConfigurationData()

    /**
     * The JvmStatic factories take the store as a parameter so function objects outside the class,
     * such as the kind 0 branches of ActivityProvider and DependencyProvider, can build the same
     * values the lazy properties use.
     */
    companion object {
        // Opens the file secret_shared_prefs, and reading pref.masterKey here builds the key
        // first; key names use AES256_SIV, which is deterministic so the same name always encrypts
        // alike and can be looked up, and values use AES256_GCM.
        @JvmStatic
        fun createEncryptedPrefs(pref: PreferencesStore): EncryptedSharedPreferences =
            EncryptedSharedPreferences.create(
                pref.context, "secret_shared_prefs",
                pref.masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences

        // Builds the master key from the context with the AES256_GCM scheme; the library reuses
        // the keystore entry when it already exists instead of making a new one.
        @JvmStatic
        fun createMasterKey(pref: PreferencesStore): MasterKey =
            MasterKey.Builder(pref.context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
    }

    // The sign-in screens store the account under these names.
    fun saveUuid(pref: String?) = setUserId(pref)
    /**
     * saveUuid and setUuid, like each save and set pair below, write the same key through the same
     * setter.
     */
    fun setUuid(pref: String?) = setUserId(pref)
    fun setProfile(pref: ProfileModel?) = setProfileData(pref)
    fun saveMatchCondition(pref: MatchConditionModel?) = setMatchConditionModel(pref)
    fun saveToken(pref: TokenModel?) = setTokenData(pref)
    fun saveUserType(pref: UserType) = setUserType(pref)
    fun saveIsLocked(pref: Boolean) = setUserLocked(pref)
    fun setIsLocked(pref: Boolean) = setUserLocked(pref)
    fun saveProvider(pref: String?) = setUserProvider(pref)
    fun setProvider(pref: String?) = setUserProvider(pref)
    fun saveAdCampaign(pref: String?) = setAdCampaign(pref)
    // The verification screen reads the stored reference, deep-link path and integration so.
    fun getPhoneNumber() = getReference()
    fun getPendingAction() = getVerificationDeepLinkPath()
    fun getVerificationCode() = getIntegration()
    // The names the main screen's pieces use.
    var matchCondition: MatchConditionModel?
        @JvmName("matchConditionProperty") get() = getMatchConditionModel()
        @JvmName("matchConditionProperty") set(value) = setMatchConditionModel(value)
    val subscription: ClubSubscriptionModel?
        @JvmName("subscriptionProperty") get() = getProfileClubData()
    /**
     * userName reads the userId key, not a separate name field.
     */
    val userName: String?
        @JvmName("userNameProperty") get() = getUserId()
    fun setMatchCondition(pref: MatchConditionModel?) = setMatchConditionModel(pref)
    fun saveClubSubscription(pref: ClubSubscriptionModel?) = setProfileClubData(pref)
    /**
     * saveCurrentCredit overwrites the credit key that credit, coins and balance read.
     */
    fun saveCurrentCredit(pref: Int) = setCredit(pref)
    /** The least credit a direct call needs: the configuration's direct_call_min_coin. */
    val callCreditLimit: Int get() = config?.directCallMinCoin ?: 0

    /** The stored favourites count, under the name the messages tab reads it by. */
    fun getFavoritedCount() = getFavoritedCountModel()
    /** config and userId in the call form the screens use. */
    fun config(): ConfigModel? = config
    /**
     * Inside these functions config and userId without parentheses resolve to the properties,
     * which call the getters, so neither function recurses.
     */
    fun userId(): String? = userId

    /** The on-photo-upload flag (isUserOnPhotoUpload) under the name the photo step sets it by. */
    var isPhotoUploadScreenOpened: Boolean
        get() = isUserOnPhotoUpload()
        set(value) = setUserOnPhotoUpload(value)

    /** setShowSurvey under the name the survey dialog calls when it opens. */
    fun markSurveyShown() = setShowSurvey()

    /** The live chat id the special-offer dialog stores after a purchase. */
    var liveChatId: String?
        get() = prefs().getString("live_chat_id", null)
        set(value) = prefs().edit().putString("live_chat_id", value).apply()
    /** The stored favourites count as the profile screen reads it. */
    val favoritedCount: FavoritedCountModel?
        @JvmName("favoritedCountProperty") get() = getFavoritedCountModel()
    /** The least credit a direct call costs, as the profile sheet reads it. */
    val directCallPrice: Int
        /**
         * Reads the direct_call_min_coin key set by setDirectCallMinCoin, not the configuration
         * field that callCreditLimit uses, so the two values can differ.
         */
        @JvmName("directCallPriceProperty") get() = getDirectCallMinCoin()
    /** Whether the stories last shown were shown unblurred (the inverse of setBlurred). */
    var isStoryVisible: Boolean
        /**
         * Unset reads as visible because the stored flag defaults to false and is negated; after
         * setBlurred(true) this reads false.
         */
        @JvmName("isStoryVisibleProperty") get() = !prefs().getBoolean("is_stories_blurred", false)
        /**
         * Writes the inverse: setting true stores is_stories_blurred as false.
         */
        @JvmName("isStoryVisibleProperty") set(value) = setBlurred(!value)
    /** Whether the stored club subscription is a paid club (any club but non-subscription). */
    fun isPremium(): Boolean = getProfileClubData()?.club.let { it != null && it != Club.NONSUBSCRIPTION.type }
    /** The stored integration under the name the verification deep-link glue writes it by. */
    var verificationType: VerificationType
        /**
         * Unset reads as SMS through getIntegration's default.
         */
        @JvmName("verificationTypeProperty") get() = getIntegration()
        @JvmName("verificationTypeProperty") set(value) = setIntegration(value)
}
