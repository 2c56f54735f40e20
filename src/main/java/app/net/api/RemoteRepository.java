package app.net.api;

import android.app.Application;

import app.net.subscriber.SimpleToastSubscriber;

import com.sollevia.syncclass.bean.net.BaseMessageBean;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.bean.result.first.QuestionTypeBean;
import com.sollevia.syncclass.bean.result.mine.ImageUploadBean;
import com.sollevia.syncclass.bean.result.mine.MyBuyCourseBean;

import i.D;
import i.M;

import java.io.File;
import java.util.List;

public class RemoteRepository {

    public ApiService apiService;
    public Application application;

    public RemoteRepository(ApiService apiService, Application application) {
        this.apiService = apiService;
        this.application = application;
    }

    /**
     * 发送短信
     */
    public void sendSms(String mobile, ResultCallback<BaseMessageBean> callback) {
        apiService.sendSms(mobile)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(new SimpleToastSubscriber<>(callback, application));
    }

    /**
     * 获取试题类型
     * @param subId 科目id
     */
    public void getQuestionTypes(String token, int subId, ResultCallback<List<QuestionTypeBean>> callback) {
        d.c.a.a.a_2.a(apiService.getQuestionTypes(token, subId))
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(new SimpleToastSubscriber<>(callback, application));
    }
    /**
     * 上传文件
     */
    public void uploadFile(File file, ResultCallback<ImageUploadBean> callback) {
        D mediaType = D.b("file/*");
        if (file == null) {
            throw new NullPointerException("file == null");
        }
        M requestBody=new M(mediaType,file);
        d.c.a.a.a_2.a(apiService.uploadFile(requestBody))
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(new SimpleToastSubscriber<>(callback, application));
    }

    /**
     * 获取观看记录
     */
    public void getWatchRecord(String token,int page, int type, ResultCallback<MyBuyCourseBean> callback) {
        d.c.a.a.a_2.a(apiService.getWatchRecord(token, page, type))
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(new SimpleToastSubscriber<>(callback, application));
    }

    /**
     * 获取课程目录
     * @param courseId 课程id
     */
    public void getCourseDir(String token, int courseId, ResultCallback<CourseMenuBean> callback) {
        d.c.a.a.a_2.a(apiService.getCourseDir(token, courseId))
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(new SimpleToastSubscriber<>(callback, application));
    }




}
