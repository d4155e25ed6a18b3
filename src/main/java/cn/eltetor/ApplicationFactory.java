/*
 * Supplies the Application held by an ApplicationModule through the ValueFactory interface. Each
 * get call asks the module again and passes its value through ProvisionChecks.requireProvided, so
 * no instance is cached here.
 */
package cn.eltetor;

import android.app.Application;

public final class ApplicationFactory implements ValueFactory<Application> {
  public final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(ApplicationModule instance) {
    return ProvisionChecks.requireProvided(instance.application());
  }
}
