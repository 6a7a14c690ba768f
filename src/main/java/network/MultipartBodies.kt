package network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A plain multipart form value. */
fun String.toMultipartBody(): RequestBody = toRequestBody("multipart/form-data".toMediaType())
