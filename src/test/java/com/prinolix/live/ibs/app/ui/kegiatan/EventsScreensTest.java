/*
 * Exercises the events screen, KegiatanActivity, under Robolectric. Its list tab opens an event's
 * details, and its calendar tab opens an information dialog when today's highlighted date is
 * tapped. A second test switches to the calendar tab and back, then destroys the screen while
 * requests fail, and waits for the list's refresh indicator to stop. Two private helpers walk the
 * view tree to find today's calendar cell and read its drawable state.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import android.app.DialogFragment;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinolix.live.ibs.app.AppTest;
import com.prinolix.live.ibs.app.R;
import com.squareup.timessquare.CalendarCellView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The event list opens an event's details; the calendar opens an event's dialog. */
public class EventsScreensTest extends AppTest {

    /**
     * Waits for all six events, scrolls to the race so its row is laid out, and taps it. The
     * details screen is then built from the intent that tap started.
     */
    @Test
    public void listOpensDetailsAndCalendarDateOpensInformation() throws Exception {
        KegiatanActivity activity = Robolectric.buildActivity(KegiatanActivity.class).setup().get();
        final RecyclerView list = list(activity);
        await(() -> list.getAdapter().getItemCount() == 6);
        for (int i = 0; i < 6; i++) {
            // The race is located by its adapter item, not by a view, because rows off screen have
            // no child view yet.
            if ("Lomba Lari 10K".equals(((KegiatanAdapter) list.getAdapter()).getItem(i).nama_kegiatan)) {
                list.scrollToPosition(i);
            }
        }
        await(() -> rowShowing(list, "Lomba Lari 10K") != null);
        rowShowing(list, "Lomba Lari 10K").performClick();

        Intent details = nextStarted();
        assertEquals(KegiatanDetailActivity.class.getName(), details.getComponent().getClassName());
        KegiatanDetailActivity detail = Robolectric.buildActivity(KegiatanDetailActivity.class, details).setup().get();
        // The race is expected three days from today, so the date is derived from the clock and
        // written in the yyyy-MM-dd form.
        Calendar inThreeDays = Calendar.getInstance();
        inThreeDays.add(Calendar.DAY_OF_MONTH, 3);
        assertTrue(shows(detail, "Lomba Lari 10K"));
        assertTrue(shows(detail, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(inThreeDays.getTime())));
        assertTrue(shows(detail, "Lomba lari terbuka untuk umum."));

        // Calendar tab: today's event date is highlighted; tapping it shows place and name apart.
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The calendar fills asynchronously, so today's cell must both exist and carry the
        // highlighted state before it is tapped.
        await(() -> todayCell(activity.getWindow().getDecorView()) != null
            && isHighlighted(todayCell(activity.getWindow().getDecorView())));
        todayCell(activity.getWindow().getDecorView()).performClick();
        // The dialog is looked up by the tag "InformationDialog" in the framework fragment
        // manager. Its view must exist before its fields can be read.
        await(() -> activity.getFragmentManager().findFragmentByTag("InformationDialog") != null
            && ((DialogFragment) activity.getFragmentManager().findFragmentByTag("InformationDialog")).getView() != null);
        View dialog = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("InformationDialog")).getView();
        assertEquals("Nonton Bareng Final", ((TextView) dialog.findViewById(R.id.nama_acara)).getText().toString());
        assertTrue(shows(dialog.findViewById(R.id.tempat), "Monas, Jakarta Pusat"));
    }

    /** Requests failing after the calendar tab, then the screen, was left. */
    @Test
    public void failuresAfterTabOrScreenWasLeft() throws Exception {
        // Setup runs outside outOfReach; only the tab switches and the teardown run inside it.
        ActivityController<KegiatanActivity> events = Robolectric.buildActivity(KegiatanActivity.class).setup();
        TabLayout tabs = events.get().findViewById(R.id.tab_layout);
        outOfReach("ibs.api.url", () -> {
            tabs.getTabAt(1).select();
            // executePendingTransactions applies each tab's fragment change at once, so the
            // calendar is really shown and then left before the screen is destroyed.
            events.get().getSupportFragmentManager().executePendingTransactions();
            tabs.getTabAt(0).select();
            events.get().getSupportFragmentManager().executePendingTransactions();
            UltimateRecyclerView list = events.get().findViewById(R.id.ultimate_recycler_view);
            events.pause().stop().destroy();
            // After the screen is destroyed, the test waits for the list's refresh indicator to
            // stop, so failures arriving late are handled within the test.
            await(() -> !list.mSwipeRefreshLayout.isRefreshing());
        });
    }

    /**
     * Depth-first search over the view tree for the first CalendarCellView marked as today. It
     * returns null if none is present, for example before the calendar has been inflated.
     */
    private static CalendarCellView todayCell(View view) {
        if (view instanceof CalendarCellView && ((CalendarCellView) view).isToday()) {
            return (CalendarCellView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CalendarCellView cell = todayCell(((ViewGroup) view).getChildAt(i));
                if (cell != null) {
                    return cell;
                }
            }
        }
        return null;
    }

    /**
     * True only when the cell's current drawable state contains the library's
     * tsquare_state_highlighted attribute.
     */
    private static boolean isHighlighted(View cell) {
        for (int state : cell.getDrawableState()) {
            if (state == R.attr.tsquare_state_highlighted) {
                return true;
            }
        }
        return false;
    }
}
