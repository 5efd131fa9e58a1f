/*
 * Shows Google Places autocomplete predictions for typed text in a RecyclerView and reports row
 * taps to a Listener. The Filter from getFilter runs performFiltering on a background thread,
 * which calls getAutocomplete to block on the Places query and copy each prediction into a
 * PlaceAutocomplete. publishResults then swaps that list into resultList on the main thread and
 * refreshes the view. Holders read rows through getItem, and a tap passes the whole current list
 * and the row position to the listener. The GoogleApiClient must be connected when filtering runs,
 * or no results come back.
 */
package com.prinolix.live.ibs.app.ui.pickup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;
import com.prinolix.live.ibs.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * RecyclerView.Adapter for autocomplete Place search results.
 */
public class PlaceAutocompleteAdapter extends RecyclerView.Adapter<PlaceAutocompleteAdapter.PlaceViewHolder> implements Filterable {

    /**
     * Seconds the background filtering thread blocks on one Places query before await returns
     * without results.
     */
    private final int timeWaiting = 60;
    /**
     * Each filtering pass replaces this list with a new one on the main thread. It is null before
     * the first query and after one that fails.
     */
    ArrayList<PlaceAutocomplete> resultList;
    Context context;
    /**
     * Row layout resource inflated for every holder; it must contain a TextView with id address
     * for the binder to succeed.
     */
    private int layout;
    private GoogleApiClient googleApiClient;
    /**
     * Passed with placeFilter into every prediction query to limit where and what the API
     * suggests.
     */
    private LatLngBounds bounds;
    private AutocompleteFilter placeFilter;
    Listener listener;

    public PlaceAutocompleteAdapter(Context context, Listener listener, int layout, GoogleApiClient googleApiClient,
                                    LatLngBounds bounds, AutocompleteFilter filter) {
        this.context = context;
        this.layout = layout;
        this.googleApiClient = googleApiClient;
        this.bounds = bounds;
        this.placeFilter = filter;
        this.listener = listener;
    }

    /**
     * Empties the list in place without notifying the view, so shown rows change only on the next
     * refresh; the list earlier handed to the listener is the same object and is emptied too.
     */
    public void clearList()
    {
        if (resultList != null && resultList.size() > 0)
            resultList.clear();
    }

    public void setBounds(LatLngBounds bounds) {
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint skips the query, so values stay null and count stays zero, and
                // publishResults leaves the adapter with no rows.
                if (constraint != null) {
                    // Query the autocomplete API for the entered constraint
                    ArrayList<PlaceAutocomplete> list = getAutocomplete(constraint);
                    // A null list, from a disconnected client or a failed query, leaves values
                    // null, which publishResults turns into an empty adapter.
                    if (list != null) {
                        // Results
                        filterResults.values = list;
                        filterResults.count = list.size();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty or failed query empties the list too, so no previous rows stay on screen.
                resultList = (ArrayList<PlaceAutocomplete>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    public interface Listener {
        /**
         * Receives the adapter's live list and the tapped row index, so the item is
         * resultList.get(position).
         */
        void onPlaceClick(ArrayList<PlaceAutocomplete> resultList, int position);
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.address)
        TextView address;

        /**
         * Inflates the adapter's row layout without attaching it, since RecyclerView attaches rows
         * itself, then binds the address view from that row.
         */
        public PlaceViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PlaceAutocomplete place, final int position) {
            address.setText(place.description);

            // A new click listener is set on each rebind so the captured position matches the data
            // this row now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads resultList at click time, so the listener gets the latest published
                    // list rather than the one present when the row was bound.
                    listener.onPlaceClick(resultList, position);
                }
            });

        }
    }

    /**
     * Queries the autocomplete API for the given constraint; returns null if the client
     * is not connected or the query fails.
     */
    private ArrayList<PlaceAutocomplete> getAutocomplete(CharSequence constraint) {
        // A disconnected client returns null at once instead of waiting on a query that cannot
        // run.
        if (googleApiClient.isConnected()) {
            // Submit the query to the autocomplete API and retrieve a PendingResult that will
            // contain the results when the query completes.
            PendingResult<AutocompletePredictionBuffer> results =
                    Places.GeoDataApi
                            .getAutocompletePredictions(googleApiClient, constraint.toString(),
                                    bounds, placeFilter);

            // Wait for predictions, set the timeout.
            AutocompletePredictionBuffer autocompletePredictions = results
                    .await(timeWaiting, TimeUnit.SECONDS);
            // A timed-out or failed query arrives as a non-success status; the buffer is still
            // released before returning null.
            final Status status = autocompletePredictions.getStatus();
            if (!status.isSuccess()) {
                autocompletePredictions.release();
                return null;
            }

            Iterator<AutocompletePrediction> iterator = autocompletePredictions.iterator();
            // Sized to the prediction count so all copies fit without the list growing.
            ArrayList resultList = new ArrayList(autocompletePredictions.getCount());
            while (iterator.hasNext()) {
                AutocompletePrediction prediction = iterator.next();
                // getFullText(null) gives the plain text with no style spans; values are copied
                // out because buffer items are not usable after release.
                resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
            }
            // Buffer release
            autocompletePredictions.release();
            return resultList;
        }
        return null;
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PlaceViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list, before the first query or after a failed one, counts as zero rows, so
        // RecyclerView never calls getItem then.
        return resultList != null ? resultList.size() : 0;
    }

    public PlaceAutocomplete getItem(int position) {
        // Expects position below getItemCount; a null list or an index out of range throws.
        return resultList.get(position);
    }

    /**
     * Holder for Places Geo Data Autocomplete API results.
     */
    public class PlaceAutocomplete {

        /**
         * Prediction's place id, kept with the text shown in the row so a tapped entry can be
         * identified.
         */
        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            // Gives the same full prediction text that the row displays.
            return description.toString();
        }
    }
}
