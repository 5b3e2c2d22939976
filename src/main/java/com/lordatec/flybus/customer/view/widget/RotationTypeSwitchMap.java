/*
 * Builds two lookup tables, one indexed by RotationAngle ordinal and one by GradientType ordinal,
 * that map each constant to a case number counting from 1 in declaration order; entries left unset
 * stay 0.
 */
package com.lordatec.flybus.customer.view.widget;

class RotationTypeSwitchMap {

    static final int[] $SwitchMap$com$lordatec$flybus$customer$view$widget$RotationAngle;
    static final int[] $SwitchMap$com$lordatec$flybus$customer$view$widget$GradientType;

    static {
        // Sized from values(), so every ordinal has a slot; CW_0 through CW_270 become 1 to 4.
        $SwitchMap$com$lordatec$flybus$customer$view$widget$RotationAngle = new int[RotationAngle.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves the others in
        // place.
        try {
            $SwitchMap$com$lordatec$flybus$customer$view$widget$RotationAngle[RotationAngle.CW_0.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$com$lordatec$flybus$customer$view$widget$RotationAngle[RotationAngle.CW_90.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$com$lordatec$flybus$customer$view$widget$RotationAngle[RotationAngle.CW_180.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$com$lordatec$flybus$customer$view$widget$RotationAngle[RotationAngle.CW_270.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        // LINEAR maps to 1 and RADIAL to 2, in the same way.
        $SwitchMap$com$lordatec$flybus$customer$view$widget$GradientType = new int[GradientType.values().length];
        try {
            $SwitchMap$com$lordatec$flybus$customer$view$widget$GradientType[GradientType.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$com$lordatec$flybus$customer$view$widget$GradientType[GradientType.RADIAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
