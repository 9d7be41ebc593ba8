package com.smart.dntz.constant;

/**
 * What an uploaded file is for; the name is sent with the upload.
 */
public enum UploadType {
    PROFILE_PHOTO
}
