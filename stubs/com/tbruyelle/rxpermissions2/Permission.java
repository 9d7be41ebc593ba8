// Replaces com.tbruyelle.rxpermissions2.Permission from RxPermissions2 (not served by any registry).
package com.tbruyelle.rxpermissions2;

/**
 * The outcome of a permission request.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /**
     * True when the request was refused but may be asked again with an explanation; false when it was
     * granted or refused for good ("don't ask again").
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
