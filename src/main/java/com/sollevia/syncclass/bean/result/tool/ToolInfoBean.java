/*
 * Plain data holder for one tool entry, with an id, a type, a code URL and content text in two
 * forms: a regular one and a Tibetan one. Each field is public and also has a getter and setter
 * that read or write it directly.
 */
package com.sollevia.syncclass.bean.result.tool;

public class ToolInfoBean {

    public int id;
    public String content;
    public String tibetan_content;
    public int type;
    public String code_url;

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTibetan_content() {
        return tibetan_content;
    }

    public void setTibetan_content(String tibetan_content) {
        this.tibetan_content = tibetan_content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
