/*
 * Stand-in for the app's backend server: its data, kept in memory. Accounts, verification codes,
 * schools / specialities / classes, friends and requests, groups, moments and likes, activities,
 * reports, news and uploaded files. Nothing is filled in at start; every row comes from a call.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Store {

    static final class User {
        String id, phone, password, imUser, imPassword;
        String nickName = "", trueName = "", sex = "", organization = "", job = "", city = "", icon = "";
        String universityId = "", specialityId = "", classId = "";
        /** "1" normal, "0" frozen. */
        String userStatus = "1";
        /** "0" registered, "1" school under review, "2" refused, "3" approved. */
        String auditStatus = "0";
        boolean teacher;
        final Set<String> friends = new LinkedHashSet<>();
    }

    static final class University { String id, name, creatorId; }

    static final class Speciality { String id, name, universityId, creatorId; }

    static final class SchoolClass { String id, name, year, specialityId, universityId, creatorId, password; }

    static final class Group {
        String id, chatId, name, desc = "", creatorId, activeId = "";
        int publicFlag;
        final Set<String> members = new LinkedHashSet<>();
    }

    /** A friend request (owner = the user asked) or a group application (owner = the group's ID). */
    static final class Notice { String id, type, ownerId, applyId, comment = "", date; }

    static final class Moment {
        String id, userId, content = "", location = "", latitude = "", longitude = "", type = "0", time;
        /** An advert of the school's side: the university whose circle shows it (no author), its title and link. */
        String advertOf, title = "", link = "";
        final List<String> images = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
    }

    static final class LikeNotice { String momentId, likerId, ownerId, time; }

    static final class Activity {
        String id, userId, title = "", time = "", place = "", content = "", fee = "", type = "0";
        String latitude = "", longitude = "", groupKeyId = "", chatGroupId = "", created;
        final List<String> images = new ArrayList<>();
    }

    static final class News { String id, universityId, title, summary, image, urlPath, time; }

    static final class Upload { String contentType; byte[] bytes; }

    static final class Code { String id, phone, code, purpose; boolean used; }

    final Map<String, User> users = new LinkedHashMap<>();
    /** "platform|third-party user id" → UserID. */
    final Map<String, String> thirdBindings = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    /** Phones whose sign-up code was checked, waiting for the register call (value: "platform|id" or ""). */
    final Map<String, String> verifiedPhones = new HashMap<>();
    final Map<String, University> universities = new LinkedHashMap<>();
    final Map<String, Speciality> specialities = new LinkedHashMap<>();
    final Map<String, SchoolClass> classes = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, Moment> moments = new LinkedHashMap<>();
    final List<LikeNotice> likeNotices = new ArrayList<>();
    final Map<String, Activity> activities = new LinkedHashMap<>();
    /** Activities being created in steps, by the creator's UserID. */
    final Map<String, Map<String, String>> drafts = new HashMap<>();
    final Map<String, List<String>> draftImages = new HashMap<>();
    final List<News> news = new ArrayList<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();

    /** Where uploaded files are served, e.g. http://127.0.0.1:8080/ */
    String baseUrl = "";
    private long nextId = 1000;
    private final Random random = new Random();

    String newId() {
        return String.valueOf(++nextId);
    }

    /** A user id: the 17-digit time of sign-up, then the user's number, which the app shows alone. */
    String newUserId() {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS").format(new java.util.Date()) + newId();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---------------------------------------------------------------- accounts

    User user(String id) {
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) {
            if (phone.equals(u.phone)) return u;
        }
        return null;
    }

    /** Makes a six-digit code for the phone, keeps it and prints it as the SMS would carry it. */
    Code sendCode(String phone, String purpose) {
        Code c = new Code();
        c.id = newId();
        c.phone = phone;
        c.purpose = purpose;
        c.code = String.format("%06d", random.nextInt(1000000));
        codes.put(c.id, c);
        lastCodes.put(phone, c.code);
        System.out.println("SMS code for " + phone + ": " + c.code);
        return c;
    }

    /** The unused code of that purpose sent under codeId to phone, if verification matches it. */
    Code checkCode(String codeId, String phone, String verification, String purpose) {
        Code c = codeId == null ? null : codes.get(codeId);
        if (c == null || c.used || !purpose.equals(c.purpose) || !c.phone.equals(phone)
                || !c.code.equals(verification)) {
            return null;
        }
        return c;
    }

    static String thirdKey(String platform, String thirdId) {
        return platform + "|" + thirdId;
    }

    /** The name shown for a user: nickname, else real name, else the phone with its middle hidden. */
    static String displayName(User u) {
        if (!u.nickName.isEmpty()) return u.nickName;
        if (!u.trueName.isEmpty()) return u.trueName;
        String p = u.phone;
        return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p;
    }

    /** 0 friends, 1 not friends, 2 a request from viewer to other waits, 3 the same user. */
    int relation(User viewer, User other) {
        if (viewer == null) return 1;
        if (viewer.id.equals(other.id)) return 3;
        if (viewer.friends.contains(other.id)) return 0;
        if (friendRequest(other.id, viewer.id) != null) return 2;
        return 1;
    }

    Notice friendRequest(String ownerId, String applyId) {
        for (Notice n : notices) {
            if ("friend".equals(n.type) && n.ownerId.equals(ownerId) && n.applyId.equals(applyId)) return n;
        }
        return null;
    }

    Notice groupApplication(String groupKeyId, String applyId) {
        for (Notice n : notices) {
            if ("group".equals(n.type) && n.ownerId.equals(groupKeyId) && n.applyId.equals(applyId)) return n;
        }
        return null;
    }

    // ---------------------------------------------------------------- schools

    String universityName(String id) {
        University u = universities.get(id);
        return u == null ? "" : u.name;
    }

    String specialityName(String id) {
        Speciality s = specialities.get(id);
        return s == null ? "" : s.name;
    }

    SchoolClass schoolClass(String id) {
        return id == null ? null : classes.get(id);
    }

    String newClassPassword() {
        return String.format("%06d", random.nextInt(1000000));
    }

    // ---------------------------------------------------------------- groups

    /** A group by its row ID or by its chat group id (the app sends either, depending on the call). */
    Group group(String anyId) {
        if (anyId == null) return null;
        Group g = groups.get(anyId);
        if (g != null) return g;
        for (Group x : groups.values()) {
            if (anyId.equals(x.chatId)) return x;
        }
        return null;
    }

    void removeGroup(Group g) {
        groups.remove(g.id);
        notices.removeIf(n -> "group".equals(n.type) && n.ownerId.equals(g.id));
        for (Activity a : activities.values()) {
            if (g.id.equals(a.groupKeyId)) {
                a.groupKeyId = "";
                a.chatGroupId = "";
            }
        }
    }

    // ---------------------------------------------------------------- files

    /** Keeps an uploaded file and answers the address it is served at. */
    String saveUpload(String fileName, String contentType, byte[] bytes) {
        String ext = "";
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0 && dot > fileName.length() - 6) ext = fileName.substring(dot);
        }
        String name = newId() + ext;
        Upload up = new Upload();
        up.contentType = contentType == null ? "application/octet-stream" : contentType;
        up.bytes = bytes;
        uploads.put(name, up);
        return baseUrl + "upload/" + name;
    }
}
