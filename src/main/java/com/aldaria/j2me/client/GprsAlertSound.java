package com.aldaria.j2me.client;

/**
 * The notification sound for a reply that came by GPRS.
 */
final class GprsAlertSound extends SmsAlertSound {

    GprsAlertSound(MobileBanking midlet) {
        super(midlet);
    }
}
