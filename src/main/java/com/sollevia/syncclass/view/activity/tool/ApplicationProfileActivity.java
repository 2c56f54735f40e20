/*
 * Shows a tool's description and opens its link. initView reads the "id" extra, then requests that
 * tool's details with the stored token on an IO thread. The result arrives on the main thread
 * through a toast subscriber that wraps an observer around the presenter. onToolInfo keeps the
 * result and shows the Tibetan or the normal text. Taps on the skip text do nothing until that
 * result exists. When it exists, a tap opens the tool's URL in a browser for type 1, and for any
 * other type launches a released WeChat mini program named by the same field.
 */
package com.sollevia.syncclass.view.activity.tool;

import com.sollevia.syncclass.R;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevia.syncclass.app.AppApplication;
import com.sollevia.syncclass.bean.result.tool.ToolInfoBean;
import com.sollevia.syncclass.view.base.BaseMvpTitleActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.net.subscriber.SimpleToastSubscriber;
import app.net.api.RemoteRepository;
import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.tool.presenter.ToolInfoObserver;
import app.tool.presenter.ToolPresenter;
import app.callback.tool.ToolInfoCallback;
import app.sync.course.view.module.tool.ApplicationProfileModule;
import com.example.ui.UiHelper;
import com.jakewharton.rxbinding2.view.RxView;
import app.util.RxHelper;
import lib.ui.language.LanguageHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 应用简介页面
 */
@Route(path = "/mine/ApplicationProfileActivity")
public class ApplicationProfileActivity extends BaseMvpTitleActivity<ToolInfoCallback, ToolPresenter>
        implements ToolInfoCallback {
    public TextView mTextContent;
    public TextView mTextSkip;

    /**
     * Filled from the intent by ARouter.inject in initView; it must be filled before the request
     * that reads it.
     */
    @Autowired(name = "id")
    public int profileId;
    public Dialog dialog;
    /**
     * Null until onToolInfo runs; the skip-click filter depends on that.
     */
    public ToolInfoBean toolInfo;

    @Override
    public void initInjector() {
        AppComponent appComponent = AppApplication.get(this).getAppComponent();
        ApplicationProfileModule module = new ApplicationProfileModule();
        ((DaggerAppComponent.ApplicationProfileSubcomponent) ((DaggerAppComponent) appComponent).createApplicationProfileSubcomponent(module))
                .membersInjector.injectMembers(this);
    }

    @Override
    public void initView() {
        initTitle(getString(R.string.tool_detail), R.layout.activity_application_profile);
        ButterKnife.bind(this);
        // Must come before profileId is read below, or the request would be sent with the field's
        // default id.
        ARouter.getInstance().inject(this);
        // Created before the request starts, so the loading callbacks find a dialog.
        dialog = UiHelper.createLoadingDialog(this);

        ToolPresenter presenter = super.presenter;
        int id = profileId;
        RemoteRepository repository = presenter.model;
        // The token is read once here, so the request uses whatever the presenter's store holds
        // when the screen opens.
        String token = presenter.tokenStore.getToken();
        ToolInfoObserver observer = new ToolInfoObserver(presenter);
        // subscribeOn moves the network call off the main thread; observeOn returns the result to
        // it, so the callback can touch views.
        RxHelper.wrap(repository.apiService.getToolDetails(token, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber(observer, repository.application));

        // The filter drops taps that come before the details arrive, so toolInfo is never null
        // inside the handler.
        RxView.clicks(mTextSkip).filter(o -> toolInfo != null).subscribe(o -> {
            // Type 1 treats code_url as a web address; every other type treats it as a
            // mini-program user name.
            if (toolInfo.getType() == 1) {
                Intent intent = new Intent();
                Uri content_url = Uri.parse(toolInfo.getCode_url());
                intent.setData(content_url);
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
            } else {
                IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = toolInfo.getCode_url();
                // Targets the released build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            }
        });

    }

    @Override
    public void onToolInfo(ToolInfoBean toolInfo) {
        this.toolInfo = toolInfo;
        // Language type 4 selects the Tibetan content; every other type shows the default content.
        if (LanguageHelper.getInstance().getLanguageType() == 4) {
            mTextContent.setText(toolInfo.getTibetan_content());
        } else {
            mTextContent.setText(toolInfo.getContent());
        }
    }

    @Override
    public void showLoading() {
        UiHelper.dismiss(dialog);
    }

    @Override
    public void hideLoading() {
        dialog.show();
    }
}
