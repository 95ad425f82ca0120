// Obfuscated name of Koin's single-definition registration (what Module.single does before it wraps
// the factory); it hands on to the real Koin classes through Fb.Modules.
package K8;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class b_2 {
  private b_2() {}

  public static <T> SingleInstanceFactory<T> a(BeanDefinition<T> definition, Module module) {
    return Fb.Modules.single(definition, module);
  }
}
