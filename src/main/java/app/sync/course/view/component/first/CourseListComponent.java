package app.sync.course.view.component.first;

/**
 * Subcomponent type returned by AppComponent; DaggerAppComponent implements it.
 */
public interface CourseListComponent {
}
