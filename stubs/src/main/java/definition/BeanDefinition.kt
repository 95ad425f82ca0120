// Koin's BeanDefinition under the package name di.registry's copy of Koin's Module imports.
package definition

typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>
