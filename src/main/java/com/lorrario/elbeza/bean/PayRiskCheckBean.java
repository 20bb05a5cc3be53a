/*
 * Models the outcome of a payment risk check: a canPay flag plus a reason whose type string
 * decides how its untyped data payload should be read. The accessors getData1 to getData4 each
 * convert or return data for particular type values and yield null or an empty string otherwise,
 * so a caller first reads getType and then calls the matching accessor. DataDTO and its nested
 * QuestionsDTO give the structured shape that getData1 produces.
 */
package com.lorrario.elbeza.bean;

import com.elbeza.common.utils.GsonUtils;

import java.util.List;
import java.util.Objects;

public class PayRiskCheckBean {

    private boolean canPay;
    private ReasonDTO reason;

    public ReasonDTO getReason() {
        return reason;
    }

    public boolean isCanPay() {
        return canPay;
    }

    public void setCanPay(boolean canPay) {
        this.canPay = canPay;
    }

    public void setReason(ReasonDTO reason) {
        this.reason = reason;
    }

    public static class ReasonDTO {

        private String dat;
        /**
         * Declared as Object because its shape depends on type: getData2 treats it as text, while
         * the other accessors convert it into a structured class.
         */
        private Object data;
        private String type;

        public String getDat() {
            return dat;
        }

        public Object getData() {
            return data;
        }

        /**
         * Returns null only when type equals "notRealName". For every other value, including null
         * or "riskTips", it still converts data into DataDTO, so the result is only meaningful for
         * types whose payload has that shape.
         */
        public DataDTO getData1() {
            if (Objects.equals(type, "notRealName") && !Objects.equals(type, "notConfirmed")) {
                return null;
            }
            // data is serialized back to JSON and parsed into the target class, which turns
            // whatever generic value data holds into a typed object. This repeats on every call,
            // so edits to the returned object are not written back into data.
            return GsonUtils.fromJsonToClass(GsonUtils.toJson(data), DataDTO.class);
        }

        public String getData2() {
            // For these three types data must be non-null, since toString is called on it
            // directly.
            if (Objects.equals(type, "notRealName") || Objects.equals(type, "notConfirmed") || Objects.equals(type, "forcePop")) {
                return data.toString();
            }
            // Any other type, including null, gets an empty string rather than null.
            return "";
        }

        /**
         * Like getData4, this returns a converted object only for one exact type string and null
         * for every other type.
         */
        public RiskTipBean getData3() {
            if (Objects.equals(type, "riskTips")) {
                return GsonUtils.fromJsonToClass(GsonUtils.toJson(data), RiskTipBean.class);
            }
            return null;
        }

        public RiskAudioContent getData4() {
            if (Objects.equals(type, "recordTrigger")) {
                return GsonUtils.fromJsonToClass(GsonUtils.toJson(data), RiskAudioContent.class);
            }
            return null;
        }

        public String getType() {
            return type;
        }

        public void setDat(String dat) {
            this.dat = dat;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class DataDTO {

            /**
             * isIntercept is reachable through two getter names and two setter names,
             * isIntercept/isIsIntercept and setIntercept/setIsIntercept, and all of them read or
             * write this one field.
             */
            private boolean isIntercept;
            private boolean isPhoneVerify;
            private String tips;
            private String title;

            private String passTips;
            private String notPassTips;
            private String giveUpTips;
            /**
             * freezeTime is an int with no unit or range enforced here.
             */
            private int freezeTime;

            private String phoneVerifyTips;
            private String triggerTips;

            private List<QuestionsDTO> questions;

            public int getFreezeTime() {
                return freezeTime;
            }

            public String getGiveUpTips() {
                return giveUpTips;
            }

            public String getNotPassTips() {
                return notPassTips;
            }

            public String getPassTips() {
                return passTips;
            }

            public String getPhoneVerifyTips() {
                return phoneVerifyTips;
            }

            public List<QuestionsDTO> getQuestions() {
                return questions;
            }

            public String getTips() {
                return tips;
            }

            public String getTitle() {
                return title;
            }

            public String getTriggerTips() {
                return triggerTips;
            }

            public boolean isIntercept() {
                return isIntercept;
            }

            public boolean isIsIntercept() {
                return isIntercept;
            }

            public boolean isPhoneVerify() {
                return isPhoneVerify;
            }

            public void setFreezeTime(int freezeTime) {
                this.freezeTime = freezeTime;
            }

            public void setGiveUpTips(String giveUpTips) {
                this.giveUpTips = giveUpTips;
            }

            public void setIntercept(boolean intercept) {
                isIntercept = intercept;
            }

            public void setIsIntercept(boolean isIntercept) {
                this.isIntercept = isIntercept;
            }

            public void setNotPassTips(String notPassTips) {
                this.notPassTips = notPassTips;
            }

            public void setPassTips(String passTips) {
                this.passTips = passTips;
            }

            public void setPhoneVerify(boolean phoneVerify) {
                isPhoneVerify = phoneVerify;
            }

            public void setPhoneVerifyTips(String phoneVerifyTips) {
                this.phoneVerifyTips = phoneVerifyTips;
            }

            public void setQuestions(List<QuestionsDTO> questions) {
                this.questions = questions;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTriggerTips(String triggerTips) {
                this.triggerTips = triggerTips;
            }

            public static class QuestionsDTO {
                /**
                 * answer is a plain int stored apart from options; nothing here checks it against
                 * the options list or its size.
                 */
                private int answer;
                private String question;
                private List<String> options;

                public int getAnswer() {
                    return answer;
                }

                public List<String> getOptions() {
                    return options;
                }

                public String getQuestion() {
                    return question;
                }

                public void setAnswer(int answer) {
                    this.answer = answer;
                }

                public void setOptions(List<String> options) {
                    this.options = options;
                }

                public void setQuestion(String question) {
                    this.question = question;
                }
            }
        }
    }
}
