// Stands in for the class Glide's annotation processor generates from the helper library's @GlideModule
// (com.fenrilio.helper.glide.HelperGlideModule): Glide looks it up by name at start and takes the
// RequestManager factory from it, so GlideApp.with(...) hands out GlideRequests. Written by hand.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenrilio.helper.glide.HelperGlideModule;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final HelperGlideModule appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new HelperGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
