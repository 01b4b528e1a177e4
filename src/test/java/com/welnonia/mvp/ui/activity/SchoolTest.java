/*
 * Drives the school, profession and class screens under Robolectric against the backend reached
 * through post. It checks what each screen lists, which screen it starts next and with what
 * bundle, what the backend profile holds afterwards, and which messages refuse bad input. Each
 * test first calls signedIn or classmateWithClass, which set userId (and for the latter lawId and
 * classId). The seeding helpers school, speciality and profile read these, so one of those two
 * must run before any seeding. Screens are started directly with intents built the way the screen
 * before them builds them. Rows are read back from each RecyclerView's laid-out children by their
 * tvCity text.
 */
package com.welnonia.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welnonia.R;
import com.welnonia.StandInTestCase;
import com.welnonia.app.utils.SecureSharedPreferences;
import com.welnonia.mvp.model.RespBean.GetProListRespBean;
import com.welnonia.mvp.model.RespBean.SchoolListRespBean;
import com.welnonia.mvp.model.RespBean.TabMineRespBean;

import backend.BackendStandIn;
import contact.ContactsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** School and class: choosing a school, profession and class for the profile, and adding them. */
public class SchoolTest extends StandInTestCase {

    /**
     * Set by signedIn and classmateWithClass; every backend helper sends it as UserID, so it is
     * null until one of those has run.
     */
    private String userId;

    @Test
    public void schoolListSearchesByNameAndThePickOpensItsProfessions() throws Exception {
        signedIn();
        // Only the first school's id is kept; the other two are seeded so that the search has two
        // matching names and one that must be left out.
        String east = school("东方大学");
        school("西部学院");
        school("东方师范学院");

        SchoolListActivity list = start(SchoolListActivity.class, schoolListIntent());
        RecyclerView rows = search(list, "东方");
        // The order of the rows is not asserted, so both sides are compared after sorting.
        assertEquals(List.of("东方大学", "东方师范学院"), sorted(rowTexts(rows)));

        click(row(rows, "东方大学"));
        // The next screen is read from the intent the click started; the picked school travels as
        // a parcelable under "bean" inside the "bundle" extra.
        SchoolListRespBean picked = nextStarted(GetProListActivity.class).getBundleExtra("bundle").getParcelable("bean");
        assertEquals(east, picked.getUserUniversity_ID());
        assertEquals("东方大学", picked.getUserUniversity());
    }

    @Test
    public void createdSchoolGoesOnToItsProfessionAndTheListThenShowsIt() throws Exception {
        signedIn();
        SchoolListActivity list = start(SchoolListActivity.class, schoolListIntent());
        // The right toolbar button starts the create-school screen; its recorded intent is then
        // used to start that screen here, since a click only queues the start.
        click(list.findViewById(R.id.righttoolbar_rlright));
        CreateSchoolActivity create = start(CreateSchoolActivity.class, nextStarted(CreateSchoolActivity.class));
        ((EditText) create.findViewById(R.id.et_actname)).setText("北方理工大学");
        click(create.findViewById(R.id.btn_next));

        // The create screen passes the new name and id under UserUniversity and UserUniversityID;
        // the id is compared below with the one the list row carries, proving the list shows the
        // school just made.
        Bundle next = nextStarted(CreateProActivity.class).getBundleExtra("bundle");
        assertEquals("北方理工大学", next.getString("UserUniversity"));
        SchoolListActivity again = start(SchoolListActivity.class, schoolListIntent());
        RecyclerView rows = search(again, "北方");
        assertEquals(List.of("北方理工大学"), rowTexts(rows));
        click(row(rows, "北方理工大学"));
        SchoolListRespBean picked = nextStarted(GetProListActivity.class).getBundleExtra("bundle").getParcelable("bean");
        assertEquals(next.getString("UserUniversityID"), picked.getUserUniversity_ID());
    }

    @Test
    public void aSchoolThatExistsIsNotMadeTwice() throws Exception {
        signedIn();
        school("东方大学");
        // Started with an empty bundle, as the duplicate check needs nothing from an earlier
        // screen.
        CreateSchoolActivity create = start(CreateSchoolActivity.class, bundled(CreateSchoolActivity.class, new Bundle()));
        ((EditText) create.findViewById(R.id.et_actname)).setText("东方大学");
        click(create.findViewById(R.id.btn_next));
        assertShown("该学校已存在");
        // Only the name check stops the flow, so no profession screen may have been queued.
        assertNotStarted(CreateProActivity.class);
    }

    @Test
    public void professionListShowsTheSchoolsProfessionsAndThePickOpensItsClasses() throws Exception {
        signedIn();
        String uni = school("东方大学");
        String law = speciality(uni, "法学");
        speciality(uni, "数学");
        // A profession under a different school, so that the list must filter by the school passed
        // in.
        speciality(school("西部学院"), "化学");

        GetProListActivity pros = start(GetProListActivity.class, professionIntent(uni, "东方大学"));
        RecyclerView rows = pros.findViewById(R.id.recyclerView);
        // The wait is for exactly two rows; a third row from the other school would keep this
        // condition false.
        waitUntil("professions listed", () -> rowTexts(rows).size() == 2);
        assertEquals(List.of("数学", "法学"), sorted(rowTexts(rows)));

        click(row(rows, "法学"));
        // The class list receives the picked profession under "data" and the school name
        // separately under "school".
        Bundle next = nextStarted(ClassListActivity.class).getBundleExtra("bundle");
        GetProListRespBean picked = next.getParcelable("data");
        assertEquals(law, picked.getUserSpeciality_ID());
        assertEquals(uni, picked.getUserUniversity_ID());
        assertEquals("东方大学", next.getString("school"));
    }

    @Test
    public void createdProfessionGoesOnToTheYearAndTheListThenShowsIt() throws Exception {
        signedIn();
        String uni = school("东方大学");
        GetProListActivity pros = start(GetProListActivity.class, professionIntent(uni, "东方大学"));
        click(pros.findViewById(R.id.righttoolbar_rlright));
        CreateProActivity create = start(CreateProActivity.class, nextStarted(CreateProActivity.class));
        ((EditText) create.findViewById(R.id.et_actname)).setText("软件工程");
        click(create.findViewById(R.id.btn_next));

        // Creating a profession goes straight to the year screen rather than the class list,
        // carrying the new profession's name and id along with the school id.
        Bundle next = nextStarted(CreateYearActivity.class).getBundleExtra("bundle");
        assertEquals("软件工程", next.getString("UserSpeciality"));
        assertEquals(uni, next.getString("UserUniversityID"));
        GetProListActivity again = start(GetProListActivity.class, professionIntent(uni, "东方大学"));
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        waitUntil("profession listed", () -> rowTexts(rows).equals(List.of("软件工程")));
        click(row(rows, "软件工程"));
        GetProListRespBean picked = nextStarted(ClassListActivity.class).getBundleExtra("bundle").getParcelable("data");
        // The id handed to the year screen must equal the id the listed row carries, so the row is
        // the profession just created.
        assertEquals(next.getString("UserSpecialityID"), picked.getUserSpeciality_ID());
    }

    @Test
    public void createdYearAndClassIsJoinedAndTheClassListThenShowsIt() throws Exception {
        signedIn();
        String uni = school("东方大学");
        String law = speciality(uni, "法学");
        ClassListActivity classes = start(ClassListActivity.class, classListIntent(uni, "东方大学", law, "法学"));
        // With no classes yet the list shows its empty-data text.
        assertShown("暂无数据");
        click(classes.findViewById(R.id.righttoolbar_rlright));
        CreateYearActivity year = start(CreateYearActivity.class, nextStarted(CreateYearActivity.class));
        click(year.findViewById(R.id.et_nian));
        // The year field opens an action sheet; pick finds its list and clicks the 2015秋 entry.
        pick(ShadowDialog.getLatestDialog(), "2015秋");
        shadowOf(Looper.getMainLooper()).idle(); // a later frame: the view bindings drop a second tap in the same one
        assertEquals("2015秋", ((TextView) year.findViewById(R.id.et_nian)).getText().toString());
        ((EditText) year.findViewById(R.id.et_classname)).setText("三班");
        click(year.findViewById(R.id.btn_next));
        // Submitting creates and joins the class, stores its id under UserClassID, starts
        // ContactsActivity with that id under "classid" and finishes the year screen, as the
        // asserts below check.
        String classId = nextStarted(ContactsActivity.class).getBundleExtra("bundle").getString("classid");
        assertEquals(classId, SecureSharedPreferences.getString("UserClassID"));
        assertTrue(year.isFinishing());
        JsonObject me = profile();
        assertEquals("三班", me.get("UserClass").getAsString());
        assertEquals("2015秋", me.get("UserYear").getAsString());
        ClassListActivity again = start(ClassListActivity.class, classListIntent(uni, "东方大学", law, "法学"));
        RecyclerView rows = again.findViewById(R.id.recyclerview);
        waitUntil("class listed", () -> rowTexts(rows).equals(List.of("三班")));
    }

    @Test
    public void skippingTheYearShowsTheSchoolAndProfessionOnTheProfile() throws Exception {
        signedIn();
        // The profile screen is opened first so the test can watch its shown fields change after
        // the skip; 未填写 marks that the profile has loaded with no school yet.
        MyUserInfoActivity profile = start(MyUserInfoActivity.class, bundled(MyUserInfoActivity.class, new Bundle()));
        TextView school = profile.findViewById(R.id.tv_txt_school);
        TextView profession = profile.findViewById(R.id.tv_txt_zhuanye);
        waitUntil("profile shown", () -> "未填写".contentEquals(school.getText()));
        Bundle picked = new Bundle();
        // The ids are put straight into the bundle and nothing is seeded; only the names are
        // compared on the profile.
        picked.putString("UserUniversityID", "1");
        picked.putString("UserUniversity", "东方大学");
        picked.putString("UserSpecialityID", "2");
        picked.putString("UserSpeciality", "法学");
        CreateYearActivity year = start(CreateYearActivity.class, bundled(CreateYearActivity.class, picked));
        click(year.findViewById(R.id.tv_tiaoguo));

        waitUntil("year screen closed", year::isFinishing);
        // The profile may add (待审核) to each name, so it is removed before comparing.
        assertEquals("东方大学", school.getText().toString().replace("(待审核)", ""));
        assertEquals("法学", profession.getText().toString().replace("(待审核)", ""));
    }

    @Test
    public void pickedClassWithItsPasswordIsSavedToTheProfileAndClosesTheChoosingScreens() throws Exception {
        // The school, lawId and classId come from a class a second account made; the signed-in
        // user is not yet a member.
        String uni = classmateWithClass();
        // All three choosing screens are started so the test can check that a successful join
        // finishes each of them.
        SchoolListActivity schools = start(SchoolListActivity.class, schoolListIntent());
        GetProListActivity pros = start(GetProListActivity.class, professionIntent(uni, "东方大学"));
        ClassListActivity classes = start(ClassListActivity.class, classListIntent(uni, "东方大学", lawId, "法学"));
        RecyclerView rows = classes.findViewById(R.id.recyclerview);
        waitUntil("class listed", () -> rowTexts(rows).equals(List.of("一班")));

        click(row(rows, "一班"));
        Dialog join = ShadowDialog.getLatestDialog();
        // The join dialog's title names the class and asks for its password on a second line.
        assertEquals("是否加入一班\n请输入班级密码", ((TextView) join.findViewById(R.id.title)).getText().toString());
        ((EditText) join.findViewById(R.id.et_content)).setText(BackendStandIn.classPassword(classId));
        click(join.findViewById(R.id.submit));

        assertShown("保存成功");
        // A successful join finishes the class, profession and school screens together.
        waitUntil("choosing screens closed", () -> classes.isFinishing() && pros.isFinishing() && schools.isFinishing());
        // The joined class name is stored locally under "Class" as well as on the backend profile.
        assertEquals("一班", SecureSharedPreferences.getString("Class"));
        JsonObject me = profile();
        assertEquals("东方大学", me.get("UserUniversity").getAsString());
        assertEquals("法学", me.get("UserSpeciality").getAsString());
        assertEquals(classId, me.get("UserClassID").getAsString());
    }

    @Test
    public void aWrongClassPasswordIsRefusedAndNothingIsSaved() throws Exception {
        String uni = classmateWithClass();
        String classBefore = SecureSharedPreferences.getString("Class");
        ClassListActivity classes = start(ClassListActivity.class, classListIntent(uni, "东方大学", lawId, "法学"));
        RecyclerView rows = classes.findViewById(R.id.recyclerview);
        waitUntil("class listed", () -> rowTexts(rows).size() == 1);
        click(row(rows, "一班"));
        Dialog join = ShadowDialog.getLatestDialog();
        // Chooses a password that differs from the class's real one: 000000, unless that is the
        // real one, in which case 111111.
        String wrong = "000000".equals(BackendStandIn.classPassword(classId)) ? "111111" : "000000";
        ((EditText) join.findViewById(R.id.et_content)).setText(wrong);
        click(join.findViewById(R.id.submit));

        assertShown("班级密码错误");
        assertFalse(classes.isFinishing());
        // Nothing is saved: the stored Class is unchanged and the backend profile still has an
        // empty UserClassID.
        assertEquals(classBefore, SecureSharedPreferences.getString("Class"));
        assertEquals("", profile().get("UserClassID").getAsString());
    }

    @Test
    public void blankNamesAndAMissingYearAreRefusedWithTheirMessages() throws Exception {
        signedIn();
        SchoolListActivity list = start(SchoolListActivity.class, schoolListIntent());
        EditText search = list.findViewById(R.id.et_search);
        // A whitespace-only search counts as wrong input.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertShown("搜索内容有误");

        CreateSchoolActivity school = start(CreateSchoolActivity.class, bundled(CreateSchoolActivity.class, new Bundle()));
        ((EditText) school.findViewById(R.id.et_actname)).setText("  ");
        click(school.findViewById(R.id.btn_next));
        assertShown("请输入母校名称！");

        Bundle uni = new Bundle();
        // This bundle is extended below for the year screen, so it carries the school and
        // profession as the chain of screens would.
        uni.putString("UserUniversityID", school("东方大学"));
        uni.putString("UserUniversity", "东方大学");
        CreateProActivity pro = start(CreateProActivity.class, bundled(CreateProActivity.class, uni));
        ((EditText) pro.findViewById(R.id.et_actname)).setText("  ");
        click(pro.findViewById(R.id.btn_next));
        assertShown("请输入专业！");

        uni.putString("UserSpecialityID", speciality(uni.getString("UserUniversityID"), "法学"));
        uni.putString("UserSpeciality", "法学");
        CreateYearActivity year = start(CreateYearActivity.class, bundled(CreateYearActivity.class, uni));
        ((EditText) year.findViewById(R.id.et_classname)).setText("三班");
        // No year was picked, so the year check refuses even with a class name filled in.
        click(year.findViewById(R.id.btn_next));
        assertShown("请选择入学年份");
        assertNotStarted(ContactsActivity.class);
    }

    // ------------------------------------------------------------ helpers

    private String lawId;
    /**
     * lawId and classId are set only by classmateWithClass, for the tests that join that class.
     */
    private String classId;

    /**
     * Signs in the fixed account through the base class, then reads userId back from where the
     * login stored it.
     */
    private void signedIn() throws Exception {
        signIn("13800000011", "secret1");
        userId = SecureSharedPreferences.getString("userid");
    }

    /** A classmate makes 东方大学 / 法学 / 2014 一班; then the user signs in. Returns the school id. */
    private String classmateWithClass() throws Exception {
        // Logs in over the API rather than the screen, only to get the classmate's UserID; putting
        // it in userId makes the classmate the owner of the school, profession and class seeded
        // below.
        account("13800000012", "secret2");
        Map<String, String> login = new HashMap<>();
        login.put("account", "13800000012");
        login.put("password", "secret2");
        userId = data(post("appController.do?Login", login)).get("UserID").getAsString();
        String uni = school("东方大学");
        lawId = speciality(uni, "法学");
        Map<String, String> f = new HashMap<>();
        f.put("UserID", userId);
        f.put("UserClass", "一班");
        f.put("UserSpecialityID", lawId);
        f.put("UserUniversityID", uni);
        f.put("UserYear", "2014");
        // The class is created with year 2014 and the classmate as its creator; its id is kept for
        // the join tests.
        classId = data(post("appController.do?CreateClass", f)).get("UserClassID").getAsString();
        // Signing in as the main user afterwards replaces userId, so later profile() calls read
        // that user, who is not in the class.
        signedIn();
        return uni;
    }

    /** A school made on the stand-in; returns its id. */
    private String school(String name) throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put("UserID", userId);
        f.put("UserUniversity", name);
        return data(post("appController.do?CreateSchool", f)).get("UserUniversityID").getAsString();
    }

    /**
     * Creates a profession under the given school on behalf of userId and returns its
     * UserSpecialityID.
     */
    private String speciality(String universityId, String name) throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put("UserID", userId);
        f.put("UserUniversityID", universityId);
        f.put("UserSpeciality", name);
        return data(post("appController.do?CreateSpeciality", f)).get("UserSpecialityID").getAsString();
    }

    /** The signed-in user's profile on the stand-in. */
    private JsonObject profile() throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put("UserID", userId);
        // The same id is sent as both the user asked about and the user asking.
        f.put("CurrentUserID", userId);
        return data(post("appController.do?UserInfo", f));
    }

    private Intent bundled(Class<?> screen, Bundle bundle) {
        // Every screen here reads its arguments from a Bundle under the "bundle" extra.
        return new Intent(app(), screen).putExtra("bundle", bundle);
    }

    /** As the profile screen opens the school list: its user bean under "bean". */
    private Intent schoolListIntent() {
        Bundle bundle = new Bundle();
        // A freshly constructed bean with no fields set.
        bundle.putParcelable("bean", new TabMineRespBean());
        return bundled(SchoolListActivity.class, bundle);
    }

    /** As the school list opens the professions: the picked school under "bean". */
    private Intent professionIntent(String universityId, String university) {
        SchoolListRespBean bean = new SchoolListRespBean();
        bean.setUserUniversity_ID(universityId);
        bean.setUserUniversity(university);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        return bundled(GetProListActivity.class, bundle);
    }

    /** As the profession list opens the classes: the picked profession under "data", the school under "school". */
    private Intent classListIntent(String universityId, String university, String specialityId, String speciality) {
        GetProListRespBean bean = new GetProListRespBean();
        bean.setUserUniversity_ID(universityId);
        bean.setUserUniversity(university);
        bean.setUserSpeciality_ID(specialityId);
        bean.setUserSpeciality(speciality);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bean);
        bundle.putString("school", university);
        return bundled(ClassListActivity.class, bundle);
    }

    /**
     * Types the text and fires the keyboard search action, then waits until at least one row
     * shows; a search that finds nothing would never satisfy this wait.
     */
    private RecyclerView search(SchoolListActivity list, String text) {
        EditText search = list.findViewById(R.id.et_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil("schools listed", () -> !rowTexts(rows).isEmpty());
        return rows;
    }

    /** Clicks the item of the shown action sheet with the text. */
    private static void pick(Dialog sheet, String text) {
        // The first ListView in the dialog's view tree is taken as the sheet's items.
        ListView items = findList(sheet.getWindow().getDecorView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (text.equals(items.getAdapter().getItem(i))) {
                // The view argument is null; the click goes to the list's item click listener with
                // the index as both position and id.
                items.performItemClick(null, i, i);
                return;
            }
        }
        // Fails with the missing text when no adapter item equals it.
        throw new AssertionError("no item " + text);
    }

    /**
     * Depth-first search returning the first ListView found, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView found = findList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads only the children currently laid out, so rows not yet created are not included; the
     * school, profession and class lists all show their text under tvCity.
     */
    private static List<String> rowTexts(RecyclerView rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvCity)).getText().toString());
        }
        return texts;
    }

    private static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.tvCity)).getText().toString())) return row;
        }
        // The error lists the rows that were present to show what the screen held instead.
        throw new AssertionError("no row " + text + " in " + rowTexts(rows));
    }

    /**
     * Sorts a copy so that the list passed in stays unchanged.
     */
    private static List<String> sorted(List<String> texts) {
        List<String> copy = new ArrayList<>(texts);
        Collections.sort(copy);
        return copy;
    }

    /**
     * Drains every start queued so far and fails if any names this screen; intents without a
     * component are skipped. Because it consumes the queue, a later nextStarted cannot see these
     * starts.
     */
    private void assertNotStarted(Class<?> screen) {
        Intent started;
        while ((started = shadowOf(app()).getNextStartedActivity()) != null) {
            assertFalse(screen.getSimpleName() + " started", started.getComponent() != null
                    && screen.getName().equals(started.getComponent().getClassName()));
        }
    }
}
