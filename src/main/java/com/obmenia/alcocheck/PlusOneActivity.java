package com.obmenia.alcocheck;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.plus.PlusOneButton;

/**
 * Shows the Google +1 button for the game's store page, so that the player can +1 the game.
 * AlcoCheck starts it from the +1 button on the result screen.
 */
public class PlusOneActivity extends Activity {

    /** The game's store page, the same address the share code names. */
    static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.obmenia.alcocheck";

    /** Request code the +1 button uses when it has to start another activity. */
    private static final int PLUS_ONE_REQUEST_CODE = 0;

    /**
     * Set in onCreate and used in onResume, which always runs after onCreate.
     */
    private PlusOneButton mPlusOneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plus_one);
        // The plus_one layout must hold a view with this id. onResume calls it without a null
        // check.
        mPlusOneButton = findViewById(R.id.plus_one_button);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The +1 button is initialised on every resume so that it shows the current +1 state.
        mPlusOneButton.initialize(STORE_URL, PLUS_ONE_REQUEST_CODE);
    }
}
