/*
 * Wraps the image URI that compressImage decodes and then overwrites.
 */
package app.delivery2

import java.net.URI

data class CompressImageParams(val uri: URI) {
    override fun toString(): String = "Params(uri=$uri)"
}
