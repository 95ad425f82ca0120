// Obfuscated names of Koin's BeanDefinition (b_2, of any instance type) and KoinDefinition (d_2);
// they are the real classes.
package Bb

typealias b_2 = org.koin.core.definition.BeanDefinition<Any?>
typealias d_2<R> = org.koin.core.definition.KoinDefinition<R>
