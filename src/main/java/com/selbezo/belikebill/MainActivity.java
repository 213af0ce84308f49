/*
 * Launcher screen that builds a three-column RecyclerView grid in code, fed by a PhotoAdapter, and
 * makes it the whole content view.
 */
package com.selbezo.belikebill;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        // The column count is fixed here; the adapter decides how many cells there are.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new PhotoAdapter(this));
        setContentView(recyclerView);
    }
}
