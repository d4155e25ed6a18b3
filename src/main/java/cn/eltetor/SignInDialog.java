package cn.eltetor;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.me.widget.ActivitySignInView;

/**
 * The pop-up of the running sign-in activity over a page (DgActivityFragment): the sign-in card
 * with the user's days of the cycle and the sign-in button; a tap outside closes it.
 */
public class SignInDialog extends Dialog {

    public SignInDialog(Context context, ActivityDetail activityDetail, ActivitySignInRuleBean ruleBean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivitySignInView signInView = new ActivitySignInView(context);
        signInView.setActivityData(activityDetail, ruleBean);
        signInView.show();
        setContentView(signInView);
        setCanceledOnTouchOutside(true);
    }
}
