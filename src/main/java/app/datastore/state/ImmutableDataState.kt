package app.datastore.state

class ImmutableDataState<T : Any>(
    val value: T?,
    private val valueHash: Int,
    priority: Int
) : DataStoreState<T>(priority) {
    /**
     * Throws if the value was mutated after this state was created.
     */
    fun verifyHash() {
        // A null value counts as hash 0, so a null-valued state needs valueHash 0 to pass.
        if (((this as ImmutableDataState<Any>).value?.hashCode() ?: 0)  != this.valueHash) {
            throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
    }
}
