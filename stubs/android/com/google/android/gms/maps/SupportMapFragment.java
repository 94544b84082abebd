package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Maps' SupportMapFragment (Play services are not on this host): an empty view whose GoogleMap is handed to each getMapAsync callback on the main looper once the view exists. */
public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private GoogleMap googleMap;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty FrameLayout stands in here, so unlike Google Maps nothing of the map is drawn.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        googleMap = new GoogleMap(requireContext(), view);
        for (OnMapReadyCallback callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
    }

    @Override
    public void onDestroyView() {
        googleMap = null;
        super.onDestroyView();
    }

    /**
     * No main-thread check here, unlike Google Maps, which throws when getMapAsync is called off
     * the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (googleMap != null) {
            deliver(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap map = googleMap;
        mainHandler.post(() -> callback.onMapReady(map));
    }
}
