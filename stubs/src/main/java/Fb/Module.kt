// Obfuscated name of Koin's Module; it is the real class.
package Fb

typealias a_2 = org.koin.core.module.Module
