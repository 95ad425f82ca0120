// Obfuscated name of Koin's ParametersHolder; it is the real class (elementAt is called as a, see app.di2).
package Gb

typealias a_2 = org.koin.core.parameter.ParametersHolder
