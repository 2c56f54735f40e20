/*
 * Runs a subset of ApiService calls and delivers their results to a ResultCallback. Each method
 * builds the Observable, performs the request on the RxJava IO scheduler and switches delivery to
 * the Android main thread. It then subscribes a SimpleToastSubscriber, which forwards onStart,
 * onNext and onComplete and shows failures as toasts. Endpoints that return BaseResponse go
 * through RxHelper.wrap first, so the callback receives only the payload type; the others pass
 * their bean through unchanged. Methods return immediately and hand the caller no Disposable.
 */
package app.net.api;

import android.app.Application;

import app.net.subscriber.SimpleToastSubscriber;
import app.util.RxHelper;

import com.sollevia.syncclass.bean.net.BaseMessageBean;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.bean.result.first.QuestionTypeBean;
import com.sollevia.syncclass.bean.result.login.TokenBean;
import com.sollevia.syncclass.bean.result.mine.ImageUploadBean;
import com.sollevia.syncclass.bean.result.mine.MyBuyCourseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

public class RemoteRepository {

    public ApiService apiService;
    /**
     * Passed to each subscriber as the Context for its toasts.
     */
    public Application application;

    public RemoteRepository(ApiService apiService, Application application) {
        this.apiService = apiService;
        this.application = application;
    }

    /**
     * 发送短信
     */
    public void sendSms(String mobile, ResultCallback<BaseMessageBean> callback) {
        // The Observable is cold, so the SMS request starts at this subscribe. callback.onStart
        // runs synchronously on the calling thread, because subscribeOn moves only the upstream
        // work onto the IO thread.
        apiService.sendSms(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber<>(callback, application));
    }

    /**
     * 登录
     */
    public void login(String phone, String password, ResultCallback<TokenBean> callback) {
        // TokenBean is not wrapped in BaseResponse, so the raw converted body reaches
        // callback.onNext without going through RxHelper.wrap.
        apiService.login(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber<>(callback, application));
    }

    /**
     * 注册
     */
    public void register(String phone, String code, String password, ResultCallback<BaseMessageBean> callback) {
        apiService.register(phone, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber<>(callback, application));
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String code, String newPassword, ResultCallback<BaseMessageBean> callback) {
        apiService.resetPassword(phone, code, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber<>(callback, application));
    }

    /**
     * 获取试题类型
     * @param subId 科目id
     */
    public void getQuestionTypes(String token, int subId, ResultCallback<List<QuestionTypeBean>> callback) {
        // RxHelper.wrap turns the BaseResponse stream into a stream of its payload, which is what
        // lets a ResultCallback<List<QuestionTypeBean>> be subscribed here.
        RxHelper.wrap(apiService.getQuestionTypes(token, subId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber<>(callback, application));
    }
    /**
     * 上传文件
     */
    public void uploadFile(File file, ResultCallback<ImageUploadBean> callback) {
        MediaType mediaType = MediaType.parse("file/*");
        // This throws synchronously on the caller's thread, before any request or subscriber
        // exists. The callback therefore gets no onStart and no toast appears, so callers must
        // pass a real file or catch the exception.
        if (file == null) {
            throw new NullPointerException("file == null");
        }
        // The whole file becomes the body of the part. The server always sees the filename fixed
        // in ApiService.uploadFile, never the name of file, and no token is sent with it.
        RequestBody requestBody=RequestBody.create(mediaType,file);
        RxHelper.wrap(apiService.uploadFile(requestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber<>(callback, application));
    }

    /**
     * 获取观看记录
     */
    public void getWatchRecord(String token,int page, int type, ResultCallback<MyBuyCourseBean> callback) {
        // page and type are forwarded as given, with no bounds check here.
        RxHelper.wrap(apiService.getWatchRecord(token, page, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber<>(callback, application));
    }

    /**
     * 获取课程目录
     * @param courseId 课程id
     */
    public void getCourseDir(String token, int courseId, ResultCallback<CourseMenuBean> callback) {
        // The callback receives the unwrapped CourseMenuBean on the main thread, followed by
        // onComplete.
        RxHelper.wrap(apiService.getCourseDir(token, courseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleToastSubscriber<>(callback, application));
    }




}
