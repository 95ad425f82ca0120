/*
 * Extends Provider with a repository property that exposes a KoinScope.
 */
package app.profile

import app.scope.KoinScope

interface ProfileSource : Provider {
    val repository: KoinScope
}
