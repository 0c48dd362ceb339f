/*
 * Checks that the app's single launcher activity, resolved through the package manager, is
 * LoginActivity with its form fields and button, and that BaseActivity's mPresenter field holds a
 * LoginActivityPresenter once setup has run.
 */
package com.norralin.environmentalPEM.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.EditText;

import com.norralin.environmentalPEM.R;
import com.norralin.environmentalPEM.app.App;
import com.norralin.environmentalPEM.base.activity.BaseActivity;
import com.norralin.environmentalPEM.presenter.user.LoginActivityPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheInjectedLoginForm() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        // The activity class is loaded by the resolved name, so the test follows the manifest
        // instead of naming LoginActivity.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcher).setup().get();

        assertTrue(activity instanceof LoginActivity);
        assertTrue(activity.findViewById(R.id.activity_login_ipaddress_et) instanceof EditText);
        assertTrue(activity.findViewById(R.id.activity_login_username_et) instanceof EditText);
        assertTrue(activity.findViewById(R.id.activity_login_password_et) instanceof EditText);
        assertTrue(activity.findViewById(R.id.activity_login_login_btn) instanceof Button);
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        // setAccessible lets the test read the field whatever its access modifier.
        presenter.setAccessible(true);
        assertTrue(presenter.get(activity) instanceof LoginActivityPresenter);
    }
}
