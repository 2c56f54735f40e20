/*
 * Creates the FetchDataPresenter that ExerciseInjector places into ExerciseActivity, one new
 * instance per call, built on the given repository and token store.
 */
package app.di.module;

import app.mvp.presenter.FetchDataPresenter;
import app.net.api.RemoteRepository;

import app.client.core.data.local.SessionStore;

public class ExerciseModule {

    /**
     * Presenter构造方法
     */
    public FetchDataPresenter provideExercisePresenter(RemoteRepository service, SessionStore cache) {
        return new FetchDataPresenter(service,cache);
    }
}
