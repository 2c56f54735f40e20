/*
 * View contract that receives the list of question types and a question test bean, one call each.
 */
package app.view.first;

import com.sollevia.syncclass.bean.result.first.QuestionTestBean;
import com.sollevia.syncclass.bean.result.first.QuestionTypeBean;

import app.mvp.base.BaseView;

import java.util.List;

public interface QuestionView extends BaseView{
    void showQuestionTypes(List<QuestionTypeBean> list);

    void showQuestionTest(QuestionTestBean bean);
}
