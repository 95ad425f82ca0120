/*
 * Supplies a Size2 from a suspending call.
 */
package size

interface SizeResolver {

    suspend fun size(): Size2
}
