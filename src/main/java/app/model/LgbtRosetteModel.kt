package app.model

/** A rosette of the sexual-orientation dialog: its image, whether it is picked, and its number in the grid. */
data class LgbtRosetteModel(
    val imageId: Int,
    var isSelect: Boolean? = false,
    val id: Int = 0
) : BaseModel()
