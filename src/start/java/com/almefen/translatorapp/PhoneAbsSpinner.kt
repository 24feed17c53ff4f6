package com.almefen.translatorapp

import android.widget.AbsSpinner
import android.widget.SpinnerAdapter
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAdapterView

/**
 * Robolectric's own shadow of AbsSpinner reports setSelection to the listener at once, with no
 * view. On a phone the spinner reports it after its next layout, with the selected view. This
 * shadow adds nothing to the one of AdapterView, so the framework's own AbsSpinner runs.
 */
@Implements(AbsSpinner::class)
class PhoneAbsSpinner : ShadowAdapterView<SpinnerAdapter>()
