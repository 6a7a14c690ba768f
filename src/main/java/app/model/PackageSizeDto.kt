package app.model

/** A parcel's dimensions as the partner API takes them. */
data class PackageSizeDto(val height: Int, val width: Int, val length: Int)
