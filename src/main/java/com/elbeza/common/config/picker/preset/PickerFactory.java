/*
 * Holds at most one lazily created instance of each picker configuration. Repeated requests on the
 * same factory reuse one object, and with it the dialog, rows and callback that BasePickConfig
 * caches per instance. create returns a new factory each time, so pickers are shared only within
 * one factory. The three CharmPriceConfig getters each keep a separate instance, so each one holds
 * its own state.
 */
package com.elbeza.common.config.picker.preset;

import com.elbeza.common.config.charm.CharmPriceConfig;

/**
 * 选择器工厂类
 */
public class PickerFactory {
    private BirthdayPicker birthdayPicker;
    private CityPicker cityPicker;
    private IncomePicker incomePicker;
    private HeightPicker heightPicker;
    private CharmPriceConfig genericPickerOne;
    private JobPicker jobPicker;
    private ListOptionPicker listOptionPicker;
    private CharmPriceConfig genericPickerTwo;
    private CharmPriceConfig genericPickerThree;
    private WeightPicker weightPicker;

    /**
     * Each call returns an empty factory, so no picker instances carry over from earlier
     * factories.
     */
    public static PickerFactory create() {
        return new PickerFactory();
    }

    /**
     * Created on the first call and returned unchanged afterwards; every getter below follows the
     * same pattern.
     */
    public CharmPriceConfig getGenericPickerTwo() {
        if (genericPickerTwo == null) {
            genericPickerTwo = new CharmPriceConfig();
        }
        return genericPickerTwo;
    }

    public BirthdayPicker getBirthdayPicker() {
        if (birthdayPicker == null) {
            birthdayPicker = new BirthdayPicker();
        }
        return birthdayPicker;
    }

    public CityPicker getCityPicker() {
        if (cityPicker == null) {
            cityPicker = new CityPicker();
        }
        return cityPicker;
    }

    public IncomePicker getIncomePicker() {
        if (incomePicker == null) {
            incomePicker = new IncomePicker();
        }
        return incomePicker;
    }

    public HeightPicker getHeightPicker() {
        if (heightPicker == null) {
            heightPicker = new HeightPicker();
        }
        return heightPicker;
    }

    public CharmPriceConfig getGenericPickerOne() {
        if (genericPickerOne == null) {
            genericPickerOne = new CharmPriceConfig();
        }
        return genericPickerOne;
    }

    public JobPicker getJobPicker() {
        if (jobPicker == null) {
            jobPicker = new JobPicker();
        }
        return jobPicker;
    }

    public ListOptionPicker getListOptionPicker() {
        if (listOptionPicker == null) {
            listOptionPicker = new ListOptionPicker();
        }
        return listOptionPicker;
    }

    public CharmPriceConfig getGenericPickerThree() {
        if (genericPickerThree == null) {
            genericPickerThree = new CharmPriceConfig();
        }
        return genericPickerThree;
    }

    /**
     * Reusing one WeightPicker keeps its built dialog, so the data key is read only on its first
     * successful show.
     */
    public WeightPicker getWeightPicker() {
        if  (weightPicker == null){
            weightPicker = new WeightPicker();
        }
        return weightPicker;
    }
}
