// Stands in for Coil 2 pieces under the names app.imageloading's copy of Coil's ComponentRegistry uses;
// called members only.
package app.imageloading

/** The default component set that ComponentProvider.ComponentsHolder holds, built from its flags. */
class DefaultComponents(@JvmField val flags: Int)
