/*
 * Shows events on a calendar picker. The picker's range runs from one year before now to one year
 * after, and the event list is fetched once. Each event date inside that range is highlighted.
 * Once data arrives, the fragment listens for date taps and opens an information dialog for the
 * first event whose date string equals the tapped day. listData is shared by populateData, which
 * builds the highlights, and onDateSelected, which searches it.
 */
package com.prinolix.live.ibs.app.ui.kegiatan;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.timessquare.CalendarPickerView;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.KegiatanEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.KegiatanResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.utils.TimeUtils;
import com.prinolix.live.ibs.app.widget.InformationDialog;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class KegiatanCalendarFragment extends Fragment implements CalendarPickerView.OnDateSelectedListener{

    /**
     * Filled in onAttach by the injector before any view exists, so the request made from
     * onViewCreated can use it.
     */
    @Inject
    vSportService service;

    @Bind(R.id.calendar_view)
    CalendarPickerView calendar;
    List<KegiatanEntity> listData;
    /**
     * Both bounds are kept as fields because populateData checks event dates against them after
     * the reply arrives.
     */
    Calendar nextYear;
    Calendar lastYear;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.obtain(context).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_kegiatan_calendar, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Create date objects for the upper and lower bounds
        // of the calendar picker's currently accessible date range
        nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        // The date one year back is the lower bound of the range.
        lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);

        // Set the picker to select today's date on initial view
        Date today = new Date();
        // init must run before any highlighting, because the range it sets decides which dates the
        // picker accepts.
        calendar
                .init(lastYear.getTime(), nextYear.getTime())
                .withSelectedDate(today);


        requestGetData(0);
    }

    private void requestGetData(int defaultCursor){
        service.getKegiatan(new Callback<KegiatanResponse>() {
            @Override
            public void success(KegiatanResponse kegiatanResponse, Response response) {
                // listData is replaced as a whole; a null or empty value leaves populateData doing
                // nothing.
                listData = kegiatanResponse.value;
                populateData();

            }

            @Override
            public void failure(RetrofitError error) {
                // A fragment left before the reply has no host to show the alert.
                if (!isAdded()) return;
                ((KegiatanActivity)getActivity()).showAlert("Server Error");
            }
        });
    }
    private void populateData(){
        if(listData!=null && !listData.isEmpty()){
            // The listener is set only once a non-empty list exists, so taps made before the
            // reply, or with no events, open nothing.
            calendar.setOnDateSelectedListener(this);

            List<Date> collection = new ArrayList<>();
            for (KegiatanEntity kegiatan : listData){
                // Dates are parsed with the same pattern onDateSelected formats with; if the two
                // differ, tapped days stop matching any event.
                Date date = TimeUtils.convertStringToDateFormat(kegiatan.tanggal, "yyyy-MM-dd");
                // The picker throws for a date outside the range set in onViewCreated, so an event
                // before its first day or after its last is not highlighted.
                if (TimeUtils.getNextDay(date).after(lastYear.getTime()) && !date.after(nextYear.getTime())) {
                    collection.add(date);
                }
            }
            calendar.highlightDates(collection);
        }

    }
    @Override
    public void onDateSelected(Date date) {
        // Formatting the tapped day as yyyy-MM-dd lets it be compared as text with each event's
        // tanggal string.
        Format formatter = new SimpleDateFormat("yyyy-MM-dd");
        String stringDate = formatter.format(date);
        for (KegiatanEntity kegiatan : listData) {
            if (stringDate.equalsIgnoreCase(kegiatan.tanggal)) {
                InformationDialog dialog = InformationDialog.newInstance(kegiatan.tempat, kegiatan.nama_kegiatan, kegiatan.tanggal, kegiatan.keterangan);
                // The dialog is shown on the activity's framework FragmentManager, not the support
                // manager that holds this fragment.
                dialog.show(getActivity().getFragmentManager(), "InformationDialog");
                // Stopping at the first match means a day with several events shows only the
                // earliest one in list order.
                break;
            }
        }

    }

    /**
     * Deselecting a day needs no action.
     */
    @Override
    public void onDateUnselected(Date date) {

    }


}
