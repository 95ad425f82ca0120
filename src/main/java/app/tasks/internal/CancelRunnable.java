/*
 * Runs on the owner's executor and calls its OnCanceledListener while holding the owner's lock,
 * re-checking for null at run time instead of relying on the earlier check.
 */
package app.tasks.internal;

final class CancelRunnable implements Runnable {
    final CancelOnCompleteListener owner;

    CancelRunnable(CancelOnCompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (CancelOnCompleteListener.getLock(this.owner)) {
            if (CancelOnCompleteListener.getListener(this.owner) != null) {
                CancelOnCompleteListener.getListener(this.owner).onCanceled();
            }
        }
    }
}
