package app.sync.course.view.component.login;

/**
 * Subcomponent type returned by AppComponent; DaggerAppComponent implements it.
 */
public interface LoginComponent {
}
