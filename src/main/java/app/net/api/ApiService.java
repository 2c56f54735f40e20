/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Every method is a form-encoded or
 * multipart POST that returns an RxJava Observable emitting the converted response body, and
 * nothing is sent until that Observable is subscribed. Most calls carry a token field; login,
 * register, sendSms, resetPassword and uploadFile do not. Results are either a bare bean or a
 * BaseResponse that wraps the payload. RemoteRepository passes the wrapped ones it uses through
 * RxHelper.wrap before handing them to a SimpleToastSubscriber.
 */
package app.net.api;

import com.sollevia.syncclass.bean.net.BaseMessageBean;
import com.sollevia.syncclass.bean.net.BaseResponse;
import com.sollevia.syncclass.bean.result.first.BannerBean;
import com.sollevia.syncclass.bean.result.first.CourseClassBean;
import com.sollevia.syncclass.bean.result.first.CourseImageBean;
import com.sollevia.syncclass.bean.result.first.CourseListBean;
import com.sollevia.syncclass.bean.result.first.CourseMenuBean;
import com.sollevia.syncclass.bean.result.first.DictationListBean;
import com.sollevia.syncclass.bean.result.first.FirstBean;
import com.sollevia.syncclass.bean.result.first.QuestionTestBean;
import com.sollevia.syncclass.bean.result.first.QuestionTypeBean;
import com.sollevia.syncclass.bean.result.first.VideoListBean;
import com.sollevia.syncclass.bean.result.first.VideoUrlBean;
import com.sollevia.syncclass.bean.result.login.TokenBean;
import com.sollevia.syncclass.bean.result.mine.AliPayParam;
import com.sollevia.syncclass.bean.result.mine.BuyCourseBean;
import com.sollevia.syncclass.bean.result.mine.ImageUploadBean;
import com.sollevia.syncclass.bean.result.mine.MineInfoBean;
import com.sollevia.syncclass.bean.result.mine.MyBuyCourseBean;
import com.sollevia.syncclass.bean.result.mine.PayOrderBean;
import com.sollevia.syncclass.bean.result.mine.ServiceCodeBean;
import com.sollevia.syncclass.bean.result.mine.WxPayParam;
import com.sollevia.syncclass.bean.result.tool.ToolBean;
import com.sollevia.syncclass.bean.result.tool.ToolInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * 登录
     */
    @POST("/api/login/login")
    @FormUrlEncoded
    Observable<TokenBean> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * 注册
     */
    @POST("/api/login/register")
    @FormUrlEncoded
    Observable<BaseMessageBean> register(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * 获取短信验证码
     */
    @POST("/api/sms/sendsms")
    @FormUrlEncoded
    Observable<BaseMessageBean> sendSms(@Field("phone") String phone);

    /**
     * 重置密码
     */
    @POST("/api/login/editPassword")
    @FormUrlEncoded
    Observable<BaseMessageBean> resetPassword(@Field("phone") String phone, @Field("code") String code
            , @Field("newPassword") String newPassword);

    /**
     * 重置用户信息
     */
    @POST("/api/user/reset_userinfo")
    @FormUrlEncoded
    Observable<BaseMessageBean> updateUserInfo(@Field("token") String token, @FieldMap Map<String, String> infoMap);

    /**
     * 客服信息
     */
    @POST("/api/index/service_code")
    @FormUrlEncoded
    Observable<BaseResponse<ServiceCodeBean>> getServiceCode(@Field("token") String token);

    /**
     * 用户信息
     */
    @POST("/api/user/user_info")
    @FormUrlEncoded
    Observable<BaseResponse<MineInfoBean>> getUserInfo(@Field("token") String token);

    /**
     * 获取轮播图
     */
    @POST("/api/index/getbanner")
    @FormUrlEncoded
    Observable<BaseResponse<List<BannerBean>>> getBanners(@Field("token") String token);

    /**
     * 课程列表
     */
    @POST("/api/index/course_list")
    @FormUrlEncoded
    Observable<BaseResponse<CourseListBean>> getCourseList(
            @Field("token") String token,
            @FieldMap Map<String, Integer> levelRequest,
            @Field("type") int type,
            @Field("page") int page
    );

    /**
     * 搜索课程列表
     */
    @POST("/api/index/course_list")
    @FormUrlEncoded
    Observable<BaseResponse<CourseListBean>> searchCourseList(@Field("token") String token, @Field("search") String search,
            @Field("page") int page);

    /**
     * 首页
     */
    @POST("/api/index/index")
    @FormUrlEncoded
    Observable<BaseResponse<FirstBean>> getHomeIndex(@Field("token") String token);

    /**
     * 课程视频地址获取
     */
    @POST("/api/index/courser_vd_url")
    @FormUrlEncoded
    Observable<BaseResponse<VideoUrlBean>> getVideoUrl(@Field("token") String token, @Field("id") String courseId);

    /**
     * 视频列表
     */
    @POST("/api/course/course_video_list")
    @FormUrlEncoded
    Observable<BaseResponse<List<VideoListBean>>> getVideoList(@Field("token") String token, @Field("id") int id);

    /**
     * 点读列表
     */
    @POST("/api/course/click_read_list")
    @FormUrlEncoded
    Observable<BaseResponse<CourseImageBean>> getClickReadList(@Field("token") String token, @FieldMap Map<String, Integer> map);

    /**
     * 听写列表
     */
    @POST("/api/index/listen_practice")
    @FormUrlEncoded
    Observable<BaseResponse<DictationListBean>> getListenPractice(@Field("token") String token, @FieldMap Map<String, String> map);

    /**
     * 模拟练习
     */
    @POST("/api/index/simulate_practice")
    @FormUrlEncoded
    Observable<BaseResponse<QuestionTestBean>> getSimulatePractice(@Field("token") String token, @Field("ids") String id, @Field("question_type_id") int questionTypeId);

    /**
     * 科目
     */
    @POST("/api/index/course_condition")
    @FormUrlEncoded
    Observable<BaseResponse<CourseClassBean>> getCourseCondition(@Field("token") String token);

    /**
     * 试题类型
     */
    @POST("/api/index/question_type")
    @FormUrlEncoded
    Observable<BaseResponse<List<QuestionTypeBean>>> getQuestionTypes(@Field("token") String token, @Field("sub_id") int sub_id);

    /**
     * 提交意见
     */
    @POST("/api/user/opinion")
    @FormUrlEncoded
    Observable<BaseMessageBean> submitOpinion(@Field("token") String token, @Field("content") String content);

    /**
     * 工具列表
     */
    @POST("/api/index/tool")
    @FormUrlEncoded
    Observable<BaseResponse<List<ToolBean>>> getTools(@Field("token") String token);

    /**
     * 工具详情
     */
    @POST("/api/index/tool_details")
    @FormUrlEncoded
    Observable<BaseResponse<ToolInfoBean>> getToolDetails(@Field("token") String token, @Field("id") int id);


    /**
     * 获取错题
     */
    @POST("/api/course/err_record")
    @FormUrlEncoded
    Observable<BaseResponse<QuestionTestBean>> getErrorRecords(@Field("token") String token, @Field("question_type_id") int question_type_id);

    /**
     * 错题
     */
    @POST("/api/course/err_question")
    @FormUrlEncoded
    Observable<BaseMessageBean> addErrorQuestion(@Field("token") String token, @Field("id") int id);

    /**
     * 删除错题
     */
    @POST("/api/course/del_err")
    @FormUrlEncoded
    Observable<BaseMessageBean> deleteError(@Field("token") String token, @Field("err_id") int err_id);

    /**
     * 观看记录
     */
    @POST("/api/user/watch_record")
    @FormUrlEncoded
    Observable<BaseResponse<MyBuyCourseBean>> getWatchRecord(@Field("token") String token, @Field("page") int page, @Field("type") int type);

    /**
     * 微信支付签名
     */
    @POST("/api/payment/paySign")
    @FormUrlEncoded
    Observable<WxPayParam> getWxPaySign(@Field("token") String token, @Field("trade_no") String tradeNo, @Field("pay_type") int payType);
    /**
     * 支付宝支付签名
     */
    @POST("/api/payment/paySign")
    @FormUrlEncoded
    Observable<AliPayParam> getAliPaySign(@Field("token") String token, @Field("trade_no") String tradeNo, @Field("pay_type") int payType);

    /**
     * 创建订单
     */
    @POST("/api/user/order")
    @FormUrlEncoded
    Observable<BaseResponse<PayOrderBean>> createOrder(@Field("token") String token, @Field("ids") String courseIds,@Field("is_all") int isAll);

    /**
     * 已购买的课程
     */
    @POST("/api/index/buy_course_list")
    @FormUrlEncoded
    Observable<BuyCourseBean> getBoughtCourses(@Field("token") String token);

    /**
     * 我的课程列表
     */
    @POST("/api/user/my_course")
    @FormUrlEncoded
    Observable<BaseResponse<MyBuyCourseBean>> getMyCourses(@Field("token") String token, @Field("page") int page);

    /**
     * 上传头像
     */
    @Multipart
    @POST("/api/upload/index")
    Observable<BaseResponse<ImageUploadBean>> uploadFile(@Part("file\"; filename=\"avatar.jpg\"") RequestBody body);


    /**
     * 课程目录
     */
    @POST("/api/course/course_dir")
    @FormUrlEncoded
    Observable<BaseResponse<CourseMenuBean>> getCourseDir(@Field("token") String token, @Field("course_id") int course_id);

}
