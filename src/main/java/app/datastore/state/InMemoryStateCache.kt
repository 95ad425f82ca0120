package app.datastore.state

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the current [DataStoreState] in memory.
 */
class InMemoryStateCache<T : Any> {
    /**
     * Starts as UNSPECIFIED so the first update always lands; the cast is unchecked because
     * UNSPECIFIED is a DataStoreState<Any>.
     */
    private val state = MutableStateFlow(UnspecifiedState.UNSPECIFIED as DataStoreState<T>)

    fun getState(): DataStoreState<T> {
        return state.value
    }

    /**
     * Returns the state as a flow.
     */
    fun getStateFlow(): Flow<DataStoreState<T>> {
        return state
    }

    /**
     * Attempt to update the state. Data states are only replaced by states of higher
     * priority, and a final exception state is never replaced.
     */
    fun updateState(newState: DataStoreState<T>) {
        // update may rerun this lambda under contention, so it must not have side effects.
        state.update { currentState ->
            when (currentState) {
                is ReadExceptionState,
                UnspecifiedState.UNSPECIFIED,
                -> newState

                is ImmutableDataState<T> -> {
                    // Equal priority keeps the current state, so a new state must strictly outrank
                    // it; read exception states are replaced whatever the priority.
                    if (newState.priority > currentState.priority) {
                        newState
                    } else {
                        currentState
                    }
                }

                is FinalExceptionState<T> -> currentState

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
