package com.xy.xylibrary.Interface;

import java.util.List;

/**
 * The answer to a permission request.
 */
public interface PermissionListener {
    void granted();

    void denied(List<String> deniedPermissions);
}
