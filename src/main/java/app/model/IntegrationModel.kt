package app.model

import Q7.b_2

/**
 * platforms is non-null but may be empty; the other fields may be null.
 */
data class IntegrationModel(
    private val id: String?,
    private val name: String?,
    private val description: String?,
    @b_2("is_active")
    val isIntegrationActive: Boolean?,
    val platforms: List<IntegrationPlatformModel>
)
