package filter

import strings.StringConcat

class ProfanityFilter public constructor() {

    companion object{
        /**
         * Shared by all callers; setWords replaces the list reference without copying it.
         */
        @JvmField var words:ArrayList<String>? = ArrayList()

        @JvmStatic
        public fun setWords(wordList: ArrayList<String>?){
            words = wordList
        }

        @JvmStatic
        public fun containsBadWord(value:String):Boolean{
            // An empty list matches nothing.
            return if(words!=null && words!!.isNotEmpty()){
                words!!.any{
                    if (it.length<=3) {
                        // Short words only match as separate words unless the whole value has their length
                        if (value.length == it.length) value.contains(it)
                        else value.contains(StringConcat.concat(" ", ' ', it)) || value.startsWith("$it ")
                                || value.endsWith(" $it")
                    } else {
                        // Longer words match anywhere, even inside other words; matching is
                        // case-sensitive.
                        value.contains(it)
                    }
                }
            }else{
                false
            }
        }
    }

    /** Instance form of the companion check, as the conversation list calls it. */
    @JvmName("containsBadWordIn")
    fun containsBadWord(value: String): Boolean = Companion.containsBadWord(value)

    /** A message holding a filtered word is masked whole, as the conversation list shows it. */
    fun censor(value: String): String = if (containsBadWord(value)) "**********" else value

}
