/*
 * Hands out the Application stored in an AppModule through Dagger's Factory interface, throwing
 * through checkNotNull if the module was constructed with a null Application.
 */
package app.di;

import android.app.Application;

public final class ApplicationFactory implements dagger.internal.Factory {
  public final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Application application = this.module.application;
    dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
