// The direct executor of Play Services / Firebase (obfuscated B0.h_2): runs each command at once
// on the calling thread.
package B0

import java.util.concurrent.Executor

class h_2 : Executor {
    override fun execute(command: Runnable) = command.run()
}
