/*
 * Reads every activity the package manager lists for the app, builds each one under Robolectric
 * and checks that it has a content view. For screens on the MVP base activity it also reads the
 * presenter, its model and its root view by reflection. Layout and resource failures are gathered
 * across all activities and reported together at the end. Other assertions stop the test at the
 * first screen that fails.
 */
package com.welnonia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.BasePresenter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every activity of the manifest opens with its layout, and each screen's component injects its presenter. */
public class ManifestTest extends StandInTestCase {

    @Test
    public void everyActivityOfTheManifestOpensWithItsLayoutAndInjectedPresenter() throws Exception {
        ActivityInfo[] activities = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // A floor on the count, so a nearly empty activity list fails here instead of passing
        // through a loop that checks little.
        assertTrue(activities.length > 40);
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(type, new Intent(app(), type)).create().get();
            } catch (RuntimeException e) {
                // Walks the whole cause chain. Each link that is an inflate or missing-resource
                // error adds its own entry, so one activity can be listed twice, and the activity
                // is skipped either way.
                for (Throwable t = e; t != null; t = t.getCause()) {
                    if (t instanceof InflateException || t instanceof Resources.NotFoundException) {
                        failures.add(info.name + ": " + t);
                    }
                }
                continue;
            }
            assertNotNull(info.name, activity.findViewById(android.R.id.content));
            if (activity instanceof BaseActivity) {
                BasePresenter<?, ?> presenter = (BasePresenter<?, ?>) field(BaseActivity.class, "mPresenter").get(activity);
                assertNotNull(info.name + " presenter", presenter);
                assertNotNull(info.name + " model", field(BasePresenter.class, "mModel").get(presenter));
                // The presenter's root view must be this very activity instance.
                assertEquals(info.name + " view", activity, field(BasePresenter.class, "mRootView").get(presenter));
            }
        }
        // Comparing against an empty list makes a failure print every collected entry at once.
        assertEquals(new ArrayList<String>(), failures);
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField searches only the given class and not its parents, so the owner passed
        // in must be the class that declares the field.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
