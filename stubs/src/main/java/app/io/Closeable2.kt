// java.io.Closeable under the name app.util.MiscUtils' copy uses.
package app.io

typealias Closeable2 = java.io.Closeable
