/*
 * Describes one activity entry as a plain bean: who posted it, its title, time, place, type, fee
 * and group, plus two separate lists of image strings. Every accessor reads or replaces its field
 * directly, with no copying or checks, so lists passed in or out are shared with the caller.
 */
package com.welnonia.mvp.model.RespBean;

import java.util.List;

public class AllActRespBean {

    /**
     * All fields start as null; time and fee are text rather than parsed values.
     */
    private String UserID;
    private String UserNickName;
    private String activeId;
    private String activeTitle;
    private String activeTime;
    private String activePlace;
    private String activeType;
    private String activeFee;
    private String groupId;
    /**
     * This image list is separate from activeImageOfficial; the two are set and read
     * independently, and nothing here merges them.
     */
    private List<String> activeImage;

    public List<String> getActiveImageOfficial() {
        return activeImageOfficial;
    }

    public void setActiveImageOfficial(List<String> activeImageOfficial) {
        this.activeImageOfficial = activeImageOfficial;
    }

    /**
     * Declaring the field after its accessors changes nothing in Java; it still starts as null
     * like the other fields.
     */
    private List<String> activeImageOfficial;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String UserNickName) {
        this.UserNickName = UserNickName;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getActiveTitle() {
        return activeTitle;
    }

    public void setActiveTitle(String activeTitle) {
        this.activeTitle = activeTitle;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getActivePlace() {
        return activePlace;
    }

    public void setActivePlace(String activePlace) {
        this.activePlace = activePlace;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }

    public String getActiveFee() {
        return activeFee;
    }

    public void setActiveFee(String activeFee) {
        this.activeFee = activeFee;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<String> getActiveImage() {
        return activeImage;
    }

    public void setActiveImage(List<String> activeImage) {
        this.activeImage = activeImage;
    }
}
