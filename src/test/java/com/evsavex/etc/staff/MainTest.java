package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evsavex.etc.common.manager.AccountManager;
import com.evsavex.etc.staff.activity.LoginActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** First views: the five tabs of the main screen as the bottom bar opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTest {

    /**
     * Position is the child index in the bottom bar, from 0 for the first tab to 4 for the last.
     */
    private static View tab(MainActivity main, int position) {
        return ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(position);
    }

    /**
     * Returns a text snapshot taken after every given string has appeared, so callers can inspect
     * it further.
     */
    private static String waitFor(MainActivity main, String... texts) {
        AppDriver.waitUntil(String.join(", ", texts), () -> {
            String shown = AppDriver.texts(main);
            for (String t : texts) {
                if (!shown.contains(t)) {
                    return false;
                }
            }
            return true;
        });
        return AppDriver.texts(main);
    }

    /** What the stand-in serves this session now (other tests share it), to compare with the screen. */
    private static JsonElement served(MainActivity main, String path) throws Exception {
        // Path must already end in a query or "?", because the token is appended with "&":
        // "cm/v1.0/order/get-types?" becomes "get-types?&token=…".
        URL url = new URL(AppDriver.backend().baseUrl() + path + "&token=" + AccountManager.getInstance(main).getToken());
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data");
        }
    }

    @Test
    public void fiveTabsShowTheirFirstViews() throws Exception {
        MainActivity main = AppDriver.login("13800000001");

        // 业务: one tile per getEtcTypes row, the first notice chunk (20 chars), the QiLu QR block (showEgoQr is "1").
        ViewGroup tiles = main.findViewById(R.id.ll_etc);
        // Expects one tile per served type row.
        int types = served(main, "cm/v1.0/order/get-types?").getAsJsonArray().size();
        AppDriver.waitUntil("the ETC tiles", () -> tiles.getChildCount() == types);
        String notice = served(main, "app/v1.0/newnotice/home-notice/list?bizType=2&device=1&userType=1")
                .getAsJsonArray().get(0).getAsJsonObject().get("content").getAsString();
        // Only the first 20 characters are matched, so the served notice must be at least that
        // long or substring throws.
        waitFor(main, notice.substring(0, 20));
        // Waits until every tile's background image has loaded.
        AppDriver.waitUntil("the tile images", () -> {
            for (int i = 0; i < tiles.getChildCount(); i++) {
                if (((ImageView) tiles.getChildAt(i).findViewById(R.id.img_bg)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        ImageView qr = main.findViewById(R.id.qilu_qr);
        // The QR counts as loaded once it is visible with a square drawable.
        AppDriver.waitUntil("the QiLu QR", () -> qr.isShown() && qr.getDrawable() != null
                && qr.getDrawable().getIntrinsicWidth() == qr.getDrawable().getIntrinsicHeight());
        // The screenshot goes under the buildDir system property, or "target" when it is unset.
        AppDriver.shot(main, System.getProperty("buildDir", "target") + "/main-home.png");

        // 物料: one row per stock row (name and normal count)
        tab(main, 1).performClick();
        for (JsonElement row : served(main, "em/mat/getStockList?isChoseMat=false").getAsJsonArray()) {
            JsonObject r = row.getAsJsonObject();
            // The unit suffix depends on catId: "1" gives 张 and any other value gives 个.
            waitFor(main, r.get("matName").getAsString(), r.get("norStock").getAsString() + ("1".equals(r.get("catId").getAsString()) ? "张" : "个"));
        }

        tab(main, 2).performClick();
        waitFor(main, "江苏货车", "招商客车", "OBU更换");

        // 订单: 普通办理 and 会员办理 (pages of one pager); an empty list shows its empty state
        tab(main, 3).performClick();
        int empty = 0;
        // Counts how many of the two order lists (transType 2 and 1) the backend serves empty,
        // each of which should show one empty-state text.
        for (String type : new String[]{"2", "1"}) {
            empty += served(main, "em/v1.0/rcmd/getEmpRcmdListByType?page=1&pageSize=20&transType=" + type).getAsJsonArray().size() == 0 ? 1 : 0;
        }
        final int lists = empty;
        // split with limit -1 keeps trailing empty pieces, so n occurrences give n+1 pieces. For
        // example, two empty lists give a length of 3.
        AppDriver.waitUntil(lists + " empty order lists", () -> AppDriver.texts(main).split("暂无数据", -1).length == lists + 1);
        ViewGroup segments = main.findViewById(R.id.select);
        // The pager is found from the segment control's grandparent, where both views live.
        ViewPager pager = ((View) segments.getParent().getParent()).findViewById(R.id.viewpager);
        // Tapping the second segment moves the pager to page 1.
        segments.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());

        // 我的: the header from getEmployee
        tab(main, 4).performClick();
        JsonObject me = served(main, "em/employee/v1.0/getEmployee?").getAsJsonObject();
        waitFor(main, me.get("name").getAsString(), me.get("companyName").getAsString(), me.get("deptName").getAsString());
        assertTrue(tab(main, 4).isSelected());
        assertFalse(tab(main, 0).isSelected());
    }

    @Test
    public void backHintsFirstAndTabSwitchRefusedWhenNotLoggedIn() {
        MainActivity main = AppDriver.login("13800000001");
        // The first back press only shows the exit hint and does not close the screen.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // With the account cleared, switching tabs is refused with a dialog, and the selection
        // stays on tab 0.
        AccountManager.getInstance(main).clear();
        tab(main, 1).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("登录信息异常，请重新登录", ((TextView) dialog.findViewById(R.id.tv_tips_content)).getText().toString());
        assertTrue(tab(main, 0).isSelected());
        assertFalse(tab(main, 1).isSelected());

        // The dialog's right button opens the login screen and closes the main screen.
        dialog.findViewById(R.id.tv_tips_right).performClick();
        AppDriver.next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }
}
