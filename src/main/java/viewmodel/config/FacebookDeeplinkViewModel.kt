/*
 * A Gson TypeToken that captures FacebookDeeplinkModel's type for deserialization.
 */
package viewmodel.config

import com.google.gson.reflect.TypeToken as a_2
import com.welsatia.data.model.FacebookDeeplinkModel

class FacebookDeeplinkViewModel : a_2<FacebookDeeplinkModel>()
