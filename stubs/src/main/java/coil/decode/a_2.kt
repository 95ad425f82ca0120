// Stands in for Coil 2 pieces under the names app.imageloading's copy of Coil's ComponentRegistry uses;
// called members only.
package coil.decode

/** Decoder under its obfuscated name; c_2 = its Factory. */
class a_2 private constructor() {
    interface c_2 : decoding.Decoder.Factory
}
