/*
 * Holds the Application given at construction and builds a new SessionStore from it on each
 * provideStorage call.
 */
package app.di;

import android.app.Application;

import app.client.core.data.local.SessionStore;

public class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public SessionStore provideStorage() {
        return new SessionStore(application);
    }
}
