// kotlinx.serialization's internal CharArrayPoolBase under the obfuscated name ob.d_2: the base
// of ob.c_2 (CharArrayPool). The copy calls none of its members, so it holds none.
package ob

abstract class d_2
