/*
 * A FileProvider subclass that adds no behavior, only its own class name.
 */
package com.lc.orientallove.bugly;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
