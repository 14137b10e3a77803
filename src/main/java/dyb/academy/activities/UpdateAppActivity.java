/*
 * Activity with no layout or behaviour of its own; creation only runs the base class setup.
 */
package dyb.academy.activities;

import android.os.Bundle;

public class UpdateAppActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
