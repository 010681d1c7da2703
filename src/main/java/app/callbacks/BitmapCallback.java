/*
 * Glide request listener that sends a loaded bitmap to one of several activities, chosen by an int
 * type fixed at construction. onResourceReady casts the resource to a Bitmap and hands it to
 * onBitmapLoaded, while onLoadFailed handles errors by type. For the filter screen, the bitmap
 * becomes the main GPU preview and drives a loop that builds one thumbnail item per filter name.
 * Each filter is rendered through the host's shared FilterProcessor into an offscreen buffer, and
 * the result is read back. The icon and wallpaper screens just store and show the bitmap and hide
 * their progress view, and the preview screen acts only on failure.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.gltexture.FilterProcessor;
import app.gltexture.FilterRenderer;
import app.gltexture.ImageBitmapTask;
import app.gltexture.OffscreenBuffer;
import app.gltexture.ScaleMode;

import bindings.ItemBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elnovo.activities.FilterActivity;
import com.elnovo.activities.IconActivity;
import com.elnovo.activities.PreviewActivity;
import com.elnovo.activities.WallpaperActivity;
import com.elnovo.loona_wallpaper.R;

import filterutil.FilterFactory;

import imagefilter.ImageFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

import orientation.ImageRotation;

import runnables.IndexedRunnable;

import tasks.IndexedTask;

public final class BitmapCallback implements RequestListener {
    // Selects which activity this callback serves.
    public final int type;
    public final Activity activity;

    /**
     * The type decides which cast is applied to activity: 0 expects a FilterActivity, 1 an
     * IconActivity, 2 a PreviewActivity, and any other value a WallpaperActivity. A mismatch fails
     * with a ClassCastException when a callback that casts runs.
     */
    public BitmapCallback(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Returns what Glide should be told: for type 0 it echoes isFirstResource, and for every other
     * type it returns false, which lets Glide go on to deliver the bitmap to its target as well.
     */
    public final boolean onBitmapLoaded(Bitmap bitmap, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                FilterActivity host = (FilterActivity) this.activity;
                host.imageBitmap = bitmap;
                host.binding.gpuImageView.setScaleType(ScaleMode.CENTER_CROP);
                host.binding.gpuImageView.setImage(host.imageBitmap);
                host.binding.gpuImageView.setTag(Boolean.TRUE);
                Log.d("FilterActivity", "imageBitmap size: " + host.imageBitmap.getWidth() + "x" + host.imageBitmap.getHeight());
                DisplayMetrics displayMetrics = new DisplayMetrics();
                host.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Clears earlier thumbnails so that a repeated load rebuilds the strip instead of
                // appending a second set.
                host.binding.filterList.removeAllViews();
                int index = 0;
                // Builds one item per entry in filterNameIds. The filter for index i from 1 to 18
                // comes from filterCatalog.entries.get(i), so the catalog needs more entries than
                // the highest such index reached, while index 0 and any index past 18 get a plain
                // ImageFilter.
                while (index < host.filterNameIds.length) {
                    View itemView = LayoutInflater.from(host).inflate(R.layout.item_image, null);
                    // missingId always holds the id being looked up next, so if any of the three
                    // views is absent, the exception below names the first one missing.
                    int missingId = R.id.card_iv;
                    CardView cardView = itemView.findViewById(R.id.card_iv);
                    if (cardView != null) {
                        missingId = R.id.image_iv;
                        ImageView imageView = itemView.findViewById(R.id.image_iv);
                        if (imageView != null) {
                            missingId = R.id.image_tv;
                            TextView textView = itemView.findViewById(R.id.image_tv);
                            if (textView != null) {
                                // host.itemBinding is replaced on every pass: the rest of this
                                // iteration reads the current item through it, and after the loop
                                // it points at the last item.
                                host.itemBinding = new ItemBinding((ConstraintLayout) itemView, cardView, imageView, textView, 10);
                                ImageFilter filter;
                                switch (index) {
                                    case 0:
                                        filter = new ImageFilter();
                                        break;
                                    case 1:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(1));
                                        break;
                                    case 2:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(2));
                                        break;
                                    case 3:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(3));
                                        break;
                                    case 4:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(4));
                                        break;
                                    case 5:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(5));
                                        break;
                                    case 6:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(6));
                                        break;
                                    case 7:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(7));
                                        break;
                                    case 8:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(8));
                                        break;
                                    case 9:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(9));
                                        break;
                                    case 10:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(10));
                                        break;
                                    case 11:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(11));
                                        break;
                                    case 12:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(12));
                                        break;
                                    case 13:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(13));
                                        break;
                                    case 14:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(14));
                                        break;
                                    case 15:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(15));
                                        break;
                                    case 16:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(16));
                                        break;
                                    case 17:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(17));
                                        break;
                                    case 18:
                                        filter = FilterFactory.create(host, host.filterCatalog.entries.get(18));
                                        break;
                                    default:
                                        filter = new ImageFilter();
                                        break;
                                }
                                // Scales to a thumbnail 100 pixels wide, keeping the aspect ratio
                                // with the height rounded to a whole pixel. For a 300x200 image
                                // the x factor is 100/300 and the ratio is 1.5, so round(66.7)
                                // gives 67 and the y factor 67/200 yields a 100x67 bitmap.
                                Bitmap scaled = host.imageBitmap;
                                // A null source bitmap leaves the thumbnail null, which sends this
                                // item to the error branch below with an empty image.
                                if (scaled == null) {
                                    scaled = null;
                                } else {
                                    int width = scaled.getWidth();
                                    int height = scaled.getHeight();
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(100.0f / ((float) width), ((float) Math.round(100.0f / (((float) width) / ((float) height)))) / ((float) height));
                                    scaled = Bitmap.createBitmap(scaled, 0, 0, width, height, matrix, false);
                                }
                                // The unfiltered thumbnail is shown first and replaced further
                                // down by the filtered one, and it is rebuilt from the full image
                                // on each pass.
                                host.thumbnail = scaled;
                                host.itemBinding.image.setImageBitmap(scaled);
                                Bitmap thumbnail = host.thumbnail;
                                FilterProcessor processor;
                                Bitmap filtered;
                                // Filtering needs the thumbnail, a filter and the host's
                                // processor; if any of them is null, the item is still added, but
                                // with a null image.
                                if (thumbnail != null && filter != null && (processor = host.gpuImage) != null) {
                                    // Points the shared processor at the thumbnail and queues its
                                    // upload on the renderer, then queues the item's filter the
                                    // same way, requesting a render after each.
                                    processor.bitmap = thumbnail;
                                    FilterRenderer renderer = processor.renderer;
                                    renderer.enqueue(new ImageBitmapTask(renderer, thumbnail, false, 3));
                                    processor.requestRender();
                                    FilterProcessor filterProcessor = host.gpuImage;
                                    filterProcessor.filter = filter;
                                    FilterRenderer filterRenderer = filterProcessor.renderer;
                                    filterRenderer.enqueue(new IndexedTask(9, filterRenderer, filter));
                                    filterProcessor.requestRender();
                                    // Render the filtered thumbnail offscreen and read it back as a bitmap.
                                    FilterProcessor captureProcessor = host.gpuImage;
                                    Bitmap input = captureProcessor.bitmap;
                                    // When the processor is attached to a surface or texture view,
                                    // two renderer tasks are queued and this thread blocks on the
                                    // filter's monitor until notified. An interrupt only prints
                                    // the stack trace, and the capture continues.
                                    if (captureProcessor.surfaceView != null || captureProcessor.textureView != null) {
                                        FilterRenderer currentRenderer = captureProcessor.renderer;
                                        currentRenderer.enqueue(new IndexedRunnable(currentRenderer, 5));
                                        captureProcessor.renderer.enqueue(new IndexedRunnable(captureProcessor, 4));
                                        synchronized (captureProcessor.filter) {
                                            captureProcessor.requestRender();
                                            try {
                                                captureProcessor.filter.wait();
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // A separate renderer for the capture uses the same filter and
                                    // copies the live renderer's flip flags, with rotation forced
                                    // to NORMAL, so the thumbnail is not rotated.
                                    FilterRenderer captureRenderer = new FilterRenderer(captureProcessor.filter);
                                    ImageRotation rotation = ImageRotation.NORMAL;
                                    FilterRenderer previousRenderer = captureProcessor.renderer;
                                    boolean flipHorizontal = previousRenderer.flipHorizontal;
                                    boolean flipVertical = previousRenderer.flipVertical;
                                    captureRenderer.flipHorizontal = flipHorizontal;
                                    captureRenderer.flipVertical = flipVertical;
                                    captureRenderer.rotation = rotation;
                                    captureRenderer.adjustScaling();
                                    captureRenderer.scaleMode = captureProcessor.scaleMode;
                                    int outWidth = input.getWidth();
                                    int outHeight = input.getHeight();
                                    // The offscreen buffer matches the processor's bitmap, which
                                    // is the thumbnail set above, so in the 300x200 example it is
                                    // 100x67.
                                    OffscreenBuffer buffer = new OffscreenBuffer(outWidth, outHeight);
                                    buffer.renderer = captureRenderer;
                                    // Surface callbacks run only when the current thread's name
                                    // equals the buffer's ownerThreadName; otherwise an error is
                                    // logged and the renderer does not receive them.
                                    if (!Thread.currentThread().getName().equals(buffer.ownerThreadName)) {
                                        Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
                                    } else {
                                        buffer.renderer.onSurfaceCreated(buffer.gl, buffer.eglConfig);
                                        buffer.renderer.onSurfaceChanged(buffer.gl, outWidth, outHeight);
                                    }
                                    captureRenderer.enqueue(new ImageBitmapTask(captureRenderer, input, false, 3));
                                    // A bitmap is read back only if a renderer is set and this
                                    // thread owns the context. Two frames are drawn first, then a
                                    // new ARGB_8888 bitmap of the buffer's size is passed to
                                    // GPUImageNativeLibrary.adjustBitmap and kept as the result.
                                    if (buffer.renderer == null) {
                                        Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
                                        filtered = null;
                                    } else if (Thread.currentThread().getName().equals(buffer.ownerThreadName)) {
                                        buffer.renderer.onDrawFrame(buffer.gl);
                                        buffer.renderer.onDrawFrame(buffer.gl);
                                        Bitmap createdBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
                                        buffer.bitmap = createdBitmap;
                                        GPUImageNativeLibrary.adjustBitmap(createdBitmap);
                                        filtered = buffer.bitmap;
                                    } else {
                                        Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
                                        filtered = null;
                                    }
                                    // After readback, the filter is released, a last renderer task
                                    // is queued, and two more frames are drawn on the buffer
                                    // before the EGL objects are torn down.
                                    captureProcessor.filter.release();
                                    captureRenderer.enqueue(new IndexedRunnable(captureRenderer, 5));
                                    buffer.renderer.onDrawFrame(buffer.gl);
                                    buffer.renderer.onDrawFrame(buffer.gl);
                                    // Unbinds the context first, because EGL does not destroy a
                                    // surface or context that is still current right away, then
                                    // destroys the surface and context and terminates the display.
                                    buffer.egl.eglMakeCurrent(buffer.eglDisplay, null, null, null);
                                    buffer.egl.eglDestroySurface(buffer.eglDisplay, buffer.eglSurface);
                                    buffer.egl.eglDestroyContext(buffer.eglDisplay, buffer.eglContext);
                                    buffer.egl.eglTerminate(buffer.eglDisplay);
                                    // Re-queues the processor's filter and bitmap on the live
                                    // renderer and requests a render; that bitmap is still the
                                    // thumbnail from this pass, not the full image.
                                    FilterRenderer restoredRenderer = captureProcessor.renderer;
                                    restoredRenderer.enqueue(new IndexedTask(9, restoredRenderer, captureProcessor.filter));
                                    Bitmap currentBitmap = captureProcessor.bitmap;
                                    if (currentBitmap != null) {
                                        FilterRenderer bitmapRenderer = captureProcessor.renderer;
                                        bitmapRenderer.enqueue(new ImageBitmapTask(bitmapRenderer, currentBitmap, false, 3));
                                    }
                                    captureProcessor.requestRender();
                                } else {
                                    Log.e("FilterActivity", "Invalid input: Original bitmap, filter, or mGPUImage is null!");
                                    filtered = null;
                                }
                                // A null result clears the item's image and leaves just the label.
                                host.itemBinding.image.setImageBitmap(filtered);
                                host.itemBinding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                host.itemBinding.label.setText(host.getResources().getString(host.filterNameIds[index]));
                                // The click listener captures this item's index.
                                itemView.setOnClickListener(new FilterItemClickListener(host, index, 1));
                                host.binding.filterList.addView(itemView);
                                CardView previewCard = host.binding.previewCard;
                                CardView itemCard = host.itemBinding.card;
                                // The caller extra is reread on every pass. The resizing below
                                // happens only when it equals code_icon, so a null or any other
                                // value leaves both cards at their layout sizes.
                                host.caller = host.getIntent().getStringExtra("caller");
                                if (!"code_wall".equals(host.caller) && "code_icon".equals(host.caller)) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) previewCard.getLayoutParams();
                                    // H,1:1 lets ConstraintLayout derive the height from the
                                    // width, which makes the preview card square.
                                    layoutParams.dimensionRatio = "H,1:1";
                                    previewCard.setLayoutParams(layoutParams);
                                    previewCard.requestLayout();
                                    // The side margins are 30dp converted to pixels and truncated:
                                    // at density 2.75 that is 82.5, so 82.
                                    layoutParams.rightMargin = layoutParams.leftMargin = (int) (host.getResources().getDisplayMetrics().density * 30.0F);
                                    previewCard.setLayoutParams(layoutParams);
                                    previewCard.requestLayout();
                                    // The current item's card is squared the same way but keeps
                                    // its margins.
                                    ConstraintLayout.LayoutParams itemParams = (ConstraintLayout.LayoutParams) itemCard.getLayoutParams();
                                    itemParams.dimensionRatio = "H,1:1";
                                    itemCard.setLayoutParams(itemParams);
                                    itemCard.requestLayout();
                                }
                                index++;
                                continue;
                            }
                        }
                    }
                    // Reached only when a lookup above returned null: no item is added, and the
                    // loop ends with this exception.
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                }
                // Type 0 returns here and skips the shared return false below.
                return isFirstResource;
            case 1:
                // Stores the bitmap on the icon screen, shows it, and hides the progress view.
                IconActivity iconActivity = (IconActivity) this.activity;
                iconActivity.bitmap = bitmap;
                iconActivity.binding.iconView.setImageBitmap(bitmap);
                iconActivity.binding.iconView.setTag(Boolean.TRUE);
                iconActivity.binding.progressView.setVisibility(View.GONE);
                break;
            // The preview screen does nothing on success, so Glide's target handles the bitmap
            // alone.
            case 2:
                break;
            // Any other type is treated as the wallpaper screen and handled like the icon screen.
            default:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
                wallpaperActivity.bitmap = bitmap;
                wallpaperActivity.binding.photoView.setImageBitmap(bitmap);
                wallpaperActivity.binding.photoView.setTag(Boolean.TRUE);
                wallpaperActivity.binding.progressView.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    /**
     * All branches do the same thing: they cast the resource to Bitmap, which throws if the
     * request did not load a bitmap, and they ignore the model, target and data source.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target imageTarget, DataSource dataOrigin, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                return onBitmapLoaded((Bitmap) resource, isFirstResource);
            case 1:
                return onBitmapLoaded((Bitmap) resource, isFirstResource);
            case 2:
                return onBitmapLoaded((Bitmap) resource, isFirstResource);
            default:
                return onBitmapLoaded((Bitmap) resource, isFirstResource);
        }
    }

    /**
     * Every branch returns true, which tells Glide the failure was handled, so the target's own
     * failure callback is not run. Type 0 delegates to FilterActivity, type 2 closes silently, and
     * the others show a short toast and close the screen.
     */
    @Override
    public final boolean onLoadFailed(GlideException failure, Object model, Target target, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                FilterActivity.onImageLoadFailed((FilterActivity) this.activity);
                return true;
            case 1:
                IconActivity iconActivity = (IconActivity) this.activity;
                Toast.makeText(iconActivity, "Failed!", Toast.LENGTH_SHORT).show();
                iconActivity.finish();
                return true;
            case 2:
                ((PreviewActivity) this.activity).finish();
                return true;
            default:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
                Toast.makeText(wallpaperActivity, "Failed!", Toast.LENGTH_SHORT).show();
                wallpaperActivity.finish();
                return true;
        }
    }
}
