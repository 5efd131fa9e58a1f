/*
 * Drives the stream, interactive TV, live, news and comment screens under Robolectric against the
 * server reached at server.url(). Each test waits with await until asynchronous results reach the
 * lists. The static helpers at the bottom do the UI work: they read RecyclerView rows by binding
 * each adapter position into a fresh view holder, tap rows, send comments through the
 * comment_input field and the kirim button, and pick TabLayout tabs by label. Several tests then
 * re-read server state through api() and fetch, to confirm that a send, a view or a like reached
 * the server and not just the screen.
 */
package com.prinolix.live.ibs.app.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import com.daimajia.slider.library.SliderLayout;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterNews;
import com.prinolix.live.ibs.app.data.api.entity.sport.CommentEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.NewsEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.CommentResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.NewsResponse;
import com.prinolix.live.ibs.app.ui.comment.CommentActivity;
import com.prinolix.live.ibs.app.ui.home.StreamActivity;
import com.prinolix.live.ibs.app.ui.home.TVIntereactiveActivity;
import com.prinolix.live.ibs.app.ui.news.NewsActivity;
import com.prinolix.live.ibs.app.ui.news.NewsDetailsAcitivity;
import com.prinolix.live.ibs.app.ui.video.VitamioPlayerActivity;
import com.prinolix.live.ibs.app.ui.youtube.YoutubePlayerActivity;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Watch and listen: TV, chat, radio, live, news and comments, each from its screen against the stand-in server. */
public class WatchScreensTest extends AppTest {

    /** Today's programmes from /api/acara; a tapped one plays in the video view. */
    @Test
    public void streamListsTodayAndPlaysTappedProgramme() throws Exception {
        storeConfig();
        StreamActivity activity = Robolectric.buildActivity(StreamActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The count and a known row are awaited together because the list fills asynchronously. Of
        // the programmes, four are expected and "Kuis Keluarga" must not be among them.
        await(() -> rows(root) == 4 && rowShows(root, "Dialog Siang"));
        assertTrue(shows(root, "TV List") && rowShows(root, "12:00"));
        assertFalse(rowShows(root, "Kuis Keluarga"));
        VideoView video = activity.findViewById(R.id.video_view);
        // Before any tap, the video view already points at the live TV stream.
        assertEquals(server.url() + "/media/tv_live.m3u8", shadowOf(video).getVideoURIString());

        // Tapping a programme replaces the stream URI and starts playback in the same view.
        tapRow(root, "Dialog Siang");
        assertEquals(server.url() + "/media/acara_2.m3u8", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    /** The video view, and Stream / Chat / Radio tabs each showing its list from the server. */
    @Test
    public void tvInteractiveTabsShowTheirLists() throws Exception {
        storeConfig();
        logIn("budi@example.com", "budi12345");
        TVIntereactiveActivity activity = Robolectric.buildActivity(TVIntereactiveActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        View video = activity.findViewById(R.id.video_view);
        await(() -> rowShows(root, "Sore Olahraga"));
        // The Stream tab is active at start, with its list and the visible video view playing the
        // live stream.
        assertTrue(shows(root, "TV List") && video.getVisibility() == View.VISIBLE);
        assertEquals(server.url() + "/media/tv_live.m3u8", shadowOf((VideoView) video).getVideoURIString());

        selectTab(root, "CHAT");
        await(() -> rowShows(root, "Acara pagi ini seru sekali."));
        // Moving to CHAT sets the video view to GONE, so it takes no layout space while the chat
        // list shows.
        assertTrue(shows(root, "Chat List") && video.getVisibility() == View.GONE);

        selectTab(root, "RADIO");
        await(() -> shows(root, "IBS FM Bandung"));
        assertTrue(shows(root, "Radio List") && shows(root, "IBS Talk"));
    }

    /** The public chat; a sent comment is in the reloaded list, an empty one is refused. */
    @Test
    public void chatSendsCommentAndRefusesEmptyOne() throws Exception {
        storeConfig();
        logIn("siti@example.com", "siti12345");
        TVIntereactiveActivity activity = Robolectric.buildActivity(TVIntereactiveActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        selectTab(root, "CHAT");
        await(() -> rowShows(root, "Selamat pagi semua!"));
        // The count is taken after the first load, so the wait below can demand exactly one new
        // row.
        int before = rows(root);

        send(root, "Halo dari ruang tamu");
        await(() -> rows(root) == before + 1 && rowShows(root, "Halo dari ruang tamu"));
        assertEquals("", ((VacancyFormInputView) root.findViewById(R.id.comment_input)).getInputText());
        // The server's own list is fetched to show the comment was stored, not just drawn. The new
        // comment is expected last, under the logged-in user's name.
        List<CommentEntity> stored = fetch(CommentResponse.class, cb -> api().getComment(cb)).value;
        assertEquals("Halo dari ruang tamu", stored.get(stored.size() - 1).comment);
        assertEquals("Siti Aminah", stored.get(stored.size() - 1).name);

        // Whitespace-only text is expected to be refused like an empty comment, with a toast and
        // with the server's count unchanged.
        send(root, "   ");
        assertEquals("Komentar tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        assertEquals(stored.size(), fetch(CommentResponse.class, cb -> api().getComment(cb)).value.size());
    }

    /** Radio stations from the server; a tap loads that station's player page. */
    @Test
    public void radioTapLoadsStationPage() throws Exception {
        storeConfig();
        TVIntereactiveActivity activity = Robolectric.buildActivity(TVIntereactiveActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        selectTab(root, "RADIO");
        await(() -> shows(root, "IBS Talk"));
        ViewGroup stations = activity.findViewById(R.id.container_list);
        // container_list holds one plain child view per station, three here. That is why stations
        // are searched directly by text rather than through the RecyclerView helpers.
        assertEquals(3, stations.getChildCount());
        WebView web = activity.findViewById(R.id.webview_container);

        for (int i = 0; i < stations.getChildCount(); i++) {
            if (shows(stations.getChildAt(i), "IBS FM Jakarta")) {
                stations.getChildAt(i).performClick();
            }
        }
        // The web view is expected to load the radio page with the tapped station's id as its
        // query.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("play_radio.php?id=1"));
    }

    /** A chat send failing after the screen was left. */
    @Test
    public void chatSendFailingAfterTheScreenWasLeft() throws Exception {
        storeConfig();
        logIn("siti@example.com", "siti12345");
        ActivityController<TVIntereactiveActivity> chat = Robolectric.buildActivity(TVIntereactiveActivity.class).setup();
        View root = chat.get().getWindow().getDecorView();
        selectTab(root, "CHAT");
        await(() -> rowShows(root, "Selamat pagi semua!"));
        UltimateRecyclerView comments = root.findViewById(R.id.ultimate_recycler_view);
        // Within outOfReach for "ibs.api.url" the send is meant to fail. The screen is paused,
        // stopped and destroyed before that failure is handled. The wait for the refresh indicator
        // to stop keeps the test running until the late callback has run.
        outOfReach("ibs.api.url", () -> {
            send(root, "Halo dari jalan");
            chat.pause().stop().destroy();
            await(() -> !comments.mSwipeRefreshLayout.isRefreshing());
        });
    }

    /** The two live items from the server; a tap opens the YouTube or the Vitamio player by tag. */
    @Test
    public void liveItemsOpenPlayerByTag() throws Exception {
        VideoLiveActivity activity = Robolectric.buildActivity(VideoLiveActivity.class).setup().get();
        // loading_view leaving VISIBLE marks the live items as loaded; both live badges must then
        // be shown.
        await(() -> activity.findViewById(R.id.loading_view).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.is_live1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.is_live2).getVisibility());

        activity.findViewById(R.id.live_1).performClick();
        Intent youtube = nextStarted();
        assertEquals(YoutubePlayerActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("ibsLiveTv01", youtube.getStringExtra("object"));

        await(() -> true);
        activity.findViewById(R.id.live_2).performClick();
        Intent vitamio = nextStarted();
        assertEquals(VitamioPlayerActivity.class.getName(), vitamio.getComponent().getClassName());
        // Vitamio receives the full stream URL under "extra_url", while the YouTube player
        // receives only the video id under "object".
        assertEquals(server.url() + "/media/live_2.m3u8", vitamio.getStringExtra("extra_url"));
    }

    /** News tabs, slider and more pages; a tap opens the details: view recorded, like toggle, comments. */
    @Test
    public void newsListsSlidesPagesAndOpensDetails() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The first load holds ten rows, and UPDATE NEWS is this screen's default tab.
        await(() -> rows(root) == 10);
        assertEquals("UPDATE NEWS", selectedTab(root));
        assertEquals("Festival Budaya Digelar di Monas", firstNews(root));
        SliderLayout slider = activity.findViewById(R.id.slider);
        // The slider moves on by the wall clock, even before its slides come; its first slide is the
        // first featured entry.
        slider.setCurrentPosition(0);
        assertTrue(slider.getCurrentSlider().getDescription().startsWith("Festival Budaya"));
        // onSliderClick is called directly with the current slide, and the started intent must
        // carry that slide's description as "judul".
        activity.onSliderClick(slider.getCurrentSlider());
        assertEquals(slider.getCurrentSlider().getDescription(), nextStarted().getStringExtra("judul"));

        selectTab(root, "MOST VIEW");
        await(() -> rows(root) == 10 && "Pameran Teknologi Dibuka di Bandung".equals(firstNews(root)));
        // Scrolling to the tenth row loads more, two rows here, for twelve in all.
        list(root).scrollToPosition(9);
        await(() -> rows(root) == 12);
        tapRow(root, "Cuaca Cerah Diperkirakan Sepekan");
        Intent intent = nextStarted();
        // The details intent carries the news id under "id".
        assertEquals(6, intent.getIntExtra("id", 0));

        NewsDetailsAcitivity details = Robolectric.buildActivity(NewsDetailsAcitivity.class, intent).setup().get();
        // Opening the details is expected to raise the view count on the server. newsViews
        // re-reads it through the API until it reaches 34.
        await(() -> newsViews(6) == 34);
        assertTrue(shows(details, "Badan cuaca memperkirakan"));
        ImageView like = details.findViewById(R.id.like_image);
        // Each tap flips the like icon at once: from outline to filled, then back to outline.
        like.performClick();
        assertEquals(R.drawable.icon_like, shadowOf(like.getDrawable()).getCreatedFromResId());
        await(() -> true);
        like.performClick();
        assertEquals(R.drawable.icon_like_outline, shadowOf(like.getDrawable()).getCreatedFromResId());
        await(() -> true);
        details.findViewById(R.id.comment_image).performClick();
        Intent comments = nextStarted();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comment screen is told the item's type and id, which select whose comments it lists.
        assertEquals(CommentActivity.TYPE_NEWS, comments.getStringExtra(CommentActivity.EXTRA_TYPE));
        assertEquals(6, comments.getIntExtra(CommentActivity.EXTRA_ID, 0));
    }

    /** The body of the vacancy home: the selected tab names the order the list shows. */
    @Test
    public void newsBodyShowsTheOrderItsTabNames() throws Exception {
        logIn("budi@example.com", "budi12345");
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        View body = activity.findViewById(R.id.fragment_container);
        await(() -> rows(body) == 10);
        // In NewMainActivity the news body starts on MOST VIEW, unlike NewsActivity. The first
        // row's title shows which order is listed.
        assertEquals("MOST VIEW", selectedTab(body));
        assertEquals("Pameran Teknologi Dibuka di Bandung", firstNews(body));
        selectTab(body, "UPDATE NEWS");
        await(() -> "Festival Budaya Digelar di Monas".equals(firstNews(body)));
    }

    /** Switching tabs in the news body keeps one divider's space between rows. */
    @Test
    public void newsTabSwitchKeepsRowSpacing() throws Exception {
        logIn("budi@example.com", "budi12345");
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        View body = home.findViewById(R.id.fragment_container);
        selectTab(body, "UPDATE NEWS");
        selectTab(body, "MOST VIEW");
        await(() -> rows(body) == 10 && list(body).getChildCount() > 0);
        // rowGap measures the decoration under the first row. After two tab switches it must still
        // equal one divider height.
        assertEquals(home.getResources().getDimensionPixelSize(R.dimen.divider_height_list_date), rowGap(body));
    }

    /** Comments on a news item and on a video: listed, sent and reloaded; an empty one refused. */
    @Test
    public void commentsOnNewsAndVideoSendAndRefuseEmpty() throws Exception {
        logIn("siti@example.com", "siti12345");
        // Each case is a comment type, an item id, and a comment already stored for that item.
        String[][] cases = {{CommentActivity.TYPE_NEWS, "2", "Mantap timnas!"}, {CommentActivity.TYPE_VIDEO, "3", "Beritanya lengkap."}};
        for (String[] c : cases) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                    .putExtra(CommentActivity.EXTRA_TYPE, c[0]).putExtra(CommentActivity.EXTRA_ID, Integer.parseInt(c[1]));
            View root = Robolectric.buildActivity(CommentActivity.class, intent).setup().get().getWindow().getDecorView();
            await(() -> rowShows(root, c[2]));
            int before = rows(root);
            // The type is appended so that each case sends a different text.
            send(root, "Setuju, " + c[0]);
            await(() -> rows(root) == before + 1 && rowShows(root, "Setuju, " + c[0]));
            send(root, "");
            assertEquals("Komentar tidak boleh kosong", ShadowToast.getTextOfLatestToast());
        }
        List<CommentEntity> news = fetch(CommentResponse.class, cb -> api().getCommentNews(2, cb)).value;
        List<CommentEntity> video = fetch(CommentResponse.class, cb -> api().getCommentVideo(3, cb)).value;
        // Two comments per item are the earlier one plus the one sent; the empty send added
        // nothing.
        assertEquals(2, news.size());
        assertEquals("Setuju, news", news.get(1).comment);
        assertEquals(2, video.size());
        assertEquals("Siti Aminah", video.get(1).name);
    }

    // ---------------------------------------------------------------- helpers

    public static int rows(View root) {
        // Counts through the UltimateViewAdapter's getAdapterItemCount rather than RecyclerView's
        // getItemCount. A list with another adapter type would throw ClassCastException here.
        return ((UltimateViewAdapter) list(root).getAdapter()).getAdapterItemCount();
    }

    /** Whether a row of the list, bound by its adapter, shows the text. */
    public static boolean rowShows(View root, String text) {
        return position(list(root), text) >= 0;
    }

    /**
     * Finds a row by binding each position into a new view holder instead of reading laid-out
     * children, so rows scrolled off screen are found too. It returns the first matching position,
     * or -1 when no row shows the text.
     */
    public static int position(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // createViewHolder followed by bindViewHolder runs the adapter's own binding, so the
            // text checked is exactly what that row would display.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (shows(holder.itemView, text)) {
                return i;
            }
        }
        return -1;
    }

    /** Scrolls the list to the row showing the text and taps it. */
    public static void tapRow(View root, String text) throws Exception {
        RecyclerView list = list(root);
        // Scrolling first makes the target row a laid-out child, since only child views can be
        // clicked. The loop below then matches children, not adapter positions.
        list.scrollToPosition(position(list, text));
        await(() -> true);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        fail("no row shows " + text);
    }

    public static void send(View root, String comment) throws Exception {
        await(() -> true);
        ((VacancyFormInputView) root.findViewById(R.id.comment_input)).setInputText(comment);
        // The input text is set directly rather than typed, then the kirim button sends it.
        root.findViewById(R.id.kirim).performClick();
    }

    /**
     * Matches the tab text exactly, letter case included. The first match is selected, and the
     * test fails when no tab has the label.
     */
    public static void selectTab(View root, String label) {
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (label.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
                return;
            }
        }
        fail("no tab " + label);
    }
    public static String selectedTab(View root) {
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        return String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }

    /** The space the list leaves under its first laid-out row. */
    public static int rowGap(View root) {
        View row = list(root).getChildAt(0);
        // getDecoratedBottom includes the item decoration below the row, so subtracting the row's
        // own bottom leaves just the divider space.
        return list(root).getLayoutManager().getDecoratedBottom(row) - row.getBottom();
    }

    /**
     * Returns null on an empty list. Callers inside await therefore compare with a literal's
     * equals, which tolerates null.
     */
    static String firstNews(View root) {
        AdapterNews adapter = (AdapterNews) list(root).getAdapter();
        return adapter.getAdapterItemCount() > 0 ? adapter.getItem(0).title : null;
    }

    /**
     * Scans the news fetched with 0 and "date DESC" for the id, returning its view count, or -1
     * when the id is not among them.
     */
    static int newsViews(int id) throws Exception {
        for (NewsEntity n : fetch(NewsResponse.class, cb -> api().getNews(0, "date DESC", cb)).value.news) {
            if (n.id_news == id) {
                return n.views;
            }
        }
        return -1;
    }
}
