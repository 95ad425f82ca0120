/*
 * Declares c_2 as a single shared object that extends d_2.
 */
package ob

internal object c_2 : d_2()
