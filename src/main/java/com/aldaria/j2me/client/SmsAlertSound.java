package com.aldaria.j2me.client;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Plays MobileBanking's notification sound when a message arrives. Nothing plays when the sound
 * could not be loaded.
 */
class SmsAlertSound implements Runnable {

    SmsAlertSound(MobileBanking midlet) {
    }

    public void run() {
        Player player = MobileBanking.getPlayer();
        if (player != null) {
            try {
                player.start();
            } catch (MediaException e) {
                e.printStackTrace();
            }
        }
    }
}
