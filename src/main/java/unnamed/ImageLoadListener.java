/*
 * Glide request listener tied to one spinner; it hides the spinner with GONE on either outcome, so
 * the spinner also stops taking layout space.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Hides an image's spinner once Glide has loaded the image or given up. Returning false lets
 * Glide go on to set the image (or the error placeholder) itself.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final CircularProgressIndicator progress;

    public ImageLoadListener(CircularProgressIndicator progress) {
        this.progress = progress;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The spinner is hidden on failure too, so a broken image does not leave it showing.
        progress.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Every data source, whether memory cache or remote, hides the spinner the same way.
        progress.setVisibility(View.GONE);
        return false;
    }
}
