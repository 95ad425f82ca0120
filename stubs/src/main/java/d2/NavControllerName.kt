// Obfuscated name of androidx.navigation's NavController as LoginActivity names it; it is the real class.
package d2

typealias k_2 = androidx.navigation.NavController
