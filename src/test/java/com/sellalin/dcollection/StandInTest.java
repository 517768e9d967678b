package com.sellalin.dcollection;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sellalin.dcollection.Activity.MainActivity;
import com.sellalin.dcollection.Utils.SharePref;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import stubs.MemberService;
import stubs.Server;

/**
 * Base of the screen tests: the stand-ins run once per JVM, their data is back at the seed before
 * each test, and waitFor idles the main looper until a reply has reached the screen.
 */
@RunWith(StandInRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class)
public abstract class StandInTest {

    private static final long TIMEOUT_MS = 15000;

    @BeforeClass
    public static void startStandIns() throws Exception {
        Server.start();
    }

    @Before
    public void resetStandIns() throws Exception {
        Server.reset();
        startProviders();
    }

    /** Creates the manifest's content providers, as the host does when it starts the app. */
    private static void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the stand-ins have answered `count` more requests than `before`, then lets the replies land. */
    protected static void waitForReplies(int before, int count) {
        waitFor(count + " replies", () -> Server.SERVED.get() >= before + count);
        long settle = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < settle) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the hub entry with this title and creates the screen it starts. */
    protected static <T extends Activity> T openFromHub(String entry) {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup entries = hub.findViewById(R.id.hub_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((Button) entries.getChildAt(i)).getText().toString().equals(entry)) {
                entries.getChildAt(i).performClick();
            }
        }
        return startNext(hub);
    }

    /** Creates the screen that `from` started last, as the host does. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Marks a gateway order paid: the gateway stand-in takes no payment, only test code does this. */
    protected static void markPaidAtGateway(long merchantId, String merchantRefNo) {
        for (JsonElement row : MemberService.table("gateway_orders")) {
            JsonObject order = row.getAsJsonObject();
            if (order.get("merchantId").getAsLong() == merchantId && order.get("merchantRefNo").getAsString().equals(merchantRefNo)) {
                order.addProperty("paid", true);
                order.addProperty("txnDateAndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
        }
    }

    /** Stores a seeded member as logged in, the way LoginActivity does after a good login. */
    protected static SharePref signIn(String loginId) {
        JsonObject m = MemberService.memberByLogin(loginId);
        SharePref pref = new SharePref(RuntimeEnvironment.getApplication());
        pref.setLoginSuccess(true);
        pref.setLoginUserID(m.get("regno").getAsInt());
        pref.setUserName(m.get("name").getAsString());
        pref.setShipingAddress(m.get("said").getAsInt());
        pref.setCheckGender(m.get("gender").getAsInt());
        pref.setLoginId(m.get("loginId").getAsString());
        return pref;
    }
}
