/* Stand-in for the PermissionUtil library's PermissionListener: the answer to a runtime permission request. */
package com.permissionutil;

import java.util.List;

public interface PermissionListener {

    /** 全部权限已授予 */
    void onGranted();

    /** 有权限被拒绝(下次还可再申请) */
    void onDenied(List<String> deniedPermission);

    /** 有权限被拒绝且勾选了不再提示 */
    void onShouldShowRationale(List<String> deniedPermission);
}
