package com.welnonia.mvp.model.api.cache;

import com.welnonia.mvp.model.entity.ActivityDetailBean;
import com.welnonia.mvp.model.entity.AddActBean;
import com.welnonia.mvp.model.entity.AddActThreeABean;
import com.welnonia.mvp.model.entity.AddActThreeBean;
import com.welnonia.mvp.model.entity.AddActTwoBean;
import com.welnonia.mvp.model.entity.AddFriendBean;
import com.welnonia.mvp.model.entity.AllActBean;
import com.welnonia.mvp.model.entity.ChoiceGroupMembersBean;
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
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

/**
 * <p>描述：缓存</p>
 * 注解应使用 io.rx_cache2 包中的类
 */
public interface CommonCache {

    //缓存拉入群成员
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<GroupMembersListBean> AddGroupMemberMethod(Observable<GroupMembersListBean> oAddGroupMemberMethod , EvictProvider evictProvider);


    //缓存test
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TestBean> getTestData(Observable<TestBean> oTesData , EvictProvider evictProvider);

    //缓存专业班级
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ProfessionClassBean> getProfessionClassBeanMethod(Observable<ProfessionClassBean> oProfessionClassBean , EvictProvider evictProvider);

    //缓存创建年级
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<CreateYearBean> getCreateYearBeanMethod(Observable<CreateYearBean> oCreateYearBean , EvictProvider evictProvider);

    //缓存获取专业列表
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<GetProListBean> getGetProListBeanMethod(Observable<GetProListBean> oGetProListBean , EvictProvider evictProvider);

    //缓存创建班级
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<CreateClassBean> getCreateClassBeanMethod(Observable<CreateClassBean> oCreateClassBean , EvictProvider evictProvider);

    //缓存创建学校
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<CreateSchoolBean> getCreateSchoolBeanMethod(Observable<CreateSchoolBean> oCreateSchoolBean , EvictProvider evictProvider);

    //缓存班级列表
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ClassListBean> getClassListBeanMethod(Observable<ClassListBean> oClassListBean , EvictProvider evictProvider);

    //缓存通讯录列表
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabListBean> getTabListBeanMethod(Observable<TabListBean> oListBean , EvictProvider evictProvider);

    //缓存通讯录
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabListBean> getListTongXunBeanMethod(Observable<TabListBean> oListTongXunBean , EvictProvider evictProvider);

    //缓存热门活动
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabActBean> getTabActBeanMethod(Observable<TabActBean> oTabActBean , EvictProvider evictProvider);

    //缓存全部活动
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<AllActBean> getAllActBeanMethod(Observable<AllActBean> oAllActBean , EvictProvider evictProvider);

    //缓存我的活动
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<AllActBean> getMyActBeanMethod(Observable<AllActBean> oMyActBean , EvictProvider evictProvider);

    //缓存举报
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ReportBean> getReportBeanMethod(Observable<ReportBean> oReportBean , EvictProvider evictProvider);

    //缓存创建群组介绍
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<CreatGroupIntroduceBean> getCreatGroupIntroduceBeanMethod(Observable<CreatGroupIntroduceBean> oCreatGroupIntroduceBean , EvictProvider evictProvider);

    //缓存消息通知
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<MsgNotificationBean> getMsgNotificationBeanMethod(Observable<MsgNotificationBean> oMsgNotificationBean , EvictProvider evictProvider);

    //缓存测试数据
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TestBean> getTestBeanMethod(Observable<TestBean> oTestBean , EvictProvider evictProvider);

    //缓存登入站点
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<LoginBean> getLoginBeanMethod(Observable<LoginBean> oLoginBean , EvictProvider evictProvider);

    //缓存注册站点
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<RegisterBean> getRegisterBeanMethod(Observable<RegisterBean> oRegisterBean , EvictProvider evictProvider);

    //缓存重置密码站点
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ResetPwdBean> getResetPwdBeanMethod(Observable<ResetPwdBean> oResetPwdBean , EvictProvider evictProvider);

    //缓存注册第一步
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<RegisterOneBean> getRegisterOneBeanMethod(Observable<RegisterOneBean> oRegisterOneBean , EvictProvider evictProvider);

    //缓存闪屏站点
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<SplashBean> getSplashBeanMethod(Observable<SplashBean> oSplashBean , EvictProvider evictProvider);

    //缓存主页站点
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<MainBean> getMainBeanMethod(Observable<MainBean> oMainBean , EvictProvider evictProvider);

    //缓存设置站点
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<SettingBean> getSettingBeanMethod(Observable<SettingBean> oSettingBean , EvictProvider evictProvider);

    //缓存校园圈
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<SchoolCircleBean> getSchoolCircleBeanMethod(Observable<SchoolCircleBean> oSchoolCircleBean , EvictProvider evictProvider);

    //缓存我的好友圈
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<SchoolCircleBean> getFriendsCircleBeanMethod(Observable<SchoolCircleBean> oFriendsCircleBean , EvictProvider evictProvider);

    //缓存个人主页
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<PersonCircleBean> getPersonCircleBeanMethod(Observable<PersonCircleBean> oPersonCircleBean , EvictProvider evictProvider);

    //缓存群组列表
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<GroupListBean> getGroupListBeanMethod(Observable<GroupListBean> oGroupListBean , EvictProvider evictProvider);

    //缓存编辑用户信息
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ModUserInfoBean> getModUserInfoBeanMethod(Observable<ModUserInfoBean> oModUserInfoBean , EvictProvider evictProvider);

    //缓存我的消息
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabMessageBean> getTabMessageBeanMethod(Observable<TabMessageBean> oTabMessageBean , EvictProvider evictProvider);

    //缓存发现页
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabDiscoverBean> getTabDiscoverBeanMethod(Observable<TabDiscoverBean> oTabDiscoverBean , EvictProvider evictProvider);

    //缓存好友页
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabFriendBean> getTabFriendBeanMethod(Observable<TabFriendBean> oTabFriendBean , EvictProvider evictProvider);

    //缓存申请添加好友
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<AddFriendBean> getAddFriendBeanMethod(Observable<AddFriendBean> oAddFriendBean , EvictProvider evictProvider);

    //缓存同意添加好友
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<FriendAddBean> getFriendAddBeanMethod(Observable<FriendAddBean> oFriendAddBean , EvictProvider evictProvider);

    //缓存注册验证码
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ZanBean> passcode(Observable<ZanBean> oPasscode , EvictProvider evictProvider);

    //缓存忘记密码验证码
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ZanBean> passForgetPwd(Observable<ZanBean> oPassForgetPwd , EvictProvider evictProvider);

    //缓存点赞和取消点赞
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ZanBean> getZanBeanMethod(Observable<ZanBean> oZanBean , EvictProvider evictProvider);

    //缓存活动点击详情
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ActivityDetailBean> getActivityDetailBeanMethod(Observable<ActivityDetailBean> oActivityDetailBean , EvictProvider evictProvider);

    //缓存获取id群详细信息
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<GroupInfoBean> getGroupInfoBeanMethod(Observable<GroupInfoBean> oGroupInfoBean , EvictProvider evictProvider);

    //缓存创建活动入口
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<AddActBean> getAddActBeanMethod(Observable<AddActBean> oAddActBean , EvictProvider evictProvider);

    //缓存申请入群成员列表
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<GroupMermbersBean> getGroupMermbersBeanMethod(Observable<GroupMermbersBean> oGroupMermbersBean , EvictProvider evictProvider);

    //缓存创建活动第二步
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<AddActTwoBean> getAddActTwoBeanMethod(Observable<AddActTwoBean> oAddActTwoBean , EvictProvider evictProvider);

    //缓存用户头像
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<UserImageBean> getUserImageBeanMethod(Observable<UserImageBean> oUserImageBean , EvictProvider evictProvider);

    //缓存用户信息
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<UserInfoBean> getUserInfoBeanMethod(Observable<UserInfoBean> oUserInfoBean , EvictProvider evictProvider);

    //缓存创建活动第三步
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<AddActThreeBean> getAddActThreeBeanMethod(Observable<AddActThreeBean> oAddActThreeBean , EvictProvider evictProvider);

    //缓存创建活动第三步A
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<AddActThreeABean> getAddActThreeABeanMethod(Observable<AddActThreeABean> oAddActThreeABean , EvictProvider evictProvider);

    //缓存网页链接
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<WebViewBean> getWebViewBeanMethod(Observable<WebViewBean> oWebViewBean , EvictProvider evictProvider);

    //缓存获取二维码详情
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<QcodeDetailBean> getQcodeDetailBeanMethod(Observable<QcodeDetailBean> oQcodeDetailBean , EvictProvider evictProvider);

    //缓存退出群
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<GroupInfoBean> getQuitGroupMethod(Observable<GroupInfoBean> oQuitGroupBean , EvictProvider evictProvider);

    //缓存用户名搜索好友站点
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<SearchFriendBean> getSearchFriendBeanMethod(Observable<SearchFriendBean> oSearchFriendBean , EvictProvider evictProvider);

    //缓存获取群成员Member信息
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<GroupMembersListBean> getGroupMembersListBeanMethod(Observable<GroupMembersListBean> oGroupMembersListName , EvictProvider evictProvider);

    //缓存获取学校列表
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<SchoolListBean> getSchoolListBeanMethod(Observable<SchoolListBean> oSchoolListName , EvictProvider evictProvider);

    //缓存学校新闻
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<SchoolNewsBean> getSchoolNewsBeanMethod(Observable<SchoolNewsBean> oSchoolNewsBean , EvictProvider evictProvider);

    //缓存拉入群成员
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<GroupMembersListBean> AddGroupMethod(Observable<GroupMembersListBean> oGroupMembersListBean , EvictProvider evictProvider);

    //缓存我的页面
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabMineBean> getTabMineBeanMethod(Observable<TabMineBean> oTabMineBean , EvictProvider evictProvider);

    //缓存注册回调状态
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<UserInfoBean> getRegisterStatesMethod(Observable<UserInfoBean> oRegisterStates , EvictProvider evictProvider);

    // 缓存选择群组成员
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<ChoiceGroupMembersBean> getChoiceGroupMembersBeanMethod(Observable<ChoiceGroupMembersBean> oChoiceGroupMembersBean , EvictProvider evictProvider);

    //缓存聊天界面点赞消息
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<LikeNoticeListBean> getLikeNoticeListMethod(Observable<LikeNoticeListBean> oLikeNoticeListBean , EvictProvider evictProvider);

    //缓存好友列表拖动字母表
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabListBean> getFriendList(Observable<TabListBean> oMyActBean , EvictProvider evictProvider);
    //缓存班级好友列表
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabListBean> getClassList(Observable<TabListBean> oMyActBean , EvictProvider evictProvider);
    //缓存学校好友列表
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<TabListBean> getSchoolList(Observable<TabListBean> oMyActBean , EvictProvider evictProvider);


    // 监听好友状态
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<MsgNotificationBean> getFriendStates(Observable<MsgNotificationBean> oFriendState , EvictProvider evictProvider);

    //删除朋友圈状态
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<DeleteMomentBean> DeleteMomentMethod(Observable<DeleteMomentBean> oDeleteMomentBean , EvictProvider evictProvider);

    //删除活动状态
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<DeleteActiveBean> DeleteActiveMethod(Observable<DeleteActiveBean> oDeleteActiveBean , EvictProvider evictProvider);

    //群主解散群
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<GroupInfoBean> destroyGroupMethod(Observable<GroupInfoBean> oDestroyGrouprBean , EvictProvider evictProvider);


    //删除好友
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<UserInfoBean> getDelectUserMethod(Observable<UserInfoBean> oDelectUserBean , EvictProvider evictProvider);


    //获取聊天举报
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<JuZengBean> getJuZengBeanMethod(Observable<JuZengBean> oReportMessBean , EvictProvider evictProvider);
}
