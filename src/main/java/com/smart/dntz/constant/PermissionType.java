/*
 * Lists the device permissions the app explains to users. Each one carries an icon, a short title
 * and a longer description, all held as resource ids. Declaration order fixes the order of
 * values().
 */
package com.smart.dntz.constant;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.smart.dntz.R;

public enum PermissionType {
    STORE_PERMISSION(R.mipmap.icon_store_permission, R.string.store, R.string.store_permission_describe),
    LOCATION_PERMISSION(R.mipmap.icon_location_permission, R.string.location_service, R.string.location_permission_describe),
    CAMERA_PERMISSION(R.mipmap.icon_camera_permission, R.string.camera, R.string.camera_permission_describe),
    PHONE_PERMISSION(R.mipmap.icon_phone_permission, R.string.making_calls, R.string.phone_permission_describe),
    NOTIFY_PERMISSION(R.mipmap.icon_notify_permission, R.string.notify, R.string.notify_permission_describe),
    DEVICE_PERMISSION(R.mipmap.icon_device_permission, R.string.phone_information, R.string.device_permission_describe),
    ;

    @DrawableRes
    private int iconResId;

    @StringRes
    private int nameResId;
    /**
     * Id of the explanatory text, kept separate from the short title in nameResId.
     */
    @StringRes
    private int describeResId;

    /**
     * Argument order is icon, title, description. Swapping the last two still compiles and passes
     * lint, because both are string resources.
     */
    PermissionType(@DrawableRes int iconResId, @StringRes int nameResId, @StringRes int describeResId) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
        this.describeResId = describeResId;
    }

    /**
     * Returns the description id, which must still be resolved through resources like the other
     * two ids.
     */
    public int getDescribeResId() {
        return describeResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getNameResId() {
        return nameResId;
    }
}
