/*
 * Types the body as one nullable ConfigModel, readable as body or data.
 */
package app.network.response

import com.welsatia.data.model.ConfigModel

class ConfigResponse : BodyResponse<ConfigModel>()
