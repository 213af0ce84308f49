/*
 * Shows one full-size picture by reading the "pos" argument and loading the drawable at that index
 * of the adapter's shared static list into the image view.
 */
package com.selbezo.belikebill;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BlankFragment extends Fragment {
    ImageView imageView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_blank, container, false);
        imageView = rootView.findViewById(R.id.imageView);
        // PhotoAdapter must have been built first, since its constructor fills mDataset; the
        // arguments need a "pos" key within range.
        Glide.with(getActivity()).load(PhotoAdapter.mDataset.get(getArguments().getInt("pos"))).into(imageView);
        return rootView;
    }
}
