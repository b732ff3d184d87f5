/*
 * Drives the seal-centre screens under Robolectric, from 我的 → 出单中心 through packing a box, removing
 * an order, activating one with a simulated OBU and sealing the box, plus the card-write failure
 * and refusal cases. Each step clicks real views, then follows the activity the click started with
 * AppDriver.next or a built ActivityController. Robolectric delivers no results between screens,
 * so each result is handed back with receiveResult. The seal-centre controller is paused while a
 * screen covers it and resumed afterwards, which makes it reload its list. Waits poll through
 * AppDriver.waitUntil until texts, toasts or dialogs appear, because backend answers arrive
 * asynchronously.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.staff.activity.ActivateOBUActivity;
import com.evsavex.etc.staff.activity.ActivateSuccessfulActivity;
import com.evsavex.etc.staff.activity.AddSealActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.SealMatActivity;
import com.evsavex.etc.staff.activity.SealOrderActivity;
import com.evsavex.etc.staff.activity.SelectBatchOneActivity;
import com.evsavex.etc.staff.activity.SelectBatchTwoActivity;
import com.evsavex.etc.staff.bean.SysConfig;
import com.evsavex.etc.staff.request.GetCmdReq;
import com.genvict.obusdk.user.interfaces.ObuInterface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.realm.Realm;

import java.time.Duration;
import java.util.Arrays;

import backend.StandInBackend;

import obusim.ObuSim;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Seal centre: 我的 → 出单中心 — a box packed from a batch's area, an order removed, one activated, the box sealed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SealTest {

    /** 我的 → 出单中心, as the employee of this phone. */
    private static ActivityController<SealOrderActivity> sealCentre(String phone) {
        // The tab must be reached through userTab, which waits for the config first; otherwise the
        // entry's visibility would be decided before ql_info_cmp exists.
        MainActivity main = userTab(phone);
        assertEquals(View.VISIBLE, main.findViewById(R.id.seal_manager).getVisibility());   // the company is in ql_info_cmp
        main.findViewById(R.id.seal_manager).performClick();
        // The click only records the started intent on the shadow, so the screen is built from
        // that intent and set up. It is kept as a controller so the test can pause and resume it
        // around the screens it opens.
        return Robolectric.buildActivity(SealOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** 我的 once the login's config (ql_info_cmp, which the tab reads as it shows) has arrived. */
    private static MainActivity userTab(String phone) {
        MainActivity main = AppDriver.login(phone);
        // 我的 reads ql_info_cmp from the default Realm as it is shown, so the tab is opened only
        // once that row is stored; child 4 of the bottom bar is the fifth tab.
        AppDriver.waitUntil("the config", () -> Realm.getDefaultInstance().where(SysConfig.class)
                .equalTo("name", "ql_info_cmp").findFirst() != null);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        return main;
    }

    /**
     * Passes only when every given text is on the screen in the same poll. On time-out it rethrows
     * with the screen's texts and the latest toast attached, so a failure shows what was actually
     * displayed.
     */
    private static void waitFor(Activity screen, String... texts) {
        try {
            AppDriver.waitUntil(String.join(", ", texts), () -> {
                for (String t : texts) {
                    if (!AppDriver.texts(screen).contains(t)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on\n" + AppDriver.texts(screen) + "toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Compares the exact latest toast only, so a toast replaced by a later one before a poll is
     * not seen.
     */
    private static void waitForToast(String text) {
        AppDriver.waitUntil("\"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list row that shows this text. */
    private static View row(Activity screen, String text) {
        // The search starts at recycler_view, so a matching text elsewhere on the screen is
        // ignored; the loop climbs to the ancestor that is a direct RecyclerView child, which is
        // the row to click.
        View v = AppDriver.find(screen.findViewById(R.id.recycler_view), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static RecyclerView list(Activity screen) {
        // recycler_view is a RecyclerViewBase wrapper, so the inner RecyclerView is unwrapped; its
        // child count is the number of rows laid out.
        return ((com.base.library.widget.RecyclerViewBase) screen.findViewById(R.id.recycler_view)).getRecyclerView();
    }

    @Test
    public void boxPackedFromBatchOrderRemovedOneActivatedThenSealed() {
        ActivityController<SealOrderActivity> centre = sealCentre("13800000001");
        SealOrderActivity boxes = centre.get();
        waitFor(boxes, "封箱订单管理", "新增装箱");

        // 新增装箱: a volume from the served list, the batch, then the area of three orders
        boxes.findViewById(R.id.btn_sure).performClick();
        // The centre is paused while the packing screens cover it; resuming it later is what makes
        // it load the new box.
        centre.pause();
        AddSealActivity add = AppDriver.next(boxes, AddSealActivity.class);
        // Chooses volume 5, which the seal question later reports as 箱子容量5.
        SelectBatchOneActivity batches = batches(add);
        row(batches, "南京玄武第一批").performClick();
        SelectBatchTwoActivity areas = AppDriver.next(batches, SelectBatchTwoActivity.class);
        waitFor(areas, "玄武区/孝陵卫街道/钟灵社区", "待办理3台车", "玄武区/玄武湖街道/后宰门社区", "待办理1台车");
        AppDriver.type(areas, R.id.et_name, "孝陵卫");
        areas.findViewById(R.id.btn_search).performClick();
        // Waiting until 后宰门社区 disappears proves the filtered answer has replaced the full list, so
        // the row clicked next is from the search result.
        AppDriver.waitUntil("the search", () -> !AppDriver.texts(areas).contains("后宰门社区"));
        row(areas, "玄武区/孝陵卫街道/钟灵社区").performClick();
        areas.findViewById(R.id.btn_submit).performClick();
        waitForToast("新增成功");
        assertTrue(areas.isFinishing());
        // Results travel back down the stack by hand, in order: the areas screen has already
        // finished, then the batches screen gets RESULT_OK and closes, then the add screen does
        // the same.
        shadowOf(batches).receiveResult(shadowOf(batches).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(batches.isFinishing());
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(add.isFinishing());

        // the new box, open and not yet numbered; in it the three orders, one removed
        centre.resume();
        // The new box has no number yet and no activations.
        waitFor(boxes, "编号待生成", "待封装", "已激活0");
        row(boxes, "编号待生成").performClick();
        centre.pause();
        SealMatActivity box = AppDriver.next(boxes, SealMatActivity.class);
        waitFor(box, "编号待生成", "已激活0，待激活3", "待封装");
        // The chosen area had 待办理3台车, so its three orders should appear as three rows.
        AppDriver.waitUntil("the three orders", () -> list(box).getChildCount() == 3);
        // After the first row is removed, the new first row is the order whose car dialog shows
        // 苏A5S102 and 孙二.
        list(box).getChildAt(0).findViewById(R.id.remove).performClick();
        AppDriver.waitUntil("the order removed", () -> list(box).getChildCount() == 2);
        list(box).getChildAt(0).findViewById(R.id.carInfo).performClick();
        View car = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppDriver.texts(box) + car, AppDriver.find(car, "苏A5S102") != null && AppDriver.find(car, "孙二") != null);
        ShadowDialog.getLatestDialog().dismiss();

        // 激活: the order's card and OBU written through the OBU command service with the phone's OBU
        BluetoothDevice obu = AppDriver.obuNearby("00:11:22:33:55:02", "GV_BT_WX_5502");
        list(box).getChildAt(0).findViewById(R.id.active).performClick();
        ActivateOBUActivity activate = AppDriver.next(box, ActivateOBUActivity.class);
        waitFor(activate, "苏A5S102", "苏通卡");
        ObuSim sim = activate(activate, obu);
        // The OBU's address digits are read as one hexadecimal number and printed as 12
        // zero-padded decimal digits: 0x001122335502 is 73588233474, which becomes 073588233474.
        // The success screen is expected to show the card and OBU numbers ending in these digits.
        String digits = String.format("%012d", 0x001122335502L);
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        ActivateSuccessfulActivity done = AppDriver.next(activate, ActivateSuccessfulActivity.class);
        waitFor(done, "孙二", "苏A5S102", "32012301" + digits, "3201" + digits);

        // what the card and the OBU now hold
        String ef15 = AppDriver.read(sim.card, "1001", "00B0950032");
        assertEquals("苏A5S102", AppDriver.gbk(ef15.substring(56, 80)));
        assertEquals("孙二", AppDriver.gbk(AppDriver.read(sim.card, "3F00", "00B0960016").substring(4, 44)));
        // The ESAM read is expected to carry 3201 plus the 12 digits at positions 20 to 36, and 01
        // at positions 52 to 54.
        String system = AppDriver.read(sim.esam, "3F00", "00B081001B");
        assertEquals("3201" + digits, system.substring(20, 36));
        assertEquals("01", system.substring(52, 54));
        assertEquals("苏A5S102", AppDriver.gbk(AppDriver.read(sim.esam, "DF01", "00B081000C")));

        // back in the box: one activated, one to activate; sealing asks first, then the box is numbered 待邮寄
        centre.resume();
        // The box list reloads on resume and now counts the activation.
        waitFor(boxes, "已激活1");
        row(boxes, "编号待生成").performClick();
        centre.pause();
        SealMatActivity again = AppDriver.next(boxes, SealMatActivity.class);
        waitFor(again, "已激活1，待激活1", "已激活", "待激活");
        again.findViewById(R.id.btn_sure).performClick();
        // The dialog is checked to be showing and to offer 确认封箱, so an earlier dialog still held
        // by ShadowDialog is not mistaken for the question.
        AppDriver.waitUntil("the seal question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认封箱") != null);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The question sums up the box: volume 5, two orders after one was removed, one activated
        // and one still to activate.
        assertTrue(AppDriver.texts(again), AppDriver.find(ask, "箱子容量5，已装2单，已激活1单，待激活1单") != null);
        AppDriver.click(ask, "确认封箱");
        waitForToast("封箱成功");
        assertTrue(again.isFinishing());
        centre.resume();
        waitFor(boxes, "待邮寄", "已激活1");
        // A sealed box is numbered, so the 编号待生成 placeholder must be gone from the list.
        assertFalse(AppDriver.texts(boxes).contains("编号待生成"));
    }

    /** 贵州ETC (5201): the card is written in the service's command rounds, each sent with the card's answers to the last. */
    @Test
    public void cosOrderCardWrittenInRounds() {
        MainActivity main = AppDriver.login("13800000001");
        BluetoothDevice obu = AppDriver.obuNearby("00:11:22:33:55:31", "GV_BT_WX_5531");
        // Opens activation directly for order SE301 with the same extra a box row passes, skipping
        // the seal-centre screens.
        Intent row = new Intent(main, ActivateOBUActivity.class).putExtra("id", "SE301");   // as a box row's 激活 opens it
        ActivateOBUActivity activate = Robolectric.buildActivity(ActivateOBUActivity.class, row).setup().get();
        ObuSim sim = activate(activate, obu);
        // peek leaves the started intent in place; it only checks that the success screen was the
        // next one requested.
        assertEquals(ActivateSuccessfulActivity.class.getName(), shadowOf(activate).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("贵A5S301", AppDriver.gbk(AppDriver.read(sim.card, "1001", "00B0950032").substring(56, 80)));
        assertEquals("冯一", AppDriver.gbk(AppDriver.read(sim.card, "3F00", "00B0960016").substring(4, 44)));
    }

    /** The OBU drops while the 0016 command is on its way: the card write fails, the screen says so and stops loading. */
    @Test
    public void cardWriteFailsWhenTheObuDrops() {
        MainActivity main = AppDriver.login("13800000001");
        BluetoothDevice obu = AppDriver.obuNearby("00:11:22:33:55:04", "GV_BT_WX_5504");
        Intent row = new Intent(main, ActivateOBUActivity.class).putExtra("id", "SE104");
        ActivateOBUActivity activate = Robolectric.buildActivity(ActivateOBUActivity.class, row).setup().get();
        // Makes the Bluetooth scan find the OBU; submit is enabled only once it has connected.
        AppDriver.scanFinds(obu);
        AppDriver.waitUntil("the OBU connected", () -> activate.findViewById(R.id.btn_submit).isEnabled());
        activate.findViewById(R.id.btn_submit).performClick();
        // the card's second random (read after the 0015 write) goes out with the request for the 0016 command; the
        // stand-in answers nothing while the main looper runs, so the OBU is gone before that answer is handled
        StandInBackend backend = AppDriver.backend();
        // The first randomValue seen is remembered; a different one later is the card's second
        // random, which marks the request for the 0016 command.
        String first = null;
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // The looper is idled while the backend's monitor is held, so no answer can be handled
            // in between. The disconnect happens inside the same hold, before the 0016 answer is
            // processed.
            synchronized (backend) {
                shadowOf(Looper.getMainLooper()).idle();
                // getCmdReq is private to the activity, so it is read by reflection on each poll.
                GetCmdReq req = ReflectionHelpers.getField(activate, "getCmdReq");
                String random = req == null ? null : req.randomValue;
                first = first == null ? random : first;
                if (random != null && !random.equals(first)) {
                    ObuInterface.getInstance().disconnectDevice();
                    break;
                }
            }
            // Gives up after 60 seconds; the 10 ms sleep runs outside the lock, so the backend can
            // answer between polls.
            assertTrue("timed out waiting for the 0016 command", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        waitForToast("写卡失败（0016），请返回重试");
        // loadingDialog is private and read by reflection; a failed write must leave it hidden.
        Dialog loading = ReflectionHelpers.getField(activate, "loadingDialog");
        assertFalse(loading.isShowing());
    }

    @Test
    public void refusals() {
        // no volume chosen
        ActivityController<SealOrderActivity> centre = sealCentre("13800000001");
        centre.get().findViewById(R.id.btn_sure).performClick();
        AddSealActivity add = AppDriver.next(centre.get(), AddSealActivity.class);
        // Submitting without a volume must show a toast, keep the screen open and start no other
        // screen.
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择箱子容量", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(null, shadowOf(add).peekNextStartedActivity());

        // an empty search (spaces only)
        SelectBatchOneActivity batches = batches(add);
        row(batches, "济南历下第一批").performClick();
        SelectBatchTwoActivity areas = AppDriver.next(batches, SelectBatchTwoActivity.class);
        waitFor(areas, "历下区/解放路街道/和平新村", "待办理2台车");
        // Whitespace counts as no keyword, so the search is refused before any request.
        AppDriver.type(areas, R.id.et_name, "   ");
        areas.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        // a company not in ql_info_cmp sees no 出单中心, also on its first visit to 我的
        MainActivity other = userTab("13800000009");
        assertEquals(View.GONE, other.findViewById(R.id.seal_manager).getVisibility());
    }

    /** A box the server does not answer (not found): pulled to refresh, its screen stays open. */
    @Test
    public void boxNotLoadedThenPulledToRefresh() {
        MainActivity main = AppDriver.login("13800000001");
        // B-NONE is a box id the backend does not know, so loading shows 箱子不存在.
        Intent open = new Intent(main, SealMatActivity.class).putExtra("boxId", "B-NONE");
        SealMatActivity box = Robolectric.buildActivity(SealMatActivity.class, open).setup().get();
        waitForToast("箱子不存在");
        ((SmartRefreshLayout) ((ViewGroup) box.findViewById(R.id.recycler_view)).getChildAt(0)).autoRefresh();
        // Three seconds of main-looper time let the refresh and its answer finish before the
        // screen is checked to be still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(box.isFinishing());
    }

    /** The activation screen finds the OBU nearby, connects, and on 提交 runs until it opens the next screen. */
    private static ObuSim activate(ActivateOBUActivity activate, BluetoothDevice obu) {
        AppDriver.scanFinds(obu);
        AppDriver.waitUntil("the OBU connected", () -> activate.findViewById(R.id.btn_submit).isEnabled());
        activate.findViewById(R.id.btn_submit).performClick();
        // Activation has ended once any next screen is requested; the caller checks which screen
        // it is.
        AppDriver.waitUntil("the activation", () -> shadowOf(activate).peekNextStartedActivity() != null);
        // The returned simulator gives the test access to the card and ESAM contents the
        // activation wrote.
        return ObuSim.connect(obu.getAddress(), new String[]{"GV"});
    }

    /** Picks the first served volume (5) and goes on to the batches. */
    private static SelectBatchOneActivity batches(AddSealActivity add) {
        // The picker trigger is clicked on every poll until a dialog with a NumberPicker column is
        // showing, since clicks made before the volumes load open nothing.
        AppDriver.waitUntil("the volumes", () -> {
            add.findViewById(R.id.total).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && AppDriver.column(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null;
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker column = AppDriver.column(picker);
        assertEquals(Arrays.asList("5", "10", "20"), Arrays.asList(column.getDisplayedValues()));
        // Index 0 of the shown values 5, 10, 20 selects volume 5.
        column.setValue(0);
        AppDriver.click(picker, "确定");
        add.findViewById(R.id.btn_sure).performClick();
        SelectBatchOneActivity batches = AppDriver.next(add, SelectBatchOneActivity.class);
        // The batch list is ready once both batches and the first batch's contact line are shown.
        waitFor(batches, "南京玄武第一批", "联系人：钱七    13900000011", "济南历下第一批");
        return batches;
    }
}
