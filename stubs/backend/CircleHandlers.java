/*
 * Stand-in for the app's backend server: moments. Posted with photos, listed by school, by
 * friends or by user (paged), liked and unliked (count and who liked), like notices, deletion;
 * the school's adverts (BackendStandIn.addAdvert) in its circle list.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CircleHandlers {

    private CircleHandlers() {
    }

    static void register(Map<String, BackendStandIn.Handler> m) {
        m.put("appController.do?PublishDynamic", CircleHandlers::publish);
        m.put("appController.do?CircleOfSchools", CircleHandlers::circleOfSchools);
        m.put("appController.do?CircleOfFriends", CircleHandlers::circleOfFriends);
        m.put("appController.do?CircleOfUser", CircleHandlers::circleOfUser);
        m.put("appController.do?LikeDynamic", CircleHandlers::like);
        m.put("appController.do?DeleteDynamic", CircleHandlers::delete);
        m.put("appController.do?LikeNoticeList", CircleHandlers::likeNotices);
    }

    /**
     * multipart Dynamic_Content, Dynamic_Location, Dynamic_Location_Latitude,
     * Dynamic_Location_Longitude, Dynamic_Type ("0" alumni + friends, "1" alumni, "2" friends),
     * Dynamic_UserID, images file0.. → a moment.
     */
    static Reply publish(Store s, Call c) {
        Store.User u = s.user(c.get("Dynamic_UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        if (c.opt("Dynamic_Content").isEmpty() && c.files.isEmpty()) {
            return Reply.bad("请输入内容或选择图片");
        }
        Store.Moment m = new Store.Moment();
        m.id = s.newId();
        m.userId = u.id;
        m.content = c.opt("Dynamic_Content");
        m.location = c.opt("Dynamic_Location");
        m.latitude = c.opt("Dynamic_Location_Latitude");
        m.longitude = c.opt("Dynamic_Location_Longitude");
        String type = c.opt("Dynamic_Type");
        m.type = type.equals("1") || type.equals("2") ? type : "0";
        m.time = Store.now();
        for (Call.FilePart f : c.files) {
            m.images.add(s.saveUpload(f.fileName, f.contentType, f.bytes));
        }
        s.moments.put(m.id, m);
        return Reply.ok("发布成功", Reply.obj("DynamicID", m.id));
    }

    /** UserID, [currentPage, pageRow] → own moments, those of the same university shown to alumni, and its adverts. */
    static Reply circleOfSchools(Store s, Call c) {
        Store.User viewer = s.user(c.get("UserID"));
        if (viewer == null) {
            return Reply.notFound("用户不存在");
        }
        List<Store.Moment> list = new ArrayList<>();
        for (Store.Moment m : s.moments.values()) {
            if (m.advertOf != null) {
                if (m.advertOf.equals(viewer.universityId)) list.add(m);
                continue;
            }
            Store.User author = s.user(m.userId);
            if (author == null) continue;
            boolean alumni = !viewer.universityId.isEmpty() && viewer.universityId.equals(author.universityId)
                    && !"2".equals(m.type);
            if (author == viewer || alumni) list.add(m);
        }
        return Reply.ok("获取成功", page(s, viewer, list, c));
    }

    /** UserID, [currentPage, pageRow] → own moments and friends' moments shown to friends. */
    static Reply circleOfFriends(Store s, Call c) {
        Store.User viewer = s.user(c.get("UserID"));
        if (viewer == null) {
            return Reply.notFound("用户不存在");
        }
        List<Store.Moment> list = new ArrayList<>();
        for (Store.Moment m : s.moments.values()) {
            boolean friend = viewer.friends.contains(m.userId) && !"1".equals(m.type);
            if (m.userId.equals(viewer.id) || friend) list.add(m);
        }
        return Reply.ok("获取成功", page(s, viewer, list, c));
    }

    /** UserID, [currentPage, pageRow] → that user's moments. */
    static Reply circleOfUser(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Store.Moment> list = new ArrayList<>();
        for (Store.Moment m : s.moments.values()) {
            if (m.userId.equals(u.id)) list.add(m);
        }
        return Reply.ok("获取成功", page(s, u, list, c));
    }

    /** Newest first; currentPage (from 1) of pageRow rows when currentPage is sent, else all. */
    static List<Object> page(Store s, Store.User viewer, List<Store.Moment> list, Call c) {
        List<Object> rows = new ArrayList<>();
        int from = 0, count = Integer.MAX_VALUE;
        if (c.has("currentPage")) {
            int pageNo = parse(c.opt("currentPage"), 1);
            count = parse(c.opt("pageRow"), 10);
            from = Math.max(0, pageNo - 1) * count;
        }
        for (int i = list.size() - 1 - from, n = 0; i >= 0 && n < count; i--, n++) {
            rows.add(momentData(s, viewer, list.get(i)));
        }
        return rows;
    }

    static int parse(String v, int dflt) {
        try {
            int x = Integer.parseInt(v);
            return x > 0 ? x : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static Map<String, Object> momentData(Store s, Store.User viewer, Store.Moment m) {
        Store.User a = s.user(m.userId);
        List<String> likeList = new ArrayList<>();
        for (String id : m.likes) {
            Store.User l = s.user(id);
            if (l != null) likeList.add(l.id + "," + Store.displayName(l));
        }
        if (m.advertOf != null) {
            return Reply.obj("DynamicID", m.id, "Dynamic_UserID", "", "Dynamic_Content", m.content,
                    "Dynamic_Time", m.time, "Dynamic_Count", String.valueOf(m.likes.size()),
                    "Dynamic_isLike", viewer != null && m.likes.contains(viewer.id), "Dynamic_LikeList", likeList,
                    "Dynamic_adv_stu", 10, "Dynamic_adv_title", m.title, "Dynamic_adv_http", m.link,
                    "Dynamic_adv_img", new ArrayList<>(m.images), "Dynamic_adv_img_hp", new ArrayList<>());
        }
        return Reply.obj(
                "DynamicID", m.id,
                "Dynamic_UserID", m.userId,
                "Dynamic_IMUserID", a.imUser,
                "Dynamic_UserTrueName", a.trueName,
                "Dynamic_UserNickName", a.nickName,
                "UserIcon", a.icon,
                "Dynamic_Content", m.content,
                "Dynamic_Location", m.location,
                "Dynamic_Time", m.time,
                "Dynamic_Count", String.valueOf(m.likes.size()),
                "Dynamic_isLike", viewer != null && m.likes.contains(viewer.id),
                "Dynamic_Image", new ArrayList<>(m.images),
                "Dynamic_LikeList", likeList,
                "Dynamic_CommentList", new ArrayList<>(),
                "Dynamic_adv_stu", 0);
    }

    /** DynamicID, Dynamic_UserID (the liker) → like, or unlike when already liked; data {Dynamic_UserID, DynamicID, Dynamic_LikeCount}. */
    static Reply like(Store s, Call c) {
        Store.Moment m = s.moments.get(c.opt("DynamicID"));
        if (m == null) {
            return Reply.notFound("该动态已删除");
        }
        Store.User u = s.user(c.get("Dynamic_UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        String result;
        if (m.likes.remove(u.id)) {
            s.likeNotices.removeIf(n -> n.momentId.equals(m.id) && n.likerId.equals(u.id));
            result = "取消点赞成功";
        } else {
            m.likes.add(u.id);
            if (!u.id.equals(m.userId)) {
                Store.LikeNotice n = new Store.LikeNotice();
                n.momentId = m.id;
                n.likerId = u.id;
                n.ownerId = m.userId;
                n.time = Store.now();
                s.likeNotices.add(n);
            }
            result = "点赞成功";
        }
        return Reply.ok(result, Reply.obj("Dynamic_UserID", u.id, "DynamicID", m.id, "Dynamic_LikeCount", m.likes.size()));
    }

    /** MomentID → the moment, its likes and like notices are gone. */
    static Reply delete(Store s, Call c) {
        Store.Moment m = s.moments.remove(c.opt("MomentID"));
        if (m == null) {
            return Reply.notFound("该动态不存在");
        }
        s.likeNotices.removeIf(n -> n.momentId.equals(m.id));
        return Reply.ok("删除成功");
    }

    /** UserID → likes of the user's moments, newest first. */
    static Reply likeNotices(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (int i = s.likeNotices.size() - 1; i >= 0; i--) {
            Store.LikeNotice n = s.likeNotices.get(i);
            Store.User l = s.user(n.likerId);
            Store.Moment m = s.moments.get(n.momentId);
            if (!n.ownerId.equals(u.id) || l == null || m == null) continue;
            list.add(Reply.obj("Like_UserID", l.id, "Like_UserNickName", Store.displayName(l),
                    "Like_UserIcon", l.icon, "time", n.time, "content", m.content));
        }
        return Reply.ok("获取成功", list);
    }
}
