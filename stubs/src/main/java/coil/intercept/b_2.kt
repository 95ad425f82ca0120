// coil.intercept.Interceptor.Chain under the obfuscated name coil.intercept.b_2.
package coil.intercept

typealias b_2 = Interceptor.Chain
