/*
 * Returns 1 with probability percent/100 and 0 otherwise, using the alias method. The constructor
 * builds a probability and alias table once, and sample needs one uniform index and one uniform
 * double.
 */
package app.core

import kotlin.random.Random

class WeightedRandom(percent: Int) {

    private val table: ProbabilityTable = computeProbabilityTable(percent)

    /**
     * Example for percent 30: p = [1.4, 0.6]. Index 1 gets t = 0.6 with alias 0, and index 0 is
     * left at 1.0, so sample gives 1 with probability 0.5 × 0.6 = 0.3.
     */
    private fun computeProbabilityTable(percent: Int): ProbabilityTable {
        val probs = listOf((100 - percent) / 100.0, percent / 100.0)
        val n = probs.size
        val t = MutableList(n) { 0.0 }
        val a = MutableList(n) { 0 }
        val p = probs.map { it * n }
        val s = mutableListOf<Int>()
        val l = mutableListOf<Int>()
        p.forEachIndexed { i, v -> if (v < 1) s.add(i) else l.add(i) }
        val mutableP = p.toMutableList()
        while (s.isNotEmpty() && l.isNotEmpty()) {
            val s0 = s.removeAt(s.lastIndex)
            val l0 = l.removeAt(l.lastIndex)
            t[s0] = mutableP[s0]; a[s0] = l0
            mutableP[l0] = mutableP[l0] + mutableP[s0] - 1
            if (mutableP[l0] < 1) s.add(l0) else l.add(l0)
        }
        // Entries left over are set to 1.0 so floating-point rounding never leaves a column
        // without a sure outcome.
        while (l.isNotEmpty()) t[l.removeAt(l.lastIndex)] = 1.0
        while (s.isNotEmpty()) t[s.removeAt(s.lastIndex)] = 1.0
        return ProbabilityTable(t, a)
    }

    fun sample(): Int {
        val t = table
        val n = t.probabilities.size
        val i = Random.nextInt(n)
        return if (Random.nextDouble() < t.probabilities[i]) i else t.aliases[i]
    }

    private data class ProbabilityTable(
        val probabilities: List<Double>,
        val aliases: List<Int>
    )
}
