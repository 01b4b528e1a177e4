/*
 * Holds one post in a feed (its author, text, place, time, images, likes and comments) together
 * with a set of advertising fields, and can be passed between Android components as a Parcelable.
 * writeToParcel flattens the Realm key id and the nineteen fields into a Parcel in one fixed
 * sequence. The Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. Getters and setters only read and replace field references.
 */
package com.welnonia.mvp.model.RespBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnonia.mvp.model.entity.DynamicCommentListBean;

import io.realm.annotations.PrimaryKey;

import java.util.List;

public class SchoolCircleListRespBean implements Parcelable {

    private List<String> Dynamic_adv_img_hp;//广告列表，图片
    private List<String> Dynamic_adv_img;//广告列表，图片
    private String Dynamic_adv_http;//广告列表，链接
    private String Dynamic_adv_title;//广告列表,标题
    private int Dynamic_adv_stu;//广告显示类型
    private String Dynamic_UserID;//动态用户ID
    private String Dynamic_IMUserID;//动态用户环信ID
    private String Dynamic_UserTrueName;//动态用户真实姓名
    private String Dynamic_UserNickName;//动态用户别名
    private String UserIcon;//用户头像
    private String DynamicID;//动态ID
    /**
     * The total comment count is kept as a String, not a number, so callers must parse it before
     * doing arithmetic and must handle a null or non-numeric value themselves.
     */
    private String Dynamic_Count;//总评论数
    private String Dynamic_Content;//动态内容
    private String Dynamic_Location;//发布位置
    private String Dynamic_Time;//发布时间
    private boolean Dynamic_isLike;//当前账号是否点赞
    private List<String> Dynamic_Image;//动态图片列表
    private List<String> Dynamic_LikeList;//点赞用户列表
    /**
     * Filled by the Parcel constructor through DynamicCommentListBean.CREATOR, so each element
     * type must be Parcelable for writeTypedList to write it.
     */
    private List<DynamicCommentListBean> Dynamic_CommentList;//动态评论列表

    public String getDynamic_adv_title() {
        return Dynamic_adv_title;
    }

    public void setDynamic_adv_title(String dynamic_adv_title) {
        Dynamic_adv_title = dynamic_adv_title;
    }

    public List<String> getDynamic_adv_img_hp() {
        return Dynamic_adv_img_hp;
    }

    public void setDynamic_adv_img_hp(List<String> dynamic_adv_img_hp) {
        Dynamic_adv_img_hp = dynamic_adv_img_hp;
    }

    public String getDynamic_adv_http() {
        return Dynamic_adv_http;
    }

    public void setDynamic_adv_http(String dynamic_adv_http) {
        Dynamic_adv_http = dynamic_adv_http;
    }

    public List<String> getDynamic_adv_img() {
        return Dynamic_adv_img;
    }

    public void setDynamic_adv_img(List<String> dynamic_adv_img) {
        Dynamic_adv_img = dynamic_adv_img;
    }

    public int getDynamic_adv_stu() {
        return Dynamic_adv_stu;
    }

    public void setDynamic_adv_stu(int dynamic_adv_stu) {
        Dynamic_adv_stu = dynamic_adv_stu;
    }

    public String getDynamic_UserNickName() {
        return Dynamic_UserNickName;
    }

    public String getDynamic_Count() {
        return Dynamic_Count;
    }

    public void setDynamic_Count(String dynamic_Count) {
        Dynamic_Count = dynamic_Count;
    }

    public void setDynamic_UserNickName(String dynamic_UserNickName) {
        Dynamic_UserNickName = dynamic_UserNickName;
    }

    public String getDynamic_UserID() {
        return Dynamic_UserID;
    }

    public void setDynamic_UserID(String dynamic_UserID) {
        Dynamic_UserID = dynamic_UserID;
    }

    public String getDynamic_UserTrueName() {
        return Dynamic_UserTrueName;
    }

    public void setDynamic_UserTrueName(String dynamic_UserTrueName) {
        Dynamic_UserTrueName = dynamic_UserTrueName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getDynamicID() {
        return DynamicID;
    }

    public void setDynamicID(String dynamicID) {
        DynamicID = dynamicID;
    }

    public String getDynamic_Content() {
        return Dynamic_Content;
    }

    public void setDynamic_Content(String dynamic_Content) {
        Dynamic_Content = dynamic_Content;
    }

    public String getDynamic_Location() {
        return Dynamic_Location;
    }

    public void setDynamic_Location(String dynamic_Location) {
        Dynamic_Location = dynamic_Location;
    }

    public String getDynamic_Time() {
        return Dynamic_Time;
    }

    public void setDynamic_Time(String dynamic_Time) {
        Dynamic_Time = dynamic_Time;
    }

    public boolean isDynamic_isLike() {
        return Dynamic_isLike;
    }

    public void setDynamic_isLike(boolean dynamic_isLike) {
        Dynamic_isLike = dynamic_isLike;
    }

    public List<String> getDynamic_Image() {
        return Dynamic_Image;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this bean.
     */
    public void setDynamic_Image(List<String> dynamic_Image) {
        Dynamic_Image = dynamic_Image;
    }

    public List<String> getDynamic_LikeList() {
        return Dynamic_LikeList;
    }

    public void setDynamic_LikeList(List<String> dynamic_LikeList) {
        Dynamic_LikeList = dynamic_LikeList;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id first, then every field in one fixed sequence. Adding, removing or reordering a
     * write here without the same change in the Parcel constructor shifts every later read and
     * corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.Dynamic_UserID);
        dest.writeString(this.Dynamic_IMUserID);
        dest.writeString(this.Dynamic_UserTrueName);
        dest.writeString(this.Dynamic_UserNickName);
        dest.writeString(this.UserIcon);
        dest.writeString(this.DynamicID);
        dest.writeString(this.Dynamic_Content);
        dest.writeString(this.Dynamic_Location);
        dest.writeString(this.Dynamic_Time);
        dest.writeString(this.Dynamic_Count);
        dest.writeByte(this.Dynamic_isLike ? (byte) 1 : (byte) 0);
        // A null list is written with a length of -1, which createStringArrayList turns back into
        // null, so null lists survive the round trip.
        dest.writeStringList(this.Dynamic_Image);
        dest.writeStringList(this.Dynamic_LikeList);
        dest.writeTypedList(this.Dynamic_CommentList);
        dest.writeStringList(this.Dynamic_adv_img_hp);
        dest.writeStringList(this.Dynamic_adv_img);
        dest.writeString(this.Dynamic_adv_http);
        dest.writeString(this.Dynamic_adv_title);
        dest.writeInt(this.Dynamic_adv_stu);
    }

    public SchoolCircleListRespBean() {
    }

    /**
     * Mirrors writeToParcel step for step, and each read must match the type and position of its
     * write. For example, the long id must be read before the first string, or that string would
     * be read from the id's eight bytes.
     */
    protected SchoolCircleListRespBean(Parcel in) {
        this.id = in.readLong();
        this.Dynamic_UserID = in.readString();
        this.Dynamic_IMUserID = in.readString();
        this.Dynamic_UserTrueName = in.readString();
        this.Dynamic_UserNickName = in.readString();
        this.UserIcon = in.readString();
        this.DynamicID = in.readString();
        this.Dynamic_Content = in.readString();
        this.Dynamic_Location = in.readString();
        this.Dynamic_Time = in.readString();
        this.Dynamic_Count = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true and the 0 for false.
        this.Dynamic_isLike = in.readByte() != 0;
        this.Dynamic_Image = in.createStringArrayList();
        this.Dynamic_LikeList = in.createStringArrayList();
        this.Dynamic_CommentList = in.createTypedArrayList(DynamicCommentListBean.CREATOR);
        this.Dynamic_adv_img_hp = in.createStringArrayList();
        this.Dynamic_adv_img = in.createStringArrayList();
        this.Dynamic_adv_http = in.readString();
        this.Dynamic_adv_title = in.readString();
        this.Dynamic_adv_stu = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild beans from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<SchoolCircleListRespBean> CREATOR = new Parcelable.Creator<SchoolCircleListRespBean>() {
        @Override
        public SchoolCircleListRespBean createFromParcel(Parcel source) {
            return new SchoolCircleListRespBean(source);
        }

        @Override
        public SchoolCircleListRespBean[] newArray(int size) {
            return new SchoolCircleListRespBean[size];
        }
    };
    /**
     * No setter in this class assigns it, so it is set only by direct assignment to this public
     * field or by the Parcel constructor, where it is the first value read.
     */
    @PrimaryKey
    public long id;
}
