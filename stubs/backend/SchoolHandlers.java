/*
 * Stand-in for the app's backend server: schools. Universities, specialities and classes created
 * and listed (university search by name), school news and the news page lookup.
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SchoolHandlers {

    private SchoolHandlers() {
    }

    static void register(Map<String, BackendStandIn.Handler> m) {
        m.put("appController.do?SchoolList", SchoolHandlers::schoolList);
        m.put("appController.do?SpecialityList", SchoolHandlers::specialityList);
        m.put("appController.do?ClassList", SchoolHandlers::classList);
        m.put("appController.do?CreateSchool", SchoolHandlers::createSchool);
        m.put("appController.do?CreateSpeciality", SchoolHandlers::createSpeciality);
        m.put("appController.do?CreateClass", SchoolHandlers::createClass);
        m.put("appController.do?SchoolNews", SchoolHandlers::schoolNews);
        m.put("appController.do?WebView", SchoolHandlers::webView);
    }

    /** departName (search text, may be empty) → universities whose name contains it. */
    static Reply schoolList(Store s, Call c) {
        String key = c.opt("departName");
        List<Object> list = new ArrayList<>();
        for (Store.University u : s.universities.values()) {
            if (key.isEmpty() || u.name.contains(key)) {
                list.add(Reply.obj("UserUniversity_ID", u.id, "UserUniversity", u.name));
            }
        }
        return Reply.ok("获取成功", list);
    }

    /** UserUniversityID → its specialities. */
    static Reply specialityList(Store s, Call c) {
        String uid = c.opt("UserUniversityID");
        if (!s.universities.containsKey(uid)) {
            return Reply.notFound("学校不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Speciality sp : s.specialities.values()) {
            if (sp.universityId.equals(uid)) {
                list.add(Reply.obj("UserSpeciality_ID", sp.id, "UserSpeciality", sp.name,
                        "UserUniversity_ID", uid, "UserUniversity", s.universityName(uid)));
            }
        }
        return Reply.ok("获取成功", list);
    }

    /** UserSpecialityID → its classes with year and creator. */
    static Reply classList(Store s, Call c) {
        String sid = c.opt("UserSpecialityID");
        if (!s.specialities.containsKey(sid)) {
            return Reply.notFound("专业不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.SchoolClass cls : s.classes.values()) {
            if (cls.specialityId.equals(sid)) {
                Store.User creator = s.user(cls.creatorId);
                list.add(Reply.obj("UserClassID", cls.id, "UserClass", cls.name, "Year", cls.year,
                        "UserId", cls.creatorId,
                        "UserName", creator == null ? "" : (creator.trueName.isEmpty() ? Store.displayName(creator) : creator.trueName)));
            }
        }
        return Reply.ok("获取成功", list);
    }

    /** UserID, UserUniversity (name) → a new university; the creator's school is then under review. */
    static Reply createSchool(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        String name = c.opt("UserUniversity");
        if (name.isEmpty()) {
            return Reply.bad("请输入学校名称");
        }
        for (Store.University x : s.universities.values()) {
            if (x.name.equals(name)) {
                return Reply.fail(409, "该学校已存在");
            }
        }
        Store.University un = new Store.University();
        un.id = s.newId();
        un.name = name;
        un.creatorId = u.id;
        s.universities.put(un.id, un);
        if (!"3".equals(u.auditStatus)) {
            u.auditStatus = "1";
        }
        return Reply.ok("创建成功", Reply.obj("UserUniversityID", un.id, "UserUniversity", un.name));
    }

    /** UserID, UserSpeciality (name), UserUniversityID → a new speciality of that university. */
    static Reply createSpeciality(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        String uid = c.opt("UserUniversityID");
        if (!s.universities.containsKey(uid)) {
            return Reply.notFound("学校不存在");
        }
        String name = c.opt("UserSpeciality");
        if (name.isEmpty()) {
            return Reply.bad("请输入专业名称");
        }
        for (Store.Speciality x : s.specialities.values()) {
            if (x.universityId.equals(uid) && x.name.equals(name)) {
                return Reply.fail(409, "该专业已存在");
            }
        }
        Store.Speciality sp = new Store.Speciality();
        sp.id = s.newId();
        sp.name = name;
        sp.universityId = uid;
        sp.creatorId = u.id;
        s.specialities.put(sp.id, sp);
        return Reply.ok("创建成功", Reply.obj("UserSpecialityID", sp.id, "UserSpeciality", sp.name));
    }

    /**
     * UserClass (name), UserID, UserSpecialityID, UserUniversityID, UserYear → a new class the
     * creator joins; its join password is printed for the creator to hand on.
     */
    static Reply createClass(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        Store.Speciality sp = s.specialities.get(c.opt("UserSpecialityID"));
        if (sp == null || !sp.universityId.equals(c.opt("UserUniversityID"))) {
            return Reply.notFound("专业不存在");
        }
        String name = c.opt("UserClass");
        String year = c.opt("UserYear");
        if (name.isEmpty()) {
            return Reply.bad("请输入班级名称");
        }
        for (Store.SchoolClass x : s.classes.values()) {
            if (x.specialityId.equals(sp.id) && x.name.equals(name) && x.year.equals(year)) {
                return Reply.fail(409, "该班级已存在");
            }
        }
        Store.SchoolClass cls = new Store.SchoolClass();
        cls.id = s.newId();
        cls.name = name;
        cls.year = year;
        cls.specialityId = sp.id;
        cls.universityId = sp.universityId;
        cls.creatorId = u.id;
        cls.password = s.newClassPassword();
        s.classes.put(cls.id, cls);
        System.out.println("Class password for " + year + name + " (class " + cls.id + "): " + cls.password);
        u.classId = cls.id;
        u.specialityId = sp.id;
        u.universityId = sp.universityId;
        return Reply.ok("创建成功", Reply.obj("UserClass", cls.name, "UserClassID", cls.id, "UserYear", cls.year));
    }

    /** UserID → the news of the user's university, newest first. */
    static Reply schoolNews(Store s, Call c) {
        Store.User u = s.user(c.get("UserID"));
        if (u == null) {
            return Reply.notFound("用户不存在");
        }
        List<Object> list = new ArrayList<>();
        for (int i = s.news.size() - 1; i >= 0; i--) {
            Store.News n = s.news.get(i);
            if (!u.universityId.isEmpty() && n.universityId.equals(u.universityId)) {
                list.add(newsData(n));
            }
        }
        return Reply.ok("获取成功", list);
    }

    static Map<String, Object> newsData(Store.News n) {
        return Reply.obj("NewsID", n.id, "NewsTitle", n.title, "NewsSummary", n.summary, "NewsTime", n.time,
                "NewsImage", n.image, "News_UrlPath", n.urlPath);
    }

    /** NewsID → that news item (the page a web view shows). */
    static Reply webView(Store s, Call c) {
        for (Store.News n : s.news) {
            if (n.id.equals(c.get("NewsID"))) {
                return Reply.ok("获取成功", newsData(n));
            }
        }
        return Reply.notFound("页面不存在");
    }
}
