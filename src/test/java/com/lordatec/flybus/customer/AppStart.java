package com.lordatec.flybus.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.flybus.customer.activity.GuideActivity;
import com.lordatec.flybus.customer.activity.MainActivity;
import com.lordatec.flybus.customer.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import replacement.Servers;

/**
 * Starts the app as Android would, against the replacement servers: launches the launcher activity
 * the manifest names, runs the main looper and its scheduled tasks until the app starts another
 * activity, follows it, and saves a picture of each screen under target/screens (-Dscreens=dir
 * elsewhere). A screen that waits for the person (the guide) is left with the back key; the start
 * ends on the main screen. Run: mvn -B -o test -Dtest=AppStart
 *
 * Robolectric keeps one process for all tests of a class, where the app's singletons outlive each
 * test's application: the first start runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** How long a screen may sit still before the driver takes it as waiting for the person. */
    private static final long SETTLE_MILLIS = 3000;
    private static final long STEP_MILLIS = 50;

    private final List<Activity> screens = new ArrayList<>();
    private ActivityController<? extends Activity> current;
    private Servers servers;

    @Before
    public void startServers() throws Exception {
        servers = TestServers.start();
    }

    @After
    public void stopServers() {
        servers.stop();
    }

    /** First start of a version: splash, guide, then the main screen listing the server's routes. */
    @Test
    public void firstStartShowsGuideThenMain() throws Exception {
        start("first");
        assertEquals(Arrays.asList(SplashActivity.class, GuideActivity.class, MainActivity.class), classes());
        assertTrue(servers.getBackend().isSession(
                AccountProvider.getInstance(RuntimeEnvironment.getApplication()).getLocalEnterpriceSession()));
        Activity main = current.get();
        RecyclerView routes = (RecyclerView) main.findViewById(R.id.routeRecycleView);
        // a header, the "推荐路线" title, then one row a route
        assertTrue(routes.getAdapter().getItemCount() > 2);
        // the other two tabs, as a person taps them
        int[] tabs = {R.id.rb_aboard_record, R.id.rb_me};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            nextStartedActivity();
            assertTrue(main.getFragmentManager().findFragmentByTag("tabItem" + (i + 1)).isVisible());
            picture(main, "first-3-MainActivity-tab" + (i + 1));
        }
    }

    /** Any later start of the same version goes from the splash straight to the main screen. */
    @Test
    public void secondStartGoesStraightToMain() throws Exception {
        start(null);
        current.pause().stop().destroy();
        current = null;
        screens.clear();
        start("second");
        assertEquals(Arrays.asList(SplashActivity.class, MainActivity.class), classes());
    }

    /** Launches the launcher and follows the app to the main screen, picturing each screen unless name is null. */
    private void start(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            ActivityController<? extends Activity> previous = current;
            if (previous != null) {
                previous.pause();
            }
            current = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            if (previous != null) {
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            }
            Activity activity = current.get();
            screens.add(activity);
            intent = nextStartedActivity();
            if (name != null) {
                picture(activity, name + "-" + screens.size() + "-" + activity.getClass().getSimpleName());
            }
            if (intent == null && !(activity instanceof MainActivity)) {
                activity.onBackPressed();
                intent = nextStartedActivity();
            }
        }
    }

    /** Runs the main looper, in step with the app's background threads, until an activity starts. */
    private static Intent nextStartedActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long waited = 0; waited < SETTLE_MILLIS; waited += STEP_MILLIS) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP_MILLIS, TimeUnit.MILLISECONDS);
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(STEP_MILLIS);
        }
        return null;
    }

    /** Draws the activity's window as the screen shows it into a PNG. */
    private static void picture(Activity activity, String name) throws Exception {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private List<Class<?>> classes() {
        List<Class<?>> classes = new ArrayList<>();
        for (Activity activity : screens) {
            classes.add(activity.getClass());
        }
        return classes;
    }
}
