// Stand-in for the ad SDK's banner view: a blank view; it shows no ad and uses no network.
package com.yhad;

import android.content.Context;
import android.view.View;

import com.CalreVio.ViewComponent;

public class AdView extends ViewComponent {

    public AdView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new View(getContext());
    }
}
