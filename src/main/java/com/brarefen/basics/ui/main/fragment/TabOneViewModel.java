/*
 * Holds no fields or logic beyond what AndroidViewModel keeps; TabOneFragment obtains it per
 * fragment.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TabOneViewModel extends AndroidViewModel {

    public TabOneViewModel(@NonNull Application application) {
        super(application);
    }

}
