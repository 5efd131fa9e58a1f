/*
 * Lists the files that the service returns for a fixed keyword, and opens a tapped file's url with
 * an ACTION_VIEW intent. onCreate binds the views, injects the service, sets up the toolbar and
 * the row listener, then calls fetchData. On success the callback hides the loading view and fills
 * files and the adapter through populateList. On failure it hides the loading view and passes the
 * error to handleError. The files list is shared by the adapter rows and the click listener, so a
 * row's position indexes its FileInfo.
 */
package com.prinolix.live.ibs.app.ui.file;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.FileInfo;
import com.prinolix.live.ibs.app.data.api.response.sport.FileResponse;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.LoadingView;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Files for premium users, listed by name. Tapping a file opens its url.
 */
public class FIleActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    /**
     * Sent as the keyword segment of getFiles: "--" is the app's value for no keyword.
     */
    private static final String KEYWORD = "--";

    /**
     * The injector sets this in onCreate. It is null until then, so fetchData must not run before
     * injection.
     */
    @Inject
    vSportService service;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Replaced as a whole on each successful fetch that has a value, never appended to, so it
     * stays in step with the rows shown.
     */
    private final List<FileInfo> files = new ArrayList<>();

    @Override
    public String getPageTitle() {
        return "VIP Files";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        // Binding must come before setupToolbar and the listener below, which use the bound
        // fields. Injection must come before fetchData, which uses service.
        ButterKnife.bind(this);
        Injector.obtain(this).inject(this);
        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter built in populateList lists names in the same order as files.
                // Tapping the third row gives position 2 and opens files.get(2).url.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(files.get(position).url)));
            }
        });
        fetchData();
    }

    private void fetchData() {
        // Shown before the request. Each callback branch hides it again.
        loadingView.show();
        service.getFiles(KEYWORD, new Callback<FileResponse>() {
            @Override
            public void success(FileResponse fileResponse, Response response) {
                loadingView.hide();
                // A null value leaves the list empty.
                if (fileResponse.value != null) {
                    populateList(fileResponse.value);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingView.hide();
                // handleError comes from a superclass. The list keeps whatever it showed before
                // the failed fetch.
                handleError(error);
            }
        });
    }

    /**
     * Rows show the file names, in the order of files, so a row's position indexes its FileInfo.
     */
    private void populateList(List<FileInfo> value) {
        // Clearing before addAll keeps a refetch from doubling the list: two fetches of three
        // files leave three entries, not six.
        files.clear();
        files.addAll(value);
        List<String> names = new ArrayList<>();
        for (FileInfo file : files) {
            names.add(file.nama);
        }
        // A new adapter replaces the old rows each time. It holds only names, so the click
        // listener looks the entry up in files.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }
}
