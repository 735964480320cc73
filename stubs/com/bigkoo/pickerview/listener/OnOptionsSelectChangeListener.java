// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener), not
// served by any registry: called with the wheel indices whenever a wheel of the options picker turns.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
