package app.sync.course.view.component.mine;

/**
 * Subcomponent type returned by AppComponent; DaggerAppComponent implements it.
 */
public interface ContactServiceComponent {
}
