/*
 * Base AndroidViewModel that gives every subclass an isLoading LiveData flag starting as false.
 */
package com.talrarel.app.volumebooster.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel constructor(application: Application) : AndroidViewModel(application) {
    var isLoading = MutableLiveData(false)

    override fun onCleared() {
        super.onCleared()
    }
}
