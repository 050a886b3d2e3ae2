// Stand-in for Boxing (com.bilibili.boxing.loader.IBoxingCallback): the callback handed to displayRaw
// (the app's loader never calls it).
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
}
