/*
 * Serializable holder for one answer_id string, with accessors and a toString that prints the id
 * in single quotes, or null when unset.
 */
package com.obsavio.model.ask;

import java.io.Serializable;

public class AnswerBackBean implements Serializable {

    String answer_id;

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    @Override
    public String toString() {
        return "AnserBackBean{" +
                "answer_id='" + answer_id + '\'' +
                '}';
    }
}
