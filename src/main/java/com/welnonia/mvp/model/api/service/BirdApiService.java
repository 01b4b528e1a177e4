package com.welnonia.mvp.model.api.service;

import com.welnonia.mvp.model.entity.ActivityDetailBean;
import com.welnonia.mvp.model.entity.AddActBean;
import com.welnonia.mvp.model.entity.AddActThreeABean;
import com.welnonia.mvp.model.entity.AddActThreeBean;
import com.welnonia.mvp.model.entity.AddActTwoBean;
import com.welnonia.mvp.model.entity.AddFriendBean;
import com.welnonia.mvp.model.entity.AllActBean;
import com.welnonia.mvp.model.entity.ClassListBean;
import com.welnonia.mvp.model.entity.CreatGroupIntroduceBean;
import com.welnonia.mvp.model.entity.CreateClassBean;
import com.welnonia.mvp.model.entity.CreateSchoolBean;
import com.welnonia.mvp.model.entity.CreateYearBean;
import com.welnonia.mvp.model.entity.DeleteActiveBean;
import com.welnonia.mvp.model.entity.DeleteMomentBean;
import com.welnonia.mvp.model.entity.FriendAddBean;
import com.welnonia.mvp.model.entity.GetProListBean;
import com.welnonia.mvp.model.entity.GroupInfoBean;
import com.welnonia.mvp.model.entity.GroupListBean;
import com.welnonia.mvp.model.entity.GroupMembersListBean;
import com.welnonia.mvp.model.entity.GroupMermbersBean;
import com.welnonia.mvp.model.entity.JuZengBean;
import com.welnonia.mvp.model.entity.LikeNoticeListBean;
import com.welnonia.mvp.model.entity.LoginBean;
import com.welnonia.mvp.model.entity.MainBean;
import com.welnonia.mvp.model.entity.ModUserInfoBean;
import com.welnonia.mvp.model.entity.MsgNotificationBean;
import com.welnonia.mvp.model.entity.PersonCircleBean;
import com.welnonia.mvp.model.entity.ProfessionClassBean;
import com.welnonia.mvp.model.entity.QcodeDetailBean;
import com.welnonia.mvp.model.entity.RegisterBean;
import com.welnonia.mvp.model.entity.RegisterOneBean;
import com.welnonia.mvp.model.entity.ReportBean;
import com.welnonia.mvp.model.entity.ResetPwdBean;
import com.welnonia.mvp.model.entity.SchoolCircleBean;
import com.welnonia.mvp.model.entity.SchoolListBean;
import com.welnonia.mvp.model.entity.SchoolNewsBean;
import com.welnonia.mvp.model.entity.SearchFriendBean;
import com.welnonia.mvp.model.entity.SettingBean;
import com.welnonia.mvp.model.entity.SplashBean;
import com.welnonia.mvp.model.entity.TabActBean;
import com.welnonia.mvp.model.entity.TabDiscoverBean;
import com.welnonia.mvp.model.entity.TabFriendBean;
import com.welnonia.mvp.model.entity.TabListBean;
import com.welnonia.mvp.model.entity.TabMessageBean;
import com.welnonia.mvp.model.entity.TabMineBean;
import com.welnonia.mvp.model.entity.TestBean;
import com.welnonia.mvp.model.entity.UserImageBean;
import com.welnonia.mvp.model.entity.UserInfoBean;
import com.welnonia.mvp.model.entity.WebViewBean;
import com.welnonia.mvp.model.entity.ZanBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * <p>描述：后台接口（相对 Api.APP_DOMAIN）。</p>
 * 每个接口为 POST appController.do?方法名 / appChatController.do?方法名；
 * Map 参数以表单字段提交，值按已编码处理（调用方对中文字段先做了 URLEncoder 编码），
 * RequestBody 参数原样作为请求体（FormBody），Map&lt;String, RequestBody&gt; 以 multipart 各部分提交，
 * 代码传完整地址的接口用 @Url。
 */
public interface BirdApiService {

    //登录
    @FormUrlEncoded
    @POST("appController.do?Login")
    Observable<LoginBean> getLoginBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //第三方登录：查询第三方账号的注册状态
    @FormUrlEncoded
    @POST("appController.do?ThirdLogin")
    Observable<UserInfoBean> getRegisterStatesMethod(@FieldMap(encoded = true) Map<String, String> map);

    //注册第一步：发送验证码 / 校验验证码（地址由调用方给出）
    @FormUrlEncoded
    @POST
    Observable<RegisterOneBean> getRegisterOneBeanMethod(@Url String url, @FieldMap(encoded = true) Map<String, String> map);

    //注册
    @FormUrlEncoded
    @POST("appChatController.do?register")
    Observable<RegisterBean> getRegisterBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //修改密码
    @FormUrlEncoded
    @POST("appController.do?ResetPassword")
    Observable<ResetPwdBean> getResetPwdBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //忘记密码：发送验证码
    @POST("appChatController.do?forgetVerificationCode")
    Observable<ZanBean> forgetCode(@Body RequestBody body);

    //忘记密码：设置新密码
    @POST("appChatController.do?forgetPassword")
    Observable<ZanBean> forgetpwd(@Body RequestBody body);

    //闪屏
    @FormUrlEncoded
    @POST("appController.do?Splash")
    Observable<SplashBean> getSplashBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //主页
    @FormUrlEncoded
    @POST("appController.do?Main")
    Observable<MainBean> getMainBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //设置（地址由调用方给出）
    @POST
    Observable<SettingBean> getSettingBeanMethod(@Url String url, @Body RequestBody body);

    //测试
    @FormUrlEncoded
    @POST("appController.do?Test")
    Observable<TestBean> getTestBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //用户信息
    @FormUrlEncoded
    @POST("appController.do?UserInfo")
    Observable<UserInfoBean> getUserInfoBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //我的页面（同为用户信息）
    @FormUrlEncoded
    @POST("appController.do?UserInfo")
    Observable<TabMineBean> getTabMineBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //用户相册
    @FormUrlEncoded
    @POST("appController.do?UserImages")
    Observable<UserImageBean> getUserImageBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //删除好友
    @FormUrlEncoded
    @POST("appController.do?DeleteFriend")
    Observable<UserInfoBean> getDelectUserMethod(@FieldMap(encoded = true) Map<String, String> map);

    //编辑用户信息
    @POST("appController.do?ModUserInfo")
    Observable<ModUserInfoBean> getModUserInfoBeanMethod(@Body RequestBody body);

    //上传头像
    @Multipart
    @POST("appController.do?UploadUserIcon")
    Observable<AddActThreeABean> getAddActThreeABeanMethod(@PartMap Map<String, RequestBody> params);

    //学校列表
    @FormUrlEncoded
    @POST("appController.do?SchoolList")
    Observable<SchoolListBean> getSchoolListBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //专业列表
    @FormUrlEncoded
    @POST("appController.do?SpecialityList")
    Observable<GetProListBean> getGetProListBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //班级列表
    @FormUrlEncoded
    @POST("appController.do?ClassList")
    Observable<ClassListBean> getClassListBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //专业班级（同为班级列表）
    @FormUrlEncoded
    @POST("appController.do?ClassList")
    Observable<ProfessionClassBean> getProfessionClassBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //创建学校
    @FormUrlEncoded
    @POST("appController.do?CreateSchool")
    Observable<CreateSchoolBean> getCreateSchoolBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //创建专业
    @FormUrlEncoded
    @POST("appController.do?CreateSpeciality")
    Observable<CreateClassBean> getCreateClassBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //创建年级班级
    @FormUrlEncoded
    @POST("appController.do?CreateClass")
    Observable<CreateYearBean> getCreateYearBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //通讯录：校友 / 同学 / 好友（地址由调用方给出）
    @FormUrlEncoded
    @POST
    Observable<TabListBean> getTabListBeanMethod(@Url String url, @FieldMap(encoded = true) Map<String, String> map);

    //好友列表（选择群成员）
    @FormUrlEncoded
    @POST("appController.do?GetFriendList")
    Observable<TabListBean> getFriendList(@FieldMap(encoded = true) Map<String, String> map);

    //拉好友入群
    @FormUrlEncoded
    @POST("appController.do?AddGroupMembers")
    Observable<GroupMembersListBean> AddGroupMemberMethod(@FieldMap(encoded = true) Map<String, String> map);

    //群成员列表
    @FormUrlEncoded
    @POST("appController.do?GroupMembers")
    Observable<GroupMembersListBean> getGroupMembersListBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //申请入群
    @FormUrlEncoded
    @POST("appController.do?ApplyGroup")
    Observable<GroupMembersListBean> AddGroupMethod(@FieldMap(encoded = true) Map<String, String> map);

    //群详细信息
    @FormUrlEncoded
    @POST("appController.do?GroupInfo")
    Observable<GroupInfoBean> getGroupInfoBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //退出群
    @FormUrlEncoded
    @POST("appController.do?QuitGroup")
    Observable<GroupInfoBean> getQuitGroupMethod(@FieldMap(encoded = true) Map<String, String> map);

    //群主解散群
    @FormUrlEncoded
    @POST("appController.do?DestroyGroup")
    Observable<GroupInfoBean> destroyGroupMethod(@FieldMap(encoded = true) Map<String, String> map);

    //我的群组
    @FormUrlEncoded
    @POST("appController.do?GroupList")
    Observable<GroupListBean> getGroupListBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //申请入群成员列表
    @FormUrlEncoded
    @POST("appController.do?GroupApplyList")
    Observable<GroupMermbersBean> getGroupMermbersBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //创建群组
    @POST("appController.do?CreateGroup")
    Observable<CreatGroupIntroduceBean> getCreatGroupIntroduceBeanMethod(@Body RequestBody body);

    //申请添加好友
    @FormUrlEncoded
    @POST("appController.do?ApplyFriend")
    Observable<AddFriendBean> getAddFriendBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //申请添加好友（主页扫码）
    @FormUrlEncoded
    @POST("appController.do?ApplyFriend")
    Observable<AddFriendBean> getMyFriendBeanMethod(@Field("Comment") String comment,
                                                    @Field("FriendUserID") String friendUserID,
                                                    @Field("UserID") String userID);

    //用户名搜索好友
    @FormUrlEncoded
    @POST("appController.do?SearchFriend")
    Observable<SearchFriendBean> getSearchFriendBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //消息通知
    @FormUrlEncoded
    @POST("appController.do?NoticeList")
    Observable<MsgNotificationBean> getMsgNotificationBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //同意 / 拒绝好友或入群申请（地址由调用方给出）
    @FormUrlEncoded
    @POST
    Observable<MsgNotificationBean> getFriendStates(@Url String url, @FieldMap(encoded = true) Map<String, String> map);

    //我的消息
    @FormUrlEncoded
    @POST("appController.do?TabMessage")
    Observable<TabMessageBean> getTabMessageBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //发现页
    @FormUrlEncoded
    @POST("appController.do?TabDiscover")
    Observable<TabDiscoverBean> getTabDiscoverBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //好友页
    @FormUrlEncoded
    @POST("appController.do?TabFriend")
    Observable<TabFriendBean> getTabFriendBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //校友圈 / 好友圈 / 个人圈（地址由调用方给出）
    @FormUrlEncoded
    @POST
    Observable<SchoolCircleBean> getSchoolCircleBeanMethod(@Url String url, @FieldMap(encoded = true) Map<String, String> map);

    //个人主页
    @FormUrlEncoded
    @POST("appController.do?CircleOfUser")
    Observable<PersonCircleBean> getPersonCircleBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //点赞和取消点赞
    @FormUrlEncoded
    @POST("appController.do?LikeDynamic")
    Observable<ZanBean> getZanBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //删除朋友圈
    @FormUrlEncoded
    @POST("appController.do?DeleteDynamic")
    Observable<DeleteMomentBean> DeleteMomentMethod(@FieldMap(encoded = true) Map<String, String> map);

    //点赞消息
    @FormUrlEncoded
    @POST("appController.do?LikeNoticeList")
    Observable<LikeNoticeListBean> getLikeNoticeListMethod(@FieldMap(encoded = true) Map<String, String> map);

    //发布朋友圈（文字和图片）
    @Multipart
    @POST("appController.do?PublishDynamic")
    Observable<FriendAddBean> getFriendAddBeanMethod(@PartMap Map<String, RequestBody> params);

    //学校新闻
    @FormUrlEncoded
    @POST("appController.do?SchoolNews")
    Observable<SchoolNewsBean> getSchoolNewsBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //热门活动
    @FormUrlEncoded
    @POST("appController.do?HotActiveList")
    Observable<TabActBean> getTabActBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //全部活动 / 我的活动（地址由调用方给出）
    @FormUrlEncoded
    @POST
    Observable<AllActBean> getAllActBeanMethod(@Url String url, @FieldMap(encoded = true) Map<String, String> map);

    //活动详情
    @FormUrlEncoded
    @POST("appController.do?ActiveDetail")
    Observable<ActivityDetailBean> getActivityDetailBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //删除活动
    @FormUrlEncoded
    @POST("appController.do?DeleteActive")
    Observable<DeleteActiveBean> DeleteActiveMethod(@FieldMap(encoded = true) Map<String, String> map);

    //创建活动入口
    @FormUrlEncoded
    @POST("appController.do?AddActive")
    Observable<AddActBean> getAddActBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //创建活动第二步
    @Multipart
    @POST("appController.do?AddActiveTwo")
    Observable<AddActTwoBean> getAddActTwoBeanMethod(@PartMap Map<String, RequestBody> params);

    //创建活动第三步：发布活动
    @Multipart
    @POST("appController.do?PublishActive")
    Observable<AddActThreeBean> getAddActThreeBeanMethod(@PartMap Map<String, RequestBody> params);

    //举报
    @FormUrlEncoded
    @POST("appController.do?Report")
    Observable<ReportBean> getReportBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //聊天举报
    @FormUrlEncoded
    @POST("appController.do?ChatReport")
    Observable<JuZengBean> getJuZengBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //网页链接
    @FormUrlEncoded
    @POST("appController.do?WebView")
    Observable<WebViewBean> getWebViewBeanMethod(@FieldMap(encoded = true) Map<String, String> map);

    //二维码详情
    @FormUrlEncoded
    @POST("appController.do?QrCodeDetail")
    Observable<QcodeDetailBean> getQcodeDetailBeanMethod(@FieldMap(encoded = true) Map<String, String> map);
}
