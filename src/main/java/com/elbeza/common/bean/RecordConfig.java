/*
 * Defines fixed recording time limits and a config object built through ConfigBuilder; the private
 * constructor makes the builder the only way to create one.
 */
package com.elbeza.common.bean;

public class RecordConfig {

    /**
     * As the names mark, units are mixed: record times in milliseconds, the call-setting minimum
     * in seconds, its maximum in milliseconds.
     */
    public static final int MIN_RECORD_TIME_MILLS = 5000;
    public static final int MAX_RECORD_TIME_MILLS = 60000;//最长录制时间60s
    public static final int MIN_CALL_SETTING_TIME_SECOND = 2;
    public static final int MAX_CALL_SETTING_TIME_MILLS = 8000;

    private RecordConfig(int maxRecordSensTime, int recordSourceType) {
        this.maxRecordSensTime = maxRecordSensTime;
        this.recordSourceType = recordSourceType;
    }

    /**
     * 最长可录制的敏感信息时间
     */
    public int maxRecordSensTime;

    /**
     * 录制语音的来源位置
     */
    public int recordSourceType;

    public static final class ConfigBuilder {

        /**
         * Used when a setter is not called: a builder with no setters yields maxRecordSensTime 60
         * and recordSourceType 1.
         */
        private int maxRecordSensTime = 60;
        private int recordSourceType = 1;

        public ConfigBuilder setMaxRecordSensTime(int maxRecordSensTime) {
            this.maxRecordSensTime = maxRecordSensTime;
            return this;
        }

        public ConfigBuilder setRecordSourceType(int recordSourceType) {
            this.recordSourceType = recordSourceType;
            return this;
        }

        /**
         * Each call creates a fresh RecordConfig from the current builder values.
         */
        public RecordConfig builder() {
            return new RecordConfig(maxRecordSensTime,
                    recordSourceType);
        }
    }
}
