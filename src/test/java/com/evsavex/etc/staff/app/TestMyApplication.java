package com.evsavex.etc.staff.app;

import java.lang.reflect.Method;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.TestLifecycleApplication;

/**
 * The program's MyApplication as Robolectric starts it in the tests (it takes "Test" + the manifest's application class
 * when there is one). Tests leave their screens open, and the review pages poll every minute until they are destroyed:
 * after each test the RxJava schedulers are restarted, which ends those timers, so that they do not ask on into the next
 * test without a session (a 26003 answer ends the session that the next test has logged in with).
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Schedulers.shutdown();
        Schedulers.start();
    }
}
