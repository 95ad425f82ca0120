/*
 * Describes an integration whose JSON is_active maps to isIntegrationActive and whose platforms
 * list holds IntegrationPlatformModel entries; id, name and description are private.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class IntegrationModel(
    private val id: String?,
    private val name: String?,
    private val description: String?,
    @SerializedName("is_active")
    val isIntegrationActive: Boolean?,
    val platforms: List<IntegrationPlatformModel>
)
