/*
 * Drives the logged-in app under Robolectric through the service tab, the help centre and the
 * recommend poster screens, and checks what each screen shows or starts. Each test logs in through
 * AppDriver and then taps views in one of two ways: by their visible text with tap, which climbs
 * to a clickable ancestor, or by index on the bottom bar with tab. Screens that get started are
 * taken with AppDriver.next, messages are read from ShadowToast, and a poster's QR code is decoded
 * with ZXing from a 120-pixel square cut from its bitmap.
 */
package com.evsavex.etc.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.evsavex.etc.staff.activity.HelpCenterActivity;
import com.evsavex.etc.staff.activity.InputPlateActivity;
import com.evsavex.etc.staff.activity.MainActivity;
import com.evsavex.etc.staff.activity.ReasonQueryActivity;
import com.evsavex.etc.staff.activity.RecommendActivity;
import com.evsavex.etc.staff.activity.VideoPlayActivity;
import com.evsavex.etc.staff.activity.WebActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Service-tab help content and the help centre; recommend posters (from 我的 and from Home tiles). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpTest {

    @Test
    public void serviceTabPlaysTutorialsAndOpensCustomerService() {
        MainActivity main = AppDriver.login("13800000001");
        tab(main, 2);
        String texts = AppDriver.texts(main);
        // The whole screen text is passed as the failure message, so a miss prints everything that
        // was shown; the expected pieces are texts of neighbouring views joined by newlines.
        assertTrue(texts, texts.contains("江苏\n85折\n省内高速\n江苏运政车") && texts.contains("其他\n95折")
                && texts.contains("办理货车ETC需要哪些证件？") && texts.contains("ETC激活前后设备屏幕显示什么？"));

        tap(main, "企业充值");
        VideoPlayActivity video = AppDriver.next(main, VideoPlayActivity.class);
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.video_view));
        assertEquals("https://oss.example/course/deposit/deposit_enter.MP4", player.getVideoURIString());
        // The test fires the prepared listener itself, with a null player, and expects the screen
        // to react by starting playback.
        player.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        ((View) AppDriver.find(main.getWindow().getDecorView(), "客服服务").getParent()).findViewById(R.id.iv_image).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check starts from a
        // fresh record.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://oss.example/app/yxt/customService/home.html", web.getStringExtra("url"));

        // The category has to be switched first, because the tutorial entry only appears under it.
        tap(main, "招商客车");
        tap(main, "客车ETC开卡");
        video = AppDriver.next(main, VideoPlayActivity.class);
        player = shadowOf((VideoView) video.findViewById(R.id.video_view));
        assertEquals("https://files.example/course/deposit/zscar_openetc.MP4", player.getVideoURIString());
        // A player error with what=1 and extra=0 must produce the failure toast instead of a
        // crash.
        player.getOnErrorListener().onError(null, 1, 0);
        assertEquals("视频播放失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpCentreTabsSwitchPagesAndLookUpPlates() {
        AppDriver.login("13800000001");
        HelpCenterActivity help = AppDriver.start(HelpCenterActivity.class);
        ViewPager pager = help.findViewById(R.id.viewpager);
        // 苏通ETC is the pager's page 1; later 齐鲁ETC brings it back to page 0.
        tap(help, "苏通ETC");
        assertEquals(1, pager.getCurrentItem());
        // With the plate field still empty, the query is refused with a toast.
        tap(help, "原因查询");
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        // One plate has a blacklist record, shown as newline-separated fields; the other gets the
        // not-found sentence in the same result view.
        assertEquals("ETC卡号：32011901230000012345\n银行卡号：6222020000001234\n证件号码：320102198001011234"
                + "\n列入时间：2026-11-02 10:15:00\n处理方式：欠费未补缴，请补缴通行费后解除", reasonFor(help, "苏A12345"));
        assertEquals("未查询到该车牌的黑名单记录", reasonFor(help, "苏A54321"));

        tap(help, "齐鲁ETC");
        assertEquals(0, pager.getCurrentItem());
        tap(help, "OBU激活失败");
        InputPlateActivity input = AppDriver.next(help, InputPlateActivity.class);
        TextView plate = input.findViewById(R.id.plateNumber);
        // A plate one character shorter than 苏A12345 is refused with the same toast as an empty
        // one.
        plate.setText("苏A1234");
        input.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        plate.setText("苏A12345");
        input.findViewById(R.id.btn_submit).performClick();
        // The order lookup answers asynchronously, so the toast is polled for rather than read at
        // once.
        AppDriver.waitUntil("the answer", () -> "未查询到该车牌的订单".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Types the plate into the help centre's field, queries, and returns the first non-empty text
     * of the result screen, whether it is a record or the not-found message.
     */
    private static String reasonFor(HelpCenterActivity help, String plate) {
        ((TextView) help.findViewById(R.id.plate_number)).setText(plate);
        tap(help, "原因查询");
        ReasonQueryActivity reason = AppDriver.next(help, ReasonQueryActivity.class);
        TextView result = reason.findViewById(R.id.tv_result);
        // The result view starts empty and is filled when the answer arrives.
        AppDriver.waitUntil("the blacklist answer", () -> result.length() > 0);
        return result.getText().toString();
    }

    @Test
    public void recommendShowsPosterWithMyQrCode() throws Exception {
        MainActivity main = AppDriver.login("13800000001");
        tab(main, 4);
        // The QR button lives on bottom-bar tab 4; a poster opened from there carries an empty
        // etcTypeId.
        main.findViewById(R.id.qrcode).performClick();
        RecommendActivity recommend = AppDriver.next(main, RecommendActivity.class);
        // On this poster the QR code is drawn at (170, 16).
        assertEquals("https://rcmd.example/etc?empId=10001&etcTypeId=", qrOn(recommend, 170, 16));

        // The tile container is looked up once; after switching to tab 0 the test waits until it
        // has at least six children.
        ViewGroup tiles = main.findViewById(R.id.ll_etc);
        tab(main, 0);
        AppDriver.waitUntil("the home tiles", () -> tiles.getChildCount() >= 6);
        // The fifth tile's poster encodes its own etcTypeId, and its QR sits at (10, 16).
        tiles.getChildAt(4).findViewById(R.id.img_bg).performClick();
        recommend = AppDriver.next(main, RecommendActivity.class);
        assertEquals("https://rcmd.example/etc?empId=10001&etcTypeId=3701", qrOn(recommend, 10, 16));

        // The sixth tile has no poster: the recommend screen still opens, but only shows a toast.
        tiles.getChildAt(5).findViewById(R.id.img_bg).performClick();
        AppDriver.next(main, RecommendActivity.class);
        AppDriver.waitUntil("the message", () -> "暂无推荐海报".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the poster, then reads the QR code drawn on it at (x, y), 120 px square. */
    private static String qrOn(RecommendActivity recommend, int x, int y) throws Exception {
        ImageView img = recommend.findViewById(R.id.img_poster);
        // The drawable stays null until the poster has loaded.
        AppDriver.waitUntil("the poster", () -> img.getDrawable() != null);
        Bitmap poster = ((BitmapDrawable) img.getDrawable()).getBitmap();
        int[] pixels = new int[120 * 120];
        // With a stride of 120, this copies the 120×120 region starting at (x, y) row by row; a
        // region that runs past the bitmap's edge throws.
        poster.getPixels(pixels, 0, 120, x, y, 120, 120);
        // Converts the pixels to luminance and thresholds them; decode throws when no QR code is
        // found, which fails the test.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(120, 120, pixels)));
        return new QRCodeReader().decode(image).getText();
    }

    /** Taps a bottom-bar tab of the main screen. */
    private static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(index).performClick();
        // The condition is already true, so the wait ends at its first check and only serves
        // whatever AppDriver.waitUntil does before checking.
        AppDriver.waitUntil("the tab", () -> true);
    }

    /** Taps the text as a person does: it must be laid out, and the click lands on the nearest clickable view holding it. */
    private static void tap(Activity screen, String text) {
        // Finds the view whose text is exactly the given string anywhere in the window.
        View v = AppDriver.find(screen.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + screen.getClass().getSimpleName(), v);
        // A zero-sized view was never laid out or has no space, so a person could not tap it.
        assertTrue("\"" + text + "\" has no room on screen", v.getWidth() > 0 && v.getHeight() > 0);
        // Climbs to the nearest clickable ancestor; if there is none, the top view of the chain
        // gets the click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.waitUntil(text, () -> true);
    }
}
