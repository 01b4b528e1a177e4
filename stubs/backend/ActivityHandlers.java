/*
 * Stand-in for the app's backend server: activities. Created in three steps (AddActive opens a
 * draft, AddActiveTwo adds to it, PublishActive publishes it with its chat group), listed (all,
 * mine, hot), shown in detail and deleted; QR code details; reports.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ActivityHandlers {

    private ActivityHandlers() {
    }

    /** The text fields an activity is made of. */
    private static final String[] FIELDS = {"activeTitle", "activeContent", "activeFee", "activePlace",
            "activeTime", "activeType", "longitude", "latitude", "groupId"};

    static void register(Map<String, BackendStandIn.Handler> m) {
        m.put("appController.do?AddActive", ActivityHandlers::addActive);
        m.put("appController.do?AddActiveTwo", ActivityHandlers::addActiveTwo);
        m.put("appController.do?PublishActive", ActivityHandlers::publishActive);
        m.put("appController.do?ActiveList", ActivityHandlers::activeList);
        m.put("appController.do?UserActiveList", ActivityHandlers::userActiveList);
        m.put("appController.do?HotActiveList", ActivityHandlers::hotActiveList);
        m.put("appController.do?ActiveDetail", ActivityHandlers::activeDetail);
        m.put("appController.do?DeleteActive", ActivityHandlers::deleteActive);
        m.put("appController.do?QrCodeDetail", ActivityHandlers::qrCodeDetail);
        m.put("appController.do?Report", ActivityHandlers::report);
        m.put("appController.do?ChatReport", ActivityHandlers::report);
    }

    // ---------------------------------------------------------------- creating

    private static void addToDraft(Store s, Store.User u, Call c) {
        Map<String, String> d = s.drafts.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        for (String f : FIELDS) {
            if (c.has(f)) d.put(f, c.opt(f));
        }
        List<String> imgs = s.draftImages.computeIfAbsent(u.id, k -> new ArrayList<>());
        for (Call.FilePart f : c.files) {
            imgs.add(s.saveUpload(f.fileName, f.contentType, f.bytes));
        }
    }

    /** Step 1: the caller (UserID, or account + password) opens a new draft with any activity fields sent. */
    static Reply addActive(Store s, Call c) {
        Store.User u = SocialHandlers.caller(s, c);
        if (u == null) {
            return Reply.bad("账号或密码错误");
        }
        s.drafts.remove(u.id);
        s.draftImages.remove(u.id);
        addToDraft(s, u, c);
        return Reply.ok("", Reply.obj("UserID", u.id));
    }

    /** Step 2 (multipart): UserID plus activity fields and images, added to the user's draft. */
    static Reply addActiveTwo(Store s, Call c) {
        Store.User u = SocialHandlers.caller(s, c);
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        addToDraft(s, u, c);
        return Reply.ok("", Reply.obj("UserID", u.id));
    }

    /**
     * Step 3 (multipart): UserID, activeContent, activeFee, activePlace, activeTime, activeTitle,
     * longitude, latitude, groupId (chat group), images file0.. → the activity (with the draft's
     * fields) and its group, the creator its first member.
     */
    static Reply publishActive(Store s, Call c) {
        Store.User u = SocialHandlers.caller(s, c);
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        addToDraft(s, u, c);
        Map<String, String> d = s.drafts.remove(u.id);
        List<String> imgs = s.draftImages.remove(u.id);
        String title = d.getOrDefault("activeTitle", "");
        if (title.isEmpty()) {
            return Reply.bad("请填写活动名称");
        }
        Store.Activity a = new Store.Activity();
        a.id = s.newId();
        a.userId = u.id;
        a.title = title;
        a.content = d.getOrDefault("activeContent", "");
        a.fee = d.getOrDefault("activeFee", "");
        a.place = d.getOrDefault("activePlace", "");
        a.time = d.getOrDefault("activeTime", "");
        a.type = d.getOrDefault("activeType", "").isEmpty() ? "0" : d.get("activeType");
        a.longitude = d.getOrDefault("longitude", "");
        a.latitude = d.getOrDefault("latitude", "");
        a.created = Store.now();
        a.images.addAll(imgs);
        String chatId = d.getOrDefault("groupId", "");
        if (!chatId.isEmpty()) {
            Store.Group g = s.group(chatId);
            if (g == null) {
                g = SocialHandlers.newGroup(s, u, chatId, title, a.content, 0);
            }
            g.activeId = a.id;
            a.groupKeyId = g.id;
            a.chatGroupId = g.chatId;
        }
        s.activities.put(a.id, a);
        return Reply.ok("发布成功", Reply.obj("activeId", a.id, "groupKeyID", a.groupKeyId));
    }

    // ---------------------------------------------------------------- lists

    static int members(Store s, Store.Activity a) {
        Store.Group g = s.groups.get(a.groupKeyId);
        return g == null ? 0 : g.members.size();
    }

    static Map<String, Object> listRow(Store s, Store.Activity a) {
        Store.User u = s.user(a.userId);
        return Reply.obj("activeId", a.id, "UserID", a.userId,
                "UserNickName", u == null ? "" : Store.displayName(u),
                "activeTitle", a.title, "activeTime", a.time, "activePlace", a.place,
                "activeType", a.type, "activeFee", a.fee, "groupId", a.chatGroupId,
                "activeImage", new ArrayList<>(a.images), "activeImageOfficial", new ArrayList<>());
    }

    /** Newest first, then currentPage (from 1) of pageRow rows when currentPage is sent. */
    static List<Object> page(Store s, List<Store.Activity> list, Call c) {
        List<Object> rows = new ArrayList<>();
        int from = 0, count = Integer.MAX_VALUE;
        if (c.has("currentPage")) {
            int pageNo = CircleHandlers.parse(c.opt("currentPage"), 1);
            count = CircleHandlers.parse(c.opt("pageRow"), 10);
            from = Math.max(0, pageNo - 1) * count;
        }
        for (int i = from, n = 0; i < list.size() && n < count; i++, n++) {
            rows.add(listRow(s, list.get(i)));
        }
        return rows;
    }

    static List<Store.Activity> newestFirst(Store s) {
        List<Store.Activity> list = new ArrayList<>(s.activities.values());
        Collections.reverse(list);
        return list;
    }

    /** UserID, currentPage, pageRow → all activities. */
    static Reply activeList(Store s, Call c) {
        return Reply.ok("获取成功", page(s, newestFirst(s), c));
    }

    /** UserID, currentPage, pageRow → activities the user created or whose group the user is in. */
    static Reply userActiveList(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Store.Activity> list = new ArrayList<>();
        for (Store.Activity a : newestFirst(s)) {
            Store.Group g = s.groups.get(a.groupKeyId);
            if (a.userId.equals(u.id) || (g != null && g.members.contains(u.id))) list.add(a);
        }
        return Reply.ok("获取成功", page(s, list, c));
    }

    /** [currentPage, pageRow] → activities by member count; data is an object (TabActRespBean) holding the list. */
    static Reply hotActiveList(Store s, Call c) {
        List<Store.Activity> list = newestFirst(s);
        list.sort(Comparator.comparingInt((Store.Activity a) -> members(s, a)).reversed());
        return Reply.ok("获取成功", Reply.obj("ActiveList", page(s, list, c)));
    }

    // ---------------------------------------------------------------- one activity

    static Map<String, Object> detail(Store s, Store.Activity a) {
        Store.User u = s.user(a.userId);
        Store.SchoolClass cls = u == null ? null : s.schoolClass(u.classId);
        return Reply.obj(
                "activeId", a.id,
                "activeTitle", a.title,
                "activeTime", a.time,
                "activeContent", a.content,
                "activeType", a.type,
                "activePlace", a.place,
                "activeFee", a.fee,
                "activeImage", new ArrayList<>(a.images),
                "groupId", a.chatGroupId,
                "groupKeyID", a.groupKeyId,
                "active_userID", a.userId,
                "active_userNick", u == null ? "" : Store.displayName(u),
                "active_userTrue", u == null ? "" : u.trueName,
                "active_userSchool", u == null ? "" : s.universityName(u.universityId),
                "active_userSpeciality", u == null ? "" : s.specialityName(u.specialityId),
                "active_userClass", cls == null ? "" : cls.name,
                "active_userClassYear", cls == null ? "" : cls.year);
    }

    /** activeId → the activity with its creator's school and class. */
    static Reply activeDetail(Store s, Call c) {
        Store.Activity a = s.activities.get(c.opt("activeId"));
        if (a == null) {
            return Reply.notFound("活动不存在");
        }
        return Reply.ok("获取成功", detail(s, a));
    }

    /** ActiveID → the activity is gone (its chat group stays, without the activity). */
    static Reply deleteActive(Store s, Call c) {
        Store.Activity a = s.activities.remove(c.opt("ActiveID"));
        if (a == null) {
            return Reply.notFound("活动不存在");
        }
        Store.Group g = s.groups.get(a.groupKeyId);
        if (g != null && a.id.equals(g.activeId)) g.activeId = "";
        return Reply.ok("删除成功");
    }

    /** What a QR code names: activeId → the activity, GroupID → the group, UserID or account → the user. */
    static Reply qrCodeDetail(Store s, Call c) {
        if (c.has("activeId")) {
            Store.Activity a = s.activities.get(c.opt("activeId"));
            return a == null ? Reply.notFound("活动不存在") : Reply.ok("获取成功", detail(s, a));
        }
        if (c.has("GroupID")) {
            Store.Group g = s.group(c.get("GroupID"));
            return g == null ? Reply.notFound("群组不存在") : Reply.ok("获取成功", SocialHandlers.groupData(s, g));
        }
        Store.User u = s.user(c.get("UserID"));
        if (u == null) u = s.userByPhone(c.get("account"));
        if (u == null) {
            return Reply.notFound("二维码信息不存在");
        }
        return Reply.ok("获取成功", AccountHandlers.userData(s, u));
    }

    /** Report / ChatReport: every field sent is kept as a report, with the reporter when known. */
    static Reply report(Store s, Call c) {
        Map<String, String> r = new LinkedHashMap<>(c.fields);
        r.remove("password");
        r.put("kind", c.name);
        Store.User u = SocialHandlers.caller(s, c);
        if (u != null) r.put("reporter", u.id);
        r.put("time", Store.now());
        s.reports.add(r);
        return Reply.ok("举报成功");
    }
}
