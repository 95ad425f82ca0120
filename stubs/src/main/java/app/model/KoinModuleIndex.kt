// The obfuscated member name (f) under which app.model's merged Koin helper indexes a definition in
// a Koin Module; it hands on to the real member.
package app.model

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

fun Module.f(factory: InstanceFactory<*>) = Fb.Modules.indexPrimaryType(this, factory)
