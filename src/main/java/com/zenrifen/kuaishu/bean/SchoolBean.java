package com.zenrifen.kuaishu.bean;

import java.io.Serializable;

/**
 * A school from the school search; id -1 is a name the user typed.
 */
public class SchoolBean implements Serializable {
    private int id;
    private String schoolName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
