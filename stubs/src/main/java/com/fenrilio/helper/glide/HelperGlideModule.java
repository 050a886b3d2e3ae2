// Stands in for the AppGlideModule of the maker's helper library com.fenrilio.helper, the module Glide's generated
// GeneratedAppGlideModuleImpl wraps (the annotation processor is not run: that class is written by hand too).
package com.fenrilio.helper.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的 Glide 模块：不再读取清单里的旧式模块。
 */
@GlideModule
public final class HelperGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
