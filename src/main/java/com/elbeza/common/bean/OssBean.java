/*
 * Groups three nested records under one object: ConfigDTO with file-count and file-size limits
 * plus an extensions string, RuleDTO with a name, alias and required value, and TokenDTO with
 * credential, bucket, host, key, region and expiry strings. Nothing here reads across the nested
 * records. Each one is filled and read through its own getters and setters, and each reference
 * stays null until its setter runs.
 */
package com.elbeza.common.bean;

public class OssBean {

    /**
     * config, rule and token start null, so a call such as getToken().getHost() before setToken
     * runs throws NullPointerException.
     */
    private ConfigDTO config;
    private RuleDTO rule;
    private TokenDTO token;

    public ConfigDTO getConfig() {
        return config;
    }

    public RuleDTO getRule() {
        return rule;
    }

    public TokenDTO getToken() {
        return token;
    }

    public void setConfig(ConfigDTO config) {
        this.config = config;
    }

    public void setRule(RuleDTO rule) {
        this.rule = rule;
    }

    public void setToken(TokenDTO token) {
        this.token = token;
    }

    /**
     * The setters store each limit as given, so minCount may exceed maxCount and singleFileMax may
     * exceed totalFileMax unless the caller prevents it.
     */
    public static class ConfigDTO {

        /**
         * fileExts is kept as a single string; this class does not split or parse it.
         */
        private String fileExts;
        private int maxCount;
        private int minCount;
        private int singleFileMax;
        private int totalFileMax;

        public String getFileExts() {
            return fileExts;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public int getMinCount() {
            return minCount;
        }

        public int getSingleFileMax() {
            return singleFileMax;
        }

        public int getTotalFileMax() {
            return totalFileMax;
        }

        public void setFileExts(String fileExts) {
            this.fileExts = fileExts;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public void setSingleFileMax(int singleFileMax) {
            this.singleFileMax = singleFileMax;
        }

        public void setTotalFileMax(int totalFileMax) {
            this.totalFileMax = totalFileMax;
        }
    }

    public static class RuleDTO {

        private String alias;
        private String name;
        /**
         * required is an int, not a boolean, and this class gives no meaning to its values.
         */
        private int required;

        public String getAlias() {
            return alias;
        }

        public String getName() {
            return name;
        }

        public int getRequired() {
            return required;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequired(int required) {
            this.required = required;
        }
    }

    public static class TokenDTO {

        /**
         * Every TokenDTO field is a String, including expire, so any time comparison needs the
         * caller to parse it first.
         */
        private String accessId;
        private String accessSecret;
        private String bucket;
        private String expire;
        private String host;
        private String key;
        private String region;
        private String securityToken;

        public String getAccessId() {
            return accessId;
        }

        public String getAccessSecret() {
            return accessSecret;
        }

        public String getBucket() {
            return bucket;
        }

        public String getExpire() {
            return expire;
        }

        public String getHost() {
            return host;
        }

        public String getKey() {
            return key;
        }

        public String getRegion() {
            return region;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setAccessId(String accessId) {
            this.accessId = accessId;
        }

        public void setAccessSecret(String accessSecret) {
            this.accessSecret = accessSecret;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
