package app.synthetic

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Member-less holder that is only built through the default-constructor marker.
 */
class SyntheticCtor(marker: DefaultConstructorMarker?)
