/*
 * Stand-in for the Hyphenate chat SDK's EMGroupManager: groups created, joined, applied to, left and destroyed,
 * kept in memory and shared by every user of the process. Asynchronous calls do their work at once and answer
 * on a worker thread.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In the SDK, groups live on the server and members learn of applications, removals and
 * destruction through a group change listener. This stub notifies no one, so such changes show
 * only when groups are read again.
 */
public class EMGroupManager {

    /**
     * The SDK also has a fourth style, EMGroupStylePrivateMemberCanInvite, which this stub lacks.
     */
    public enum EMGroupStyle {
        /** 私有群,只有群主能加人 */
        EMGroupStylePrivateOnlyOwnerInvite,
        /** 公开群,加入需群主同意 */
        EMGroupStylePublicJoinNeedApproval,
        /** 公开群,任何人可直接加入 */
        EMGroupStylePublicOpenJoin
    }

    public static class EMGroupOptions {
        public int maxUsers = 200;
        public EMGroupStyle style = EMGroupStyle.EMGroupStylePublicJoinNeedApproval;
    }

    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /**
     * Group ids here come from this counter, seeded with the clock at start-up and raised by one
     * for each group; the SDK takes them from the server.
     */
    private long lastGroupId = System.currentTimeMillis();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** The group with this id; throws when there is none. Call holding the lock. */
    EMGroup findGroup(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMClient.GROUP_INVALID_ID, "no group " + groupId);
        }
        return group;
    }

    private EMGroup ownedGroup(String groupId) throws HyphenateException {
        EMGroup group = findGroup(groupId);
        if (!group.getOwner().equals(client.requireUser())) {
            throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "only the owner may do this");
        }
        return group;
    }

    /**
     * 创建群组: the current user owns it; allMembers (not counting the owner) join at once.
     */
    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason,
                                 EMGroupOptions option, final EMValueCallBack<EMGroup> callback) {
        EMGroup group = null;
        HyphenateException error = null;
        synchronized (client) {
            try {
                String owner = client.requireUser();
                lastGroupId++;
                group = new EMGroup(String.valueOf(lastGroupId), groupName, owner, option.style, option.maxUsers);
                if (!group.addMembers(allMembers)) {
                    throw new HyphenateException(EMClient.GROUP_MEMBERS_FULL, "more members than maxUsers");
                }
                groups.put(group.getGroupId(), group);
            } catch (HyphenateException e) {
                error = e;
            }
        }
        if (callback == null) {
            return;
        }
        final EMGroup created = group;
        final HyphenateException failure = error;
        EMClient.runAsync(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    callback.onSuccess(created);
                } else {
                    callback.onError(failure.getErrorCode(), failure.getMessage());
                }
            }
        });
    }

    /**
     * 申请加入群: an open group takes the user in at once; otherwise the request waits for the owner.
     */
    public void asyncApplyJoinToGroup(final String groupId, final String reason, EMCallBack callback) {
        client.answer(new EMClient.HyphenateCall() {
            @Override
            public void run() throws HyphenateException {
                synchronized (client) {
                    String user = client.requireUser();
                    EMGroup group = findGroup(groupId);
                    if (group.hasMember(user)) {
                        throw new HyphenateException(EMClient.GROUP_ALREADY_JOINED, "already a member");
                    }
                    if (group.getStyle() == EMGroupStyle.EMGroupStylePublicOpenJoin) {
                        if (!group.addMembers(new String[]{user})) {
                            throw new HyphenateException(EMClient.GROUP_MEMBERS_FULL, "the group is full");
                        }
                    } else {
                        group.applications.put(user, reason);
                    }
                }
            }
        }, callback);
    }

    /**
     * 加人入群(同步), by a member of the group; a pending request of theirs is settled.
     */
    public void addUsersToGroup(String groupId, String[] newmembers) throws HyphenateException {
        // The SDK lets only the owner or an admin add users to most groups this way. This stub
        // lets any member add users.
        synchronized (client) {
            EMGroup group = findGroup(groupId);
            if (!group.hasMember(client.requireUser())) {
                throw new HyphenateException(EMClient.GROUP_NOT_JOINED, "not a member of the group");
            }
            if (!group.addMembers(newmembers)) {
                throw new HyphenateException(EMClient.GROUP_MEMBERS_FULL, "the group is full");
            }
        }
    }

    public void asyncAddUsersToGroup(final String groupId, final String[] newmembers, EMCallBack callback) {
        client.answer(new EMClient.HyphenateCall() {
            @Override
            public void run() throws HyphenateException {
                addUsersToGroup(groupId, newmembers);
            }
        }, callback);
    }

    /**
     * 群主拒绝加群申请
     */
    public void declineApplication(String username, String groupId, String reason) throws HyphenateException {
        synchronized (client) {
            EMGroup group = ownedGroup(groupId);
            if (group.applications.remove(username) == null) {
                throw new HyphenateException(EMClient.NO_SUCH_REQUEST, "no request from " + username);
            }
        }
    }

    /**
     * 群主移除成员
     */
    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        synchronized (client) {
            EMGroup group = ownedGroup(groupId);
            if (!group.hasMember(username) || username.equals(group.getOwner())) {
                throw new HyphenateException(EMClient.GROUP_NOT_JOINED, username + " is not a member");
            }
            group.removeMember(username);
        }
    }

    /**
     * 群主解散群
     */
    public void asyncDestroyGroup(final String groupId, EMCallBack callback) {
        client.answer(new EMClient.HyphenateCall() {
            @Override
            public void run() throws HyphenateException {
                synchronized (client) {
                    ownedGroup(groupId);
                    groups.remove(groupId);
                }
            }
        }, callback);
    }

    /**
     * 成员退群(群主不能退,只能解散)
     */
    public void asyncLeaveGroup(final String groupId, EMCallBack callback) {
        client.answer(new EMClient.HyphenateCall() {
            @Override
            public void run() throws HyphenateException {
                synchronized (client) {
                    String user = client.requireUser();
                    EMGroup group = findGroup(groupId);
                    if (user.equals(group.getOwner())) {
                        throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "the owner cannot leave");
                    }
                    if (!group.hasMember(user)) {
                        throw new HyphenateException(EMClient.GROUP_NOT_JOINED, "not a member of the group");
                    }
                    group.removeMember(user);
                }
            }
        }, callback);
    }

    /**
     * 当前用户所在的全部群
     */
    public List<EMGroup> getAllGroups() {
        synchronized (client) {
            List<EMGroup> mine = new ArrayList<>();
            String user = client.getCurrentUser();
            for (EMGroup group : groups.values()) {
                if (user != null && group.hasMember(user)) {
                    mine.add(group);
                }
            }
            return mine;
        }
    }

    public EMGroup getGroup(String groupId) {
        synchronized (client) {
            return groups.get(groupId);
        }
    }
}
