package com.aldaria.j2me.client;

/**
 * The background thread MobileBanking starts. Replies come by SMS; the GPRS path has no transport,
 * so there is nothing for it to do.
 */
final class WorkerTask implements Runnable {

    WorkerTask(MobileBanking midlet) {
    }

    public void run() {
    }
}
