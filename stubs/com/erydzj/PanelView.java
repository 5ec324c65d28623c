// Stand-in for the third-party text panel: a plain TextView that shows the text it is given.
package com.erydzj;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.CalreVio.ViewComponent;

public class PanelView extends ViewComponent {

    public PanelView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        TextView text = new TextView(getContext());
        text.setTextColor(Color.BLACK);
        text.setTextSize(16);
        text.setPadding(20, 20, 20, 20);
        return text;
    }

    public TextView getPanelView() {
        return (TextView) getView();
    }

    public void showMessage(String message) {
        getPanelView().setText(message);
    }
}
