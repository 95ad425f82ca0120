/*
 * Runs on the owner's executor and passes the finished task to its OnCompleteHandler while holding
 * the owner's lock, skipping the call if the handler is null at that moment.
 */
package app.tasks.internal;

final class ListenerCompleteRunnable implements Runnable {
    final ListenerCompletionListener owner;
    final Task task;

    ListenerCompleteRunnable(ListenerCompletionListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (ListenerCompletionListener.getLock(this.owner)) {
            if (ListenerCompletionListener.getListener(this.owner) != null) {
                ListenerCompletionListener.getListener(this.owner).onComplete(task);
            }
        }
    }
}
