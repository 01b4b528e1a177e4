/*
 * Runs the app from the manifest's launcher through log-in to the main screen under Robolectric,
 * in a single test. The launcher is resolved from the package manager and must be SplashActivity,
 * which, with no saved account, starts LoginActivity. Logging in there with an account made on the
 * backend starts MainActivity. That screen must have five tabs, each showing its fragment inside
 * the pager.
 */
package com.welnonia.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.welnonia.R;
import com.welnonia.StandInTestCase;
import com.welnonia.app.YouyouApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: the launcher of the manifest, log in, and the main screen's five tabs. */
public class StartTest extends StandInTestCase {

    @Test
    public void launcherWithNoSavedAccountOpensLoginAndLoggingInOpensMainWithItsTabs() throws Exception {
        assertTrue(app() instanceof YouyouApplication);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertEquals(SplashActivity.class, launcher);
        start(launcher, launch);

        LoginActivity login = start(LoginActivity.class, nextStarted(LoginActivity.class));
        // The backend account is made just before its phone and password are typed into the log-in
        // screen.
        account("13800000001", "secret1");
        ((EditText) login.findViewById(R.id.et_name)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        click(login.findViewById(R.id.btn_login_enter));

        MainActivity main = start(MainActivity.class, nextStarted(MainActivity.class));
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            tabs.getTabAt(i).select();
            // Waits until the fragment manager holds at least three fragments before the pager is
            // checked.
            waitUntil("tab shown", () -> main.getSupportFragmentManager().getFragments().size() >= 3);
            ViewPager pager = main.findViewById(R.id.vp_layout);
            assertEquals(i, pager.getCurrentItem());
            // The check passes only when getItem(i) returns the fragment already shown: resumed,
            // with a view whose parent is the pager.
            Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue("tab " + i + " shows " + shown, shown.isResumed() && shown.getView() != null
                    && shown.getView().getParent() == pager);
        }
    }
}
