package com.sollevia.syncclass.view.activity.mine;

import android.app.Dialog;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.mine.ServiceCodeBean;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;

import com.example.ui.UiHelper;
import com.example.outline.Outline;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mine.presenter.ServiceCodeObserver;
import app.mine.presenter.ServiceCodePresenter;
import app.callback.mine.ServiceCodeCallback;
import com.example.app.mvp.module.mine.ContactServiceModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/mine/ContactServiceActivity")
public class ContactServiceActivity extends BaseMvpTitleActivity<ServiceCodeCallback, ServiceCodePresenter> implements ServiceCodeCallback {

    public ImageView mImageView;

    public Dialog progressDialog;

    @Override
    public void initComponent() {
        AppComponent appComponent = AppApplication.get(this).getAppComponent();
        ContactServiceModule module = new ContactServiceModule();
        // 通过生成的子组件注入依赖
        ((DaggerAppComponent.ContactServiceComponentImpl) ((DaggerAppComponent) appComponent)
                .contactServiceComponent(module)).injector.inject(this);
    }

    @Override
    public void initViews() {
        initTitleView(getString(R.string.contact_service), R.layout.activity_contact_service);
        ButterKnife.bind(this);
        progressDialog = UiHelper.createLoadingDialog(this);

        RemoteRepository repository = presenter.repository;
        String token = presenter.session.getToken();
        ServiceCodeObserver observer = new ServiceCodeObserver(presenter);
        Outline.wrap(repository.api.getServiceCode(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(observer, repository.context));
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        UiHelper.dismiss(progressDialog);
    }

    @Override
    public void onServiceCode(ServiceCodeBean data) {
        UiHelper.with(this).load(data.getService_code()).into(mImageView);
    }
}
