/*
 * Declares Realm's getter and setter pairs for a comment entry: a long id plus String fields for
 * the comment id, content and time, and for the sender's and receiver's names and user ids. Each
 * accessor name copies its field's spelling, underscores included.
 */
package io.realm;

public interface DynamicCommentListBeanRealmProxyInterface {

    public long realmGet$id();

    public void realmSet$id(long value);

    public String realmGet$CommentID();

    public void realmSet$CommentID(String value);

    public String realmGet$To();

    public void realmSet$To(String value);

    public String realmGet$Comment_Content();

    public void realmSet$Comment_Content(String value);

    public String realmGet$From();

    public void realmSet$From(String value);

    public String realmGet$Comment_Time();

    public void realmSet$Comment_Time(String value);

    public String realmGet$From_UserID();

    public void realmSet$From_UserID(String value);

    public String realmGet$To_UserID();

    public void realmSet$To_UserID(String value);

}
