/*
 * Gives a RecyclerView sixty bundled drawables, loading each one with Glide. The constructor
 * rebuilds a static list of resource ids. That list is shared with BlankFragment, which reads it
 * by index. Binding an item sets its label to the one-based position, loads the image at that
 * index and attaches a click handler. A click opens DetailsActivity, passing the zero-based index
 * as the "pos" extra.
 */
package com.selbezo.belikebill;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide loads and to start DetailsActivity when an item is clicked.
     */
    Context context;
    /**
     * Static, so it can be read without an adapter reference, as BlankFragment does; each
     * constructor call replaces it with a fresh list of the same sixty ids.
     */
    public static  ArrayList<Integer> mDataset;

    /**
     * Holds the label, image and root views of one item so binding does not repeat the view
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ImageView mImageView;
        public View view;
        public ViewHolder(View v) {
            super(v);
            mTextView = v.findViewById(R.id.textView);
            mImageView = v.findViewById(R.id.imageView);
            view = v;
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public PhotoAdapter(Context context) {
        // Because the field is static, the most recently built adapter sets the list that every
        // reader sees.
        mDataset = new ArrayList<>();
        this.context = context;
        // Insertion order fixes the indexes: position 0 is pic1 and position 59 is pic60, matching
        // the labels 1 to 60 set during binding.
        mDataset.add(R.drawable.pic1);
        mDataset.add(R.drawable.pic2);
        mDataset.add(R.drawable.pic3);
        mDataset.add(R.drawable.pic4);
        mDataset.add(R.drawable.pic5);
        mDataset.add(R.drawable.pic6);
        mDataset.add(R.drawable.pic7);
        mDataset.add(R.drawable.pic8);
        mDataset.add(R.drawable.pic9);
        mDataset.add(R.drawable.pic10);
        mDataset.add(R.drawable.pic11);
        mDataset.add(R.drawable.pic12);
        mDataset.add(R.drawable.pic13);
        mDataset.add(R.drawable.pic14);
        mDataset.add(R.drawable.pic15);
        mDataset.add(R.drawable.pic16);
        mDataset.add(R.drawable.pic17);
        mDataset.add(R.drawable.pic18);
        mDataset.add(R.drawable.pic19);
        mDataset.add(R.drawable.pic20);
        mDataset.add(R.drawable.pic21);
        mDataset.add(R.drawable.pic22);
        mDataset.add(R.drawable.pic23);
        mDataset.add(R.drawable.pic24);
        mDataset.add(R.drawable.pic25);
        mDataset.add(R.drawable.pic26);
        mDataset.add(R.drawable.pic27);
        mDataset.add(R.drawable.pic28);
        mDataset.add(R.drawable.pic29);
        mDataset.add(R.drawable.pic30);
        mDataset.add(R.drawable.pic31);
        mDataset.add(R.drawable.pic32);
        mDataset.add(R.drawable.pic33);
        mDataset.add(R.drawable.pic34);
        mDataset.add(R.drawable.pic35);
        mDataset.add(R.drawable.pic36);
        mDataset.add(R.drawable.pic37);
        mDataset.add(R.drawable.pic38);
        mDataset.add(R.drawable.pic39);
        mDataset.add(R.drawable.pic40);
        mDataset.add(R.drawable.pic41);
        mDataset.add(R.drawable.pic42);
        mDataset.add(R.drawable.pic43);
        mDataset.add(R.drawable.pic44);
        mDataset.add(R.drawable.pic45);
        mDataset.add(R.drawable.pic46);
        mDataset.add(R.drawable.pic47);
        mDataset.add(R.drawable.pic48);
        mDataset.add(R.drawable.pic49);
        mDataset.add(R.drawable.pic50);
        mDataset.add(R.drawable.pic51);
        mDataset.add(R.drawable.pic52);
        mDataset.add(R.drawable.pic53);
        mDataset.add(R.drawable.pic54);
        mDataset.add(R.drawable.pic55);
        mDataset.add(R.drawable.pic56);
        mDataset.add(R.drawable.pic57);
        mDataset.add(R.drawable.pic58);
        mDataset.add(R.drawable.pic59);
        mDataset.add(R.drawable.pic60);
    }


    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo, parent, false);

        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always returns this ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        // Concatenating with an empty string turns the int into text, so position 0 shows "1"; a
        // bare int here would be taken as a string resource id.
        vh.mTextView.setText(position+1+"");
        // Loads the drawable id at the same index as the label, so number and image stay aligned.
        Glide.with(context).load(mDataset.get(position)).into(vh.mImageView);

        // A new listener is set on each bind, replacing the one left from the holder's previous
        // position.
        vh.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // Sends the zero-based index captured at bind time; for example, the item labelled
                // 3 sends pos 2.
                intent.putExtra("pos", position);
                context.startActivity(intent);
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count is sixty after construction and follows whatever the shared static list holds.
        return mDataset.size();
    }


}
