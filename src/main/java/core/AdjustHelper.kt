package core

/** Created by BaseApp before Adjust is configured; it holds no state of its own. */
class AdjustHelper
