/*
 * Base card behavior, except that drawables paint their rounded rectangle with a single draw call.
 */
package com.CalreVio;

class CardViewApi17Impl extends CardViewBaseImpl {
    @Override
    public void initStatic() {
        ShadowRoundRectDrawable.roundRectDrawer = new RoundRectPainter(this);
    }
}
