/*
 * Dagger factory that supplies an IRepositoryManager by calling provideRepositoryManager on the
 * given AppModule. checkNotNullFromProvides throws if that module method returns null, so injected
 * code never receives a null manager.
 */
package com.smart.dntz.app;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
  private final AppModule module;

  public AppModule_ProvideRepositoryManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each get call runs the module method again, so any single-instance
   * behaviour has to come from the module or the component.
   */
  @Override
  public IRepositoryManager get() {
    return provideRepositoryManager(module);
  }

  public static AppModule_ProvideRepositoryManagerFactory create(AppModule module) {
    return new AppModule_ProvideRepositoryManagerFactory(module);
  }

  public static IRepositoryManager provideRepositoryManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager());
  }
}
