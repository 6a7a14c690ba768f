/*
 * Holds what to download: the source URL, where to store it, and a name, all in final fields.
 */
package app.download;

import java.net.URL;

import app.target.DownloadTarget;

public final class DownloadRequest {
    public final URL url;
    public final DownloadTarget target;
    public final String name;

    /**
     * Stores the arguments as given and does no null checks.
     */
    public DownloadRequest(URL url, DownloadTarget target, String name) {
        this.url = url;
        this.target = target;
        this.name = name;
    }
}
