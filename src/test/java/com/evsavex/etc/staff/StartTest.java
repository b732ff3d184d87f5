package com.evsavex.etc.staff;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.evsavex.etc.staff.activity.LoginActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README: {@code mvn -B -q test -Dtest=StartTest}): the backend stand-in, then MyApplication and the
 * launcher screen as Android starts them, on to the first screen that waits for the user; its texts are printed
 * and a picture of it is written to start.png in the build folder (target/).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void welcomeShowsVersionThenLogin() throws Exception {
        System.out.println("Backend stand-in at " + AppDriver.backend().baseUrl());
        WelcomeActivity welcome = AppDriver.start(WelcomeActivity.class);
        assertTrue(AppDriver.texts(welcome), AppDriver.texts(welcome).contains("2.9.5（295）"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = AppDriver.next(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());

        String texts = AppDriver.texts(login);
        System.out.println("== " + login.getClass().getSimpleName() + "\n" + texts);
        AppDriver.shot(login, System.getProperty("buildDir", "target") + "/start.png");
        assertTrue(texts, texts.contains("我已阅读并同意《用户服务协议》和《隐私协议》"));
    }

    @Test
    public void loggedInAccountGoesStraightToMain() {
        AppDriver.login("13800000001");
        WelcomeActivity welcome = AppDriver.start(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.next(welcome, MainActivity.class);
    }
}
