// Stand-ins for the androidx.credentials bases that app.credentials' copies extend and whose
// constructors the library keeps internal: CredentialData = CreateCredentialResponse (type, data)
// and CredentialGetOption = CredentialOption (the get-request option with its bundles and flags).
package app.credentials

import android.content.ComponentName
import android.os.Bundle

abstract class CredentialData(val type: String, val data: Bundle)

abstract class CredentialGetOption(
    val type: String,
    val requestData: Bundle,
    val candidateQueryData: Bundle,
    val isSystemProviderRequired: Boolean,
    val isAutoSelectAllowed: Boolean,
    val allowedProviders: Set<ComponentName>,
    val typePriorityHint: Int,
)
