/*
 * Extends Glide's RequestBuilder so that every chained call returns GlideRequest instead of the
 * base type, and callers can keep chaining without casts. Option setters such as placeholder,
 * override or centerCrop share one shape: take the builder's editable options, make sure they are
 * a GlideOptions, call the matching GlideOptions method, store the result back in the inherited
 * requestOptions field and return this. The remaining overrides call RequestBuilder and cast its
 * result, because RequestBuilder declares those methods to return the base type. Setters change
 * this builder's own state rather than producing a new one.
 */
package com.fenrilio.helper.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * GlideRequest<TranscodeType>继承RequestBuilder<TranscodeType>，只是重写RequestBuilder中的相关函数，使其返回值变为GlideRequest
 * 而不是原始的RequestBuilder，因为RequestBuilder的相关函数所返回的仍然是RequestBuilder类，而不是GlideRequest类，为了方便使用，
 * 每个函数都需要写override函数以返回GlideRequest类
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copy constructor: takes the settings of another builder of any transcode type and binds them
     * to transcodeClass. getDownloadOnlyRequest uses it to turn this builder into a File request.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Builds a fresh request tied to the given Glide instance, RequestManager and Context,
     * producing resources of transcodeClass.
     */
    GlideRequest(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Overrides RequestBuilder's download-only hook so the derived File request is also a
     * GlideRequest. It copies this builder through the copy constructor first and only then
     * applies the inherited DOWNLOAD_ONLY_OPTIONS, so those options are layered on top of the
     * copied ones.
     */
    @NonNull
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Scales the target size before loading; Glide accepts multipliers from 0 to 1, so 0.5 on a
     * 200x100 target loads at 100x50.
     */
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // When the editable options are already a GlideOptions, the setter runs on them directly
        // and its result is kept.
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).sizeMultiplier(sizeMultiplier);
        } else {
            // Otherwise a new GlideOptions first takes every setting of the current requestOptions
            // through apply, so no earlier option is lost when the type is upgraded. Every option
            // setter below repeats this two-branch shape.
            requestOptions = new GlideOptions().apply(requestOptions).sizeMultiplier(sizeMultiplier);
        }
        // Returns the same builder, not a copy, so chained calls accumulate on one request.
        return this;
    }

    /**
     * With flag true, source loading for this request uses Glide's unbounded source executor pool.
     */
    @NonNull
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).useUnlimitedSourceGeneratorsPool(flag);
        }
        return this;
    }

    /**
     * With flag true, this load may run on Glide's animation executor pool.
     */
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).useAnimationPool(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).useAnimationPool(flag);
        }
        return this;
    }

    /**
     * With flag true the load only consults the caches and fails on a miss instead of fetching
     * from the source.
     */
    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).onlyRetrieveFromCache(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).onlyRetrieveFromCache(flag);
        }
        return this;
    }

    /**
     * Chooses what Glide writes to and reads from the disk cache; for example,
     * DiskCacheStrategy.NONE bypasses it entirely.
     */
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).diskCacheStrategy(diskCacheStrategy);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).diskCacheStrategy(diskCacheStrategy);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).priority(priority);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).priority(priority);
        }
        return this;
    }

    /**
     * Drawable shown while the load is in progress. The int overload below takes a drawable
     * resource id instead.
     */
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).placeholder(drawable);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).placeholder(drawable);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).placeholder(resourceId);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).placeholder(resourceId);
        }
        return this;
    }

    /**
     * Shown when the model passed to load is null, in place of the error drawable.
     */
    @NonNull
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).fallback(drawable);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).fallback(drawable);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).fallback(resourceId);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).fallback(resourceId);
        }
        return this;
    }

    /**
     * Drawable shown when the load fails. This differs from error(RequestBuilder) further down,
     * which starts a whole second request on failure.
     */
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).error(drawable);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).error(drawable);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).error(resourceId);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).error(resourceId);
        }
        return this;
    }

    /**
     * Theme used to resolve the placeholder, error and fallback resource ids, so that themed
     * drawables pick up the right attributes.
     */
    @NonNull
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).theme(theme);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).theme(theme);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).skipMemoryCache(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).skipMemoryCache(flag);
        }
        return this;
    }

    /**
     * Forces the decode size in pixels instead of measuring the target. override(size) below is
     * the square form, so override(300) matches override(300, 300).
     */
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).override(width, height);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).override(width, height);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> override(int size) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).override(size);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).override(size);
        }
        return this;
    }

    /**
     * Key mixed into the cache keys. Changing it, for example to a file's modification time, makes
     * entries cached under the old key unreachable.
     */
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).signature(signature);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).signature(signature);
        }
        return this;
    }

    /**
     * Sets an arbitrary typed Option. T ties the value's type to the option's type, so a
     * mismatched value fails at compile time.
     */
    @NonNull
    public <T> GlideRequest<TranscodeType> set(@NonNull Option<T> option, @NonNull T value) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).set(option, value);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).set(option, value);
        }
        return this;
    }

    /**
     * Restricts decoding to resourceClass, for example Bitmap.class.
     */
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).decode(resourceClass);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).decode(resourceClass);
        }
        return this;
    }

    /**
     * Compression format Glide uses when it writes transformed bitmaps to the disk cache.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).encodeFormat(format);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).encodeFormat(format);
        }
        return this;
    }

    /**
     * Quality for that encoding, expected from 0 to 100 as for Bitmap.compress; for example, 90
     * for JPEG.
     */
    @NonNull
    public GlideRequest<TranscodeType> encodeQuality(int value) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).encodeQuality(value);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).encodeQuality(value);
        }
        return this;
    }

    /**
     * Time position, in microseconds, of the frame to decode when the model is a video.
     */
    @NonNull
    public GlideRequest<TranscodeType> frame(long value) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).frame(value);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).frame(value);
        }
        return this;
    }

    /**
     * Preferred bitmap config. For example, DecodeFormat.PREFER_RGB_565 uses 2 bytes per pixel
     * against 4 for ARGB_8888, halving memory.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).format(format);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).format(format);
        }
        return this;
    }

    /**
     * Prevents hardware bitmaps, whose pixels cannot be read back or drawn on a software canvas.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).disallowHardwareConfig();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).disallowHardwareConfig();
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).downsample(strategy);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).downsample(strategy);
        }
        return this;
    }

    /**
     * Timeout, in milliseconds, for Glide's network fetches.
     */
    @NonNull
    public GlideRequest<TranscodeType> timeout(int value) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).timeout(value);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).timeout(value);
        }
        return this;
    }

    /**
     * The optional* variants apply their transformation only to resource types that have one
     * registered and skip the others. centerCrop and its non-optional siblings make a load of an
     * unsupported type fail instead.
     */
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCenterCrop();
        }
        return this;
    }

    /**
     * Scales so the image fills the target, then crops the overflow. For example, a 400x200 image
     * in a 100x100 target scales to 200x100 and keeps the middle 100x100.
     */
    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).centerCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).centerCrop();
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalFitCenter();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalFitCenter();
        }
        return this;
    }

    /**
     * Scales so the whole image fits inside the target while keeping the aspect ratio; 400x200
     * into 100x100 becomes 100x50.
     */
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).fitCenter();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).fitCenter();
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterInside();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCenterInside();
        }
        return this;
    }

    /**
     * Like fitCenter but never scales up: a 50x40 image in a 100x100 target stays 50x40.
     */
    @NonNull
    public GlideRequest<TranscodeType> centerInside() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).centerInside();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).centerInside();
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCircleCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCircleCrop();
        }
        return this;
    }

    /**
     * Crops the image to a circle inscribed in the target size.
     */
    @NonNull
    public GlideRequest<TranscodeType> circleCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).circleCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).circleCrop();
        }
        return this;
    }

    /**
     * Applies one custom Bitmap transformation. The varargs transforms below runs several in the
     * given order, for example a centre crop followed by rounded corners.
     */
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).transform(transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).transform(transformation);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).transforms(transformations);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).transforms(transformations);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(transformation);
        }
        return this;
    }

    /**
     * Registers a transformation for resourceClass only. This optional form leaves loads whose
     * resource is of another class untransformed.
     */
    @NonNull
    public <T> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(resourceClass, transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(resourceClass, transformation);
        }
        return this;
    }

    @NonNull
    public <T> GlideRequest<TranscodeType> transform(
            @NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).transform(resourceClass, transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).transform(resourceClass, transformation);
        }
        return this;
    }

    /**
     * Removes any transformation set earlier on this builder, including centerCrop or transform
     * calls.
     */
    @NonNull
    public GlideRequest<TranscodeType> dontTransform() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).dontTransform();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).dontTransform();
        }
        return this;
    }

    /**
     * Disables transition animations when the resource is shown.
     */
    @NonNull
    public GlideRequest<TranscodeType> dontAnimate() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).dontAnimate();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).dontAnimate();
        }
        return this;
    }

    // Option 'apply' has been overridden to support the Glide generated API.

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions o) {
        // Casting is all this override adds: the super call returns this builder typed as
        // RequestBuilder after merging o into its options.
        return (GlideRequest<TranscodeType>) super.apply(o);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Animation played when the resource arrives, for example
        // DrawableTransitionOptions.withCrossFade().
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Sets requestListener as the request's listener, replacing earlier ones; addListener
        // below appends to them instead.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        // Runs builder as a second request when this one fails.
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
        // Loads builder alongside the main request and shows it as a preview until the main result
        // arrives.
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    @SafeVarargs
    @Override
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... builders) {
        // Declared final because @SafeVarargs is only allowed on methods that cannot be
        // overridden.
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at a fraction of the target size as a preview; for example, 0.1 on
        // a 500x500 target gives 50x50.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Copies the builder and keeps the GlideRequest type, so one base request can branch into
        // several loads.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        // Generic entry point for any model type with a registered loader. The typed overloads
        // below cover the common models.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // Accepts a URL, a file path or a content URI given as a string.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // Takes a raw or drawable resource id, as the annotations require.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // Takes encoded image bytes as the model.
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}
