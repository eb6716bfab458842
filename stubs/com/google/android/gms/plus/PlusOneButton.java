// Stand-in for Google Play services' +1 button: a plain button that keeps the address it was given.
// No sign-in and no +1 service is rebuilt.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

    private String url;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores requestCode, unlike Google's.
     */
    public void initialize(String url, int requestCode) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
