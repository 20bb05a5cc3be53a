/*
 * Carries level-change values as public fields with no accessors; level is an int while the other
 * level values are strings.
 */
package com.elbeza.common.bean;

import java.io.Serializable;

/**
 * 亲密度升级
 */
public class IntimacyUpgradeBean implements Serializable {

    public String toNickname;
    public String currLevel;
    public String nextLevel;
    public String toNextLevelVal;
    public int level;
    public String icon;
    public String unlockPrivilege;
}
