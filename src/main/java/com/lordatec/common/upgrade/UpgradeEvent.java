/*
 * Immutable carrier pairing an UpgradeInfo with its status for posting on EventBus.
 */
package com.lordatec.common.upgrade;

public final class UpgradeEvent {

    public final UpgradeInfo upgradeInfo;
    public final int upgradeStatus;

    public UpgradeEvent(UpgradeInfo upgradeInfo, int upgradeStatus) {
        this.upgradeInfo = upgradeInfo;
        this.upgradeStatus = upgradeStatus;
    }

}
