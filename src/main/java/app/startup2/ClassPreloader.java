/*
 * Its static initializer builds a ResponseGroup that wraps a TaggedHolder and a DefaultConfig,
 * passing Object.class for each class argument. This makes the JVM load and initialize those
 * classes whenever this class is initialized.
 */
package app.startup2;

import response.ResponseGroup;

import app.holder.TaggedHolder;

import config.DefaultConfig;

import java.util.Collections;

/**
 * The class has no members, so its only effect runs at class initialization, for example when
 * Class.forName loads it.
 */
public final class ClassPreloader {

    static {

        // built once when the class loads; the result is not kept
        new ResponseGroup(
                Object.class,
                Object.class,
                Object.class,
                Collections.singletonList(new TaggedHolder(
                        Object.class,
                        Object.class,
                        Object.class,
                        Collections.emptyList(),
                        new DefaultConfig(),
                        null
                )),
                null
        );
    }
}
