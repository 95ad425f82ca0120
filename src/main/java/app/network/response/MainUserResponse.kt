/*
 * Types the body as one nullable MainUserBody, beside response metadata.
 */
package app.network.response

import com.welsatia.data.model.MainUserBody

class MainUserResponse : BodyResponse<MainUserBody>()
