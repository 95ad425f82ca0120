// Hands the Koin Module members that the obfuscated calls stand for (e, g, and the registration the
// module bodies do) on to the real Koin 4 Module; they are published for inline use, so only Java
// reaches them from outside Koin.
package Fb;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class Modules {
  private Modules() {}

  /** The root scope's qualifier, where module definitions live. */
  public static Qualifier rootScopeQualifier() {
    return ScopeRegistry.Companion.getRootScopeQualifier();
  }

  /** Module.e(): whether the module's singles are created at start. */
  public static boolean createdAtStart(Module module) {
    return module.get_createdAtStart();
  }

  /** Module.g(factory): create this single at start. */
  public static void prepareForCreationAtStart(Module module, SingleInstanceFactory<?> factory) {
    module.prepareForCreationAtStart(factory);
  }

  /** Module.f(factory): index the factory by its primary type. */
  public static void indexPrimaryType(Module module, org.koin.core.instance.InstanceFactory<?> factory) {
    module.indexPrimaryType(factory);
  }

  /** A single definition, indexed by its primary type. */
  public static <T> SingleInstanceFactory<T> single(BeanDefinition<T> definition, Module module) {
    SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
    module.indexPrimaryType(factory);
    return factory;
  }

  /** A factory definition, indexed by its primary type. */
  public static <T> FactoryInstanceFactory<T> factory(BeanDefinition<T> definition, Module module) {
    FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
    module.indexPrimaryType(factory);
    return factory;
  }
}
