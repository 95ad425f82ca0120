// Koin's Qualifier under the package name di.registry's copy of Koin's Module imports.
package qualifier

typealias Qualifier = org.koin.core.qualifier.Qualifier
