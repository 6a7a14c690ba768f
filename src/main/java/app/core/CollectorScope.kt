package app.core

/** The kind an app.ui5.IconEntry carries; IconEntry only holds it. */
interface CollectorScope
