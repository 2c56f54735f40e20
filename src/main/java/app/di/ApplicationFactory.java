package app.di;

import android.app.Application;

public final class ApplicationFactory implements e.a.b_2 {
  public final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Application application = this.module.application;
    d.a.a.a.b.f_2.b((Object) application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
