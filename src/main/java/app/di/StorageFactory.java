/*
 * Supplies a SessionStore through Dagger's Factory interface. Each get call has AppModule build a
 * new store from its Application and rejects null.
 */
package app.di;

import app.client.core.data.local.SessionStore;

public final class StorageFactory implements dagger.internal.Factory {
  public final AppModule module;

  public StorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    SessionStore storage = module.provideStorage();
    dagger.internal.Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    return storage;
  }
}
