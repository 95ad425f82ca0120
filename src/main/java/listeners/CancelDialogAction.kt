package listeners

/** The OK of an alert that only informs: closing the dialog is all it does. */
class CancelDialogAction : () -> Unit {
    override fun invoke() {}
}
