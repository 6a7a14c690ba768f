package app.startup2;

import com.bumptech.glide.load.engine.LoadPath;

import app.holder.TaggedHolder;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;

/**
 * Declares no members. Loading the class runs the static block once, which builds a LoadPath
 * and discards it.
 */
public final class ClassPreloader {

    static {

        // built once when the class loads; the result is not kept
        new LoadPath(
                Object.class,
                Object.class,
                Object.class,
                Collections.singletonList(new TaggedHolder(
                        Object.class,
                        Object.class,
                        Object.class,
                        Collections.emptyList(),
                        new UnitTranscoder(),
                        null
                )),
                null
        );
    }
}
