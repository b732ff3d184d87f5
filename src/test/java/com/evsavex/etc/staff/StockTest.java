/*
 * Drives the stock screens under Robolectric: transfers out and in, the receiver confirming or
 * refusing, tracking numbers, postal addresses, team stock and quota requests. Each scenario logs
 * employees in by phone through AppDriver, opens the Material tab (bottom-bar child 1) and works
 * the lists and forms by visible text. Because Robolectric delivers neither results nor lifecycle
 * on its own, open and back build controllers from started intents and replay
 * pause/stop/restart/start, the result, then resume. Backend state changes within a test carry
 * over to later logins in it, for example sender and receiver stock counts. The view helpers find,
 * texts and row walk view trees depth-first, skipping views that are not visible.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.staff.activity.AddAddressActivity;
import com.evsavex.etc.staff.activity.AddQuotaActivity;
import com.evsavex.etc.staff.activity.AddQuotaPayActivity;
import com.evsavex.etc.staff.activity.AddQuotaReviewActivity;
import com.evsavex.etc.staff.activity.AddQuotaSureActivity;
import com.evsavex.etc.staff.activity.AddressListActivity;
import com.evsavex.etc.staff.activity.CreateMatInActivity;
import com.evsavex.etc.staff.activity.CreateMatOutActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.MatQuotaActivity;
import com.evsavex.etc.staff.activity.MaterialInActivity;
import com.evsavex.etc.staff.activity.MaterialOutActivity;
import com.evsavex.etc.staff.activity.PostInfoActivity;
import com.evsavex.etc.staff.activity.RefuseReasonActivity;
import com.evsavex.etc.staff.activity.SelectContactActivity;
import com.evsavex.etc.staff.activity.TeamMaterialActivity;
import com.evsavex.etc.staff.activity.TeamMaterialDetailsActivity;

import java.util.Arrays;

import backend.StockRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My stock, transfers out and in, the receiver's confirmation or refusal, shipment tracking; team stock, quota. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockTest {

    /**
     * The employee who sends material; createForm and the transfer helper always open this phone's
     * out-list.
     */
    private static final String SENDER = "13800000001";

    @Test
    public void transferOutShowsInOutList() {
        // The transfer helper leaves the sender's out-list resumed, so the new row can be read
        // from it.
        ActivityController<MaterialOutActivity> out = transfer("13900000011", "ETC储值卡", "20");
        String row = waitText(out.get(), "20张");
        // Row texts are joined line by line, so the material, state and receiver must all be in
        // the same row.
        assertTrue(row, row.contains("ETC储值卡") && row.contains("待收货") && row.contains("员工0011 13900000011"));
    }

    @Test
    public void receiverConfirmsAndStockMoves() {
        transfer("13900000012", "OBU电子标签", "30");
        // Read after the transfer is created but before the receiver confirms, so the difference
        // checked below is only what confirmation moves.
        int before = count(SENDER, "OBU电子标签");
        MaterialInActivity in = inList("13900000012").get();
        // Tapping 确认 opens a confirmation dialog, and only its 确定 sends the request.
        clickText(row(in, "30个"), "确认");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitText(in, "入库成功");
        // The receiver is expected to hold none of this material beforehand, so exactly 30 must
        // arrive; the sender's stock falls by the same 30.
        assertEquals(30, count("13900000012", "OBU电子标签"));
        assertEquals(before - 30, count(SENDER, "OBU电子标签"));
    }

    @Test
    public void refusalWithReasonShowsToSender() {
        transfer("13900000013", "OBU电子标签", "5");
        ActivityController<MaterialInActivity> in = inList("13900000013");
        clickText(row(in.get(), "5个"), "拒绝");
        RefuseReasonActivity reason = AppDriver.next(in.get(), RefuseReasonActivity.class);
        reason.findViewById(R.id.btn_submit).performClick();
        // An empty reason is refused locally with a toast before any request.
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.et_reason)).setText("数量不对");
        reason.findViewById(R.id.btn_submit).performClick();
        // The reason screen's result is delivered and the in-list resumes, which reloads it to
        // show the refused state.
        back(in, reason);
        waitText(in.get(), "入库失败");

        // The sender logs in again and sees the refusal, with the receiver's reason and the
        // quantity on the same row.
        String row = waitText(outList(SENDER), "出库失败");
        assertTrue(row, row.contains("数量不对") && row.contains("5个"));
    }

    @Test
    public void trackingNumberUpdatedIsShown() {
        ActivityController<MaterialOutActivity> out = transfer("13900000014", "OBU电子标签", "10");
        clickText(row(out.get(), "10个"), "查看");
        PostInfoActivity post = AppDriver.next(out.get(), PostInfoActivity.class);
        // the screen hands the dialog the companies it has loaded by then (none before the answer)
        waitUntil("the companies", () -> org.robolectric.util.ReflectionHelpers.getField(post, "list") != null);
        // The update dialog gets the companies the screen holds at this moment, which is why the
        // list was awaited first.
        clickText(post.getWindow().getDecorView(), "修改物流信息");
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        // The company field shows only its hint, which find also matches when the text is empty.
        clickText(update.getWindow().getDecorView(), "请选择快递公司");
        waitUntil("the company list", () -> ShadowDialog.getLatestDialog() instanceof com.evsavex.etc.staff.dialog.ListDialog);
        View companies = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil("the list", () -> find(companies, TextView.class, "中通快递") != null);
        clickText(companies, "中通快递");
        ((EditText) update.findViewById(R.id.et_track_no)).setText("ZT2026001");
        update.findViewById(R.id.btn_sure).performClick();
        // The track line appears only after the update succeeds and the screen reloads its
        // logistics data.
        waitUntil("the track", () -> AppDriver.texts(post).contains("已揽收"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String texts = AppDriver.texts(post);
        assertTrue(texts, texts.contains("ZT2026001") && texts.contains("中通快递"));
    }

    @Test
    public void requestInConfirmedBySenderInMultiplesOfCentre() {
        MainActivity main = materialTab("13900000016");
        main.findViewById(R.id.mat_in).performClick();
        MaterialInActivity in = AppDriver.next(main, MaterialInActivity.class);
        // Here the receiving employee creates the request, naming the sender as the one who hands
        // the material over.
        in.findViewById(R.id.btn_create).performClick();
        CreateMatInActivity create = AppDriver.next(in, CreateMatInActivity.class);
        pick(create, "OBU电子标签");
        receiver(create, SENDER);
        create.findViewById(R.id.self).performClick();
        ((ItemInputView) create.findViewById(R.id.move_num)).setText("30");
        create.findViewById(R.id.btn_sure).performClick();
        // 30 is refused because the quantity must be a multiple of 50; 50 is then accepted.
        waitUntil("the refusal", () -> "数量必须为50的倍数".equals(ShadowToast.getTextOfLatestToast()));
        ((ItemInputView) create.findViewById(R.id.move_num)).setText("50");
        create.findViewById(R.id.btn_sure).performClick();
        waitUntil("the request", create::isFinishing);
        assertEquals("新建转入成功", ShadowToast.getTextOfLatestToast());
        String mine = waitText(inList("13900000016").get(), "50个");
        // The requester's in-list row names the sender.
        assertTrue(mine, mine.contains("示例管理员 13800000001"));

        MaterialOutActivity out = outList(SENDER);
        // The sender confirms the request from the out-list, which asks 是否确认出库 before sending it.
        clickText(row(out, "50个"), "确认");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否确认出库"));
        clickText(ask.getWindow().getDecorView(), "确定");
        String row = waitText(out, "待收货");
        assertTrue(row, row.contains("50个") && row.contains("员工0016 13900000016"));
    }

    @Test
    public void postTransferKeepsAddressForThatReceiver() {
        // Logs this employee in first; createForm then logs the sender in, and the form belongs to
        // the sender.
        AppDriver.login("13900000019");
        CreateMatOutActivity create = createForm();
        pick(create, "OBU电子标签");
        receiver(create, "13900000019");
        ((ItemInputView) create.findViewById(R.id.move_num)).setText("2");
        // Choosing post shows the address field that must be filled before the form is accepted.
        create.findViewById(R.id.post).performClick();
        create.findViewById(R.id.ll_address).performClick();
        ActivityController<AddressListActivity> list = open(create, AddressListActivity.class);
        list.get().findViewById(R.id.btn_right_text).performClick();
        AddAddressActivity add = AppDriver.next(list.get(), AddAddressActivity.class);
        add.findViewById(R.id.city).performClick();
        // Confirms the city picker with its default choice.
        AppDriver.clickInDialog("确定");
        ((ItemInputView) add.findViewById(R.id.et_name)).setText("李四");
        ((ItemInputView) add.findViewById(R.id.et_phone)).setText("13911110000");
        ((ItemInputView) add.findViewById(R.id.et_address)).setText("建设路8号");
        add.findViewById(R.id.btn_sure).performClick();
        waitUntil("the address", add::isFinishing);
        // The add screen's result goes to the address list, which reloads on resume and shows the
        // new address.
        back(list, add);
        clickText(row(list.get(), "李四 13911110000"), "李四 13911110000");
        // Choosing the row sets the list's result, which is handed to the form here as if the list
        // had closed.
        shadowOf(create).receiveResult(list.get().getIntent(), shadowOf(list.get()).getResultCode(), shadowOf(list.get()).getResultIntent());
        create.findViewById(R.id.btn_sure).performClick();
        waitUntil("the transfer", create::isFinishing);
        assertEquals("新建转出成功", ShadowToast.getTextOfLatestToast());

        String row = waitText(outList(SENDER), "2个");
        assertTrue(row, row.contains("邮寄") && row.contains("建设路8号") && row.contains("李四"));
        CreateMatOutActivity again = createForm();
        receiver(again, "13900000019");
        again.findViewById(R.id.post).performClick();
        // A new form for the same receiver, switched to post, is expected to fill in the address
        // used last time.
        waitUntil("the last address", () -> AppDriver.texts(again).contains("李四 13911110000"));
    }

    @Test
    public void teamStockDrillsDownToPeople() {
        // This employee has no team entry on the Material tab, unlike the sender.
        assertEquals(View.GONE, materialTab("13900000017").findViewById(R.id.team).getVisibility());
        MainActivity main = materialTab(SENDER);
        main.findViewById(R.id.team).performClick();
        TeamMaterialActivity team = AppDriver.next(main, TeamMaterialActivity.class);
        // texts puts each TextView on its own line, so this checks that the label 总数： is directly
        // followed by 160.
        waitUntil("the team", () -> AppDriver.texts(team).contains("示例渠道公司\n总数：\n160\n"));
        team.findViewById(R.id.ll_top).performClick();
        TeamMaterialDetailsActivity company = AppDriver.next(team, TeamMaterialDetailsActivity.class);
        clickText(row(company, "营业一部"), "营业一部");
        TeamMaterialDetailsActivity dept = AppDriver.next(company, TeamMaterialDetailsActivity.class);
        // The administrator's row in the department must begin with the name and then the
        // material.
        String admin = texts(row(dept, "示例管理员"));
        assertTrue(admin, admin.startsWith("示例管理员\nOBU电子标签\n"));
        assertTrue(AppDriver.texts(dept).contains("营业一部\n总数：\n160\n"));
    }

    @Test
    public void quotaRequestReviewedPaidAndConfirmed() throws Exception {
        MainActivity main = materialTab(SENDER);
        main.findViewById(R.id.team).performClick();
        TeamMaterialActivity team = AppDriver.next(main, TeamMaterialActivity.class);
        clickText(team.getWindow().getDecorView(), "物料额度");
        ActivityController<MatQuotaActivity> quota = open(team, MatQuotaActivity.class);
        String row = waitText(quota.get(), "示例渠道公司");
        // The quota row must show quota 300 and 140 available, in that order.
        assertTrue(row, row.contains("额度：\n300\n可用：\n140"));
        // no request yet: the latest-order answer has no data
        waitUntil("the latest request", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("新增额度", ((Button) quota.get().findViewById(R.id.btn_submit)).getText().toString());
        quota.get().findViewById(R.id.btn_submit).performClick();
        AddQuotaActivity add = AppDriver.next(quota.get(), AddQuotaActivity.class);
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入申请额度", ShadowToast.getTextOfLatestToast());
        ((ItemInputView) add.findViewById(R.id.num)).setText("5");
        // Typing 5 shows a deposit of 500, which is 100 for each unit requested.
        assertEquals("500", ((TextView) add.findViewById(R.id.deposit)).getText().toString());
        add.findViewById(R.id.btn_sure).performClick();
        waitUntil("the request", add::isFinishing);
        AppDriver.next(add, AddQuotaReviewActivity.class);

        // Back on the quota screen, the submitted request turns the button into 查看申请进度.
        back(quota, add);
        Button progress = quota.get().findViewById(R.id.btn_submit);
        waitUntil("the request's state", () -> "查看申请进度".contentEquals(progress.getText()));
        progress.performClick();
        AppDriver.next(quota.get(), AddQuotaReviewActivity.class);

        // Marks request 1001 as reviewed in the backend, so the next load offers payment.
        StockRoutes.quotaReviewed(AppDriver.backend(), "1001");
        // The quota screen is its own closed screen here, so only the lifecycle is replayed, which
        // reloads the request state without a result.
        back(quota, quota.get());
        waitUntil("the request's new state", () -> !ShadowDialog.getLatestDialog().isShowing());
        progress.performClick();
        AddQuotaPayActivity pay = AppDriver.next(quota.get(), AddQuotaPayActivity.class);
        assertTrue(AppDriver.texts(pay), AppDriver.texts(pay).contains("500\n") && AppDriver.texts(pay).contains("5\n"));
        pay.findViewById(R.id.btn_sure).performClick();
        // Payment without a transfer proof is refused locally.
        assertEquals("请上传转账凭证", ShadowToast.getTextOfLatestToast());
        // Storage permissions are granted first, so choosing from the album goes on to open the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pay.findViewById(R.id.front).performClick();
        AppDriver.clickInDialog("从相册选择");
        waitUntil("the album", () -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        shadowOf(pay).getNextStartedActivity();
        Intent album = shadowOf(pay).getNextStartedActivityForResult().intent;
        // The album request is answered with RESULT_OK and a picture URI from AppDriver, as a
        // gallery pick would be.
        shadowOf(pay).receiveResult(album, Activity.RESULT_OK, new Intent().setData(AppDriver.picture("proof")));
        waitUntil("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        pay.findViewById(R.id.btn_sure).performClick();
        waitUntil("the proof", pay::isFinishing);
        AppDriver.next(pay, AddQuotaSureActivity.class);

        // Confirms request 1001 in the backend, so the quota grows by the five units: 300 becomes
        // 305 and 140 available becomes 145.
        StockRoutes.quotaConfirmed(AppDriver.backend(), "1001");
        back(quota, pay);
        // The button going back to 新增额度 shows there is no open request after confirmation.
        waitUntil("the larger quota", () -> texts(row(quota.get(), "示例渠道公司")).contains("额度：\n305\n可用：\n145")
                && "新增额度".contentEquals(progress.getText()));
    }

    @Test
    public void transferFormRefusesIncompleteOrTooMuch() {
        AppDriver.login("13900000015");
        // Every check below fails in turn: material, receiver, quantity, then address once post is
        // chosen.
        CreateMatOutActivity create = createForm();
        View sure = create.findViewById(R.id.btn_sure);
        sure.performClick();
        assertEquals("请选择物料", ShadowToast.getTextOfLatestToast());
        pick(create, "OBU电子标签");
        sure.performClick();
        assertEquals("请选择接收员工", ShadowToast.getTextOfLatestToast());
        receiver(create, "13900000015");
        sure.performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((ItemInputView) create.findViewById(R.id.move_num)).setText("99999999999");
        create.findViewById(R.id.post).performClick();
        sure.performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.self).performClick();
        sure.performClick();
        waitUntil("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(create.isFinishing());
    }

    // ---- the steps a person takes ----

    private static MainActivity materialTab(String phone) {
        MainActivity main = AppDriver.login(phone);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        return main;
    }

    /** The normal stock the Material tab shows for this employee's material. */
    private static int count(String phone, String material) {
        MainActivity main = materialTab(phone);
        String row = waitText(main, material);
        // (?s) lets . span newlines, so the digits between 当前库存：\n and 个 are kept; a row
        // containing "当前库存：\n30个" gives 30. Only the first row showing the material is read.
        return Integer.parseInt(row.replaceAll("(?s).*当前库存：\n(\\d+)个.*", "$1"));
    }

    private static CreateMatOutActivity createForm() {
        MaterialOutActivity out = outList(SENDER);
        out.findViewById(R.id.btn_create).performClick();
        return AppDriver.next(out, CreateMatOutActivity.class);
    }

    /** The sender hands a quantity of a material to a second employee (self pick-up); the out-list is shown again. */
    private static ActivityController<MaterialOutActivity> transfer(String to, String material, String quantity) {
        // The receiver logs in once first; the sender then logs in and creates the transfer.
        AppDriver.login(to);
        MainActivity main = materialTab(SENDER);
        main.findViewById(R.id.mat_out).performClick();
        ActivityController<MaterialOutActivity> out = open(main, MaterialOutActivity.class);
        out.get().findViewById(R.id.btn_create).performClick();
        CreateMatOutActivity create = AppDriver.next(out.get(), CreateMatOutActivity.class);
        pick(create, material);
        receiver(create, to);
        ((ItemInputView) create.findViewById(R.id.move_num)).setText(quantity);
        // Self pick-up, so no address is needed.
        create.findViewById(R.id.self).performClick();
        create.findViewById(R.id.btn_sure).performClick();
        waitUntil("the transfer", create::isFinishing);
        assertEquals("新建转出成功", ShadowToast.getTextOfLatestToast());
        // The form's result goes back to the out-list, which reloads on resume and shows the new
        // row.
        back(out, create);
        return out;
    }

    private static ActivityController<MaterialInActivity> inList(String phone) {
        MainActivity main = materialTab(phone);
        main.findViewById(R.id.mat_in).performClick();
        // Returned as a controller so the test can later bring the list back with back().
        return open(main, MaterialInActivity.class);
    }

    private static MaterialOutActivity outList(String phone) {
        MainActivity main = materialTab(phone);
        main.findViewById(R.id.mat_out).performClick();
        return AppDriver.next(main, MaterialOutActivity.class);
    }

    /** Chooses a material in the form's option picker. */
    private static void pick(Activity create, String material) {
        // A one-element array works as a counter the lambda can change; the click is repeated on
        // the first poll and every 20th after it, to reopen the picker if an earlier click came
        // before the options had loaded.
        int[] polls = {0};
        waitUntil("the picker", () -> {
            if (polls[0]++ % 20 == 0) {
                create.findViewById(R.id.mat_name).performClick();
            }
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), NumberPicker.class, null) != null;
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker column = find(picker, NumberPicker.class, null);
        // The column is set to the position of the material among its shown values.
        column.setValue(Arrays.asList(column.getDisplayedValues()).indexOf(material));
        clickText(picker, "确定");
        // The form shows the chosen material followed by a space.
        assertTrue(find(create.findViewById(R.id.mat_name), TextView.class, material + " ") != null);
    }

    /** Searches the receiver by phone on the contact screen and taps the row. */
    private static void receiver(Activity create, String phone) {
        create.findViewById(R.id.rspEmpName).performClick();
        SelectContactActivity select = AppDriver.next(create, SelectContactActivity.class);
        // the screen's first, unfiltered load would otherwise overwrite a search answered before it
        waitUntil("the first list", () -> java.util.regex.Pattern.compile("\n1\\d{10}\n").matcher(AppDriver.texts(select)).find());
        ((ItemInputView) select.findViewById(R.id.et_name)).setText(phone);
        select.findViewById(R.id.btn_search).performClick();
        // Waits until the search answer shows the phone inside the list, not just in the search
        // field.
        waitUntil("the search", () -> find(select.findViewById(R.id.recycler_view), TextView.class, phone) != null);
        clickText(select.findViewById(R.id.recycler_view), phone);
        // Tapping the row sets the contact screen's result; it is delivered to the form here.
        shadowOf(create).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    // ---- screen helpers ----

    /** AppDriver.waitUntil given twice its time (a loaded machine), telling on time-out the last toast and the screen on top. */
    private static void waitUntil(String what, java.util.function.BooleanSupplier condition) {
        // A first time-out is retried once with the same condition, giving twice the time. A
        // second time-out is rethrown with the latest toast and the texts of the screen
        // RouterManager reports as current.
        try {
            try {
                AppDriver.waitUntil(what, condition);
            } catch (AssertionError slow) {
                AppDriver.waitUntil(what, condition);
            }
        } catch (AssertionError e) {
            Activity top = com.base.library.router.RouterManager.getCurrentActivity();
            throw new AssertionError(e.getMessage() + "; last toast: " + ShadowToast.getTextOfLatestToast()
                    + (top == null ? "" : "; " + top.getClass().getSimpleName() + ":\n" + AppDriver.texts(top)), e);
        }
    }

    private static <A extends Activity> ActivityController<A> open(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the last click started a different screen than expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Returns to a screen when the one above it closes: its result, then the screen resumes. */
    private static void back(ActivityController<? extends Activity> to, Activity closed) {
        // Replays what Android does when the top screen closes: the lower screen restarts, gets
        // the result, then resumes. The result is delivered before resume, matching Android's
        // order.
        to.pause().stop().restart().start();
        // When the screen itself is passed as closed, there is no result to deliver and only its
        // lifecycle is replayed.
        if (closed != to.get()) {
            shadowOf(to.get()).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        }
        to.resume();
    }

    /** Waits for a list row holding the text; returns the row's texts. */
    private static String waitText(Activity screen, String text) {
        return texts(row(screen, text));
    }

    /** The list row (child of a RecyclerView) that shows the text, once it is shown. */
    private static View row(Activity screen, String text) {
        // The whole window is searched, then the match is climbed to the ancestor that is a direct
        // RecyclerView child, so the returned view is one row.
        waitUntil(text, () -> find(screen.getWindow().getDecorView(), TextView.class, text) != null);
        View v = find(screen.getWindow().getDecorView(), TextView.class, text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is GONE or INVISIBLE contributes nothing, and neither does any of its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each non-empty TextView adds its text and a newline, in depth-first order; the
        // assertions that use \n depend on this layout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps the visible view showing the text (or hint), or the nearest clickable parent. */
    private static void clickText(View root, String text) {
        View v = find(root, TextView.class, text);
        assertTrue("no view shows " + text, v != null);
        // Climbs to the nearest ancestor with a click listener, since rows often handle the tap on
        // a container rather than on the text.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The first visible view of the type whose text or hint starts with the given text (any, when null). */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A view matches on the prefix of its text, or of its hint only while its text is empty;
        // with a null text any visible view of the type matches. A missing hint becomes "null"
        // through String.valueOf.
        if (type.isInstance(view) && (text == null || view instanceof TextView && (String.valueOf(((TextView) view).getText()).startsWith(text)
                || ((TextView) view).getText().length() == 0 && String.valueOf(((TextView) view).getHint()).startsWith(text)))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched in order, and the first match anywhere in a subtree wins.
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
