/*
 * Stores instance factories under keys built from each bean definition's class name, qualifier and
 * scope qualifier, and keeps an ordered set of single-instance factories to be created at start.
 * Registering a factory builds the key and passes it to saveMapping. Equality and hash code depend
 * only on a random id created for each instance.
 */
package di.registry

import definition.BeanDefinition
import instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import qualifier.Qualifier
import reflect.cache.ClassNameCache
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class FactoryRegistry(val createdAtStart: Boolean = false) {
    /**
     * Created once for each registry. Two separate registries compare unequal even when their
     * contents match.
     */
    private val instanceId = Uuid.random().toString()

    var factories: LinkedHashSet<SingleInstanceFactory<*>> = LinkedHashSet()
        private set

    val mappings: LinkedHashMap<String, InstanceFactory<*>> = LinkedHashMap()

    val scopeKeys: LinkedHashSet<Qualifier> = LinkedHashSet()

    val items: ArrayList<Any?> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FactoryRegistry) return false
        return instanceId == other.instanceId
    }

    fun registerFactory(instanceFactory: InstanceFactory<*>) {
        val definition: BeanDefinition<*> = instanceFactory.beanDefinition
        val primaryType = definition.primaryType
        val qualifier = definition.qualifier
        val scopeQualifier = definition.scopeQualifier
        // Key format: <class name>:<qualifier value>:<scope qualifier>
        val mapping = StringBuilder().append(ClassNameCache.getFullName(primaryType)).append(':')
            .append(qualifier?.value ?: "").append(':').append(scopeQualifier).toString()
        // For class name "com.example.Repo", qualifier "remote" and a scope qualifier that prints
        // as S, the key is "com.example.Repo:remote:S". With no qualifier, the key is
        // "com.example.Repo::S". A later factory with the same key replaces the earlier one.
        saveMapping(mapping, instanceFactory)
    }

    fun isCreatedAtStart(): Boolean = createdAtStart

    /**
     * The LinkedHashSet keeps factories in the order they were added and ignores one that is added
     * again.
     */
    fun prepareForCreationAtStart(instanceFactory: SingleInstanceFactory<*>) {
        factories.add(instanceFactory)
    }

    @PublishedApi
    internal fun saveMapping(mapping: String, factory: InstanceFactory<*>) {
        mappings[mapping] = factory
    }

    override fun hashCode(): Int = instanceId.hashCode()
}
