/*
 * Presenter for the error-question screen. loadClassList asks the repository for the question
 * types of one subject, passing the saved token and an ErrorQuestionTypesObserver that forwards
 * the result to the QuestionView.
 */
package app.mvp.presenter;

import app.mvp.BasePresenter;
import app.net.api.RemoteRepository;
import app.client.core.data.local.SessionStore;
import app.view.first.QuestionView;

public class ErrorQuestionPresenter extends BasePresenter<QuestionView> {
    public RemoteRepository repository;
    public SessionStore cache;

    public ErrorQuestionPresenter(RemoteRepository  repository,SessionStore cache) {
        this.repository=repository;
        this.cache=cache;
    }

    public void loadClassList(int subjectId){
        // Scheduling and threading are left to the repository method; this presenter subscribes
        // nothing itself.
        repository.getQuestionTypes(cache.getToken(),subjectId,new ErrorQuestionTypesObserver(this));
    }
}
