// Stand-in for Android-PickerView's wheel item interface (com.contrarywind.interfaces.IPickerViewData),
// not served by any registry: an item implementing it is shown on the wheel by getPickerViewText(),
// any other item by toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
