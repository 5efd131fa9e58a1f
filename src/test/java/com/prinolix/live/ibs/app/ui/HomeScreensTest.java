/*
 * Drives MainActivity and NewMainActivity against the inherited test server after logging in
 * through logIn, checking that each drawer entry, landing tile and home button starts the expected
 * screen. assertOpens clicks a view by id and checks the class named in the next started intent.
 * It returns that intent so a test can check its extras or build the screen from it. Images are
 * awaited with loaded, which tells a Picasso drawable apart from a placeholder.
 */
package com.prinolix.live.ibs.app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.UserData;
import com.prinolix.live.ibs.app.data.api.response.sport.AuthenticateResponse;
import com.prinolix.live.ibs.app.ui.file.FIleActivity;
import com.prinolix.live.ibs.app.ui.home.StreamActivity;
import com.prinolix.live.ibs.app.ui.home.TVIntereactiveActivity;
import com.prinolix.live.ibs.app.ui.kegiatan.KegiatanActivity;
import com.prinolix.live.ibs.app.ui.location.ListLocationActivity;
import com.prinolix.live.ibs.app.ui.news.NewsActivity;
import com.prinolix.live.ibs.app.ui.news.NewsFragment;
import com.prinolix.live.ibs.app.ui.pemesanan.PemesananActivity;
import com.prinolix.live.ibs.app.ui.shop.KeranjangActivity;
import com.prinolix.live.ibs.app.ui.shop.ShopCategoryListActivity;
import com.prinolix.live.ibs.app.ui.video.VideoListActivity;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import net.yazeed44.imagepicker.ui.PickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen, its landing tiles and its settings drawer, run from MainActivity (and
 * NewMainActivity) against the stand-in server.
 */
public class HomeScreensTest extends AppTest {
    /**
     * Package the payment buttons look for; whether the package manager knows a launcher activity
     * for it decides between a store page and the app.
     */
    private static final String PAYMENT_APP = "com.ZON96887948.ppob";

    /** The splash screen stores the config before any home screen starts. */
    @Before
    public void splashStoredConfig() throws Exception {
        storeConfig();
    }

    @Test
    public void drawerShowsUserAndOpensEachScreen() throws Exception {
        logIn("budi@example.com", "budi12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.menu_left);
        settleDrawer(main.drawerLayout, true);
        assertTrue(shows(main, "Budi Santoso"));
        // The profile picture loads in the background; the test waits until Picasso has set a real
        // image.
        await(() -> loaded(main.findViewById(R.id.profile_picture)));

        assertOpens(main, R.id.event_button, KegiatanActivity.class);
        // The drawer's VOD entry tells the video screen which list to show through "extra_type" =
        // "vod".
        assertEquals("vod", assertOpens(main, R.id.video_on_demmand_button, VideoListActivity.class)
            .getStringExtra("extra_type"));
        assertOpens(main, R.id.balance_details, PemesananActivity.class);
        assertOpens(main, R.id.setting, KeranjangActivity.class);
        assertOpens(main, R.id.shop_button, ShopCategoryListActivity.class);
        assertOpens(main, R.id.tv_list_button, StreamActivity.class);
        assertOpens(main, R.id.hot_news_button, NewsActivity.class);
        assertOpens(main, R.id.location_button, ListLocationActivity.class);
        assertOpens(main, R.id.chat_admin, ZopimChatActivity.class);
        // The payment app is missing: its store page; once installed: the app itself.
        click(main, R.id.online_payement);
        assertEquals("market://details?id=" + PAYMENT_APP, nextStarted().getDataString());
        click(main, R.id.beli_bayar_button);
        assertEquals("market://details?id=" + PAYMENT_APP, nextStarted().getDataString());
        // An activity with a MAIN/LAUNCHER filter gives the package a launch intent, which the
        // buttons then start instead of the store page.
        ComponentName paymentApp = new ComponentName(PAYMENT_APP, PAYMENT_APP + ".Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(paymentApp);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(paymentApp, launcherFilter());
        click(main, R.id.online_payement);
        assertEquals(paymentApp, nextStarted().getComponent());
        click(main, R.id.beli_bayar_button);
        assertEquals(paymentApp, nextStarted().getComponent());

        click(main, R.id.news_button);
        // Picking news closes the drawer and puts NewsFragment into fragment_container.
        settleDrawer(main.drawerLayout, false);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NewsFragment);

        // The same drawer in NewMainActivity: its news row shows a fresh news list in the body.
        NewMainActivity newMain = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The body from before the click is kept, so the check below proves a new fragment
        // replaced it.
        Fragment body = newMain.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        click(newMain, R.id.news_button);
        Fragment shown = newMain.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof NewsFragment && shown != body);
    }

    @Test
    public void pickedPhotoIsUploadedStoredAndShown() throws Exception {
        UserData siti = logIn("siti@example.com", "siti12345");
        // A solid red 64 by 64 bitmap, saved through savePicture as "me.png", is the picture the
        // picker will offer.
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        savePicture("me.png", red);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(main, R.id.profile_view);
        Intent picker = nextStarted();
        assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker intent is answered by pickFirstPicture; the toast awaited below marks the end
        // of the upload.
        pickFirstPicture(picker);
        await(() -> "Photo berhasil dikirim".equals(ShadowToast.getTextOfLatestToast()));

        // The stored photo becomes a URL under the server's /uploads/ path, and the server's own
        // record for the same user id holds that same URL.
        String photo = preferences().getUser().photo;
        assertTrue(photo, photo.startsWith(server.url() + "/uploads/"));
        assertEquals(photo, fetch(AuthenticateResponse.class, cb -> api().getUserData(String.valueOf(siti.id_user), cb)).value.photo);
        ImageView picture = main.findViewById(R.id.profile_picture);
        // The header now shows the uploaded picture (red, give or take the JPEG copy).
        await(() -> loaded(picture) && Color.red(((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1)) > 240);
    }

    @Test
    public void premiumUserReachesFiles() throws Exception {
        UserData budi = logIn("budi@example.com", "budi12345");
        // Only the flag changes to "premium"; withFlag copies every other field of the logged-in
        // user.
        preferences().setUser(withFlag(budi, "premium"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        FIleActivity files = Robolectric.buildActivity(FIleActivity.class,
            assertOpens(main, R.id.vip_menu, FIleActivity.class)).setup().get();
        // The file list is filled from the server, so the test waits for both titles.
        await(() -> shows(files, "Panduan Siaran") && shows(files, "Logo Resmi"));
    }

    @Test
    public void chatAdminCarriesTheUser() throws Exception {
        logIn("budi@example.com", "budi12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent chat = assertOpens(main, R.id.chat_admin, ZopimChatActivity.class);
        // Opening the chat sets the visitor email and phone number from the stored user.
        assertEquals("budi@example.com", ZopimChat.getVisitorInfo().getEmail());
        assertEquals("081200000002", ZopimChat.getVisitorInfo().getPhoneNumber());
        assertTrue(shows(Robolectric.buildActivity(ZopimChatActivity.class, chat).setup().get(), "Chat as Budi Santoso"));
    }

    @Test
    public void landingTilesOpenTheirScreens() throws Exception {
        logIn("budi@example.com", "budi12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicks come only after all six tiles and the ad hold loaded images, not placeholders.
        for (int id : new int[]{R.id.menu_1, R.id.menu_2, R.id.menu_3, R.id.menu_4, R.id.menu_5, R.id.menu_6, R.id.ads}) {
            final ImageView tile = main.findViewById(id);
            await(() -> loaded(tile));
        }

        assertOpens(main, R.id.menu_1, StreamActivity.class);
        assertEquals("vod", assertOpens(main, R.id.menu_2, VideoListActivity.class).getStringExtra("extra_type"));
        assertEquals("game", assertOpens(main, R.id.menu_3, VideoListActivity.class).getStringExtra("extra_type"));
        assertOpens(main, R.id.menu_4, ShopCategoryListActivity.class);
        assertOpens(main, R.id.menu_5, NewsActivity.class);
        assertOpens(main, R.id.menu_6, TVIntereactiveActivity.class);
        click(main, R.id.ads);
        Intent ad = nextStarted();
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        // The ad opens its link as an ACTION_VIEW intent rather than a screen of this app.
        assertEquals("https://shop.example/promo", ad.getDataString());
    }

    @Test
    public void homeRefreshesUserAndOpensLiveAndVod() throws Exception {
        UserData budi = logIn("budi@example.com", "budi12345");
        // Stores an out-of-date copy of the user, with name "Lama", an empty photo and the last
        // five fields null, so the refresh below must rewrite the name and the photo from the
        // server.
        preferences().setUser(new UserData(budi.id_user, budi.Email, "Lama", budi.nomer_telepon, budi.type,
            "", budi.status, budi.flag, null, null, null, null, null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The refresh is awaited after the second tab is selected.
        main.tabLayout.getTabAt(1).select();
        await(() -> "Budi Santoso".equals(preferences().getUser().nama));
        assertEquals(budi.photo, preferences().getUser().photo);

        assertOpens(main, R.id.live_button, VideoLiveActivity.class);
        assertEquals("vod", assertOpens(main, R.id.vod_button, VideoListActivity.class).getStringExtra("extra_type"));
    }

    // ------------------------------------------------------------------ helpers

    private static IntentFilter launcherFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    /**
     * Rebuilds the user with a new flag, passing the other twelve fields in constructor order.
     */
    public static UserData withFlag(UserData u, String flag) {
        return new UserData(u.id_user, u.Email, u.nama, u.nomer_telepon, u.type, u.photo, u.status, flag,
            u.cabang, u.tingkat, u.tempat_lahir, u.tanggal_lahir, u.jenis_kelamin);
    }

    /** Whether Picasso has put a loaded image (not the placeholder) into the view. */
    private static boolean loaded(ImageView view) {
        Drawable d = view.getDrawable();
        // Matching on the simple class name means a placeholder of any other drawable class counts
        // as not loaded.
        return d != null && d.getClass().getSimpleName().equals("PicassoDrawable");
    }


    /**
     * Fails with the view's resource entry name when the click starts nothing, then checks the
     * started class.
     */
    private static Intent assertOpens(Activity activity, int id, Class<? extends Activity> screen) {
        click(activity, id);
        Intent next = nextStarted();
        assertNotNull("nothing started by " + activity.getResources().getResourceEntryName(id), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
