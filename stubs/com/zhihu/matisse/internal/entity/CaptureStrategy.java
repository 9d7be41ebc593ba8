// Replaces com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse library, not served by any registry):
// where a photo taken from the picker would be stored (public or private, FileProvider authority, folder).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
