/*
 * Checks two rules under Robolectric. The first is which player activity a video tap starts, which
 * is decided by the item's tag. The second is how TimeUtils turns server-formatted date strings
 * into relative spans, reformatted dates and weekday lists. The player test drives VideoDetails
 * and StreamActivity and reads each started intent back through nextStarted. The time tests call
 * TimeUtils directly and compare its output with values built from the current clock, so their
 * expectations depend on when they run.
 */
package com.prinolix.live.ibs.app.ui;

import android.content.Intent;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.VideoEntity;
import com.prinolix.live.ibs.app.ui.home.StreamActivity;
import com.prinolix.live.ibs.app.ui.video.VideoDetails;
import com.prinolix.live.ibs.app.ui.video.VitamioPlayerActivity;
import com.prinolix.live.ibs.app.ui.youtube.YoutubePlayerActivity;
import com.prinolix.live.ibs.app.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules the watch screens rest on: the player chosen by tag, and TimeUtils on the server's dates. */
public class WatchRulesTest extends AppTest {

    /** A "youtube" tag in any letter case opens the YouTube player; any other tag plays the url itself. */
    @Test
    public void playerIsChosenByTag() throws Exception {
        logIn("budi@example.com", "budi12345");
        // Each row holds a tag, the expected player class, and the extra key under which that
        // player receives the video. The mixed-case "YouTube" row is the one that exercises letter
        // case.
        String[][] cases = {{"YouTube", YoutubePlayerActivity.class.getName(), "object"},
                {"stream", VitamioPlayerActivity.class.getName(), "extra_url"}};
        for (String[] c : cases) {
            // Only the last argument, the tag, differs between cases. The same "ibsVod00005" value
            // is expected back in both player intents, under "object" or under "extra_url".
            VideoEntity video = new VideoEntity(5, 1, "Kuliner Nusantara", "", "ibsVod00005", "480", "", "",
                    "vod", 0, "0", "41", c[0]);
            // VideoDetails is handed the whole video as a Gson JSON string under EXTRA_OBJECT, not
            // as separate extras.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetails.class)
                    .putExtra(VideoDetails.EXTRA_OBJECT, new Gson().toJson(video));
            Robolectric.buildActivity(VideoDetails.class, intent).setup().get().findViewById(R.id.image_play).performClick();
            Intent player = nextStarted();
            assertEquals(c[1], player.getComponent().getClassName());
            assertEquals("ibsVod00005", player.getStringExtra(c[2]));
            await(() -> true);
        }

        // From here the same tag rule is checked on the stream screen by calling playVideo
        // directly, without a tap.
        storeConfig();
        StreamActivity stream = Robolectric.buildActivity(StreamActivity.class).setup().get();
        stream.playVideo("youtube", "ibsAcara001");
        Intent player = nextStarted();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("ibsAcara001", player.getStringExtra("object"));
        // A tag other than "youtube" here is expected to start no activity at all, whereas
        // VideoDetails starts the Vitamio player for a non-YouTube tag.
        stream.playVideo("Berita Pagi", server.url() + "/media/acara_1.m3u8");
        assertNull(nextStarted());
    }

    /** Dates as the server writes them (24-hour clock), shown relative to now; the calendar's days. */
    @Test
    public void timeUtilsReadsServerDates() {
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The extra minute keeps the age clear of the boundary between two and three hours, even
        // if a moment passes before TimeUtils reads the clock.
        long threeHoursAgo = System.currentTimeMillis() - 3 * 3600000L - 60000L;
        assertEquals("3 hours ago", TimeUtils.getRelaticeSpanTime(server.format(threeHoursAgo)));

        // 12:30 is an afternoon hour, so it checks that the 24-hour HH field is read. Under a
        // 12-hour field, "12" would read as just past midnight.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 30);
        noon.set(Calendar.SECOND, 0);
        // This keeps the date more than an hour in the past. For example, run at 09:00 or 13:00 it
        // becomes yesterday 12:30; run at 15:00 it stays today 12:30.
        if (noon.getTimeInMillis() > System.currentTimeMillis() - 3600000L) {
            noon.add(Calendar.DATE, -1);
        }
        // The expectation comes from DateUtils at one-second resolution, so the test matches the
        // platform's own wording for the gap instead of hard-coding it.
        String expected = DateUtils.getRelativeTimeSpanString(noon.getTimeInMillis(), System.currentTimeMillis(), 1000).toString();
        assertEquals(expected, TimeUtils.getRelaticeSpanTime(server.format(noon.getTime())));

        // Empty input, and a bare digit string that does not fit the server pattern, are both
        // expected to give an empty string rather than throw.
        assertEquals("", TimeUtils.getRelaticeSpanTime(""));
        assertEquals("", TimeUtils.getRelaticeSpanTime("1700000000"));
        // GregorianCalendar months are zero-based, hence MAY rather than 5. The date is expected
        // at local midnight.
        assertEquals(new GregorianCalendar(2024, Calendar.MAY, 17).getTime(),
                TimeUtils.convertStringToDateFormat("2024-05-17", "yyyy-MM-dd"));
    }

    /** A date in another form reads as empty; a range names each weekday once, in week order. */
    @Test
    public void timeUtilsUnreadableDatesAndRangeDays() {
        // A word that fits neither pattern gives "" from both methods. A valid DB_FORMAT date
        // comes back reordered as day-month-year.
        assertEquals("", TimeUtils.getRelaticeSpanTime("kemarin"));
        assertEquals("", TimeUtils.convertDate("kemarin", TimeUtils.DB_FORMAT, TimeUtils.DATE_FORMAT));
        assertEquals("17-05-2024", TimeUtils.convertDate("2024-05-17", TimeUtils.DB_FORMAT, TimeUtils.DATE_FORMAT));

        // Monday 10:00 to Tuesday 12:00, and Monday to the Wednesday of the next week.
        assertEquals("MONDAY, TUESDAY", TimeUtils.getDaysBetweenDates(new GregorianCalendar(2024, Calendar.MAY, 13, 10, 0).getTime(),
                new GregorianCalendar(2024, Calendar.MAY, 14, 12, 0).getTime(), ", "));
        // Nine days cover more than a week, so every weekday appears, but only once. The list
        // starts at SUNDAY even though the range starts on a Monday. The separator is used exactly
        // as given, with no space added.
        assertEquals("SUNDAY,MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY",
                TimeUtils.getDaysBetweenDates(new GregorianCalendar(2024, Calendar.MAY, 13).getTime(),
                        new GregorianCalendar(2024, Calendar.MAY, 22).getTime(), ","));
    }
}
