// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), not served by any
// registry: one to three wheels over item lists. setPicker links them (the second wheel shows the
// children of the first wheel's item, the third those of the second's), setNPicker keeps them
// independent; a null list hides its wheel. Items show getPickerViewText() when they implement
// IPickerViewData, else toString(). Confirm calls onOptionsSelect with the three indices.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private boolean linkage;
    private List<List<T>> linkedItems2;
    private List<List<List<T>>> linkedItems3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.label1);
        wheel2 = addWheel(options.label2);
        wheel3 = addWheel(options.label3);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) showLinked(0, 0);
            selectChanged();
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linkage) showLinkedThird(0);
            selectChanged();
        });
        wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> selectChanged());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linkage = true;
        linkedItems2 = options2Items;
        linkedItems3 = options3Items;
        setWheelVisible(wheel2, options2Items != null);
        setWheelVisible(wheel3, options3Items != null);
        setItems(wheel1, options1Items, mPickerOptions.option1);
        showLinked(mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkage = false;
        setWheelVisible(wheel2, options2Items != null);
        setWheelVisible(wheel3, options3Items != null);
        setItems(wheel1, options1Items, mPickerOptions.option1);
        setItems(wheel2, options2Items, mPickerOptions.option2);
        setItems(wheel3, options3Items, mPickerOptions.option3);
    }

    /** Fills the second and third wheels with the children of the items chosen before them. */
    private void showLinked(int select2, int select3) {
        int index1 = wheel1.getValue();
        setItems(wheel2, linkedItems2 != null && index1 < linkedItems2.size() ? linkedItems2.get(index1) : null, select2);
        showLinkedThird(select3);
    }

    private void showLinkedThird(int select3) {
        int index1 = wheel1.getValue();
        List<T> children = null;
        if (linkedItems3 != null && index1 < linkedItems3.size()) {
            List<List<T>> level3 = linkedItems3.get(index1);
            int index2 = wheel2.getValue();
            if (level3 != null && index2 < level3.size()) children = level3.get(index2);
        }
        setItems(wheel3, children, select3);
    }

    private void setItems(NumberPicker wheel, List<T> items, int select) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(texts.length - 1, select)));
    }

    private void selectChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                    wheel1.getValue(), wheel2.getValue(), wheel3.getValue());
        }
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
