/*
 * Hosts a BlankFragment that fills the content area and passes it the "pos" int from the launching
 * intent, or 0 if the intent has none.
 */
package com.selbezo.belikebill;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class DetailsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putInt("pos", getIntent().getIntExtra("pos", 0));
            BlankFragment fragment = new BlankFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
