// Koin's InstanceFactory under the package name di.registry's copy of Koin's Module imports.
package instance

typealias InstanceFactory<T> = org.koin.core.instance.InstanceFactory<T>
