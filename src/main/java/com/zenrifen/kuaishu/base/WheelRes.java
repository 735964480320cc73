package com.zenrifen.kuaishu.base;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A region with its sub-regions, as the region pickers show it.
 */
public class WheelRes implements IPickerViewData {
    private String id;
    private String name;
    private List<WheelRes> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<WheelRes> getChild() {
        return child;
    }

    public void setChild(List<WheelRes> child) {
        this.child = child;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
