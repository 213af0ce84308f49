/*
 * Robolectric tests that drive the app from its launcher. launchGrid starts whichever activity the
 * manifest names as launcher and takes its grid, and the colour helpers compare pictures by
 * drawing them into an 8×8 bitmap and reading the centre pixel. Native graphics mode makes that
 * drawing produce real pixels.
 */
package com.selbezo.belikebill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoGridTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher and gives its grid. */
    @SuppressWarnings("unchecked")
    private RecyclerView launchGrid() throws Exception {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is resolved from the launch intent, so the test follows the manifest rather
        // than naming an activity.
        Class<? extends Activity> start = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        // The grid was set as the content view, so it is the first child of android.R.id.content.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Centre colour of a drawable, or of the picture Glide loads into a view. */
    private static int colour(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    private static int colour(ImageView view) throws InterruptedException {
        // Pictures load asynchronously, so this polls up to 200 times, each time idling the main
        // looper by 50 ms and sleeping 10 ms, until a drawable appears. If none appears, the next
        // line fails on null.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return colour(view.getDrawable());
    }

    /**
     * Draws the bundled resource the same way as the helpers above, so both sides of each
     * comparison are rendered alike.
     */
    private int colour(int pic) {
        return colour(context.getDrawable(pic));
    }

    @Test
    public void launcherShowsSixtyNumberedPictures() throws Exception {
        RecyclerView grid = launchGrid();
        assertEquals(60, grid.getAdapter().getItemCount());
        PhotoAdapter.ViewHolder first = (PhotoAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(0);
        PhotoAdapter.ViewHolder fifth = (PhotoAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(4);
        assertEquals("1", first.mTextView.getText().toString());
        assertEquals("5", fifth.mTextView.getText().toString());
        assertEquals(colour(R.drawable.pic1), colour(first.mImageView));
        assertEquals(colour(R.drawable.pic5), colour(fifth.mImageView));
    }

    @Test
    public void tappingAPictureOpensItFullSize() throws Exception {
        RecyclerView grid = launchGrid();
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent details = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The position is zero-based: the fifth cell is 4, while its caption reads "5".
        assertEquals(4, details.getIntExtra("pos", -1));

        Activity shown = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        int colour = colour((ImageView) shown.findViewById(R.id.imageView));
        assertEquals(colour(R.drawable.pic5), colour);
        // Checking both neighbours catches an off-by-one between position and picture number.
        assertNotEquals(colour(R.drawable.pic1), colour);
        assertNotEquals(colour(R.drawable.pic4), colour);
    }
}
