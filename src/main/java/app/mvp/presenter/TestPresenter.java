/*
 * Presenter for the test screen. loadClassList requests a subject's question types through the
 * repository with the saved token, and a TestQuestionTypesObserver forwards the list to the
 * QuestionListView.
 */
package app.mvp.presenter;

import app.client.core.data.local.SessionStore;
import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.view.first.QuestionListView;

public class TestPresenter extends BasePresenter<QuestionListView>{
    public RemoteRepository model;
    public SessionStore session;

    public TestPresenter(RemoteRepository model, SessionStore session) {
        this.model = model;
        this.session = session;
    }

    public void loadClassList(int subjectId) {
        // Threading is handled inside the repository call; nothing is scheduled here.
        model.getQuestionTypes(session.getToken(), subjectId, new TestQuestionTypesObserver(this));
    }
}
