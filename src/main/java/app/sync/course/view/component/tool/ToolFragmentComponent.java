package app.sync.course.view.component.tool;

/**
 * Subcomponent type returned by AppComponent; DaggerAppComponent implements it.
 */
public interface ToolFragmentComponent {
}
