// Obfuscated name of androidx.navigation's NavArgs as the direct call screen's arguments name it; it is the real interface.
package d2

typealias e_2 = androidx.navigation.NavArgs
