package com.zt.lib_basic.base.helper;

/**
 * The image loader under its older name; see com.zt.lib_basic.image.loader.ImageLoader.
 */
public class ImageLoader extends com.zt.lib_basic.image.loader.ImageLoader {
}
