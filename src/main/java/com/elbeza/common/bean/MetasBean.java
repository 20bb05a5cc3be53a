/*
 * Keeps three lists of label/value pairs and lets callers fetch one by a string key through
 * getList. The key constants match the names of the three list fields, and getList maps each
 * constant to its list, returning an empty list instead of null.
 */
package com.elbeza.common.bean;

import java.util.ArrayList;
import java.util.List;

public class MetasBean {

    public static final String YEAR_SALARY = "yearSalary";
    public static final String EDUCATION = "education";
    public static final String PROFESSION = "job";

    private List<YearSalaryDTO> education;
    private List<YearSalaryDTO> job;
    private List<YearSalaryDTO> yearSalary;

    public List<YearSalaryDTO> getEducation() {
        return education;
    }

    public List<YearSalaryDTO> getJob() {
        return job;
    }

    /**
     * type must not be null, since a switch on a null String throws NullPointerException. An
     * unknown key, or a known key whose list was never set, yields a new empty ArrayList that is
     * not stored; for example getList("job") before setProfession returns a fresh empty list on
     * each call, and adding to it leaves the bean unchanged.
     */
    public List<YearSalaryDTO> getList(String type) {
        List<YearSalaryDTO> result = null;
        switch (type) {
            case PROFESSION:
                result = getJob();
                break;
            case YEAR_SALARY:
                result = getYearSalary();
                break;
            case EDUCATION:
                result = getEducation();
                break;
            default:
                result = null;
        }
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    public List<YearSalaryDTO> getYearSalary() {
        return yearSalary;
    }

    public void setEducation(List<YearSalaryDTO> education) {
        this.education = education;
    }

    /**
     * Setter for the job list; it is named setProfession while the getter is getJob.
     */
    public void setProfession(List<YearSalaryDTO> job) {
        this.job = job;
    }

    public void setYearSalary(List<YearSalaryDTO> yearSalary) {
        this.yearSalary = yearSalary;
    }

    public static class YearSalaryDTO {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
