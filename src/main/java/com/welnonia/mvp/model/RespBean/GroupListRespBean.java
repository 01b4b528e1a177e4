/*
 * Holds one entry of a group list: IDs, name, description, creator, member-only setting, member
 * count and a public flag, all as strings that the accessors read and replace directly.
 */
package com.welnonia.mvp.model.RespBean;

public class GroupListRespBean {
    private String ID;
    private String GroupID;
    private String Name;
    private String Desc;
    private String CreateID;
    private String MemberOnly;
    private String CreateName;
    /**
     * Stored as text, so the count must be parsed before any arithmetic and may be null.
     */
    private String MemberCount;//群组成员数量
    /**
     * This is a String, unlike the int flag in GroupInfoRespBean, so code that moves a value
     * between the two must convert it; it starts as null, not 0.
     */
    private String PublicFlag;//是否公开

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }



    public String getPublicFlag() {
        return PublicFlag;
    }

    public void setPublicFlag(String publicFlag) {
        PublicFlag = publicFlag;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String GroupID) {
        this.GroupID = GroupID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public String getCreateID() {
        return CreateID;
    }

    public void setCreateID(String CreateID) {
        this.CreateID = CreateID;
    }

    public String getMemberOnly() {
        return MemberOnly;
    }

    public void setMemberOnly(String MemberOnly) {
        this.MemberOnly = MemberOnly;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public String getMemberCount() {
        return MemberCount;
    }

    public void setMemberCount(String MemberCount) {
        this.MemberCount = MemberCount;
    }
}
