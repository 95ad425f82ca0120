// Obfuscated name of Koin's Scope as app.ban's view-model factory names it; it is the real class.
package yb

typealias a_2 = org.koin.core.scope.Scope
