package com.aldaria.j2me.client;

/**
 * The screen-size probe, used for the height.
 */
final class HeightProbeCanvas extends WidthProbeCanvas {

    HeightProbeCanvas(MobileBanking midlet) {
        super(midlet);
    }
}
