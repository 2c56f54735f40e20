package app.di;

import android.app.Application;

import app.session.SessionStore;

public class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public SessionStore provideStorage() {
        return new SessionStore(application);
    }
}
