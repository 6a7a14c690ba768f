/*
 * Implements the image loader defaults interface and exposes two shared static default objects,
 * each created once with the argument 19.
 */
package app.drawable;

import app.loader.ImageLoaderDefaults;

import app.support2.CardSupport;
import app.support2.ShapeSupport;

public final class ImageDefaults implements ImageLoaderDefaults {
    public static final CardSupport defaultOptions = new CardSupport(19, false);
    public static final ShapeSupport defaultSizeResolver = new ShapeSupport(19);
}
