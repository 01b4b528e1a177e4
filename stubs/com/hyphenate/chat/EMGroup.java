/* Stand-in for the Hyphenate chat SDK's EMGroup: a chat group with its owner, members and pending join requests, kept in memory. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroup {

    private final String groupId;
    private final String groupName;
    private final String owner;
    private final EMGroupManager.EMGroupStyle style;
    private final int maxUsers;
    /** 成员,含群主 */
    private final Set<String> members = new LinkedHashSet<>();
    /** 申请人 → 申请理由 */
    final Map<String, String> applications = new LinkedHashMap<>();

    EMGroup(String groupId, String groupName, String owner,
            EMGroupManager.EMGroupStyle style, int maxUsers) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.style = style;
        this.maxUsers = maxUsers;
        members.add(owner);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        synchronized (EMClient.getInstance()) {
            return new ArrayList<>(members);
        }
    }

    EMGroupManager.EMGroupStyle getStyle() {
        return style;
    }

    boolean hasMember(String user) {
        return members.contains(user);
    }

    /** Adds users not yet in, as far as the group's size allows; false when it would grow past it. */
    boolean addMembers(String[] users) {
        Set<String> all = new LinkedHashSet<>(members);
        for (String user : users) {
            all.add(user);
        }
        if (all.size() > maxUsers) {
            return false;
        }
        members.addAll(all);
        for (String user : users) {
            applications.remove(user);
        }
        return true;
    }

    void removeMember(String user) {
        members.remove(user);
    }
}
