/*
 * Shows a list of comments and lets the user post a new one. Injection happens in onAttach and
 * view binding in onCreateView, then onViewCreated sets up the list and starts the first load.
 * requestGetData fetches every comment and replaces what the adapter holds, and it runs again on
 * pull-to-refresh and after each successful post. onKirimClick sends the input text together with
 * the stored user's id. When the host is TVIntereactiveActivity rather than MainActivity, the
 * fragment also hides that activity's video, sets its header and calls playVideo after each text
 * change.
 */
package com.prinolix.live.ibs.app.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.divideritemdecoration.HorizontalDividerItemDecoration;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.adapter.AdapterActionListener;
import com.prinolix.live.ibs.app.adapter.CommentAdapter;
import com.prinolix.live.ibs.app.data.api.entity.sport.CommentEntity;
import com.prinolix.live.ibs.app.data.api.request.sport.CommentBody;
import com.prinolix.live.ibs.app.data.api.response.sport.CommentResponse;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.data.preferences.AccountPreferences;
import com.prinolix.live.ibs.app.ui.MainActivity;
import com.prinolix.live.ibs.app.utils.StringUtils;
import com.prinolix.live.ibs.app.widget.VacancyFormInputView;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChatFragment extends Fragment implements AdapterActionListener {



    /**
     * Left package-private so ChatFragment$$ViewBinder in the same package can assign these fields
     * on bind and null them on unbind.
     */
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Bind(R.id.comment_input)
    VacancyFormInputView comment_input;


    private LinearLayoutManager linearLayoutManager;
    private CommentAdapter mAdapter;
    /**
     * Assigned by ChatFragment_MembersInjector when onAttach runs, which is before any request is
     * made.
     */
    @Inject
    vSportService service;
    @Inject
    AccountPreferences accountPreferences;
    boolean isLoadMore = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_home_chat, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView, so service and accountPreferences are already
        // set when onViewCreated starts the first request.
        Injector.obtain(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fetchData uses the bound views, which exist only after onCreateView has run
        // ButterKnife.bind.
        fetchData();

        // Both host checks act only for TVIntereactiveActivity; under MainActivity or any other
        // host they do nothing.
        if (!(getActivity() instanceof MainActivity)) {
            if (getActivity() instanceof TVIntereactiveActivity) {
                ((TVIntereactiveActivity) getActivity()).setVideoViewVisible(false);
            }

        }

        if (!(getActivity() instanceof MainActivity)) {
            if (getActivity() instanceof TVIntereactiveActivity) {
                ((TVIntereactiveActivity) getActivity()).setHeaderText("Chat List");
            }
        }

        
        comment_input.setTextListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs after every edit, so each keystroke calls playVideo when the host is
                // TVIntereactiveActivity.
                if (!(getActivity() instanceof MainActivity)) {
                    if (getActivity() instanceof TVIntereactiveActivity) {
                        ((TVIntereactiveActivity) getActivity()).playVideo();
                    }

                }
            }
        });
    }

    private void fetchData() {


        ultimateRecyclerView.setHasFixedSize(false);
        // setLayerType exists only from Honeycomb on, so older devices skip the switch to software
        // rendering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Uses a transparent divider of the divider_height_list_date size, so items are separated
        // by a gap rather than a drawn line.
        ultimateRecyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext()).sizeResId(R.dimen.divider_height_list_date).color(Color.TRANSPARENT).build());

        mAdapter = new CommentAdapter();
        mAdapter.setAdapterActionListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext());

        ultimateRecyclerView.setLayoutManager(linearLayoutManager);

        // Pull-to-refresh reruns the full load, so the list is fetched again from scratch rather
        // than extended.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                requestGetData();
            }
        });
        ultimateRecyclerView.setAdapter(mAdapter);

        requestGetData();

    }

    private void requestGetData() {
        ultimateRecyclerView.setRefreshing(true);
        // The spinner stops on both outcomes. On success the adapter is cleared and refilled only
        // when the reply has at least one comment. If 3 comments are shown and the reply is null
        // or empty, those 3 stay on screen. A failure leaves the list untouched.
        service.getComment(new Callback<CommentResponse>() {
            @Override
            public void success(CommentResponse comments, Response response) {
                ultimateRecyclerView.setRefreshing(false);
                if (ultimateRecyclerView != null) {

                    if (comments.value != null && comments.value.size() > 0) {

                        final List<CommentEntity> listData = comments.value;
                        mAdapter.clear();
                        updateData(listData);
                    }


                }

            }

            @Override
            public void failure(RetrofitError error) {
                ultimateRecyclerView.setRefreshing(false);
            }
        });

    }

    @OnClick(R.id.kirim)
    public void onKirimClick() {
        // Input that StringUtils.isBlank rejects only shows a toast, and no request is sent.
        if (StringUtils.isBlank(comment_input.getInputText())) {
            Toast.makeText(getContext(), "Komentar tidak boleh kosong", Toast.LENGTH_SHORT).show();
        } else {
            ultimateRecyclerView.setRefreshing(true);
            // On success the input is cleared and the whole list is reloaded, so the new comment
            // appears through requestGetData rather than being inserted locally.
            service.insertComment(new CommentBody(accountPreferences.getUser().id_user, comment_input.getInputText()), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    ultimateRecyclerView.setRefreshing(false);
                    comment_input.clearTextInput();
                    requestGetData();
                }

                @Override
                public void failure(RetrofitError error) {
                    ultimateRecyclerView.setRefreshing(false);
                    // A fragment left before the reply has no context for the toast.
                    if (!isAdded()) return;
                    Toast.makeText(getContext(), "Server Error", Toast.LENGTH_SHORT).show();
                }
            });

        }


    }

    /**
     * Item clicks from CommentAdapter arrive here and are ignored.
     */
    @Override
    public void onItemClickListener(int position, Object model) {
    }

    /**
     * Appends to the adapter, so a caller that wants to replace the list has to clear it first, as
     * requestGetData does.
     */
    void updateData(List<CommentEntity> listData) {
        mAdapter.add(listData);
    }

}
