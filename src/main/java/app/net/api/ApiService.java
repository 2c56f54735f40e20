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

import f.a.g_2;

import i.N;

import java.util.List;
import java.util.Map;

import m.c.b_2;
import m.c.c_2;
import m.c.d_2;
import m.c.j_2;
import m.c.m_2;
import m.c.o;

public interface ApiService {

    /**
     * 登录
     */
    @m_2("/api/login/login")
    @d_2
    g_2<TokenBean> login(@b_2("phone") String phone, @b_2("password") String password);

    /**
     * 注册
     */
    @m_2("/api/login/register")
    @d_2
    g_2<BaseMessageBean> register(@b_2("phone") String phone, @b_2("code") String code, @b_2("password") String password);

    /**
     * 获取短信验证码
     */
    @m_2("/api/sms/sendsms")
    @d_2
    g_2<BaseMessageBean> sendSms(@b_2("phone") String phone);

    /**
     * 重置密码
     */
    @m_2("/api/login/editPassword")
    @d_2
    g_2<BaseMessageBean> resetPassword(@b_2("phone") String phone, @b_2("code") String code
            , @b_2("newPassword") String newPassword);

    /**
     * 重置用户信息
     */
    @m_2("/api/user/reset_userinfo")
    @d_2
    g_2<BaseMessageBean> updateUserInfo(@b_2("token") String token, @c_2 Map<String, String> infoMap);

    /**
     * 客服信息
     */
    @m_2("/api/index/service_code")
    @d_2
    g_2<BaseResponse<ServiceCodeBean>> getServiceCode(@b_2("token") String token);

    /**
     * 用户信息
     */
    @m_2("/api/user/user_info")
    @d_2
    g_2<BaseResponse<MineInfoBean>> getUserInfo(@b_2("token") String token);

    /**
     * 获取轮播图
     */
    @m_2("/api/index/getbanner")
    @d_2
    g_2<BaseResponse<List<BannerBean>>> getBanners(@b_2("token") String token);

    /**
     * 课程列表
     */
    @m_2("/api/index/course_list")
    @d_2
    g_2<BaseResponse<CourseListBean>> getCourseList(
            @b_2("token") String token,
            @c_2 Map<String, Integer> levelRequest,
            @b_2("type") int type,
            @b_2("page") int page
    );

    /**
     * 搜索课程列表
     */
    @m_2("/api/index/course_list")
    @d_2
    g_2<BaseResponse<CourseListBean>> searchCourseList(@b_2("token") String token, @b_2("search") String search,
            @b_2("page") int page);

    /**
     * 首页
     */
    @m_2("/api/index/index")
    @d_2
    g_2<BaseResponse<FirstBean>> getHomeIndex(@b_2("token") String token);

    /**
     * 课程视频地址获取
     */
    @m_2("/api/index/courser_vd_url")
    @d_2
    g_2<BaseResponse<VideoUrlBean>> getVideoUrl(@b_2("token") String token, @b_2("id") String courseId);

    /**
     * 视频列表
     */
    @m_2("/api/course/course_video_list")
    @d_2
    g_2<BaseResponse<List<VideoListBean>>> getVideoList(@b_2("token") String token, @b_2("id") int id);

    /**
     * 点读列表
     */
    @m_2("/api/course/click_read_list")
    @d_2
    g_2<BaseResponse<CourseImageBean>> getClickReadList(@b_2("token") String token, @c_2 Map<String, Integer> map);

    /**
     * 听写列表
     */
    @m_2("/api/index/listen_practice")
    @d_2
    g_2<BaseResponse<DictationListBean>> getListenPractice(@b_2("token") String token, @c_2 Map<String, String> map);

    /**
     * 模拟练习
     */
    @m_2("/api/index/simulate_practice")
    @d_2
    g_2<BaseResponse<QuestionTestBean>> getSimulatePractice(@b_2("token") String token, @b_2("ids") String id, @b_2("question_type_id") int questionTypeId);

    /**
     * 科目
     */
    @m_2("/api/index/course_condition")
    @d_2
    g_2<BaseResponse<CourseClassBean>> getCourseCondition(@b_2("token") String token);

    /**
     * 试题类型
     */
    @m_2("/api/index/question_type")
    @d_2
    g_2<BaseResponse<List<QuestionTypeBean>>> getQuestionTypes(@b_2("token") String token, @b_2("sub_id") int sub_id);

    /**
     * 提交意见
     */
    @m_2("/api/user/opinion")
    @d_2
    g_2<BaseMessageBean> submitOpinion(@b_2("token") String token, @b_2("content") String content);

    /**
     * 工具列表
     */
    @m_2("/api/index/tool")
    @d_2
    g_2<BaseResponse<List<ToolBean>>> getTools(@b_2("token") String token);

    /**
     * 工具详情
     */
    @m_2("/api/index/tool_details")
    @d_2
    g_2<BaseResponse<ToolInfoBean>> getToolDetails(@b_2("token") String token, @b_2("id") int id);


    /**
     * 获取错题
     */
    @m_2("/api/course/err_record")
    @d_2
    g_2<BaseResponse<QuestionTestBean>> getErrorRecords(@b_2("token") String token, @b_2("question_type_id") int question_type_id);

    /**
     * 错题
     */
    @m_2("/api/course/err_question")
    @d_2
    g_2<BaseMessageBean> getErrorQuestion(@b_2("token") String token, @b_2("id") int id);

    /**
     * 删除错题
     */
    @m_2("/api/course/del_err")
    @d_2
    g_2<BaseMessageBean> deleteError(@b_2("token") String token, @b_2("err_id") int err_id);

    /**
     * 观看记录
     */
    @m_2("/api/user/watch_record")
    @d_2
    g_2<BaseResponse<MyBuyCourseBean>> getWatchRecord(@b_2("token") String token, @b_2("page") int page, @b_2("type") int type);

    /**
     * 微信支付签名
     */
    @m_2("/api/payment/paySign")
    @d_2
    g_2<WxPayParam> getWxPaySign(@b_2("token") String token, @b_2("trade_no") String tradeNo, @b_2("pay_type") int payType);
    /**
     * 支付宝支付签名
     */
    @m_2("/api/payment/paySign")
    @d_2
    g_2<AliPayParam> getAliPaySign(@b_2("token") String token, @b_2("trade_no") String tradeNo, @b_2("pay_type") int payType);

    /**
     * 创建订单
     */
    @m_2("/api/user/order")
    @d_2
    g_2<BaseResponse<PayOrderBean>> createOrder(@b_2("token") String token, @b_2("ids") String courseIds,@b_2("is_all") int isAll);

    /**
     * 已购买的课程
     */
    @m_2("/api/index/buy_course_list")
    @d_2
    g_2<BuyCourseBean> getBoughtCourses(@b_2("token") String token);

    /**
     * 我的课程列表
     */
    @m_2("/api/user/my_course")
    @d_2
    g_2<BaseResponse<MyBuyCourseBean>> getMyCourses(@b_2("token") String token, @b_2("page") int page);

    /**
     * 上传头像
     */
    @j_2
    @m_2("/api/upload/index")
    g_2<BaseResponse<ImageUploadBean>> uploadFile(@o("file\"; filename=\"avatar.jpg\"") N body);


    /**
     * 课程目录
     */
    @m_2("/api/course/course_dir")
    @d_2
    g_2<BaseResponse<CourseMenuBean>> getCourseDir(@b_2("token") String token, @b_2("course_id") int course_id);

}
