/*
 * Subscribers extend FSNetObserver and receive a NetAction, an immutable snapshot of three network
 * flags. Two actions with the same three flags are equal and hash alike.
 */
package com.draralio.sdk.net.observer;

/** Told of each change of the network state (see FSNetMonitor). */
public abstract class FSNetObserver {

    public abstract void notify(NetAction action);

    public static class NetAction {
        private final boolean isAvailable;
        private final boolean isWifi;
        private final boolean isWifiAvailable;

        public NetAction(boolean isAvailable, boolean isWifi, boolean isWifiAvailable) {
            this.isAvailable = isAvailable;
            this.isWifi = isWifi;
            this.isWifiAvailable = isWifiAvailable;
        }

        public boolean isAvailable() {
            return isAvailable;
        }

        public boolean isWifi() {
            return isWifi;
        }

        public boolean isWifiAvailable() {
            return isWifiAvailable;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof NetAction)) return false;
            NetAction a = (NetAction) o;
            return isAvailable == a.isAvailable && isWifi == a.isWifi && isWifiAvailable == a.isWifiAvailable;
        }

        @Override
        public int hashCode() {
            // Each flag gets its own bit (4, 2, 1), so the eight flag combinations hash to 0–7
            // without collisions; for example, available and on Wi-Fi but not Wi-Fi-available
            // gives 4 + 2 = 6.
            return (isAvailable ? 4 : 0) + (isWifi ? 2 : 0) + (isWifiAvailable ? 1 : 0);
        }
    }
}
