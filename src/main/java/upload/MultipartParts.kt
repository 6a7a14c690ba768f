package upload

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URI

/** A JPEG file part (the photos are stored as JPEG) under the given form name. */
fun buildMultipartPart(name: String, uri: URI): MultipartBody.Part {
    val file = File(uri)
    return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/jpeg".toMediaType()))
}
