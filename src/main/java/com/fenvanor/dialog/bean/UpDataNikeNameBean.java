package com.fenvanor.dialog.bean;

public class UpDataNikeNameBean{
}
