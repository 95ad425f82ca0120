// Obfuscated names of Koin's BeanDefinition (b_2) and KoinDefinition (d_2); they are the real classes.
package Bb

typealias b_2<T> = org.koin.core.definition.BeanDefinition<T>
typealias d_2<R> = org.koin.core.definition.KoinDefinition<R>
