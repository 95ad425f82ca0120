// Obfuscated name of Koin's AndroidScopeComponent (an activity or fragment with its own scope); it is
// the real interface.
package zb

typealias a_2 = org.koin.android.scope.AndroidScopeComponent
