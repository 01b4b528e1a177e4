/*
 * Stand-in for the app store's update SDK (UpdateHelper): checks the store for a newer version of the app. The
 * stand-in's store has none, so a check finds no update and nothing is shown or downloaded.
 */
package com.qihoo.appstore.common.updatesdk.lib;

public class UpdateHelper {

    private static final UpdateHelper instance = new UpdateHelper();

    private UpdateHelper() {
    }

    public static UpdateHelper getInstance() {
        return instance;
    }

    /**
     * 自动检查更新
     *
     * @param packageName 应用包名
     * @param isSilent    true: download a found update without asking
     * @param intervalMs  least time between two checks
     */
    public void autoUpdate(String packageName, boolean isSilent, long intervalMs) {
    }

    /**
     * 手动检查更新
     */
    public void manualUpdate(String packageName) {
    }
}
