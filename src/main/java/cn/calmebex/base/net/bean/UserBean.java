package cn.calmebex.base.net.bean;

public class UserBean {
}
