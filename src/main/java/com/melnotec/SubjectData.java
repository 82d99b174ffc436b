/*
 * Wraps one subject name, given at construction, then read or replaced through its getter and
 * setter.
 */
package com.melnotec;

class SubjectData {
    String SubjectName;

    public SubjectData(String subjectName) {
        SubjectName = subjectName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}
