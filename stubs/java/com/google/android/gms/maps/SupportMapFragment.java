/*
 * Stand-in for Google Play services' com.google.android.gms.maps.SupportMapFragment, as an
 * android.support.v4 Fragment (the map renderer is not rebuilt). It shows a plain view with the
 * camera position written on it; dragging the view pans the camera.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<OnMapReadyCallback>();
    private boolean mapReady;
    private TextView cameraText;
    private float lastTouchX;
    private float lastTouchY;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /**
     * The map is ready once this fragment has its view. As with the real fragment, the callback
     * always runs later on the main thread, also when the map is ready already.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        // No thread check here; the real getMapAsync throws when called off the main thread.
        pendingCallbacks.add(callback);
        if (mapReady) {
            deliverMap();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout mapView = new FrameLayout(inflater.getContext());
        mapView.setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        cameraText = new TextView(inflater.getContext());
        cameraText.setTextColor(Color.DKGRAY);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        cameraText.setPadding(padding, padding, padding, padding);
        mapView.addView(cameraText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onMapTouch(event);
            }
        });
        map.cameraMovedObserver = new Runnable() {
            @Override
            public void run() {
                showCamera();
            }
        };
        showCamera();
        mapReady = true;
        deliverMap();
        return mapView;
    }

    @Override
    public void onDestroyView() {
        mapReady = false;
        map.cameraMovedObserver = null;
        cameraText = null;
        super.onDestroyView();
    }

    private void deliverMap() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<OnMapReadyCallback> callbacks = new ArrayList<OnMapReadyCallback>(pendingCallbacks);
                pendingCallbacks.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(map);
                }
            }
        });
    }

    /**
     * Only one-finger drags pan the camera; unlike the real map, no pinch, double-tap or rotate
     * gesture changes zoom or bearing, and only the first pointer's position is read.
     */
    private boolean onMapTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float density = getResources().getDisplayMetrics().density;
                float dx = event.getX() - lastTouchX;
                float dy = event.getY() - lastTouchY;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                if (dx != 0 || dy != 0) {
                    map.scrollBy(dx / density, dy / density);
                }
                return true;
            default:
                return false;
        }
    }

    private void showCamera() {
        if (cameraText != null) {
            CameraPosition position = map.getCameraPosition();
            cameraText.setText(String.format(Locale.US, "%.6f, %.6f  zoom %.0f",
                    position.target.latitude, position.target.longitude, position.zoom));
        }
    }
}
