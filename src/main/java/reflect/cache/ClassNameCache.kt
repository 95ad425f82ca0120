/*
 * Memoizes the JVM class name of each KClass in a concurrent map, for example Outer$Inner for a
 * nested class.
 */
package reflect.cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
  private val classNameCache: ConcurrentHashMap<KClass<*>, String> = ConcurrentHashMap()

  @JvmStatic
  fun getFullName(kClass: KClass<*>): String {
    var className = classNameCache[kClass]

    // Two threads that miss at the same time may both compute and store the name, and they write
    // an equal string.
    if (className == null) {
      className = kClass.java.name
      classNameCache[kClass] = className
    }

    return className
  }

}
