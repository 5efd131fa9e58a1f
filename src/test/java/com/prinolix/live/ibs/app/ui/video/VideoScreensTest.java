/*
 * Checks the video list and video details screens through Robolectric against the server the tests
 * reach, using the WatchScreensTest helpers to count rows, switch tabs, tap rows and send
 * comments. The list test starts VideoListActivity for the vod type, the home test reaches the
 * same list through MainActivity's video tab, and the details test opens VideoDetails with a
 * listed video as JSON, as open does. Effects on the server, such as views, comments and likes,
 * are checked by reading the video or comments back through the API with vod and fetch, while
 * adapter and first read the list on screen.
 */
package com.prinolix.live.ibs.app.ui.video;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.VideoAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.CommentEntity;
import com.prinolix.live.ibs.app.data.api.entity.sport.VideoEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.CommentResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.VideoResponse;
import com.prinolix.live.ibs.app.db.DatabaseVideoLikes;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.ui.comment.CommentActivity;
import com.prinolix.live.ibs.app.ui.youtube.YoutubePlayerActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.prinolix.live.ibs.app.ui.WatchScreensTest.rowGap;
import static com.prinolix.live.ibs.app.ui.WatchScreensTest.rowShows;
import static com.prinolix.live.ibs.app.ui.WatchScreensTest.rows;
import static com.prinolix.live.ibs.app.ui.WatchScreensTest.selectTab;
import static com.prinolix.live.ibs.app.ui.WatchScreensTest.selectedTab;
import static com.prinolix.live.ibs.app.ui.WatchScreensTest.send;
import static com.prinolix.live.ibs.app.ui.WatchScreensTest.tapRow;
import static org.junit.Assert.assertEquals;

/** Video list and video details, against the stand-in server. */
public class VideoScreensTest extends AppTest {

    /** Newest and most-viewed tabs, more pages, search by keyword; a tap opens VideoDetails. */
    @Test
    public void vodListOrdersPagesSearchesAndOpensDetails() throws Exception {
        // The vod type selects videos on demand for the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra(VideoListActivity.EXTRA_TYPE, "vod");
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The first page holds ten rows, newest first under UPDATE NEWS.
        await(() -> rows(root) == 10);
        assertEquals("UPDATE NEWS", selectedTab(root));
        assertEquals("Berita Pagi", first(root));

        selectTab(root, "MOST VIEW");
        // The switch must reorder the list, so the first title changes along with a full page of
        // ten.
        await(() -> rows(root) == 10 && "Sepak Bola Pekan Ini".equals(first(root)));
        // Opening and the switch each built the list again, with one divider between rows.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.divider_height_list_date), rowGap(root));
        // Scrolling to the last of the ten loads one more; eleven distinct titles in the set show
        // the next page repeats none of the first.
        list(root).scrollToPosition(9);
        await(() -> rows(root) == 11);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 11; i++) {
            titles.add(adapter(root).getItem(i).title);
        }
        assertEquals(11, titles.size());

        MaterialSearchView search = activity.findViewById(R.id.search_view);
        search.showSearch();
        // Passing true submits the query; the lower-case keyword must still find "Jelajah Bandung"
        // and nothing else.
        search.setQuery("bandung", true);
        await(() -> rows(root) == 1 && "Jelajah Bandung".equals(first(root)));
        tapRow(root, "Jelajah Bandung");
        Intent details = nextStarted();
        assertEquals(VideoDetails.class.getName(), details.getComponent().getClassName());
        // The details Intent carries the tapped video as JSON under EXTRA_OBJECT, and decoding it
        // gives id 6.
        assertEquals(6, new Gson().fromJson(details.getStringExtra(VideoDetails.EXTRA_OBJECT), VideoEntity.class).id_video);
    }

    /** The home screen's video tab: one divider's space after a tab switch; a failure once left is quiet. */
    @Test
    public void homeVideoTabKeepsSpacingAndFailsQuietlyOnceLeft() throws Exception {
        storeConfig();
        logIn("budi@example.com", "budi12345");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        selectTab(home.get().getWindow().getDecorView(), "VIDEO");
        // Pending transactions are run so the video fragment's view exists before it is looked up.
        home.get().getSupportFragmentManager().executePendingTransactions();
        View root = home.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // Switching tabs back and forth builds the list again, which must still leave one
        // divider's gap between rows.
        selectTab(root, "UPDATE NEWS");
        selectTab(root, "MOST VIEW");
        await(() -> rows(root) == 10 && list(root).getChildCount() > 0);
        assertEquals(home.get().getResources().getDimensionPixelSize(R.dimen.divider_height_list_date), rowGap(root));

        // With the API unreachable a new load starts, then the home screen is destroyed before the
        // failure arrives; the refresh indicator must still stop.
        outOfReach("ibs.api.url", () -> {
            selectTab(root, "UPDATE NEWS");
            home.pause().stop().destroy();
            UltimateRecyclerView videos = root.findViewById(R.id.ultimate_recycler_view);
            await(() -> !videos.mSwipeRefreshLayout.isRefreshing());
        });
    }

    /** Details: view recorded, comments listed and sent, like then dislike, play by tag, comment icon. */
    @Test
    public void detailsRecordsViewCommentsLikesAndPlays() throws Exception {
        logIn("budi@example.com", "budi12345");
        // Video 3 is read from the server before opening, so its view count can be compared once
        // the screen records a view.
        VideoEntity video = vod(3);
        VideoDetails activity = open(video);
        View root = activity.getWindow().getDecorView();
        TextView likes = activity.findViewById(R.id.like_count);
        await(() -> rowShows(root, "Beritanya lengkap."));
        // The view is posted beside the comment request, so its reply may come after the comments'.
        await(() -> Integer.parseInt(vod(3).views) == Integer.parseInt(video.views) + 1);

        send(root, "Videonya jelas sekali");
        // Two rows are the existing comment and the one just sent, and the count on screen
        // follows.
        await(() -> rows(root) == 2 && rowShows(root, "Videonya jelas sekali"));
        assertEquals("2", ((TextView) activity.findViewById(R.id.comment_count)).getText().toString());
        List<CommentEntity> stored = fetch(CommentResponse.class, cb -> api().getCommentVideo(3, cb)).value;
        // The server stores the new comment second, under the logged-in user's name.
        assertEquals("Budi Santoso", stored.get(1).name);

        // A like raises the count from 10 to 11, stores one local like row and raises the server
        // count; the second tap undoes all three.
        activity.findViewById(R.id.like_image).performClick();
        await(() -> "11".equals(likes.getText().toString()));
        assertEquals(1, DataSupport.where("id_video = ?", "3").find(DatabaseVideoLikes.class).size());
        assertEquals("11", vod(3).countLike);
        activity.findViewById(R.id.like_image).performClick();
        await(() -> "10".equals(likes.getText().toString()));
        assertEquals(0, DataSupport.where("id_video = ?", "3").find(DatabaseVideoLikes.class).size());
        assertEquals("10", vod(3).countLike);

        activity.findViewById(R.id.image_play).performClick();
        Intent player = nextStarted();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the video's tag string and its title as extras.
        assertEquals("ibsVod00003", player.getStringExtra("object"));
        assertEquals("Berita Pagi", player.getStringExtra("judul"));
        // A condition already true gives queued work a chance to run before the comment icon is
        // tapped.
        await(() -> true);
        activity.findViewById(R.id.comment_image).performClick();
        Intent comments = nextStarted();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(CommentActivity.TYPE_VIDEO, comments.getStringExtra(CommentActivity.EXTRA_TYPE));
        assertEquals(3, comments.getIntExtra(CommentActivity.EXTRA_ID, 0));
    }

    static VideoAdapter adapter(View root) {
        return (VideoAdapter) list(root).getAdapter();
    }

    static String first(View root) {
        // Null while the adapter is empty, so await conditions compare with the expected title on
        // the left.
        return adapter(root).getAdapterItemCount() > 0 ? adapter(root).getItem(0).title : null;
    }

    /** A video on demand as the server lists it now. */
    static VideoEntity vod(int id) throws Exception {
        // Only the first page of vod videos sorted by date is searched, with "--" passed as the
        // keyword; a missing id fails the test.
        for (VideoEntity v : fetch(VideoResponse.class, cb -> api().getVideo(0, "date DESC", "--", "vod", cb)).value) {
            if (v.id_video == id) {
                return v;
            }
        }
        throw new AssertionError("no video " + id);
    }

    /** Opens VideoDetails as the video list does: the listed item as JSON. */
    static VideoDetails open(VideoEntity video) {
        // The video goes in as JSON under EXTRA_OBJECT, the same form the list test decodes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetails.class)
                .putExtra(VideoDetails.EXTRA_OBJECT, new Gson().toJson(video));
        return Robolectric.buildActivity(VideoDetails.class, intent).setup().get();
    }
}
