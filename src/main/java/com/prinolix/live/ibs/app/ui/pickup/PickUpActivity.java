package com.prinolix.live.ibs.app.ui.pickup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;

/**
 * Hosts PickUpAutoCompleteFragment, which carries its own toolbar and sets it up through
 * Controller (BaseActivityWithToolbar.setupToolbar). Alerts and errors from the fragment arrive
 * through the inherited showAlert and handleError.
 */
public class PickUpActivity extends BaseActivityWithToolbar implements PickUpAutoCompleteFragment.Controller {

    @Override
    public String getPageTitle() {
        return "Location";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_up);
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new PickUpAutoCompleteFragment())
                    .commit();
        }
    }

    /**
     * The fragment asks for the location permission through ActivityCompat with this activity,
     * so the result arrives here and is handed on to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
