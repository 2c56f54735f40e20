/*
 * Holds one user record: header_img, nick_name and phone Strings plus is_member, sex and user_id
 * ints. Each field has a pass-through getter and setter.
 */
package com.sollevia.syncclass.bean.result.mine;

public class MineInfoBean {

    public String header_img;
    /**
     * is_member and sex are ints, not booleans or enums. Nothing here limits which values they
     * take, and both are 0 until set.
     */
    public int is_member;
    public String nick_name;
    public String phone;
    public int sex;
    public int user_id;

    public String getHeader_img() {
        return header_img;
    }

    public int getIs_member() {
        return is_member;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
