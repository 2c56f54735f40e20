/*
 * Shows a contact-service image on a titled screen. initInjector fills the presenter through a
 * Dagger subcomponent. initView then inflates the layout, binds the image view and creates a
 * loading dialog. It then requests the service code with the session token. The request runs on an
 * IO thread, and its result reaches this screen on the main thread through a ServiceCodeObserver
 * that wraps the presenter. onServiceCode hands the returned service_code value to Glide, which
 * shows it in the bound image view.
 */
package com.sollevia.syncclass.view.activity.mine;

import android.app.Dialog;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.syncclass.R;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.mine.ServiceCodeBean;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;

import com.bumptech.glide.Glide;
import com.example.ui.UiHelper;
import app.util.RxHelper;
import app.net.api.RemoteRepository;
import app.net.subscriber.SimpleToastSubscriber;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.mine.presenter.ServiceCodeObserver;
import app.mine.presenter.ServiceCodePresenter;
import app.callback.mine.ServiceCodeCallback;
import app.sync.course.view.module.mine.ContactServiceModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * ARouter opens this screen by this path string, so any caller that builds the route must use
 * exactly this value.
 */
@Route(path = "/mine/ContactServiceActivity")
public class ContactServiceActivity extends BaseMvpTitleActivity<ServiceCodeCallback, ServiceCodePresenter> implements ServiceCodeCallback {

    /**
     * Assigned by the generated ContactServiceActivity_ViewBinding during ButterKnife.bind from
     * R.id.image_code; null before bind and after unbind.
     */
    public ImageView mImageView;

    public Dialog progressDialog;

    @Override
    public void initInjector() {
        // The cast to DaggerAppComponent throws ClassCastException if the application supplies
        // another AppComponent implementation.
        AppComponent appComponent = AppApplication.get(this).getAppComponent();
        ContactServiceModule module = new ContactServiceModule();
        // 通过生成的子组件注入依赖
        ((DaggerAppComponent.ContactServiceSubcomponent) ((DaggerAppComponent) appComponent)
                .createContactServiceSubcomponent(module)).membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        // initTitle is given the content layout, and it must run before ButterKnife.bind, because
        // binding looks up R.id.image_code in that inflated layout and fails if the view is
        // absent.
        initTitle(getString(R.string.contact_service), R.layout.activity_contact_service);
        ButterKnife.bind(this);
        progressDialog = UiHelper.createLoadingDialog(this);

        // presenter.model and presenter.session are read directly here, so initInjector must
        // already have filled presenter before initView runs.
        RemoteRepository repository = presenter.model;
        String token = presenter.session.getToken();
        ServiceCodeObserver observer = new ServiceCodeObserver(presenter);
        // subscribeOn(io) keeps the network call off the UI thread; observeOn(mainThread) delivers
        // the result on the main thread, where the Glide call in onServiceCode touches views.
        RxHelper.wrap(repository.apiService.getServiceCode(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(observer, repository.application));
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(progressDialog);
    }

    @Override
    public void hideLoading() {
        progressDialog.show();
    }

    @Override
    public void onServiceCode(ServiceCodeBean data) {
        // Uses the server's service_code value as the Glide load source for the bound image view;
        // it needs mImageView to be bound.
        Glide.with(this).load(data.getService_code()).into(mImageView);
    }
}
