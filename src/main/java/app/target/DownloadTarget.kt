package app.target

/**
 * Where a download is written; app.download.DownloadRequest carries one with its URL and name.
 * No caller reads anything from it yet.
 */
interface DownloadTarget
