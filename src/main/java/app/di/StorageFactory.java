package app.di;

import app.session.SessionStore;

public final class StorageFactory implements e.a.b_2 {
  public final AppModule module;

  public StorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SessionStore storage = module.provideStorage();
    d.a.a.a.b.f_2.b(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
