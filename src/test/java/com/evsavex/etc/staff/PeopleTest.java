/*
 * Drives the app under Robolectric through the 我的 tab: editing one's own name, personal and team
 * performance reports, and creating, editing, moving and removing people, departments and channels
 * under 人员管理. Each test starts from profile(), which logs in by phone and opens the tab, then
 * steps from screen to screen with AppDriver.next and checks results through row, under, shows and
 * gone. After a child screen finishes, backTo replays the pause and resume a returning parent
 * gets, and the waits that follow expect the parent's list or header to be reloaded by then. Toast
 * text is the main sign of success or refusal, so loops over form inputs reset ShadowToast between
 * steps.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.base.library.adapter.PagerAdapter;
import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.staff.activity.ChannelInfoActivity;
import com.evsavex.etc.staff.activity.CreateAccountActivity;
import com.evsavex.etc.staff.activity.DeptInfoActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.ModifyUserActivity;
import com.evsavex.etc.staff.activity.OneselfPerformanceActivity;
import com.evsavex.etc.staff.activity.PeopleInfoActivity;
import com.evsavex.etc.staff.activity.PeopleManagerActivity;
import com.evsavex.etc.staff.activity.TeamPerformanceActivity;
import com.evsavex.etc.staff.activity.TeamPerformanceDetailsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * From the 我的 tab: the name in the header, my and my team's performance (seeded order records of the
 * seeded admin 示例管理员 in 营业一部 and 示例员工 in its 营业一组), people, departments and channels.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /** Logs in and opens the 我的 tab, its header filled from the server. */
    private static MainActivity profile(String phone) {
        // Child 4 of the bottom bar is its fifth tab; the index depends on the bar's order of
        // children.
        MainActivity main = AppDriver.login(phone);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(4).performClick();
        // An empty name means the profile request has not answered yet; the visibility checks and
        // entry clicks in the tests read state set by that answer.
        AppDriver.waitUntil("the header", () -> ((TextView) main.findViewById(R.id.name)).getText().length() > 0);
        return main;
    }

    /** Another screen came and went over this one: Android pauses it and resumes it. */
    private static void backTo(Activity screen) {
        // performPause and performResume are not public on Activity, so they are reached by
        // reflection; pause must come first, and the resume overload used takes a boolean and a
        // reason string.
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "resume()"));
    }

    /** The list row (a RecyclerView child) showing this text, once it is shown. */
    private static View row(View root, String text) {
        // The wait comes first so the find below cannot return null; the lookup is repeated
        // because the condition's result is not kept.
        AppDriver.waitUntil("the row " + text, () -> AppDriver.find(root, text) != null);
        View v = AppDriver.find(root, text);
        // Climbs from the matching text view to the RecyclerView's direct child, the whole row;
        // the text must sit inside a RecyclerView or the climb never stops there.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The row under a date header (own performance: the date heads the row of its figures). */
    private static View under(View page, String date) {
        View header = row(page, date);
        RecyclerView list = (RecyclerView) header.getParent();
        // Takes the next child by layout index, so the figures row must be laid out right after
        // its date header.
        return list.getChildAt(list.indexOfChild(header) + 1);
    }

    /**
     * True only when every given text is found inside the row; with no texts it is true.
     */
    private static boolean shows(View row, String... texts) {
        for (String t : texts) {
            if (AppDriver.find(row, t) == null) {
                return false;
            }
        }
        return true;
    }

    /** The page the pager shows now. */
    private static View page(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Segment clicks such as 周报 change the current item, so callers call page() again after
        // each click instead of keeping the view.
        return ((PagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so an older toast with the same text would pass at
        // once; the input loops reset ShadowToast for this reason.
        AppDriver.waitUntil("\"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editedNameShowsInTheHeader() {
        MainActivity main = profile("13700000001");
        // Waits for the exact seeded name, since the header only had to be non-empty before.
        AppDriver.waitUntil("the server's name", () -> "员工0001".equals(((TextView) main.findViewById(R.id.name)).getText().toString()));
        // A plain employee sees neither team performance nor people management.
        assertEquals(View.GONE, main.findViewById(R.id.team_performance).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.people_manager).getVisibility());

        // Tapping the header name opens the edit screen, its field filled with the current name.
        main.findViewById(R.id.name).performClick();
        ModifyUserActivity modify = AppDriver.next(main, ModifyUserActivity.class);
        ItemInputView name = modify.findViewById(R.id.name);
        assertEquals("员工0001", name.getText());
        name.setText("张小明");
        modify.findViewById(R.id.btn_submit).performClick();
        // The screen finishing is the sign the server took the update; the toast is checked only
        // after that.
        AppDriver.waitUntil("the update", modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Resuming the main screen makes it fetch the profile again, which is what puts the new
        // name in the header.
        backTo(main);
        AppDriver.waitUntil("the new name", () -> "张小明".equals(((TextView) main.findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void myPerformanceByDayWeekMonth() {
        MainActivity main = profile("13800000001");
        main.findViewById(R.id.oneself_performance).performClick();
        OneselfPerformanceActivity mine = AppDriver.next(main, OneselfPerformanceActivity.class);
        View root = mine.getWindow().getDecorView();
        // The day view is the default page; each date header is followed by that day's totals row.
        assertTrue(shows(under(page(mine), "2026-05-04"), "合计：3"));
        assertTrue(shows(under(page(mine), "2026-05-02"), "合计：1"));

        // Week totals 3 and 6 and the month totals below, 4 and 5, both add up to 9.
        AppDriver.click(root, "周报");
        assertTrue(shows(under(page(mine), "2026-05-04~2026-05-10"), "合计：3"));
        assertTrue(shows(under(page(mine), "2026-04-27~2026-05-03"), "合计：6"));

        AppDriver.click(root, "月报");
        assertTrue(shows(under(page(mine), "2026-05"), "合计：4"));
        assertTrue(shows(under(page(mine), "2026-04"), "合计：5"));
        // In the month view the day headers are gone, so the old page's rows are not still shown.
        assertNull(AppDriver.find(page(mine), "2026-05-04"));
    }

    @Test
    public void teamPerformanceDrillsDownToPeople() {
        MainActivity main = profile("13800000001");
        main.findViewById(R.id.team_performance).performClick();
        TeamPerformanceActivity team = AppDriver.next(main, TeamPerformanceActivity.class);
        AppDriver.click(team.getWindow().getDecorView(), "周报");
        // The week of 2026-04-27: the admin's 6 and 示例员工's 2 in the sub-department.
        View week = row(page(team), "2026-04-27~2026-05-03");
        assertTrue(shows(week, "合计：8"));

        // Tapping the week row opens the breakdown for that same range, headed by the department.
        week.performClick();
        TeamPerformanceDetailsActivity details = AppDriver.next(team, TeamPerformanceDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        assertNotNull(AppDriver.find(root, "营业一部"));
        assertEquals("2026-04-27~2026-05-03", ((TextView) details.findViewById(R.id.tv_datetime)).getText().toString());
        // The breakdown lists people and sub-departments as separate rows, each with its own
        // total.
        assertTrue(shows(row(root, "示例管理员"), "合计：6"));
        View dept = row(root, "营业一组");
        assertTrue(shows(dept, "合计：2"));

        // A sub-department opens the same details screen again, stacked over the first.
        dept.performClick();
        TeamPerformanceDetailsActivity sub = AppDriver.next(details, TeamPerformanceDetailsActivity.class);
        assertNotNull(AppDriver.find(sub.getWindow().getDecorView(), "营业一组"));
        assertTrue(shows(row(sub.getWindow().getDecorView(), "示例员工"), "合计：2"));
    }

    /** 人员管理 → 新建, one of its pages. */
    private static View create(PeopleManagerActivity manager, String segment) {
        // The title bar's right text (新建) opens the create screen; the segment picks which form
        // page is used.
        manager.findViewById(R.id.btn_right_text).performClick();
        CreateAccountActivity create = AppDriver.next(manager, CreateAccountActivity.class);
        AppDriver.click(create.getWindow().getDecorView(), segment);
        return page(create);
    }

    private static PeopleManagerActivity peopleManager(MainActivity main) {
        // 营业一部 is the header expected for the seeded admin's department.
        return peopleManager(main, "营业一部");
    }

    private static PeopleManagerActivity peopleManager(MainActivity main, String dept) {
        // The entry answers once the profile's own refresh has come.
        AppDriver.waitUntil("the people screen", () -> {
            // The click is retried inside the wait until a started activity is recorded; peek
            // leaves it queued so AppDriver.next can take it.
            main.findViewById(R.id.people_manager).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        PeopleManagerActivity manager = AppDriver.next(main, PeopleManagerActivity.class);
        // The header shows the department's name once its data has come.
        AppDriver.waitUntil("the header", () -> dept.equals(((TextView) manager.findViewById(R.id.name)).getText().toString()));
        return manager;
    }

    /**
     * The view under id must be an ItemInputView or the cast fails.
     */
    private static void type(View form, int id, String text) {
        ((ItemInputView) form.findViewById(id)).setText(text);
    }

    @Test
    public void personAddedToNewDepartmentIsListedUnderIt() {
        MainActivity main = profile("13800000001");
        PeopleManagerActivity manager = peopleManager(main);

        View dept = create(manager, "部门");
        // The department form starts with the manager screen's department as parent.
        assertEquals("营业一部", ((ItemMenuView) dept.findViewById(R.id.parent_dept)).getText());
        type(dept, R.id.dept, "营业二组");
        type(dept, R.id.name, "韩梅梅");
        type(dept, R.id.phone, "13700000012");
        dept.findViewById(R.id.btn_sure).performClick();
        waitForToast("创建成功");
        backTo(manager);
        // The new department must show as a row in the reloaded list before the employee form uses
        // it.
        row(manager.getWindow().getDecorView(), "营业二组");

        // A new employee: the department is picked from the list in the picker.
        View people = create(manager, "员工");
        pick(people.findViewById(R.id.dept), "营业二组");
        assertEquals("营业二组", ((ItemMenuView) people.findViewById(R.id.dept)).getText());
        type(people, R.id.name, "李雷");
        type(people, R.id.phone, "13700000011");
        type(people, R.id.idcard, "320102199202021234");
        people.findViewById(R.id.btn_sure).performClick();
        waitForToast("创建成功");

        backTo(manager);
        row(manager.getWindow().getDecorView(), "营业二组").performClick();
        PeopleManagerActivity sub = AppDriver.next(manager, PeopleManagerActivity.class);
        View root = sub.getWindow().getDecorView();
        row(root, "李雷");
        // total counts the people in the opened department: 1 after the one addition.
        assertEquals("1人", ((TextView) sub.findViewById(R.id.total)).getText().toString());

        // The new employee is renamed and moved to 营业一组 with the picker, then the account is closed there.
        row(root, "李雷").performClick();
        PeopleInfoActivity info = AppDriver.next(sub, PeopleInfoActivity.class);
        // The info screen loads the employee after opening; the phone field being filled marks
        // that.
        AppDriver.waitUntil("the employee", () -> "13700000011".equals(((ItemInputView) info.findViewById(R.id.phone)).getText()));
        type(info.getWindow().getDecorView(), R.id.name, "李小雷");
        pick(info.findViewById(R.id.dept), "营业一组");
        info.findViewById(R.id.btn_sure).performClick();
        waitForToast("更新成功");
        backTo(sub);
        // After the move the old department's count drops back to 0.
        AppDriver.waitUntil("the empty department", () -> "0人".equals(((TextView) sub.findViewById(R.id.total)).getText().toString()));
        row(manager.getWindow().getDecorView(), "营业一组").performClick();
        PeopleManagerActivity moved = AppDriver.next(manager, PeopleManagerActivity.class);
        // The search is limited to the list so only a row can match.
        row(moved.findViewById(R.id.recycler_view), "李小雷").performClick();
        PeopleInfoActivity again = AppDriver.next(moved, PeopleInfoActivity.class);
        // The right title text opens a confirm dialog; 注销 in it confirms the closing.
        again.findViewById(R.id.btn_right_text).performClick();
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注销");
        waitForToast("注销成功");
        backTo(moved);
        // 示例员工 must still be listed, so an empty or unloaded list cannot pass.
        gone(moved, "李小雷", "示例员工");
    }

    /** Taps the row, once the department list has come, and picks the department in the picker dialog. */
    private static void pick(View field, String dept) {
        // The click is repeated until a showing dialog holds a NumberPicker, since the department
        // list may not have come yet.
        AppDriver.waitUntil("the department picker", () -> {
            field.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && AppDriver.column(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null;
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker column = AppDriver.column(picker);
        // The department must be among the displayed values; the value set is its index, so this
        // relies on the column's values starting at 0 in display order.
        column.setValue(Arrays.asList(column.getDisplayedValues()).indexOf(dept));
        AppDriver.click(picker, "确定");
    }

    private static String header(PeopleManagerActivity screen) {
        // Reads as name/manager; a department with no manager gives a trailing slash, as in
        // "营业三组/".
        return ((TextView) screen.findViewById(R.id.name)).getText() + "/" + ((TextView) screen.findViewById(R.id.manager)).getText();
    }

    @Test
    public void departmentAndChannelChangedThenRemoved() {
        MainActivity main = profile("13800000001");
        PeopleManagerActivity manager = peopleManager(main);
        View form = create(manager, "部门");
        type(form, R.id.dept, "营业三组");
        form.findViewById(R.id.btn_sure).performClick();
        waitForToast("创建成功");
        backTo(manager);
        row(manager.getWindow().getDecorView(), "营业三组").performClick();
        PeopleManagerActivity sub = AppDriver.next(manager, PeopleManagerActivity.class);
        // The new department was created without a manager name, hence the empty part after the
        // slash.
        AppDriver.waitUntil("the header", () -> header(sub).equals("营业三组/"));

        // The header opens the department: renamed and moved under 营业一组 (not under itself).
        sub.findViewById(R.id.ll_top).performClick();
        DeptInfoActivity dept = AppDriver.next(sub, DeptInfoActivity.class);
        AppDriver.waitUntil("the department", () -> "营业一部".equals(((ItemMenuView) dept.findViewById(R.id.parent_dept)).getText()));
        // Picking the department as its own parent is refused by the server with the toast below,
        // and the form stays open.
        pick(dept.findViewById(R.id.parent_dept), "营业三组");
        dept.findViewById(R.id.btn_sure).performClick();
        waitForToast("上级部门不能是本部门或其下级");
        pick(dept.findViewById(R.id.parent_dept), "营业一组");
        type(dept.getWindow().getDecorView(), R.id.dept, "营业三组甲");
        type(dept.getWindow().getDecorView(), R.id.name, "王经理");
        dept.findViewById(R.id.btn_sure).performClick();
        waitForToast("更新成功");
        // Each screen is resumed on its own, so both the sub list header and the top list reload.
        backTo(sub);
        AppDriver.waitUntil("the new header", () -> header(sub).equals("营业三组甲/王经理"));
        backTo(manager);
        // After the rename and the move under 营业一组, 营业三组 no longer shows at the top level, while
        // 营业一组 does.
        gone(manager, "营业三组", "营业一组");

        // An empty department is deleted, and its list closes with it.
        sub.findViewById(R.id.ll_top).performClick();
        DeptInfoActivity again = AppDriver.next(sub, DeptInfoActivity.class);
        again.findViewById(R.id.btn_right_text).performClick();
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitForToast("删除成功");
        // A successful delete closes both the info screen and the list of the deleted department.
        assertTrue(again.isFinishing() && sub.isFinishing());

        // The seeded channel under 营业一部: its manager changed, then taken offline.
        row(manager.getWindow().getDecorView(), "示例外部渠道").performClick();
        PeopleManagerActivity channel = AppDriver.next(manager, PeopleManagerActivity.class);
        // The seeded channel's header shows its name and its seeded manager.
        AppDriver.waitUntil("the channel", () -> header(channel).equals("示例外部渠道/渠道负责人"));
        channel.findViewById(R.id.ll_top).performClick();
        ChannelInfoActivity info = AppDriver.next(channel, ChannelInfoActivity.class);
        AppDriver.waitUntil("the channel", () -> "营业一部".equals(((ItemMenuView) info.findViewById(R.id.parent_dept)).getText()));
        type(info.getWindow().getDecorView(), R.id.name, "赵经理");
        info.findViewById(R.id.btn_sure).performClick();
        waitForToast("更新成功");
        backTo(channel);
        AppDriver.waitUntil("the new manager", () -> header(channel).equals("示例外部渠道/赵经理"));
        channel.findViewById(R.id.ll_top).performClick();
        ChannelInfoActivity offline = AppDriver.next(channel, ChannelInfoActivity.class);
        offline.findViewById(R.id.btn_right_text).performClick();
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下线");
        waitForToast("下线成功");
        // The top list is resumed so it reloads without the offline channel.
        backTo(manager);
        gone(manager, "示例外部渠道", "营业一组");
    }

    @Test
    public void channelAddedByHeadOfficeIsListedAndItsManagerLogsIn() {
        // A head office account, whose people screen is headed 总部.
        MainActivity main = profile("13800000009");
        PeopleManagerActivity manager = peopleManager(main, "总部");
        View form = create(manager, "外部渠道");
        assertEquals("总部", ((ItemMenuView) form.findViewById(R.id.parent_dept)).getText());
        // Each step is channel, name, phone, ID card, expected toast: the app's checks in field
        // order, then the server refusing a registered phone, then success; every field is retyped
        // each step.
        String[][] steps = {{"", "", "", "", "请输入渠道名称"}, {"示例新渠道", "", "", "", "请输入姓名"},
                {"示例新渠道", "孙经理", "", "", "请输入手机号"}, {"示例新渠道", "孙经理", "1370000", "", "请输入正确的手机号"},
                {"示例新渠道", "孙经理", "13700000021", "", "请输入身份证号码"},
                {"示例新渠道", "孙经理", "13800000002", "320102198505051234", "该手机号已注册"},
                {"示例新渠道", "孙经理", "13700000021", "320102198505051234", "创建成功"}};
        for (String[] step : steps) {
            type(form, R.id.channel, step[0]);
            type(form, R.id.name, step[1]);
            type(form, R.id.phone, step[2]);
            type(form, R.id.idcard, step[3]);
            form.findViewById(R.id.btn_sure).performClick();
            waitForToast(step[4]);
            // Clears the toast so the next step cannot match this step's text.
            ShadowToast.reset();
        }

        backTo(manager);
        row(manager.getWindow().getDecorView(), "示例新渠道").performClick();
        PeopleManagerActivity channel = AppDriver.next(manager, PeopleManagerActivity.class);
        AppDriver.waitUntil("the channel", () -> header(channel).equals("示例新渠道/孙经理"));
        // The new channel's manager is listed in it with the 负责人 label.
        assertTrue(shows(row(channel.findViewById(R.id.recycler_view), "孙经理"), "负责人"));

        // The channel's manager logs in with the phone given: the header names the new channel.
        MainActivity other = profile("13700000021");
        AppDriver.waitUntil("the channel's name", () -> "示例新渠道".equals(((TextView) other.findViewById(R.id.company_name)).getText().toString()));
        // The header name is the manager name given when the channel was created.
        assertEquals("孙经理", ((TextView) other.findViewById(R.id.name)).getText().toString());
    }

    /** The list, reloaded, no longer has the row (and still has the other). */
    private static void gone(Activity list, String text, String stays) {
        View root = list.findViewById(R.id.recycler_view);
        // Requiring the other row too keeps an empty or not-yet-loaded list from passing.
        AppDriver.waitUntil(text + " gone", () -> AppDriver.find(root, text) == null && AppDriver.find(root, stays) != null);
    }


    @Test
    public void formsRefuseWrongInput() {
        MainActivity main = profile("13800000001");
        main.findViewById(R.id.name).performClick();
        ModifyUserActivity modify = AppDriver.next(main, ModifyUserActivity.class);
        ((ItemInputView) modify.findViewById(R.id.name)).setText("");
        // An empty name is refused on the device, so the toast is there at once, without waiting,
        // and the screen stays.
        modify.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());

        PeopleManagerActivity manager = peopleManager(main);
        View people = create(manager, "员工");
        // The app's own checks, in order; then the server's: an ID card number of the wrong form, a taken phone.
        String[][] steps = {{"", "", "", "请输入姓名"}, {"王芳", "", "", "请输入手机号"}, {"王芳", "13700000013", "", "请输入身份证号码"},
                {"王芳", "1370000", "320102199303031234", "请输入正确的手机号"},
                {"王芳", "13700000013", "32010219930303", "身份证号格式不正确"},
                {"王芳", "13800000002", "320102199303031234", "该手机号已注册"}};
        for (String[] step : steps) {
            type(people, R.id.name, step[0]);
            type(people, R.id.phone, step[1]);
            type(people, R.id.idcard, step[2]);
            people.findViewById(R.id.btn_sure).performClick();
            waitForToast(step[3]);
            ShadowToast.reset();
        }

        // An empty department name is refused on the device; the duplicate name below is refused
        // by the server, so its toast is waited for.
        View dept = create(manager, "部门");
        dept.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入部门名称", ShadowToast.getTextOfLatestToast());
        type(dept, R.id.dept, "营业一组");
        dept.findViewById(R.id.btn_sure).performClick();
        waitForToast("部门名称已存在");

        // The header opens the department; one with people in it is not deleted, nor saved without a name.
        manager.findViewById(R.id.ll_top).performClick();
        DeptInfoActivity info = AppDriver.next(manager, DeptInfoActivity.class);
        // Here the department's own name field is an ItemInputView, whose text marks that the
        // screen has loaded.
        AppDriver.waitUntil("the department", () -> "营业一部".equals(((ItemInputView) info.findViewById(R.id.dept)).getText()));
        info.findViewById(R.id.btn_right_text).performClick();
        AppDriver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Delete is refused while the department still has people or sub-departments.
        waitForToast("该部门下还有人员或下级，不能删除");
        type(info.getWindow().getDecorView(), R.id.dept, "");
        info.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入部门名称", ShadowToast.getTextOfLatestToast());
        // Neither the info screen nor the list may close after the refusals.
        assertFalse(info.isFinishing() || manager.isFinishing());
    }
}
