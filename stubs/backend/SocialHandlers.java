/*
 * Stand-in for the app's backend server: people and groups. Contact lists (alumni, classmates,
 * friends), user search, friend requests with agree / refuse, friend deletion, the notice list,
 * groups created with members, joined (application and agreement), quit, dissolved and listed.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SocialHandlers {

    private SocialHandlers() {
    }

    static void register(Map<String, BackendStandIn.Handler> m) {
        m.put("appController.do?GetAlumniList", SocialHandlers::alumniList);
        m.put("appController.do?GetClassmateList", SocialHandlers::classmateList);
        m.put("appController.do?GetFriendList", SocialHandlers::friendList);
        m.put("appController.do?SearchFriend", SocialHandlers::searchFriend);
        m.put("appController.do?ApplyFriend", SocialHandlers::applyFriend);
        m.put("appController.do?DeleteFriend", SocialHandlers::deleteFriend);
        m.put("appController.do?NoticeList", SocialHandlers::noticeList);
        m.put("appController.do?TabMessage", SocialHandlers::noticeList);
        m.put("appController.do?AgreeFriend", SocialHandlers::agreeFriend);
        m.put("appController.do?RejectFriend", SocialHandlers::rejectFriend);
        m.put("appController.do?AgreeGroup", SocialHandlers::agreeGroup);
        m.put("appController.do?RejectGroup", SocialHandlers::rejectGroup);
        m.put("appController.do?CreateGroup", SocialHandlers::createGroup);
        m.put("appController.do?GroupInfo", SocialHandlers::groupInfo);
        m.put("appController.do?GroupMembers", SocialHandlers::groupMembers);
        m.put("appController.do?GroupList", SocialHandlers::groupList);
        m.put("appController.do?AddGroupMembers", SocialHandlers::addGroupMembers);
        m.put("appController.do?ApplyGroup", SocialHandlers::applyGroup);
        m.put("appController.do?QuitGroup", SocialHandlers::quitGroup);
        m.put("appController.do?DestroyGroup", SocialHandlers::destroyGroup);
        m.put("appController.do?GroupApplyList", SocialHandlers::groupApplyList);
    }

    /** The user a call speaks for: UserID, else account (phone) with its password. */
    static Store.User caller(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u != null) return u;
        u = s.userByPhone(c.get("account"));
        if (u != null && u.password.equals(c.get("password"))) return u;
        return null;
    }

    // ---------------------------------------------------------------- contact lists

    /** A contact row (TabListRespBean) as seen by viewer. */
    static Map<String, Object> row(Store s, Store.User viewer, Store.User o, String type) {
        return Reply.obj("UserID", o.id, "IMUserID", o.imUser, "UserTrueName", o.trueName,
                "UserNickName", o.nickName, "UserIcon", o.icon, "mobile", o.phone,
                "UserRelation", String.valueOf(s.relation(viewer, o)), "type", type);
    }

    /** UserID → the other users of the same university. */
    static Reply alumniList(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.User o : s.users.values()) {
            if (o != u && !u.universityId.isEmpty() && u.universityId.equals(o.universityId)) {
                list.add(row(s, u, o, "school"));
            }
        }
        return Reply.ok("获取成功", list);
    }

    /** UserID → the other users of the same class. */
    static Reply classmateList(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.User o : s.users.values()) {
            if (o != u && !u.classId.isEmpty() && u.classId.equals(o.classId)) {
                list.add(row(s, u, o, "class"));
            }
        }
        return Reply.ok("获取成功", list);
    }

    /** UserID → the user's friends. */
    static Reply friendList(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (String id : u.friends) {
            Store.User f = s.user(id);
            if (f != null) list.add(row(s, u, f, "friend"));
        }
        return Reply.ok("获取成功", list);
    }

    /** UserName (phone, nickname or real name, in part), UserID (the searcher) → matching users. */
    static Reply searchFriend(Store s, Call c) {
        String key = c.opt("UserName");
        if (key.isEmpty()) {
            return Reply.bad("请输入搜索内容");
        }
        Store.User viewer = s.user(c.get("UserID"));
        List<Object> list = new ArrayList<>();
        for (Store.User o : s.users.values()) {
            if (o == viewer) continue;
            if (o.phone.equals(key) || o.nickName.contains(key) || o.trueName.contains(key)) {
                list.add(row(s, viewer, o, "search"));
            }
        }
        return Reply.ok("获取成功", list);
    }

    // ---------------------------------------------------------------- friends

    /** Comment, FriendUserID (the applicant), UserID (the user asked) → a friend request notice. */
    static Reply applyFriend(Store s, Call c) {
        Store.User applicant = s.user(c.get("FriendUserID"));
        Store.User target = s.user(c.get("UserID"));
        if (applicant == null || target == null) {
            return Reply.notFound("用户不存在");
        }
        if (applicant == target) {
            return Reply.bad("不能添加自己为好友");
        }
        if (applicant.friends.contains(target.id)) {
            return Reply.bad("对方已是您的好友");
        }
        Store.Notice n = s.friendRequest(target.id, applicant.id);
        if (n == null) {
            n = new Store.Notice();
            n.id = s.newId();
            n.type = "friend";
            n.ownerId = target.id;
            n.applyId = applicant.id;
            s.notices.add(n);
        }
        n.comment = c.opt("Comment");
        n.date = Store.now();
        return Reply.ok("好友申请已发送");
    }

    /** UserID, FriendUserID → no longer friends, on both sides. */
    static Reply deleteFriend(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        Store.User f = s.user(c.get("FriendUserID"));
        if (u == null || f == null) {
            return Reply.notFound("用户不存在");
        }
        if (!u.friends.contains(f.id)) {
            return Reply.bad("对方不是您的好友");
        }
        u.friends.remove(f.id);
        f.friends.remove(u.id);
        return Reply.ok("删除成功");
    }

    /** UserID (owner_id), FriendUserID (apply_id) → friends; the request is gone. */
    static Reply agreeFriend(Store s, Call c) {
        Store.Notice n = s.friendRequest(c.opt("UserID"), c.opt("FriendUserID"));
        Store.User owner = s.user(c.get("UserID"));
        Store.User applicant = s.user(c.get("FriendUserID"));
        if (n == null || owner == null || applicant == null) {
            return Reply.notFound("好友申请不存在");
        }
        owner.friends.add(applicant.id);
        applicant.friends.add(owner.id);
        s.notices.remove(n);
        Store.Notice back = s.friendRequest(applicant.id, owner.id);
        if (back != null) s.notices.remove(back);
        return Reply.ok("已添加好友");
    }

    /** UserID (owner_id), FriendUserID (apply_id) → the request is refused and gone. */
    static Reply rejectFriend(Store s, Call c) {
        Store.Notice n = s.friendRequest(c.opt("UserID"), c.opt("FriendUserID"));
        if (n == null) {
            return Reply.notFound("好友申请不存在");
        }
        s.notices.remove(n);
        return Reply.ok("已拒绝");
    }

    /** UserID → friend requests to the user and applications to the groups the user created, newest first. */
    static Reply noticeList(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (int i = s.notices.size() - 1; i >= 0; i--) {
            Store.Notice n = s.notices.get(i);
            boolean mine;
            if ("friend".equals(n.type)) {
                mine = n.ownerId.equals(u.id);
            } else {
                Store.Group g = s.groups.get(n.ownerId);
                mine = g != null && g.creatorId.equals(u.id);
            }
            Store.User a = s.user(n.applyId);
            if (mine && a != null) list.add(noticeData(s, n, a));
        }
        return Reply.ok("获取成功", list);
    }

    /** owner_id: the user asked, or for a group the chat group id (the app hands it to the chat SDK too). */
    static Map<String, Object> noticeData(Store s, Store.Notice n, Store.User a) {
        String owner = "group".equals(n.type) ? s.groups.get(n.ownerId).chatId : n.ownerId;
        return Reply.obj("owner_id", owner, "apply_id", n.applyId, "im_user", a.imUser,
                "apply_name", Store.displayName(a), "apply_icon", a.icon, "comment", n.comment,
                "type", n.type, "createDate", n.date);
    }

    // ---------------------------------------------------------------- groups

    static Map<String, Object> groupData(Store s, Store.Group g) {
        Store.User creator = s.user(g.creatorId);
        return Reply.obj("ID", g.id, "GroupID", g.chatId, "Name", g.name, "Desc", g.desc,
                "CreateID", g.creatorId, "CreateName", creator == null ? "" : Store.displayName(creator),
                "MemberCount", String.valueOf(g.members.size()), "ActiveId", g.activeId,
                "PublicFlag", g.publicFlag);
    }

    static Store.Group newGroup(Store s, Store.User creator, String chatId, String name, String desc, int publicFlag) {
        Store.Group g = new Store.Group();
        g.id = s.newId();
        g.chatId = chatId;
        g.name = name;
        g.desc = desc;
        g.creatorId = creator.id;
        g.publicFlag = publicFlag;
        g.members.add(creator.id);
        s.groups.put(g.id, g);
        return g;
    }

    /** groupName, isPublic, UserID, groupId (chat group id), desc → a group with its creator as member. */
    static Reply createGroup(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        String name = c.opt("groupName");
        String chatId = c.opt("groupId");
        if (name.isEmpty() || chatId.isEmpty()) {
            return Reply.bad("缺少群名称或群号");
        }
        if (s.group(chatId) != null) {
            return Reply.fail(409, "该群已存在");
        }
        Store.Group g = newGroup(s, u, chatId, name, c.opt("desc"), "1".equals(c.opt("isPublic")) ? 1 : 0);
        return Reply.ok("创建成功", groupData(s, g));
    }

    /** GroupID → the group. */
    static Reply groupInfo(Store s, Call c) {
        Store.Group g = s.group(c.get("GroupID"));
        if (g == null) {
            return Reply.notFound("群组不存在");
        }
        return Reply.ok("获取成功", groupData(s, g));
    }

    /** UserId (viewer), GroupId → the members, each with whether the viewer is a friend. */
    static Reply groupMembers(Store s, Call c) {
        Store.Group g = s.group(c.get("GroupId"));
        if (g == null) {
            return Reply.notFound("群组不存在");
        }
        Store.User viewer = s.user(c.get("UserId"));
        List<Object> list = new ArrayList<>();
        for (String id : g.members) {
            Store.User m = s.user(id);
            if (m == null) continue;
            list.add(Reply.obj("UserID", m.id, "IMUserID", m.imUser, "UserNickName", Store.displayName(m),
                    "UserImage", m.icon, "isFriend", viewer != null && viewer.friends.contains(m.id)));
        }
        return Reply.ok("获取成功", list);
    }

    /** UserID → the groups the user is in. */
    static Reply groupList(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Group g : s.groups.values()) {
            if (g.members.contains(u.id)) {
                Map<String, Object> d = groupData(s, g);
                d.put("PublicFlag", String.valueOf(g.publicFlag));
                list.add(d);
            }
        }
        return Reply.ok("获取成功", list);
    }

    /** UserID (comma-joined user ids), GroupID, Comment → those users added to the group. */
    static Reply addGroupMembers(Store s, Call c) {
        Store.Group g = s.group(c.get("GroupID"));
        if (g == null) {
            return Reply.notFound("群组不存在");
        }
        int added = 0;
        for (String id : c.opt("UserID").split(",")) {
            Store.User u = s.user(id.trim());
            if (u != null) {
                g.members.add(u.id);
                Store.Notice n = s.groupApplication(g.id, u.id);
                if (n != null) s.notices.remove(n);
                added++;
            }
        }
        if (added == 0) {
            return Reply.bad("没有可添加的成员");
        }
        return Reply.ok("添加成功");
    }

    /** UserID, GroupID, Comment → an application to the group's creator (a public group is joined at once). */
    static Reply applyGroup(Store s, Call c) {
        Store.Group g = s.group(c.get("GroupID"));
        if (g == null) {
            return Reply.notFound("群组不存在");
        }
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        if (g.members.contains(u.id)) {
            return Reply.bad("您已是该群成员");
        }
        if (g.publicFlag == 1) {
            g.members.add(u.id);
            return Reply.ok("加入成功");
        }
        Store.Notice n = s.groupApplication(g.id, u.id);
        if (n == null) {
            n = new Store.Notice();
            n.id = s.newId();
            n.type = "group";
            n.ownerId = g.id;
            n.applyId = u.id;
            s.notices.add(n);
        }
        n.comment = c.opt("Comment");
        n.date = Store.now();
        return Reply.ok("申请已发送，等待群主同意");
    }

    /** UserID (apply_id), GroupID (owner_id) → the applicant joins; the application is gone. */
    static Reply agreeGroup(Store s, Call c) {
        Store.Group g = s.group(c.get("GroupID"));
        Store.Notice n = g == null ? null : s.groupApplication(g.id, c.opt("UserID"));
        if (n == null) {
            return Reply.notFound("入群申请不存在");
        }
        g.members.add(n.applyId);
        s.notices.remove(n);
        return Reply.ok("已同意入群");
    }

    /** UserID (apply_id), GroupID (owner_id) → the application is refused and gone. */
    static Reply rejectGroup(Store s, Call c) {
        Store.Group g = s.group(c.get("GroupID"));
        Store.Notice n = g == null ? null : s.groupApplication(g.id, c.opt("UserID"));
        if (n == null) {
            return Reply.notFound("入群申请不存在");
        }
        s.notices.remove(n);
        return Reply.ok("已拒绝");
    }

    /** GroupID, UserID → the member leaves (the creator dissolves instead). */
    static Reply quitGroup(Store s, Call c) {
        Store.Group g = s.group(c.get("GroupID"));
        if (g == null) {
            return Reply.notFound("群组不存在");
        }
        String uid = c.opt("UserID");
        if (!g.members.contains(uid)) {
            return Reply.bad("您不是该群成员");
        }
        if (g.creatorId.equals(uid)) {
            return Reply.bad("群主不能退出群，请解散该群");
        }
        g.members.remove(uid);
        return Reply.ok("已退出该群");
    }

    /** UserID (the group's row ID, as the app sends it, or its creator's id), GroupID → the group is gone. */
    static Reply destroyGroup(Store s, Call c) {
        Store.Group g = s.group(c.get("GroupID"));
        if (g == null) {
            return Reply.notFound("群组不存在");
        }
        String uid = c.opt("UserID");
        if (!uid.equals(g.id) && !uid.equals(g.creatorId)) {
            return Reply.fail(403, "只有群主可以解散该群");
        }
        s.removeGroup(g);
        return Reply.ok("已解散该群");
    }

    /** GroupID, or the caller (UserID / account + password) → pending applications to that group or the caller's groups. */
    static Reply groupApplyList(Store s, Call c) {
        Store.Group only = null;
        Store.User u = null;
        if (c.has("GroupID")) {
            only = s.group(c.get("GroupID"));
            if (only == null) {
                return Reply.notFound("群组不存在");
            }
        } else {
            u = caller(s, c);
            if (u == null) {
                return Reply.bad("账号或密码错误");
            }
        }
        List<Object> list = new ArrayList<>();
        for (int i = s.notices.size() - 1; i >= 0; i--) {
            Store.Notice n = s.notices.get(i);
            if (!"group".equals(n.type)) continue;
            Store.Group g = s.groups.get(n.ownerId);
            if (g == null) continue;
            boolean wanted = only != null ? g == only : g.creatorId.equals(u.id);
            Store.User a = s.user(n.applyId);
            if (wanted && a != null) list.add(noticeData(s, n, a));
        }
        return Reply.ok("获取成功", list);
    }
}
