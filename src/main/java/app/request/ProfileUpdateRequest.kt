/*
 * Every field defaults to null, so an instance can carry only the fields a caller sets. The var
 * fields can also be changed after construction, while the val fields are fixed once built.
 */
package app.request

data class ProfileUpdateRequest(
    val fullName: String? = null,
    var about: String? = null,
    var city: String? = null,
    var country: String? = null,
    var gender: String? = null,
    var birthday: String? = null,
    var university: String? = null,
    var job: String? = null,
    var sexualOrientations:List<String>? = null,
    var showAge:Boolean? = null,
    var showDistance:Boolean? = null,
    var showSexualOrientation:Boolean? = null,
    val phoneNumber: String? = null,
    val passCode: String? = null,
    val orientationBadge: Int? = null

)
