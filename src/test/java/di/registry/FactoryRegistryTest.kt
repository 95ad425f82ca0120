package di.registry

import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier.named

class FactoryRegistryTest {
    @Test
    fun registerFactoryKeysByFullNameQualifierAndScope() {
        val registry = FactoryRegistry()
        val root = named("_root_")
        val definition = BeanDefinition(root, String::class, named("greeting"), { "hi" }, Kind.Factory, emptyList())
        val factory = FactoryInstanceFactory(definition)
        registry.registerFactory(factory)
        assertEquals(listOf("java.lang.String:greeting:$root"), registry.mappings.keys.toList())
        assertSame(factory, registry.mappings["java.lang.String:greeting:$root"])
    }
}
