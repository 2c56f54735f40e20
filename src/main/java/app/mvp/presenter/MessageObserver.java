package app.mvp.presenter;

import app.net.api.ResultCallback;
import com.sollevia.syncclass.bean.net.BaseMessageBean;

public class MessageObserver implements ResultCallback {
    public MessageObserver(StatusPresenter statusPresenter) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onNext(Object result) {
        BaseMessageBean model = (BaseMessageBean) result;
    }

    @Override
    public void onComplete() {
    }
}
