/*
 * Binds the register screen's eight widgets from a source view into RegisterActivity's fields,
 * then clears them again on unbind. Each lookup requires a view with that id and that widget
 * class. If any is missing or of another class, building the binding fails at once. After the
 * single allowed unbind, all eight fields on the activity are null.
 */
package com.sollevia.syncclass.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.syncclass.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held only from construction until unbind. Null means the bindings were already released.
   */
  public RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.mTextBackLogin = Utils.findRequiredViewAsType(source, R.id.text_back_login, "field 'mTextBackLogin'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_register_phone, "field 'mEditPhone'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_register_code, "field 'mEditCode'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_register_pwd, "field 'mEditPwd'", EditText.class);
    target.mTextGetCode = Utils.findRequiredViewAsType(source, R.id.text_get_code, "field 'mTextGetCode'", TextView.class);
    // Some lookups use numeric ids rather than R constants. They still have to match views in the
    // inflated layout, or the lookup fails like any other required view.
    target.mTextProtocol = Utils.findRequiredViewAsType(source, R.id.text_protocol, "field 'mTextProtocol'", TextView.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.button_register, "field 'mBtnRegister'", Button.class);
    target.mTextProtocolCheck = Utils.findRequiredViewAsType(source, R.id.text_protocol_check, "field 'mTextProtocolCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The reference is cleared before the fields are nulled. A second unbind therefore throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBackLogin = null;
    target.mEditPhone = null;
    target.mEditCode = null;
    target.mEditPwd = null;
    target.mTextGetCode = null;
    target.mTextProtocol = null;
    target.mBtnRegister = null;
    target.mTextProtocolCheck = null;
  }
}
