/*
 * Describes one group: record and group IDs, name, description, creator ID and name, member-only
 * setting, member count, a linked activity ID and a public flag. The accessors read and replace
 * fields directly; member count and member-only are text, while the public flag is an int.
 */
package com.welnonia.mvp.model.RespBean;

public class GroupInfoRespBean {
    /**
     * ID and GroupID are separate fields with separate accessors, and nothing here ties one to the
     * other.
     */
    private String ID;
    private String GroupID;
    private String Name;
    private String Desc;
    private String CreateID;
    private String MemberOnly;
    private String CreateName;
    private String MemberCount;
    private String ActiveId;
    /**
     * As an int it starts at 0 when never set, which is the first of the two listed values;
     * nothing stops other values being stored.
     */
    private int PublicFlag;//0完全公开(publicTypeAll)",1有活动才公开(publicTypeActiveAll)"

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getPublicFlag() {
        return PublicFlag;
    }

    public void setPublicFlag(int publicFlag) {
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

    public String getActiveId() {
        return ActiveId;
    }

    public void setActiveId(String ActiveId) {
        this.ActiveId = ActiveId;
    }
}
