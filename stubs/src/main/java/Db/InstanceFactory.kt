// Obfuscated name of Koin's SingleInstanceFactory; it is the real class.
package Db

typealias f_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
